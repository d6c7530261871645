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
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import stubserver.Accounts;
import stubserver.NewsArea;
import stubserver.StubServer;

/** News and videos (issue 9): the screens against the server stand-in. */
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
        Accounts.User u = server.accounts().findOrCreate(phone);
        String token = server.accounts().newSession(u);
        SampleApplicationLike.setToken(token);
        SampleApplicationLike.saveToken(token);
        SampleApplicationLike.userId = u.id;
        return token;
    }

    private static JsonObject call(String path, String token, String contentType, byte[] body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", contentType);
        if (token != null) c.setRequestProperty("Authorization", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body);
        }
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(s.next()).getAsJsonObject();
        }
    }

    private static JsonObject post(String path, String token, String... fields) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        return call(path, token, "application/x-www-form-urlencoded", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A video uploaded by the user of the token (multipart, as UploadCourseActivity sends it); returns its id. */
    private static int uploadVideo(String token, String title) throws Exception {
        String b = "----h9";
        String body = "--" + b + "\r\nContent-Disposition: form-data; name=\"courseTitle\"\r\n\r\n" + title + "\r\n"
                + "--" + b + "\r\nContent-Disposition: form-data; name=\"attachments\"; filename=\"v.mp4\"\r\nContent-Type: video/mp4\r\n\r\nVIDEO\r\n"
                + "--" + b + "--\r\n";
        JsonObject r = call("knowledge/app/video_course/create_video_course", token, "multipart/form-data; boundary=" + b,
                body.getBytes(StandardCharsets.UTF_8));
        return r.get("id").getAsInt();
    }

    /** N2/N3: an article opens with its title; a comment posted by its reader is listed, and its writer may delete it. */
    @Test
    public void readArticleAndComment() throws Exception {
        String token = signIn("13900000901");
        NewsDetailActivity a = AppStart.launch(NewsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("id", 100));
        assertTrue(AppStart.visibleTexts(a.getWindow().getDecorView()).contains("流感疫苗接种指南"));

        post("knowledge/app/news/create_news_comment", token, "newsId", "100", "commentContent", "很有用", "commentType", "comment");
        JsonObject list = post("knowledge/app/news/news_comment_list", token, "newsId", "100", "pageNo", "1", "pageSize", "10");
        JsonObject first = list.getAsJsonObject("paging").getAsJsonArray("pagedList").get(0).getAsJsonObject();
        assertEquals("很有用", first.get("commentContent").getAsString());

        String other = server.accounts().newSession(server.accounts().findOrCreate("13900000902"));
        assertEquals(1002, post("knowledge/app/news/delete_news_comment", other, "commentId", first.get("id").getAsString()).get("code").getAsInt());
        assertEquals("success", post("knowledge/app/news/delete_news_comment", token, "commentId", first.get("id").getAsString()).get("status").getAsString());
    }

    /** N9/N10: the feed lists the passed videos; watching one reports prepared and seeks to the position it was left at. */
    @Test
    public void watchVideoFromFeed() {
        signIn("13900000903");
        VideoActivity feed = AppStart.launch(VideoActivity.class, null);
        assertTrue(AppStart.visibleTexts(feed.getWindow().getDecorView()).contains("疫苗储存温度监测"));

        VideoPlayActivity play = AppStart.launch(VideoPlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                        .putExtra("videoCourseId", 103).putExtra("playPosition", 4000));
        StandardGSYVideoPlayer player = play.findViewById(R.id.videoPlayer);
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
        assertTrue(player.getCurrentPositionWhenPlaying() >= 4000);
    }

    /** N12: a title is required before anything is sent; an update of one's own video goes back to review. */
    @Test
    public void updateVideo() throws Exception {
        String token = signIn("13900000904");
        int id = uploadVideo(token, "旧标题");
        UploadCourseActivity a = AppStart.launch(UploadCourseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UploadCourseActivity.class).putExtra("videoCourseId", id));
        EditText title = a.findViewById(R.id.editTitle);
        title.setText("");
        ((Button) a.findViewById(R.id.btnSendOut)).performClick();
        assertEquals("请输入视频名称", ShadowToast.getTextOfLatestToast());

        title.setText("新标题");
        ((Button) a.findViewById(R.id.btnSendOut)).performClick();
        AppStart.settle();
        JsonObject mine = post("knowledge/app/video_course/user_video_course_list", token, "pageNo", "1", "pageSize", "10");
        JsonObject v = mine.getAsJsonObject("paging").getAsJsonArray("pagedList").get(0).getAsJsonObject();
        assertEquals("新标题", v.get("courseTitle").getAsString());
        assertEquals("auditing", v.get("auditStatus").getAsString());
    }

    /** Server rules: a video in review is refused to others (1036) and may be deleted by its owner; a share earns points once. */
    @Test
    public void reviewAndShareRules() throws Exception {
        String owner = signIn("13900000905");
        int id = uploadVideo(owner, "待审核");
        String other = server.accounts().newSession(server.accounts().findOrCreate("13900000906"));
        assertEquals(1036, post("knowledge/app/video_course/video_course_info", other, "id", String.valueOf(id)).get("code").getAsInt());
        assertEquals(1035, post("knowledge/app/video_course/video_course_info", other, "id", "9999").get("code").getAsInt());
        signIn("13900000906");
        VideoPlayActivity play = AppStart.launch(VideoPlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("videoCourseId", id));
        assertEquals("视频审核不通过", ShadowToast.getTextOfLatestToast());
        assertEquals(android.view.View.GONE, play.findViewById(R.id.videoPlayer).getVisibility());

        assertEquals(NewsArea.SHARE_POINTS, post("knowledge/app/share/", other, "socialType", "weixin", "shareType", "news_info", "objectId", "100").get("integral").getAsInt());
        assertEquals(0, post("knowledge/app/share/", other, "socialType", "qq", "shareType", "news_info", "objectId", "100").get("integral").getAsInt());

        assertEquals(1002, post("knowledge/app/video_course/delete_video_course", other, "id", String.valueOf(id)).get("code").getAsInt());
        assertEquals("success", post("knowledge/app/video_course/delete_video_course", owner, "id", String.valueOf(id)).get("status").getAsString());
    }
}
