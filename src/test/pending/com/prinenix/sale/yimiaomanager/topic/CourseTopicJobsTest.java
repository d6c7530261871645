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

import okhttp3.MediaType;
import okhttp3.RequestBody;
import stubserver.Accounts;
import stubserver.StubServer;
import stubserver.WalletArea;

/** Courses, lives and community topics (issue 10): the screens and services against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CourseTopicJobsTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static Accounts.User signIn(String phone) {
        Accounts.User u = server.accounts().findOrCreate(phone);
        String token = server.accounts().newSession(u);
        SampleApplicationLike.setToken(token);
        SampleApplicationLike.saveToken(token);
        SampleApplicationLike.userId = u.id;
        return u;
    }

    private static RequestBody text(String s) {
        return RequestBody.create(MediaType.parse("text/plain"), s);
    }

    /** T7, T11: a started topic with a reply shows on the Topics tab (hot list and the index feed). */
    @Test
    public void topicsTabShowsStartedTopicAndItsReply() throws Exception {
        signIn("13900000101");
        TopicApiService service = RetrofitClient.getInstance().create(TopicApiService.class);
        assertEquals("success", service.createPost("流感疫苗该不该打", 0).execute().body().getStatus());
        int postId = service.searchTopic("流感疫苗", 1, 10).execute().body().getPaging().getPagedList().get(0).getId();
        assertEquals("success", service.createPostReply(text(String.valueOf(postId)), text("今年已经打了"), text("0"),
                new java.util.HashMap<>()).execute().body().getStatus());

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, TopicFragment.newInstance()).commitNow();
        AppStart.settle();
        List<String> texts = AppStart.visibleTexts(host.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.toString().contains("流感疫苗该不该打"));
        assertTrue(texts.toString(), texts.toString().contains("今年已经打了"));
    }

    /** T11 rule: an empty topic is refused by the server (the screen checks it too). */
    @Test
    public void emptyTopicIsRefused() throws Exception {
        signIn("13900000102");
        BaseResponse reply = RetrofitClient.getInstance().create(TopicApiService.class).createPost(" ", 0).execute().body();
        assertEquals("failure", reply.getStatus());
    }

    /** T3: coins buy a course only when enough are left (1011 otherwise); then its sections can be watched. */
    @Test
    public void courseBoughtWithCoinsOnlyWhenEnough() throws Exception {
        Accounts.User u = signIn("13900000103");
        CourseApiService service = RetrofitClient.getInstance().create(CourseApiService.class);
        assertEquals(1011, service.coursePay(3, null).execute().body().getCode());
        assertEquals("failure", service.watchCourse(301).execute().body().getStatus());
        server.area(WalletArea.class).changeIntegral(u, 300, "充值", "recharge");
        assertEquals("success", service.coursePay(3, null).execute().body().getStatus());
        CourseInfoBean info = service.getCourseInfo(3).execute().body();
        assertTrue(info.getCourse().isPaid());
        assertEquals("success", service.watchCourse(301).execute().body().getStatus());
    }

    /** T3: a course paid with money stays unbought until the payment provider (a test's own call) confirms it. */
    @Test
    public void courseForMoneyStaysUnpaid() throws Exception {
        signIn("13900000104");
        CourseApiService service = RetrofitClient.getInstance().create(CourseApiService.class);
        assertEquals("success", service.courseWxPay(2, "wx").execute().body().getStatus());
        assertFalse(service.getCourseInfo(2).execute().body().getCourse().isPaid());
    }

    /** T5: a live session opened from the live list shows its title and state. */
    @Test
    public void liveSessionShowsTitleAndState() {
        Intent intent = new Intent().putExtra("liveId", 2);
        intent.setClassName(org.robolectric.RuntimeEnvironment.getApplication(), LiveCastActivity.class.getName());
        LiveCastActivity activity = AppStart.launch(LiveCastActivity.class, intent);
        String texts = AppStart.visibleTexts(activity.getWindow().getDecorView()).toString();
        assertTrue(texts, texts.contains("疑似预防接种异常反应处置"));
        assertTrue(texts, texts.contains("直播预告"));
    }
}
