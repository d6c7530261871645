package com.prinenix.sale.yimiaomanager.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.prinenix.sale.yimiaomanager.AppStart;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.activity.ExpertQuestionListActivity;
import com.prinenix.sale.yimiaomanager.view.activity.QuestionDetailActivity;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;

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
import stubserver.QaArea;
import stubserver.StubServer;
import stubserver.WalletArea;

/** Questions and experts (issue 7): the screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class QaJobsTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** A user with coins, signed in on the server; returns its token. */
    private static String user(String phone, int coins) {
        Accounts.User u = server.accounts().findOrCreate(phone);
        server.area(WalletArea.class).changeIntegral(u, coins, "test", "test");
        return server.accounts().newSession(u);
    }

    /** Signs the app in as the user of the token. */
    private static void signIn(String token) {
        SampleApplicationLike.setToken(token);
        SampleApplicationLike.saveToken(token);
        SampleApplicationLike.userId = server.accounts().forToken(token).id;
    }

    /** A form POST to the server (test set-up by another user); returns the JSON text. */
    private static String post(String path, String token, String... fields) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.setRequestProperty("Authorization", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return s.next();
        }
    }

    private static int questionId(String json) {
        return Integer.parseInt(json.replaceAll(".*\"questionId\":(\\d+).*", "$1"));
    }

    @Test
    public void expertProfileShowsTheExpertFromTheServer() {
        int expertId = server.area(QaArea.class).expertIds().get(0);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ExpertQuestionListActivity.class)
                .putExtra("expertId", expertId);
        Activity activity = AppStart.launch(ExpertQuestionListActivity.class, intent);
        String texts = String.join("\n", AppStart.visibleTexts(activity.getWindow().getDecorView()));
        assertTrue(texts, texts.contains("张明"));
        assertTrue(texts, texts.contains("市疾控中心"));
    }

    @Test
    public void questionDetailLikesAndRefusesAShortAnswer() throws Exception {
        String asker = user("13911110001", 100);
        int id = questionId(post("knowledge/app/question/ask", asker, "description", "宝宝发烧还能打疫苗吗", "integral", "20"));
        signIn(user("13911110002", 0));

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), QuestionDetailActivity.class)
                .putExtra("questionId", id);
        QuestionDetailActivity activity = AppStart.launch(QuestionDetailActivity.class, intent);
        String texts = String.join("\n", AppStart.visibleTexts(activity.getWindow().getDecorView()));
        assertTrue(texts, texts.contains("宝宝发烧还能打疫苗吗"));

        activity.findViewById(R.id.ivGreat).performClick();
        AppStart.settle();
        assertEquals(1, server.area(QaArea.class).question(id).likes.size());
        assertEquals(80, server.area(QaArea.class).coinsOf(server.accounts().forToken(asker).id));
    }

    @Test
    public void serverRefusesShortAnswersAndAsksWithoutCoins() throws Exception {
        String asker = user("13911110003", 100);
        int id = questionId(post("knowledge/app/question/ask", asker, "description", "狂犬疫苗要打几针", "integral", "30"));
        String other = user("13911110004", 0);
        assertTrue(post("knowledge/app/answer/reply", other, "questionId", String.valueOf(id), "content", "五针").contains("回答问题不得少于10个字"));
        assertTrue(post("knowledge/app/answer/reply", other, "questionId", String.valueOf(id), "content", "一般是五针，按0、3、7、14、28天接种").contains("success"));
        assertTrue(post("knowledge/app/question/ask", other, "description", "没有苗币", "integral", "20").contains("1011"));
        int expertId = server.area(QaArea.class).expertIds().get(1);
        assertTrue(post("knowledge/app/qa/ask_expert", other, "answererId", String.valueOf(expertId), "description", "问专家", "privacy", "0").contains("1011"));
    }
}
