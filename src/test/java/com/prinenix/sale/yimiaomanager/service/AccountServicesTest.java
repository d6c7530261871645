/*
 * Runs the app's account calls through RetrofitClient against an in-process server and checks both
 * the server's answers and the token the client keeps. Each test first points RetrofitClient at a
 * freshly started server through a system property and clears any saved token. Calls go through
 * the real service interfaces. Verification codes are read straight from the server's debug
 * endpoint, so sign-up and code login can be completed without a phone.
 */
package com.prinenix.sale.yimiaomanager.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonParser;
import com.prinenix.sale.yimiaomanager.bean.TokenBean;
import com.prinenix.sale.yimiaomanager.bean.UserInfoBean;
import com.prinenix.sale.yimiaomanager.bean.UserTypeListBean;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * The account services through RetrofitClient against the server stand-in in-process: sign up,
 * log in by password and by code, user info, and an unknown token. The plain Application keeps the
 * app's start-up calls out of it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountServicesTest {

    private StubServer server;

    @Before
    public void setUp() throws IOException {
        // Passes 0 rather than a fixed port; the tests learn the address only through baseUrl.
        server = StubServer.start(0);
        // Must be set before any api() call, since RetrofitClient reads this property to pick its
        // server.
        System.setProperty(RetrofitClient.SERVER_PROPERTY, server.baseUrl());
        // Clears the token so one left by an earlier test cannot authenticate calls in this one.
        SampleApplicationLike.clearToken();
    }

    @After
    public void tearDown() {
        // Dropped so later code does not resolve to the server stopped on the next line.
        System.clearProperty(RetrofitClient.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void signUpThenLogInWithThePasswordAndFetchTheUserInfo() throws IOException {
        String phone = "13800138000";
        UserTypeListBean types = api().userTypePost("user_type").execute().body();
        // The first listed user type is reused at sign-up and later compared against the user
        // info.
        long typeId = types.getDictList().get(0).getId();
        assertEquals("success", api().checkPhone(phone).execute().body().getStatus());

        assertEquals("success", api().getCode(phone).execute().body().getStatus());
        TokenBean signUp = api().registerPost(phone, code(phone), "secret1", typeId).execute().body();
        assertEquals("success", signUp.getStatus());
        // Once the account exists, the test expects checkPhone to answer code 1004 instead of
        // success.
        assertEquals(1004, api().checkPhone(phone).execute().body().getCode());

        TokenBean login = api().loginPost(phone, "secret1").execute().body();
        assertEquals("success", login.getStatus());
        // getUserInfo is authenticated only by this saved token, so it must be stored before the
        // call.
        SampleApplicationLike.saveToken(login.getAccessToken());

        UserInfoBean info = RetrofitClient.getInstanceWithoutWindow().create(LoginAndRegisterApiService.class)
                .getUserInfo().execute().body();
        assertEquals("success", info.getStatus());
        assertEquals(typeId, info.getUser().getUserTypeId().longValue());
        assertEquals(types.getDictList().get(0).getDictName(), info.getUser().getUserType());
        assertEquals("unaudited", info.getUser().getExpertAuditStatus());
    }

    @Test
    public void logInWithACodeSetsAFirstPasswordThenSignsIn() throws IOException {
        String phone = "13900139000";
        api().getCode(phone).execute();
        TokenBean first = api().loginDynamicPost(phone, code(phone)).execute().body();
        // For a phone with no account, a code login is expected to give code 1005 rather than
        // success; the next step then sets the password.
        assertEquals(1005, first.getCode());

        TokenBean withPassword = api().registerDynamic(phone, "secret2", 127).execute().body();
        assertEquals("success", withPassword.getStatus());

        api().getCode(phone).execute();
        TokenBean again = api().loginDynamicPost(phone, code(phone)).execute().body();
        assertEquals("success", again.getStatus());
        SampleApplicationLike.saveToken(again.getAccessToken());
        // Confirms the type id 127 passed to registerDynamic is the one the server stored.
        assertEquals(127, api().getUserInfo().execute().body().getUser().getUserTypeId().intValue());
    }

    @Test
    public void anUnknownTokenEndsTheSession() throws IOException {
        SampleApplicationLike.saveToken("no-such-session");

        UserInfoBean info = api().getUserInfo().execute().body();

        assertFalse("success".equals(info.getStatus()));
        // A refused info call must also make the client drop its stored token.
        assertTrue(SampleApplicationLike.getToken().isEmpty());
    }

    @Test
    public void aShortOrWrongPasswordIsRefusedAndResetOrLogOutEndsTheSession() throws IOException {
        String phone = "13700137000";
        api().getCode(phone).execute();
        // The five-character password is refused with 1007, and the same code is then used again
        // successfully on the next line.
        assertEquals(1007, api().registerPost(phone, code(phone), "12345", 128).execute().body().getCode());
        TokenBean signUp = api().registerPost(phone, code(phone), "secret1", 128).execute().body();
        assertEquals("success", signUp.getStatus());
        assertEquals(1007, api().loginPost(phone, "secret9").execute().body().getCode());

        api().getCode(phone).execute();
        assertEquals("success", api().resetPasswordPost(phone, code(phone), "secret2").execute().body().getStatus());
        SampleApplicationLike.saveToken(signUp.getAccessToken());
        // The token issued at sign-up no longer works once the password has been reset.
        assertFalse("success".equals(api().getUserInfo().execute().body().getStatus()));

        SampleApplicationLike.saveToken(api().loginPost(phone, "secret2").execute().body().getAccessToken());
        assertEquals("success", RetrofitClient.getInstance().create(MineApiService.class).logout().execute().body().getStatus());
        assertFalse("success".equals(api().getUserInfo().execute().body().getStatus()));
        assertTrue(SampleApplicationLike.getToken().isEmpty());
    }

    private LoginAndRegisterApiService api() {
        // Builds a fresh service proxy on each call from RetrofitClient's shared instance.
        return RetrofitClient.getInstance().create(LoginAndRegisterApiService.class);
    }

    /** The code the server made, read at its debug path. */
    private String code(String phone) throws IOException {
        // Uses a plain OkHttpClient, so this request carries no app token and does not go through
        // RetrofitClient.
        Request request = new Request.Builder()
                .url(server.baseUrl() + "debug/verification_code?telephoneNumber=" + phone).build();
        // try-with-resources closes the response body once the code has been read out of its
        // verificationCode field.
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject()
                    .get("verificationCode").getAsString();
        }
    }
}
