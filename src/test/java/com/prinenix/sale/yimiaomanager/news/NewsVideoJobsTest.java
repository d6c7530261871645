/*
 * Exercises news articles, video courses, comments, replies, likes, shares and the user's own
 * lists under Robolectric, against a StubServer shared by the whole class. Most tests sign in
 * their own phone number through signIn, which also sets SampleApplicationLike.userId and returns
 * that session's token. The app's screens then act as that user, while call and post send raw HTTP
 * requests with the token to create setup data or to read back what a screen sent. Server rules
 * for other users are checked with a second session made directly from server.accounts(), without
 * switching the app's signed-in user. Server state persists across tests, so each test relies on
 * its own accounts and on the ids of seed items or of its own uploads.
 */
package com.prinenix.sale.yimiaomanager.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prinenix.sale.yimiaomanager.AppStart;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.activity.NewsDetailActivity;
import com.prinenix.sale.yimiaomanager.view.activity.UploadCourseActivity;
import com.prinenix.sale.yimiaomanager.view.activity.VideoActivity;
import com.prinenix.sale.yimiaomanager.view.activity.VideoPlayActivity;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.MainActivity;
import com.prinenix.sale.yimiaomanager.view.activity.ActivityActivity;
import com.prinenix.sale.yimiaomanager.view.activity.EditorRichTextActivity;
import com.prinenix.sale.yimiaomanager.view.activity.MyCollectionActivity;
import com.prinenix.sale.yimiaomanager.view.activity.MyNewsActivity;
import com.prinenix.sale.yimiaomanager.view.activity.MyVideoActivity;
import com.prinenix.sale.yimiaomanager.bean.BannerBean;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import stubserver.NewsArea;
import stubserver.StubServer;

/** News and videos: the screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NewsVideoJobsTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static String signIn(String phone) {
        // The app's user id is set to the signed-in account before the token is read, so screens
        // and raw requests act as the same user.
        SampleApplicationLike.userId = AppStart.signIn(server, phone).id;
        return SampleApplicationLike.getToken();
    }

    /**
     * Sends body as a POST to the server's base URL plus path, with an Authorization header only
     * when token is not null.
     */
    private static JsonObject call(String path, String token, String contentType, byte[] body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", contentType);
        if (token != null) c.setRequestProperty("Authorization", token);
        // try-with-resources closes the output stream, which finishes the request body before the
        // response is read.
        try (OutputStream out = c.getOutputStream()) {
            out.write(body);
        }
        // The \A delimiter makes next() return the whole response at once; an empty body makes
        // next() throw, and an HTTP error status makes getInputStream throw.
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(s.next()).getAsJsonObject();
        }
    }

    /**
     * fields alternate name, value. Only the values are URL-encoded, so ("a", "1", "b", "x y")
     * gives "a=1&b=x+y". An odd count of fields throws when the missing value is read.
     */
    private static JsonObject post(String path, String token, String... fields) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        return call(path, token, "application/x-www-form-urlencoded", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A video uploaded by the user of the token (multipart, as UploadCourseActivity sends it); returns its id. */
    private static int uploadVideo(String token, String title) throws Exception {
        // Each part opens with "--" plus this boundary and the body ends with "--" plus the
        // boundary plus "--"; the Content-Type header below must carry the same boundary.
        String b = "----h9";
        String body = "--" + b + "\r\nContent-Disposition: form-data; name=\"courseTitle\"\r\n\r\n" + title + "\r\n"
                + "--" + b + "\r\nContent-Disposition: form-data; name=\"attachments\"; filename=\"v.mp4\"\r\nContent-Type: video/mp4\r\n\r\nVIDEO\r\n"
                + "--" + b + "--\r\n";
        JsonObject r = call("knowledge/app/video_course/create_video_course", token, "multipart/form-data; boundary=" + b,
                body.getBytes(StandardCharsets.UTF_8));
        // The created course's id is read from the reply's top-level id field.
        return r.get("id").getAsInt();
    }

    /** An article opens with its title; a comment posted by its reader is listed, and its writer may delete it. */
    @Test
    public void readArticleAndComment() throws Exception {
        String token = signIn("13900000901");
        NewsDetailActivity a = AppStart.launch(NewsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("id", 100));
        assertTrue(AppStart.visibleTexts(a.getWindow().getDecorView()).toString().contains("流感疫苗接种指南"));

        // The comment is created through HTTP, so only the listing and the reply page go through
        // the screens.
        post("knowledge/app/news/create_news_comment", token, "newsId", "100", "commentContent", "很有用", "commentType", "comment");
        JsonObject list = post("knowledge/app/news/news_comment_list", token, "newsId", "100", "pageNo", "1", "pageSize", "10");
        // The first entry of the first page is taken as the comment just posted.
        JsonObject first = list.getAsJsonObject("paging").getAsJsonArray("pagedList").get(0).getAsJsonObject();
        assertEquals("很有用", first.get("commentContent").getAsString());

        // News mode: the comment's page takes a reply, lists it, and counts a like of the comment and of the reply.
        com.prinenix.sale.yimiaomanager.view.activity.ReplyActivity reply = AppStart.launch(com.prinenix.sale.yimiaomanager.view.activity.ReplyActivity.class,
                open(com.prinenix.sale.yimiaomanager.view.activity.ReplyActivity.class).putExtra("commentId", first.get("id").getAsInt()));
        // Opens the reply dialog; settle lets it show before showingDialog reads it.
        reply.findViewById(R.id.tvEditAnswer).performClick();
        AppStart.settle();
        android.view.View dialog = AppStart.showingDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.edit_comment)).setText("同意");
        dialog.findViewById(R.id.tv_release).performClick();
        AppStart.settle();
        assertTrue(texts(reply), texts(reply).contains("同意"));
        reply.findViewById(R.id.ivGreat).performClick();
        AppStart.settle();
        TextView praise = reply.findViewById(R.id.textPraise);
        // The like count becomes 1 and the icon is selected once the server's answer is applied.
        assertEquals("1", praise.getText().toString());
        assertTrue(praise.isSelected());
        // The first row of the reply list is the reply just sent, and its own like is checked the
        // same way.
        praise = ((androidx.recyclerview.widget.RecyclerView) reply.findViewById(R.id.replyRecycler)).getChildAt(0).findViewById(R.id.textPraise);
        praise.performClick();
        AppStart.settle();
        assertEquals("1", praise.getText().toString());
        assertTrue(praise.isSelected());

        // A second account's session is made straight on the server, while the app stays signed in
        // as the first user.
        String other = server.accounts().newSession(server.accounts().findOrCreate("13900000902"));
        // A delete by someone other than the writer must return code 1002; the same delete by the
        // writer's token then succeeds.
        assertEquals(1002, post("knowledge/app/news/delete_news_comment", other, "commentId", first.get("id").getAsString()).get("code").getAsInt());
        assertEquals("success", post("knowledge/app/news/delete_news_comment", token, "commentId", first.get("id").getAsString()).get("status").getAsString());
    }

    /** The feed lists the passed videos; watching one reports prepared and seeks to the position it was left at. */
    @Test
    public void watchVideoFromFeed() {
        signIn("13900000903");
        // The feed is launched without an intent.
        VideoActivity feed = AppStart.launch(VideoActivity.class, null);
        assertTrue(AppStart.visibleTexts(feed.getWindow().getDecorView()).toString().contains("疫苗储存温度监测"));
        // Checks the view count and duration text of a feed row.
        assertTrue(texts(feed), texts(feed).contains("次观看 | 02:58"));

        VideoPlayActivity play = AppStart.launch(VideoPlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                        .putExtra("videoCourseId", 103).putExtra("playPosition", 4000));
        StandardGSYVideoPlayer player = play.findViewById(R.id.videoPlayer);
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
        // At least 4000, because playback may already have moved past the seek point.
        assertTrue(player.getCurrentPositionWhenPlaying() >= 4000);
    }

    /** A video played in the feed goes full screen when the screen turns to landscape. */
    @Test
    public void feedVideoGoesFullScreenWhenTheScreenTurns() {
        signIn("13900000913");
        VideoActivity feed = AppStart.launch(VideoActivity.class, null);
        GSYVideoPlayer player = feed.findViewById(R.id.videoItem);
        // Playback is started first, since only a playing feed video is expected to go full
        // screen.
        player.getStartButton().performClick();
        AppStart.settle();
        AppStart.turnToLandscape(feed);
        assertTrue(player.isIfCurrentIsFullscreen());
    }

    /** A title is required before anything is sent; an update of one's own video goes back to review. */
    @Test
    public void updateVideo() throws Exception {
        String token = signIn("13900000904");
        // The video is uploaded through HTTP and then opened in the editor by its id.
        int id = uploadVideo(token, "旧标题");
        UploadCourseActivity a = AppStart.launch(UploadCourseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UploadCourseActivity.class).putExtra("videoCourseId", id));
        EditText title = a.findViewById(R.id.editTitle);
        // With an empty title, the send click is refused with a toast before anything reaches the
        // server.
        title.setText("");
        ((Button) a.findViewById(R.id.btnSendOut)).performClick();
        assertEquals("请输入视频名称", AppStart.latestToast());

        title.setText("新标题");
        ((Button) a.findViewById(R.id.btnSendOut)).performClick();
        // Lets the update request finish before the user's list is read back.
        AppStart.settle();
        JsonObject mine = post("knowledge/app/video_course/user_video_course_list", token, "pageNo", "1", "pageSize", "10");
        // The first entry is this video, the only one uploaded by this account.
        JsonObject v = mine.getAsJsonObject("paging").getAsJsonArray("pagedList").get(0).getAsJsonObject();
        assertEquals("新标题", v.get("courseTitle").getAsString());
        // After the edit the video's audit status goes back to pending.
        assertEquals("pending", v.get("auditStatus").getAsString());
    }

    /** Server rules: a video in review is refused to others (1036) and may be deleted by its owner; a share earns points once. */
    @Test
    public void reviewAndShareRules() throws Exception {
        String owner = signIn("13900000905");
        int id = uploadVideo(owner, "待审核");
        String other = server.accounts().newSession(server.accounts().findOrCreate("13900000906"));
        // The owner's video is still in review, so another user's request for it gets 1036; a
        // request for id 9999 gets 1035 instead.
        assertEquals(1036, post("knowledge/app/video_course/video_course_info", other, "id", String.valueOf(id)).get("code").getAsInt());
        assertEquals(1035, post("knowledge/app/video_course/video_course_info", other, "id", "9999").get("code").getAsInt());
        // The app now switches to the second account, so the play screen is opened by someone who
        // is not the owner.
        signIn("13900000906");
        VideoPlayActivity play = AppStart.launch(VideoPlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("videoCourseId", id));
        assertTrue(AppStart.latestToast().contains("审核不通过"));
        // The player is hidden when the course info is refused.
        assertEquals(android.view.View.GONE, play.findViewById(R.id.videoPlayer).getVisibility());

        // The first share of article 100 earns NewsArea.SHARE_POINTS. A second share of the same
        // article on another channel earns 0.
        assertEquals(NewsArea.SHARE_POINTS, post("knowledge/app/share/", other, "socialType", "weixin", "shareType", "news_info", "objectId", "100").get("integral").getAsInt());
        assertEquals(0, post("knowledge/app/share/", other, "socialType", "qq", "shareType", "news_info", "objectId", "100").get("integral").getAsInt());

        // A delete by a non-owner returns code 1002, while the owner's delete succeeds.
        assertEquals(1002, post("knowledge/app/video_course/delete_video_course", other, "id", String.valueOf(id)).get("code").getAsInt());
        assertEquals("success", post("knowledge/app/video_course/delete_video_course", owner, "id", String.valueOf(id)).get("status").getAsString());
    }

    private static Intent open(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    private static String texts(android.app.Activity a) {
        // Uses the list's toString form; this is enough for the contains checks in this class.
        return AppStart.visibleTexts(a.getWindow().getDecorView()).toString();
    }

    /** Whether the first row's badge shows the "in review" picture. */
    private static boolean inReview(android.app.Activity a) {
        android.graphics.drawable.Drawable badge = ((android.widget.ImageView) a.findViewById(R.id.imageResult)).getDrawable();
        // ConstantState is compared because getDrawable returns a new Drawable each time, while
        // copies of the same resource share one state; a missing badge counts as not in review.
        return badge != null && badge.getConstantState() == a.getDrawable(R.mipmap.review).getConstantState();
    }

    /** The home banners open their article and their video. */
    @Test
    public void homeBannersOpenTheirArticleAndVideo() throws Exception {
        MainActivity main = AppStart.launch(MainActivity.class, open(MainActivity.class));
        // The banner's first child is taken to hold the page views that are clicked below.
        android.view.ViewGroup pages = (android.view.ViewGroup) ((android.view.ViewGroup) AppStart.homePage(main).findViewById(R.id.banner)).getChildAt(0);
        java.util.Map<String, Intent> opened = new java.util.HashMap<>();
        // Each page click is recorded by its target activity class. A later page that opens the
        // same class replaces the earlier intent.
        for (int i = 0; i < pages.getChildCount(); i++) {
            pages.getChildAt(i).performClick();
            Intent next = AppStart.nextStarted(main);
            opened.put(next.getComponent().getClassName(), next);
        }
        assertTrue(texts(AppStart.follow(opened.get(NewsDetailActivity.class.getName()))).contains("流感疫苗接种指南"));
        StandardGSYVideoPlayer player = AppStart.follow(opened.get(VideoPlayActivity.class.getName())).findViewById(R.id.videoPlayer);
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
    }

    /** The news tab lists the articles; a row opens the article. */
    @Test
    public void newsTabOpensArticle() {
        MainActivity main = AppStart.launch(MainActivity.class, open(MainActivity.class));
        // Switches to the news tab; settle lets its list load.
        main.findViewById(R.id.itemNews).performClick();
        AppStart.settle();
        androidx.recyclerview.widget.RecyclerView rows = main.findViewById(R.id.newsRecycler);
        assertTrue(texts(main), texts(main).contains("疫苗冷链运输要点"));
        rows.getChildAt(0).findViewById(R.id.layout).performClick();
        Intent next = AppStart.nextStarted(main);
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        // The first row opens article 102.
        assertEquals(102, next.getIntExtra("id", 0));
    }

    /** Liking an article counts on the server; sharing it to WeChat reports the share and brings its points. */
    @Test
    public void likeAndShareArticle() throws Exception {
        String token = signIn("13900000907");
        NewsDetailActivity a = AppStart.launch(NewsDetailActivity.class, open(NewsDetailActivity.class).putExtra("id", 101));
        a.findViewById(R.id.ivGreat).performClick();
        AppStart.settle();
        // The like shows on the server as count 1, since this account has not liked the article
        // before.
        assertEquals(1, post("knowledge/app/news/news_info", token, "id", "101").getAsJsonObject("news").get("likeNumber").getAsInt());
        a.findViewById(R.id.tvShareWX).performClick();
        AppStart.settle();
        // The account starts from no points here, so after one share its integral equals exactly
        // one share's points.
        assertEquals(NewsArea.SHARE_POINTS, SampleApplicationLike.integral);
    }

    /** An article is refused without a title; published, it waits in review under my articles. */
    @Test
    public void publishArticleShowsInMyArticles() throws Exception {
        String token = signIn("13900000908");
        EditorRichTextActivity editor = AppStart.launch(EditorRichTextActivity.class, open(EditorRichTextActivity.class));
        // The first click has no title, so it is refused with a toast.
        editor.findViewById(R.id.textRight).performClick();
        assertEquals("请输入资讯标题", AppStart.latestToast());
        ((EditText) editor.findViewById(R.id.editTitle)).setText("接种后的注意事项");
        ((EditText) editor.findViewById(R.id.arEditText)).setText("留观三十分钟");
        Thread.sleep(2100); // the publish button takes one click per 2 s (RxViewUtils)
        editor.findViewById(R.id.textRight).performClick();
        AppStart.settle();
        // Opened after settle, so the list already holds the published article.
        MyNewsActivity my = AppStart.launch(MyNewsActivity.class, open(MyNewsActivity.class));
        assertTrue(texts(my), texts(my).contains("接种后的注意事项"));
        assertTrue(inReview(my));

        // Editing it: a picked picture and a new title reach the server; opened again, the row shows the picture.
        int id = post("knowledge/app/news/user_news_list", token, "pageNo", "1", "pageSize", "10").getAsJsonObject("paging")
                .getAsJsonArray("pagedList").get(0).getAsJsonObject().get("id").getAsInt();
        // Passing an id opens the editor on the existing article.
        EditorRichTextActivity edit = AppStart.launch(EditorRichTextActivity.class, open(EditorRichTextActivity.class).putExtra("id", id));
        // A temp file stands in for a picked picture, so the path points at a file that exists.
        com.luck.picture.lib.entity.LocalMedia picked = new com.luck.picture.lib.entity.LocalMedia();
        picked.setPath(java.io.File.createTempFile("pic", ".png").getPath());
        // Delivers a picture-selector result to onActivityResult under request code 909, as if the
        // picker had returned that picture.
        org.robolectric.Shadows.shadowOf(edit).callOnActivityResult(909, android.app.Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(picked))));
        ((EditText) edit.findViewById(R.id.editTitle)).setText("接种后的注意事项（修订）");
        edit.findViewById(R.id.textRight).performClick();
        AppStart.settle();
        // news_edit returns the stored article, so its title shows what the edit saved.
        assertEquals("接种后的注意事项（修订）", post("knowledge/app/news/news_edit", token, "id", String.valueOf(id))
                .getAsJsonObject("news").get("newsTitle").getAsString());
        androidx.recyclerview.widget.RecyclerView photos = AppStart.launch(EditorRichTextActivity.class,
                open(EditorRichTextActivity.class).putExtra("id", id)).findViewById(R.id.photoRecycler);
        // Measure and layout create the row views; getChildCount counts only rows that are laid
        // out.
        photos.measure(0, 0);
        photos.layout(0, 0, 1080, 400);
        // Two row views are expected once the saved picture is loaded.
        assertEquals(2, photos.getChildCount());
    }

    /** A collected question shows under my collection. */
    @Test
    public void collectedQuestionInMyCollection() throws Exception {
        String token = signIn("13900000909");
        // Credits 100 points first, because the question below offers 20 of them.
        server.area(stubserver.WalletArea.class).changeIntegral(server.accounts().findOrCreate("13900000909"), 100, "充值", "recharge");
        String b = "----h9q";
        // A multipart body with three fields: title, description and integral.
        String body = "--" + b + "\r\nContent-Disposition: form-data; name=\"title\"\r\n\r\n乙肝疫苗要打几针\r\n"
                + "--" + b + "\r\nContent-Disposition: form-data; name=\"description\"\r\n\r\n三针还是四针\r\n"
                + "--" + b + "\r\nContent-Disposition: form-data; name=\"integral\"\r\n\r\n20\r\n--" + b + "--\r\n";
        JsonObject asked = call("knowledge/app/question/ask", token, "multipart/form-data; boundary=" + b, body.getBytes(StandardCharsets.UTF_8));
        // The question is collected through HTTP, and only the collection list is read on screen.
        post("knowledge/app/collection/question", token, "questionId", asked.get("questionId").getAsString());
        String mine = texts(AppStart.launch(MyCollectionActivity.class, open(MyCollectionActivity.class)));
        assertTrue(mine, mine.contains("乙肝疫苗要打几针"));
    }

    /** An uploaded video shows under my videos. */
    @Test
    public void myVideosListUpload() throws Exception {
        // The upload uses the token of the account just signed in, so the video belongs to the
        // user viewing my videos.
        uploadVideo(signIn("13900000910"), "接种台消毒演示");
        MyVideoActivity my = AppStart.launch(MyVideoActivity.class, open(MyVideoActivity.class));
        assertTrue(texts(my), texts(my).contains("接种台消毒演示"));
        assertTrue(inReview(my));
    }

    /** A campaign banner for articles offers writing one, which opens the editor. */
    @Test
    public void campaignPageOffersContribution() {
        BannerBean.CarouselListBean.CarouselParamsBean params = new BannerBean.CarouselListBean.CarouselParamsBean();
        // The campaign page URL points at the stub server, so the web view loads from it.
        params.setActivityUrl(server.baseUrl() + "campaign.html");
        ActivityActivity a = AppStart.launch(ActivityActivity.class, open(ActivityActivity.class)
                .putExtra("carouselType", "news_info").putExtra("carouselParams", params));
        android.widget.TextView fab = a.findViewById(R.id.fab);
        assertEquals("我要\n投稿", fab.getText().toString());
        fab.performClick();
        // The click only queues a start; nextStarted reads which activity it names.
        assertEquals(EditorRichTextActivity.class.getName(), AppStart.nextStarted(a).getComponent().getClassName());
    }

    /** A comment written after the second page of a video's comments loaded shows, and no comment shows twice; a second tap on the source line opens it up. */
    @Test
    public void videoCommentAfterLoadMoreShowsOnce() throws Exception {
        String token = signIn("13900000912");
        // Eleven comments already exist before the screen opens, so loading more has older rows to
        // append under the new one.
        for (int i = 0; i < 11; i++) {
            post("knowledge/app/video_course/create_video_course_comment", token, "videoCourseId", "103", "commentContent", "旧评论" + i, "commentType", "comment");
        }
        VideoPlayActivity play = AppStart.launch(VideoPlayActivity.class, open(VideoPlayActivity.class).putExtra("videoCourseId", 103));
        ((com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) play.findViewById(R.id.refreshLayout)).startLoadMore();
        AppStart.settle();
        play.findViewById(R.id.tvEditAnswer).performClick();
        AppStart.settle();
        sendFromCommentDialog(play, "疫苗开封后要尽快用完");
        java.util.List<String> shown = new java.util.ArrayList<>();
        // The rows are read from the adapter's items rather than the views, so rows scrolled off
        // screen count too.
        for (Object row : ((me.drakeet.multitype.MultiTypeAdapter) ((androidx.recyclerview.widget.RecyclerView) play.findViewById(R.id.commentRecycler)).getAdapter()).getItems()) {
            shown.add(((com.prinenix.sale.yimiaomanager.bean.VideoCommentBean) row).getCommentContent());
        }
        assertTrue(shown.toString(), shown.contains("疫苗开封后要尽快用完"));
        // The set size equals the list size only if no comment text appears twice.
        assertEquals(shown.toString(), shown.size(), new java.util.HashSet<>(shown).size());

        // The first tap on the source line does not open it up; after the second tap it allows up
        // to 100 lines.
        play.findViewById(R.id.tvTitle).performClick();
        play.findViewById(R.id.tvTitle).performClick();
        assertEquals(100, ((TextView) play.findViewById(R.id.tvContent)).getMaxLines());
    }

    /** A comment written under a video, and a reply to it, are sent from the comment dialog and listed. */
    @Test
    public void commentOnVideo() throws Exception {
        String token = signIn("13900000911");
        VideoPlayActivity play = AppStart.launch(VideoPlayActivity.class, open(VideoPlayActivity.class).putExtra("videoCourseId", 104));
        play.findViewById(R.id.tvEditAnswer).performClick();
        AppStart.settle();
        // The first send is a top-level comment, which the server lists first on page one.
        sendFromCommentDialog(play, "温度记录要每天两次");
        JsonObject list = post("knowledge/app/video_course/video_course_comment_list", token, "videoCourseId", "104", "pageNo", "1", "pageSize", "10");
        assertEquals("温度记录要每天两次", list.getAsJsonObject("paging").getAsJsonArray("pagedList").get(0).getAsJsonObject().get("commentContent").getAsString());

        // Tapping the listed comment replies to it.
        androidx.recyclerview.widget.RecyclerView rows = play.findViewById(R.id.commentRecycler);
        // Tapping the comment's text opens the dialog in reply mode for that comment.
        rows.getChildAt(0).findViewById(R.id.textContent).performClick();
        AppStart.settle();
        sendFromCommentDialog(play, "冰箱要有双温度计");
        list = post("knowledge/app/video_course/video_course_comment_list", token, "videoCourseId", "104", "pageNo", "1", "pageSize", "10");
        // The reply is checked both in the server's list and on screen.
        assertTrue(list.toString(), list.toString().contains("冰箱要有双温度计"));
        assertTrue(texts(play), texts(play).contains("冰箱要有双温度计"));
    }

    /** Writes the text in the open comment dialog and sends it. */
    private static void sendFromCommentDialog(VideoPlayActivity play, String text) {
        // The comment dialog is looked up by its tag, so it must already be open and settled.
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment)
                play.getSupportFragmentManager().findFragmentByTag("commentDialog");
        ((EditText) dialog.getDialog().findViewById(R.id.edit_comment)).setText(text);
        dialog.getDialog().findViewById(R.id.tv_release).performClick();
        // Lets the send request and the list update finish before the caller asserts.
        AppStart.settle();
    }
}
