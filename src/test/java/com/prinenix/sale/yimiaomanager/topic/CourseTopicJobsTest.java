/*
 * Runs the course, live-session and community-topic screens and services under Robolectric against
 * one StubServer that is started before the first test and stopped after the last. Each test signs
 * in through signIn, which also puts the user's id in SampleApplicationLike.userId. It then either
 * calls the Retrofit services from RetrofitClient directly or launches a screen through AppStart,
 * lets pending work finish with AppStart.settle, and checks the joined visible texts. Because the
 * server's data lasts across all tests, each test signs in with its own phone number and searches
 * topics by words that no other test writes. The helpers topicWithReply, topics, texts and open
 * build the posts, services, text dumps and intents that several tests share.
 */
package com.prinenix.sale.yimiaomanager.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.prinenix.sale.yimiaomanager.AppStart;
import com.prinenix.sale.yimiaomanager.bean.CourseInfoBean;
import com.prinenix.sale.yimiaomanager.service.CourseApiService;
import com.prinenix.sale.yimiaomanager.service.TopicApiService;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.activity.LiveCastActivity;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.view.fragment.TopicFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.activity.CourseDetailActivity;
import com.prinenix.sale.yimiaomanager.view.activity.CourseListActivity;
import com.prinenix.sale.yimiaomanager.view.activity.DissertationActivity;
import com.prinenix.sale.yimiaomanager.view.activity.MyCoursesActivity;
import com.prinenix.sale.yimiaomanager.view.activity.topic.PartInTopicActivity;
import com.prinenix.sale.yimiaomanager.view.activity.topic.TopicDetailActivity;
import com.prinenix.sale.yimiaomanager.view.activity.topic.TopicListActivity;
import com.prinenix.sale.yimiaomanager.view.activity.topic.TopicMsgListActivity;
import com.prinenix.sale.yimiaomanager.view.activity.topic.TopicReplyDetailActivity;
import com.prinenix.sale.yimiaomanager.view.activity.topic.TopicSearchActivity;
import com.google.android.material.tabs.TabLayout;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import stubserver.Accounts;
import stubserver.StubServer;
import stubserver.WalletArea;

/** Courses, lives and community topics: the screens and services against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CourseTopicJobsTest {

    /**
     * Shared by every test in the class: set in startServer, stopped in stopServer, and read by
     * signIn and by the tests that reach into its areas.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // AppStart.startServer returns the running server, and the static field keeps it for the
        // later sign-ins and area lookups.
        server = AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Signs in through AppStart and copies the user's id into SampleApplicationLike.userId, so
     * screens that read that field act for this user. Each call replaces the previous user, which
     * lets one test switch between writer and commenter.
     */
    private static Accounts.User signIn(String phone) {
        Accounts.User u = AppStart.signIn(server, phone);
        SampleApplicationLike.userId = u.id;
        return u;
    }

    /**
     * Wraps a value as a text/plain request body, the form in which createPostReply takes its post
     * id, content and flag fields.
     */
    private static RequestBody text(String s) {
        return RequestBody.create(MediaType.parse("text/plain"), s);
    }

    /** A started topic with a reply shows on the Topics tab (hot list and the index feed). */
    @Test
    public void topicsTabShowsStartedTopicAndItsReply() throws Exception {
        signIn("13900000101");
        TopicApiService service = RetrofitClient.getInstance().create(TopicApiService.class);
        // createPost answers only with a status, so the next line finds the new post by searching
        // its words and takes the first hit of page 1 (ten per page).
        assertEquals("success", service.createPost("流感疫苗该不该打", 0).execute().body().getStatus());
        int postId = service.searchTopic("流感疫苗", 1, 10).execute().body().getPaging().getPagedList().get(0).getId();
        // The reply is sent as multipart text parts: the post id as a string, the reply text, "0",
        // and an empty map of extra parts.
        assertEquals("success", service.createPostReply(text(String.valueOf(postId)), text("今年已经打了"), text("0"),
                new java.util.HashMap<>()).execute().body().getStatus());

        // A bare AppCompatActivity hosts the fragment. commitNow attaches it at once, so settle
        // below can deliver the network results into its views.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, TopicFragment.newInstance()).commitNow();
        AppStart.settle();
        // The visible texts are joined into one string, so the check passes whether the title and
        // reply show in the hot list or in the index feed.
        List<String> texts = AppStart.visibleTexts(host.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.toString().contains("流感疫苗该不该打"));
        assertTrue(texts.toString(), texts.toString().contains("今年已经打了"));
    }

    /** An empty topic is refused by the server (the screen checks it too). */
    @Test
    public void emptyTopicIsRefused() throws Exception {
        signIn("13900000102");
        // The content is a single space, so the server refuses whitespace-only text as well as
        // empty text, answering status "failure".
        BaseResponse reply = RetrofitClient.getInstance().create(TopicApiService.class).createPost(" ", 0).execute().body();
        assertEquals("failure", reply.getStatus());
    }

    /** Coins buy a course only when enough are left (1011 otherwise); then its sections can be watched. */
    @Test
    public void courseBoughtWithCoinsOnlyWhenEnough() throws Exception {
        Accounts.User u = signIn("13900000103");
        CourseApiService service = RetrofitClient.getInstance().create(CourseApiService.class);
        // Before any coins are added, paying for course 3 answers code 1011. Watching its section
        // 301 is then refused because the course is not bought.
        assertEquals(1011, service.coursePay(3, null).execute().body().getCode());
        assertEquals("failure", service.watchCourse(301).execute().body().getStatus());
        // Adds 300 coins to the user directly in the server's wallet area, with a label and a type
        // string, so the same coursePay call now succeeds.
        server.area(WalletArea.class).changeIntegral(u, 300, "充值", "recharge");
        assertEquals("success", service.coursePay(3, null).execute().body().getStatus());
        CourseInfoBean info = service.getCourseInfo(3).execute().body();
        // getCourseInfo reports the purchase as isPaid right after coursePay, before section 301
        // is watched.
        assertTrue(info.getCourse().isPaid());
        assertEquals("success", service.watchCourse(301).execute().body().getStatus());
    }

    /** Paying for a course on its pay screen sends a WeChat order, which stays unpaid until the provider (a test's own call) confirms it. */
    @Test
    public void courseForMoneyStaysUnpaid() throws Exception {
        signIn("13900000104");
        CourseApiService service = RetrofitClient.getInstance().create(CourseApiService.class);
        CourseInfoBean.CourseBean course = service.getCourseInfo(2).execute().body().getCourse();
        // The pay screen is opened with the course bean under the "courseInfo" extra, the bean it
        // reads the course from.
        com.prinenix.sale.yimiaomanager.view.activity.BuyCourseActivity pay = AppStart.launch(
                com.prinenix.sale.yimiaomanager.view.activity.BuyCourseActivity.class,
                open(com.prinenix.sale.yimiaomanager.view.activity.BuyCourseActivity.class).putExtra("courseInfo", course));
        pay.findViewById(R.id.btnPay).performClick();
        AppStart.settle();
        // lastOrderNo reads the order created by the pay click. A non-null value shows that the
        // order reached the server, while isPaid stays false below.
        String order = server.area(stubserver.CourseArea.class).lastOrderNo();
        assertTrue(order != null);
        assertFalse(service.getCourseInfo(2).execute().body().getCourse().isPaid());
        // getResponseCode sends the GET to debug/course_paid for that order, which marks it paid.
        // Only after this does getCourseInfo report the course as paid.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "debug/course_paid?orderNo=" + order).openConnection();
        assertEquals(200, c.getResponseCode());
        assertTrue(service.getCourseInfo(2).execute().body().getCourse().isPaid());
    }

    /** A live session opened from the live list shows its title and state. */
    @Test
    public void liveSessionShowsTitleAndState() {
        // No user is signed in here. The live session is chosen by the "liveId" extra, and
        // setClassName points the intent at LiveCastActivity in the test application.
        Intent intent = new Intent().putExtra("liveId", 2);
        intent.setClassName(org.robolectric.RuntimeEnvironment.getApplication(), LiveCastActivity.class.getName());
        LiveCastActivity activity = AppStart.launch(LiveCastActivity.class, intent);
        String texts = AppStart.visibleTexts(activity.getWindow().getDecorView()).toString();
        assertTrue(texts, texts.contains("疑似预防接种异常反应处置"));
        assertTrue(texts, texts.contains("直播预告"));
    }

    /**
     * Builds a fresh TopicApiService from the RetrofitClient instance, so each call goes out with
     * whatever sign-in is current.
     */
    private static TopicApiService topics() {
        return RetrofitClient.getInstance().create(TopicApiService.class);
    }

    /**
     * Joins every visible text under the activity's decor view into one string, for contains
     * checks and as the assertion message.
     */
    private static String texts(android.app.Activity a) {
        return AppStart.visibleTexts(a.getWindow().getDecorView()).toString();
    }

    /**
     * An explicit intent for the given screen class in the test application, the form
     * AppStart.launch takes.
     */
    private static Intent open(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** Starts a topic and replies to it (as the signed-in user); returns {postId, replyId}. */
    private static int[] topicWithReply(String topic, String reply) throws Exception {
        // The first search hit is taken as the new post, so the topic text should match no earlier
        // post. The reply id is the first reply on page 1, which is the only reply the new post
        // has.
        topics().createPost(topic, 0).execute();
        int postId = topics().searchTopic(topic, 1, 10).execute().body().getPaging().getPagedList().get(0).getId();
        topics().createPostReply(text(String.valueOf(postId)), text(reply), text("0"), new java.util.HashMap<>()).execute();
        int replyId = topics().getTopicReplyList(postId, 1, 10).execute().body().getPaging().getPagedList().get(0).getId();
        return new int[]{postId, replyId};
    }

    /** The course list shows the courses; a row opens the course detail with its talker and schedule. */
    @Test
    public void courseListOpensDetail() throws Exception {
        signIn("13900000105");
        // The list screen loads the courses from the server while it is being launched. Its text
        // is checked for the first course's title.
        CourseListActivity list = AppStart.launch(CourseListActivity.class, open(CourseListActivity.class));
        assertTrue(texts(list), texts(list).contains("预防接种基础知识"));
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Tapping the first row starts the detail screen. nextStarted returns that intent without
        // running it, and follow launches it so its texts can be read.
        rows.getChildAt(0).performClick();
        Intent next = AppStart.nextStarted(list);
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        String detail = texts(AppStart.follow(next));
        assertTrue(detail, detail.contains("王医生") && detail.contains("第一章 基础"));
    }

    /** A free course taken shows under my courses. */
    @Test
    public void myCoursesListTakenCourse() throws Exception {
        signIn("13900000106");
        // Course 1 is bought with no coins added and a null second argument, and the call
        // succeeds. Taking it is what puts it under my courses.
        assertEquals("success", RetrofitClient.getInstance().create(CourseApiService.class).coursePay(1, null).execute().body().getStatus());
        assertTrue(texts(AppStart.launch(MyCoursesActivity.class, open(MyCoursesActivity.class))).contains("预防接种基础知识"));
    }

    /** A special topic lists its courses first and its articles under the news tab. */
    @Test
    public void specialTopicTabs() {
        // The special topic is chosen by the "id" extra. Its first page lists the courses, checked
        // by a course title.
        DissertationActivity a = AppStart.launch(DissertationActivity.class, open(DissertationActivity.class).putExtra("id", 1));
        assertTrue(texts(a), texts(a).contains("预防接种基础知识"));
        TabLayout tabs = a.findViewById(R.id.tabs);
        // Each tab is selected by index and then settled, so the page for that tab can load its
        // list before its texts are read.
        tabs.getTabAt(2).select();
        AppStart.settle();
        assertTrue(texts(a), texts(a).contains("流感疫苗接种指南"));
        tabs.getTabAt(4).select();
        AppStart.settle();
        assertTrue(texts(a), texts(a).contains("预防接种工作规范"));
    }

    /** A special topic's video played in its list goes full screen when the screen turns to landscape. */
    @Test
    public void specialTopicVideoGoesFullScreenWhenTheScreenTurns() {
        // Tab 1 holds the video list, and settle lets its rows bind before the player view is
        // looked up.
        DissertationActivity a = AppStart.launch(DissertationActivity.class, open(DissertationActivity.class).putExtra("id", 1));
        ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(1).select();
        AppStart.settle();
        GSYVideoPlayer player = a.findViewById(R.id.videoItem);
        // The start button begins playback. After settle, turnToLandscape rotates the activity,
        // and the player's full-screen flag must then be set.
        player.getStartButton().performClick();
        AppStart.settle();
        AppStart.turnToLandscape(a);
        assertTrue(player.isIfCurrentIsFullscreen());
    }

    /** Starting a topic on its screen: empty text is refused; a written one is published and found. */
    @Test
    public void startTopicOnScreen() throws Exception {
        signIn("13900000111");
        PartInTopicActivity a = AppStart.launch(PartInTopicActivity.class, open(PartInTopicActivity.class));
        // The publish button is tapped with the content box still empty, and the screen shows a
        // toast instead of sending.
        a.findViewById(R.id.textRight).performClick();
        assertEquals("请输入回帖内容", AppStart.latestToast());
        ((EditText) a.findViewById(R.id.editTopicContent)).setText("卡介苗疤痕多久长好");
        Thread.sleep(2100); // the publish button takes one click per 2 s (RxViewUtils)
        a.findViewById(R.id.textRight).performClick();
        AppStart.settle();
        // Exactly one search hit shows that the post was published once.
        assertEquals(1, topics().searchTopic("卡介苗", 1, 10).execute().body().getPaging().getPagedList().size());
    }

    /** Searching finds a topic by its words; an empty search is refused on the screen. */
    @Test
    public void searchTopics() throws Exception {
        signIn("13900000107");
        // The topic is created through the service before the search screen opens, so the screen's
        // search can find it.
        topics().createPost("狂犬疫苗第几针", 0).execute();
        TopicSearchActivity a = AppStart.launch(TopicSearchActivity.class, open(TopicSearchActivity.class));
        EditText edit = a.findViewById(R.id.edit_search);
        // onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key. The first press
        // has an empty box and only raises a toast.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索关键词", AppStart.latestToast());
        edit.setText("狂犬");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppStart.settle();
        assertTrue(texts(a), texts(a).contains("狂犬疫苗第几针"));
    }

    /** A topic shows with its replies, and the topic list holds it. */
    @Test
    public void topicDetailAndList() throws Exception {
        signIn("13900000108");
        // ids[0] is the post id and ids[1] is the reply id, as returned by topicWithReply.
        int[] ids = topicWithReply("冷链断了怎么办", "先隔离疫苗再上报");
        // The detail screen is chosen by the "postId" extra and shows both the topic and its
        // reply.
        String detail = texts(AppStart.launch(TopicDetailActivity.class, open(TopicDetailActivity.class).putExtra("postId", ids[0])));
        assertTrue(detail, detail.contains("冷链断了怎么办") && detail.contains("先隔离疫苗再上报"));
        assertTrue(texts(AppStart.launch(TopicListActivity.class, open(TopicListActivity.class))).contains("先隔离疫苗再上报"));
    }

    /** A comment written after the comment window loaded its second page shows, and no comment shows twice. */
    @Test
    public void commentAfterLoadMoreShowsOnce() throws Exception {
        signIn("13900000114");
        int[] ids = topicWithReply("疫苗过期还能打吗", "不能打");
        // Eleven earlier comments give the comment list a second page for the load-more below to
        // fetch.
        for (int i = 0; i < 11; i++) {
            topics().createComment(ids[1], null, null, "旧评论" + i, "comment").execute();
        }
        // The first row of the topic list is the reply. Its comment-count view opens the comment
        // popup.
        TopicDetailActivity a = AppStart.launch(TopicDetailActivity.class, open(TopicDetailActivity.class).putExtra("postId", ids[0]));
        ((androidx.recyclerview.widget.RecyclerView) a.findViewById(R.id.recyclerTopic)).getChildAt(0).findViewById(R.id.tvCommentNum).performClick();
        AppStart.settle();
        // The popup is reached through the application shadow's latest popup window, because it is
        // not part of the activity's view tree.
        android.view.View popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) popup.findViewById(R.id.refreshLayout)).startLoadMore();
        // Settling after startLoadMore lets the second page arrive before the new comment is
        // written.
        AppStart.settle();
        // tvEditAnswer opens the comment dialog, a DialogFragment that is found below by the tag
        // "commentDialog".
        popup.findViewById(R.id.tvEditAnswer).performClick();
        AppStart.settle();
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) a.getSupportFragmentManager().findFragmentByTag("commentDialog");
        ((EditText) dialog.getDialog().findViewById(R.id.edit_comment)).setText("过期疫苗要销毁");
        dialog.getDialog().findViewById(R.id.tv_release).performClick();
        AppStart.settle();
        List<String> shown = new java.util.ArrayList<>();
        // The rows are read from the adapter's items rather than from views, so comments scrolled
        // out of sight are counted too.
        for (Object row : ((me.drakeet.multitype.MultiTypeAdapter) ((androidx.recyclerview.widget.RecyclerView) popup.findViewById(R.id.recyclerComments)).getAdapter()).getItems()) {
            shown.add(((com.prinenix.sale.yimiaomanager.bean.topic.TopicCommentBean) row).getCommentContent());
        }
        assertTrue(shown.toString(), shown.contains("过期疫苗要销毁"));
        // Every comment text written in this test is distinct, so a set smaller than the list
        // means that some comment is shown twice.
        assertEquals(shown.toString(), shown.size(), new java.util.HashSet<>(shown).size());
    }

    /** A comment on a reply shows under the reply, and its writer gets a message. */
    @Test
    public void commentOnReplyAndMessages() throws Exception {
        signIn("13900000109");
        int[] ids = topicWithReply("儿童疫苗能推迟吗", "可以补种");
        // A second user writes the comment, so the reply's writer is someone else and gets a
        // message.
        signIn("13900000110");
        assertEquals("success", topics().createComment(ids[1], null, null, "补种要看间隔", "comment").execute().body().getStatus());
        String reply = texts(AppStart.launch(TopicReplyDetailActivity.class, open(TopicReplyDetailActivity.class).putExtra("replyId", ids[1])));
        assertTrue(reply, reply.contains("可以补种") && reply.contains("补种要看间隔"));
        signIn("13900000109");
        String msgs = texts(AppStart.launch(TopicMsgListActivity.class, open(TopicMsgListActivity.class)));
        assertTrue(msgs, msgs.contains("补种要看间隔"));
    }

    /** The messages load their next page while pages remain (BaseActivity), and show page 1 again on return. */
    @Test
    public void messagesLoadTheNextPageAndStartAgainOnReturn() throws Exception {
        signIn("13900000112");
        int[] ids = topicWithReply("接种后能洗澡吗", "当天最好不要");
        signIn("13900000113");
        // Twenty-one comments make twenty-one messages for the reply's writer: ten per page gives
        // 10, then 20, with one more left.
        for (int i = 0; i < 21; i++) {
            topics().createComment(ids[1], null, null, "评论" + i, "comment").execute();
        }
        signIn("13900000112");
        // The controller is kept so the lifecycle can be driven later. setup runs create, start
        // and resume.
        org.robolectric.android.controller.ActivityController<TopicMsgListActivity> screen =
                Robolectric.buildActivity(TopicMsgListActivity.class, open(TopicMsgListActivity.class)).setup();
        AppStart.settle();
        androidx.recyclerview.widget.RecyclerView rows = screen.get().findViewById(R.id.recyclerView);
        assertEquals(10, rows.getAdapter().getItemCount());
        // refreshLayout is a field of the activity. startLoadMore fetches page 2, which is
        // appended to make 20 rows.
        screen.get().refreshLayout.startLoadMore();
        AppStart.settle();
        assertEquals(20, rows.getAdapter().getItemCount());
        // Going through pause, stop, restart, start and resume acts as leaving the screen and
        // coming back. The count falling to 10 shows that page 1 was loaded again rather than
        // appended.
        screen.pause().stop().restart().start().resume();
        AppStart.settle();
        assertEquals(10, rows.getAdapter().getItemCount());
    }
}
