package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The rules of the server stand-in that the account jobs rest on, over plain HTTP. */
public class StubServerTest {

    private static final String PHONE = "13800138000";

    private final OkHttpClient http = new OkHttpClient();
    private StubServer server;

    @Before
    public void setUp() throws IOException {
        server = StubServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void verificationCodeIsMadePerPhoneAndReadAtTheDebugPath() throws IOException {
        assertEquals(1003, post(null, "knowledge/app/verification_code/", "telephoneNumber", "12345").get("code").getAsInt());
        assertEquals(1006, post(null, "debug/verification_code", "telephoneNumber", PHONE).get("code").getAsInt());

        assertOk(post(null, "knowledge/app/verification_code/", "telephoneNumber", PHONE));
        assertOk(post(null, "knowledge/app/verification_code/", "telephoneNumber", "13900139000"));
        String first = code(PHONE);
        assertTrue(first.matches("\\d{6}"));
        assertEquals(first, server.accounts().currentCode(PHONE));
        assertTrue(code("13900139000").matches("\\d{6}"));
    }

    @Test
    public void signUpChecksItsFieldsBeforeUsingTheCode() throws IOException {
        post(null, "knowledge/app/verification_code/", "telephoneNumber", PHONE);
        String code = code(PHONE);

        assertEquals(1007, signUp(PHONE, code, "12345", "128").get("code").getAsInt());
        assertEquals(1006, signUp(PHONE, "", "secret1", "128").get("code").getAsInt());
        assertEquals(1028, signUp(PHONE, code, "secret1", "4711").get("code").getAsInt());
        assertEquals(1003, signUp("1380013800", code, "secret1", "128").get("code").getAsInt());

        assertOk(signUp(PHONE, code, "secret1", "128"));
        assertEquals(1004, signUp(PHONE, code, "secret1", "128").get("code").getAsInt());
        assertEquals(1004, post(null, "knowledge/app/user/validate_account_number", "accountNumber", PHONE).get("code").getAsInt());
    }

    @Test
    public void passwordLogInNeedsAKnownNumberAndItsPassword() throws IOException {
        register(PHONE, "secret1");

        assertEquals(1007, post(null, "knowledge/app/user/login", "accountNumber", PHONE, "password", "secret2").get("code").getAsInt());
        assertEquals(1005, post(null, "knowledge/app/user/login", "accountNumber", "13900139000", "password", "secret1").get("code").getAsInt());
        assertOk(post(null, "knowledge/app/user/login", "accountNumber", PHONE, "password", "secret1"));
    }

    @Test
    public void codeLogInOfANewNumberAsksForAFirstPassword() throws IOException {
        assertEquals(1005, post(null, "knowledge/app/user/signup_2", "accountNumber", PHONE, "password", "secret1", "userTypeId", "127").get("code").getAsInt());
        post(null, "knowledge/app/verification_code/", "telephoneNumber", PHONE);
        assertEquals(1006, post(null, "knowledge/app/user/dynamic_login_2", "accountNumber", PHONE, "verificationCode", "000000").get("code").getAsInt());
        assertEquals(1005, post(null, "knowledge/app/user/dynamic_login_2", "accountNumber", PHONE, "verificationCode", code(PHONE)).get("code").getAsInt());

        assertOk(post(null, "knowledge/app/user/signup_2", "accountNumber", PHONE, "password", "secret1", "userTypeId", "127"));
        assertEquals(1004, post(null, "knowledge/app/user/signup_2", "accountNumber", PHONE, "password", "secret1", "userTypeId", "127").get("code").getAsInt());
        assertOk(post(null, "knowledge/app/user/login", "accountNumber", PHONE, "password", "secret1"));
    }

    @Test
    public void userCallsNeedALiveToken() throws IOException {
        String token = register(PHONE, "secret1");

        assertEquals(1008, post(null, "knowledge/app/user/info").get("code").getAsInt());
        assertEquals(1008, post("no-such-token", "knowledge/app/user/info").get("code").getAsInt());
        JsonObject info = post(token, "knowledge/app/user/info");
        assertOk(info);
        assertEquals(PHONE, info.getAsJsonObject("user").get("accountNumber").getAsString());
        assertEquals("疾控中心医生", info.getAsJsonObject("user").get("userType").getAsString());

        post(null, "knowledge/app/verification_code/", "telephoneNumber", PHONE);
        assertOk(post(null, "knowledge/app/user/reset_password", "accountNumber", PHONE, "verificationCode", code(PHONE), "password", "secret2"));
        assertEquals(1008, post(token, "knowledge/app/user/info").get("code").getAsInt());

        String second = post(null, "knowledge/app/user/login", "accountNumber", PHONE, "password", "secret2").get("accessToken").getAsString();
        assertOk(post(second, "knowledge/app/appointment/logout"));
        assertEquals(1008, post(second, "knowledge/app/user/info").get("code").getAsInt());
    }

    @Test
    public void multipartAndJsonBodiesReachTheHandler() throws IOException {
        String token = register(PHONE, "secret1");
        server.anyone("test/echo", req -> Reply.ok()
                .with("userName", req.get("userName"))
                .with("file", req.file("profile") == null ? null : req.file("profile").filename + ":" + req.file("profile").bytes.length)
                .with("token", req.get("token") != null ? req.get("token") : req.json().has("token") ? req.json().get("token").getAsString() : null)
                .with("user", req.user() == null ? null : req.user().accountNumber));

        MultipartBody multipart = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addPart(Headers.of("Content-Disposition", "form-data; name=\"Authorization\""),
                        RequestBody.create(MediaType.parse("multipart/form-data"), token))
                .addFormDataPart("userName", "小明")
                .addPart(Headers.of("Content-Disposition", "form-data; name=\"profile\";filename=\"profile.png\""),
                        RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3}))
                .build();
        JsonObject echo = send(new Request.Builder().url(server.baseUrl() + "test/echo").post(multipart).build());
        assertEquals("小明", echo.get("userName").getAsString());
        assertEquals("profile.png:3", echo.get("file").getAsString());
        assertEquals(PHONE, echo.get("user").getAsString());

        RequestBody json = RequestBody.create(MediaType.parse("application/json"), "{\"token\":\"abc\"}");
        assertEquals("abc", send(new Request.Builder().url(server.baseUrl() + "test/echo").post(json).build()).get("token").getAsString());
    }

    @Test
    public void dictionariesComeAsTreesByTypeAndByCategory() throws IOException {
        JsonArray types = post(null, "knowledge/common/dict/dict_by_type", "dictType", "user_type").getAsJsonArray("dictList");
        assertEquals(128, types.get(0).getAsJsonObject().get("id").getAsInt());

        JsonArray departments = post(null, "knowledge/common/dict/dict_by_type", "dictType", "identity_cdc_department").getAsJsonArray("dictList");
        assertEquals(1, departments.size());
        assertTrue(departments.get(0).getAsJsonObject().getAsJsonArray("children").size() > 0);

        JsonArray jobs = post(null, "knowledge/common/dict/dict_by_category", "dictCategory", "identity_vendor_job").getAsJsonArray("dictList");
        JsonObject firstDepartment = jobs.get(0).getAsJsonObject().getAsJsonArray("children").get(0).getAsJsonObject();
        assertTrue(firstDepartment.getAsJsonArray("children").size() > 0);

        assertEquals(1002, post(null, "knowledge/common/dict/dict_by_type", "dictType", "no_such_type").get("code").getAsInt());
    }

    @Test
    public void pagingCutsTheListIntoPages() {
        List<Integer> all = new ArrayList<>();
        for (int i = 0; i < 25; i++) {
            all.add(i);
        }
        Reply.Obj third = Reply.page(all, 3, 10);
        assertEquals(25, third.get("totalCount"));
        assertEquals(3, third.get("totalPage"));
        assertEquals(5, ((List<?>) third.get("pagedList")).size());
        assertEquals(0, ((List<?>) Reply.page(all, 4, 10).get("pagedList")).size());
    }

    private String register(String phone, String password) throws IOException {
        post(null, "knowledge/app/verification_code/", "telephoneNumber", phone);
        JsonObject reply = signUp(phone, code(phone), password, "128");
        assertOk(reply);
        return reply.get("accessToken").getAsString();
    }

    private JsonObject signUp(String phone, String code, String password, String userTypeId) throws IOException {
        return post(null, "knowledge/app/user/signup", "accountNumber", phone, "verificationCode", code,
                "password", password, "userTypeId", userTypeId);
    }

    private String code(String phone) throws IOException {
        return send(new Request.Builder().url(server.baseUrl() + "debug/verification_code?telephoneNumber=" + phone).build())
                .get("verificationCode").getAsString();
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
        return send(request.build());
    }

    private JsonObject send(Request request) throws IOException {
        try (okhttp3.Response response = http.newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }

    private static void assertOk(JsonObject reply) {
        assertEquals(reply.toString(), "success", reply.get("status").getAsString());
    }
}
