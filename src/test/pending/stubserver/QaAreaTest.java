package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The rules of the questions-and-experts area that the Q&A screens rest on (issue 7). */
public class QaAreaTest {

    private StubServer server;
    private final OkHttpClient http = new OkHttpClient();

    @Before
    public void setUp() throws IOException {
        server = StubServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A signed-in user with that many coins; returns the token. */
    private String user(String phone, int coins) {
        Accounts.User u = server.accounts().findOrCreate(phone);
        server.area(WalletArea.class).changeIntegral(u, coins, "test", "test");
        return server.accounts().newSession(u);
    }

    private int id(String token) {
        return server.accounts().forToken(token).id;
    }

    @Test
    public void aRewardQuestionCostsItsRewardAndTheBestAnswerEarnsIt() throws IOException {
        String asker = user("13911110001", 100);
        String helper = user("13911110002", 0);
        JsonObject asked = post(asker, "knowledge/app/question/ask", "description", "宝宝发烧还能打疫苗吗", "integral", "30");
        assertEquals("success", asked.get("status").getAsString());
        String qid = asked.get("questionId").getAsString();
        assertEquals(70, server.area(QaArea.class).coinsOf(id(asker)));

        JsonObject answered = post(helper, "knowledge/app/answer/reply", "questionId", qid, "content", "退烧后观察两三天再去接种比较稳妥");
        String answerId = answered.get("answerId").getAsString();
        JsonObject list = post(asker, "knowledge/app/answer/list", "questionId", qid, "pageNo", "1", "pageSize", "10");
        assertEquals(1, list.getAsJsonObject("paging").get("totalCount").getAsInt());
        assertTrue(list.toString(), list.getAsJsonObject("paging").getAsJsonArray("pagedList").get(0).getAsJsonObject().get("bestAnswerControl").getAsBoolean());

        assertEquals("failure", post(helper, "knowledge/app/answer/choose_best", "answerId", answerId).get("status").getAsString());
        assertEquals("success", post(asker, "knowledge/app/answer/choose_best", "answerId", answerId).get("status").getAsString());
        assertEquals(30, server.area(QaArea.class).coinsOf(id(helper)));
        JsonObject info = post(asker, "knowledge/app/question/info", "questionId", qid);
        assertEquals(Integer.parseInt(answerId), info.getAsJsonObject("question").get("bestAnswerId").getAsInt());
    }

    @Test
    public void shortAnswersAndAsksWithoutCoinsAreRefused() throws IOException {
        String asker = user("13911110003", 100);
        String other = user("13911110004", 0);
        String qid = post(asker, "knowledge/app/question/ask", "description", "狂犬疫苗要打几针", "integral", "20").get("questionId").getAsString();
        JsonObject tooShort = post(other, "knowledge/app/answer/reply", "questionId", qid, "content", "五针");
        assertEquals("回答问题不得少于10个字", tooShort.get("msg").getAsString());
        assertEquals("请填写提问信息", post(asker, "knowledge/app/question/ask", "description", "", "integral", "20").get("msg").getAsString());
        assertEquals(QaArea.SHORT_OF_COINS, post(other, "knowledge/app/question/ask", "description", "没有苗币", "integral", "20").get("code").getAsInt());
        int expertId = server.area(QaArea.class).expertIds().get(1);
        assertEquals(QaArea.SHORT_OF_COINS, post(other, "knowledge/app/qa/ask_expert", "answererId", String.valueOf(expertId),
                "description", "问专家", "privacy", "0").get("code").getAsInt());
        assertEquals(0, server.area(QaArea.class).coinsOf(id(other)));
    }

    @Test
    public void likesAndCollectionsToggleAndExpertsAreFoundByField() throws IOException {
        String asker = user("13911110005", 100);
        String qid = post(asker, "knowledge/app/question/ask", "description", "乙肝疫苗加强针", "integral", "20").get("questionId").getAsString();
        assertEquals(1, post(asker, "knowledge/app/like/liked", "objectId", qid, "likeType", "question").get("likeStatus").getAsInt());
        assertEquals(0, post(asker, "knowledge/app/like/liked", "objectId", qid, "likeType", "question").get("likeStatus").getAsInt());
        assertEquals(1, post(asker, "knowledge/app/collection/question", "questionId", qid).get("collectionStatus").getAsInt());
        assertEquals(1, post(asker, "knowledge/app/question/info", "questionId", qid).getAsJsonObject("question").get("collectionStatus").getAsInt());

        JsonObject found = post(null, "knowledge/app/user/expert_list", "queryKey", "狂犬", "pageNo", "1", "pageSize", "10");
        assertEquals(1, found.getAsJsonObject("paging").get("totalCount").getAsInt());
        assertEquals("failure", post(null, "knowledge/app/user/expert_info", "expertId", "1").get("status").getAsString());
    }

    private JsonObject post(String token, String path, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path).post(form.build());
        if (token != null) {
            request.header("Authorization", token);
        }
        try (okhttp3.Response response = http.newCall(request.build()).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }
}
