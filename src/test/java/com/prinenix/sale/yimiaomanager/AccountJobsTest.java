/*
 * Robolectric tests that drive the account screens end to end against a StubServer started once
 * per class. They check both what the app shows (toasts, dialogs, started activities, view
 * visibility) and what the server stores (passwords, tokens, profile fields, unread counts). Each
 * test starts logged out through loggedOut. Most tests create their own user through registered or
 * signedIn with a phone number no other test uses, then step through the UI with the helpers at
 * the bottom. Every helper that acts on the UI calls AppStart.settle afterwards, so assertions see
 * the effect of queued work.
 */
package com.prinenix.sale.yimiaomanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.prinenix.sale.yimiaomanager.adapter.MainFragmentPagerAdapter;
import com.prinenix.sale.yimiaomanager.view.activity.AuthExpertActivity;
import com.prinenix.sale.yimiaomanager.view.activity.AuthNameActivity;
import com.prinenix.sale.yimiaomanager.view.activity.BindingWechatActivity;
import com.prinenix.sale.yimiaomanager.view.activity.ChangePasswordActivity;
import com.prinenix.sale.yimiaomanager.view.activity.ForgetPasswordActivity;
import com.prinenix.sale.yimiaomanager.view.activity.IdentitySelectActivity;
import com.prinenix.sale.yimiaomanager.view.activity.InputPointsActivity;
import com.prinenix.sale.yimiaomanager.view.activity.InviteActivity;
import com.prinenix.sale.yimiaomanager.view.activity.LoginActivity;
import com.prinenix.sale.yimiaomanager.view.activity.MyNotificationActivity;
import com.prinenix.sale.yimiaomanager.view.activity.MyPersonalInfoActivity;
import com.prinenix.sale.yimiaomanager.view.activity.RegisterActivity;
import com.prinenix.sale.yimiaomanager.view.activity.SetPasswordActivity;
import com.prinenix.sale.yimiaomanager.view.activity.SettingActivity;
import com.prinenix.sale.yimiaomanager.view.activity.SplashActivity;
import com.prinenix.sale.yimiaomanager.view.activity.WebAgreementActivity;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.viewmodel.AuthExpertViewModel;
import com.prinenix.sale.yimiaomanager.viewmodel.BindingWechatViewModel;
import com.prinenix.sale.yimiaomanager.viewmodel.ForgetPasswordViewModel;
import com.prinenix.sale.yimiaomanager.viewmodel.SetPasswordViewModel;
import com.prinenix.sale.yimiaomanager.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.socialize.ShareAction;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.Accounts;
import stubserver.StubServer;
import stubserver.UserArea;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * The account jobs from the app's screens against the server stand-in: log in (password, code,
 * WeChat), register, reset / set / change a password, the Mine tab by audit state, settings and log
 * out, session expiry, the agreement page, personal info, real-name and expert authentication,
 * notifications and invite.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Shared by all tests in the class and never reset between them here, which is why each test
     * uses its own phone number.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Runs before each test. Clearing SharedPreferences, the token and both audit statuses means
     * no test inherits a session or an audit state from an earlier one, whatever the order.
     */
    @Before
    public void loggedOut() {
        SPUtils.getInstance().clear();
        SampleApplicationLike.clearToken();
        SampleApplicationLike.expertAuditStatus = "unaudited";
        SampleApplicationLike.identityAuditStatus = "unaudited";
    }

    @Test
    public void logInWithThePasswordOpensTheMainScreen() throws Exception {
        // registered makes the account without signing in, so the token is empty until the login
        // below succeeds.
        Accounts.User user = registered("13811110001", "secret1");
        LoginActivity login = AppStart.launch(LoginActivity.class, null);
        type(login, R.id.editText3, user.accountNumber);
        type(login, R.id.etPassword, "secret1");
        click(login, R.id.btnLogin);

        assertStarted(MainActivity.class, login);
        // The token the app now holds must belong to this user on the server, and the static token
        // field must match getToken.
        assertSame(user, server.accounts().forToken(SampleApplicationLike.getToken()));
        assertEquals(SampleApplicationLike.getToken(), SampleApplicationLike.token);
    }

    @Test
    public void logInChecksThePhoneAndThePassword() throws Exception {
        Accounts.User user = registered("13811110002", "secret1");
        LoginActivity login = AppStart.launch(LoginActivity.class, null);
        // With both fields empty the phone check fires first. A seven-digit number then gets the
        // length message.
        click(login, R.id.btnLogin);
        assertEquals("手机号不能为空", AppStart.latestToast());
        type(login, R.id.editText3, "1381111");
        click(login, R.id.btnLogin);
        assertEquals("请输入位数正确的手机号", AppStart.latestToast());

        type(login, R.id.editText3, user.accountNumber);
        // A wrong password starts no screen and leaves the token empty.
        type(login, R.id.etPassword, "wrong-1");
        click(login, R.id.btnLogin);
        assertNull(AppStart.nextStarted(login));
        assertEquals("", SampleApplicationLike.getToken());
    }

    @Test
    public void aFirstLogInByCodeSetsAPasswordThenOpensTheMainScreen() throws Exception {
        String phone = "13811110003";
        LoginActivity login = AppStart.launch(LoginActivity.class, null);
        // Switches the form to code login, where etPassword takes the code. edRegestHq requests a
        // code, and currentCode reads what the server issued for that phone.
        click(login, R.id.tvDynamicLogin);
        type(login, R.id.editText3, phone);
        click(login, R.id.edRegestHq);
        type(login, R.id.etPassword, server.accounts().currentCode(phone));
        click(login, R.id.btnLogin);

        // A number with no account goes to SetPasswordActivity with accountNumber set, not
        // straight to the main screen.
        Intent next = assertStarted(SetPasswordActivity.class, login);
        assertEquals(phone, next.getStringExtra("accountNumber"));
        SetPasswordActivity set = (SetPasswordActivity) AppStart.follow(next);
        SetPasswordViewModel vm = vm(set, SetPasswordViewModel.class);
        vm.password1.set("secret2");
        vm.password2.set("secret2");
        // The view model's command is called directly with a null view, and settle lets the
        // request finish before the checks.
        vm.btnCompleteClick.onClick(null);
        AppStart.settle();

        assertStarted(MainActivity.class, set);
        Accounts.User user = server.accounts().find(phone);
        assertTrue(user.passwordIs("secret2"));
        assertSame(user, server.accounts().forToken(SampleApplicationLike.getToken()));
    }

    @Test
    public void weChatSignInBindsAPhone() throws Exception {
        String phone = "13811110004";
        LoginActivity login = AppStart.launch(LoginActivity.class, null);
        // WeChat is not installed under the test, so the app shows that toast and still starts
        // WXEntryActivity.
        click(login, R.id.button2);
        assertEquals("您当前没有安装微信", AppStart.latestToast());
        WXEntryActivity entry = (WXEntryActivity) AppStart.follow(assertStarted(WXEntryActivity.class, login));
        // WeChat's answer, as its SDK hands it to the callback.
        SendAuth.Resp answer = new SendAuth.Resp();
        // errCode 0 is BaseResp.ErrCode.ERR_OK, so onResp takes the success branch and hands code
        // on as uid.
        answer.errCode = 0;
        answer.code = "wx-user-1";
        entry.onResp(answer);

        Intent next = assertStarted(BindingWechatActivity.class, entry);
        assertEquals("wx-user-1", next.getStringExtra("uid"));
        BindingWechatActivity bind = (BindingWechatActivity) AppStart.follow(next);
        BindingWechatViewModel vm = vm(bind, BindingWechatViewModel.class);
        vm.phoneNum.set(phone);
        click(bind, R.id.edRegestHq);
        vm.codeStr.set(server.accounts().currentCode(phone));
        vm.password1.set("secret4");
        vm.password2.set("secret4");
        click(bind, R.id.checkbox);
        click(bind, R.id.btnRegister);

        // Registration ends in a dialog whose btn_first_experience leads on to MainActivity here,
        // whereas after RegisterActivity the same button leads back to LoginActivity.
        tapId(R.id.btn_first_experience);
        assertStarted(MainActivity.class, bind);
        Accounts.User user = server.accounts().find(phone);
        assertTrue(user.passwordIs("secret4"));
        assertSame(user, server.accounts().forToken(SampleApplicationLike.getToken()));
        assertEquals(SampleApplicationLike.getToken(), SampleApplicationLike.token);
    }

    @Test
    public void registerFromLogInThenGoBackToLogIn() throws Exception {
        String phone = "13811110005";
        LoginActivity login = AppStart.launch(LoginActivity.class, null);
        click(login, R.id.tvRegistor);
        RegisterActivity register = (RegisterActivity) AppStart.follow(assertStarted(RegisterActivity.class, login));
        type(register, R.id.editPhoneNum, phone);
        click(register, R.id.edRegestHq);
        type(register, R.id.editText4, server.accounts().currentCode(phone));
        type(register, R.id.editText6, "secret5");
        type(register, R.id.editText5, "secret5");
        click(register, R.id.checkbox);
        click(register, R.id.btnRegister);

        tapId(R.id.btn_first_experience);
        assertStarted(LoginActivity.class, register);
        Accounts.User user = server.accounts().find(phone);
        assertTrue(user.passwordIs("secret5"));
        // Registering through the form stores user type 128, the same value the registered helper
        // sends.
        assertEquals(Integer.valueOf(128), user.userTypeId);
    }

    @Test
    public void registerRefusesATakenNumberAndUnequalPasswords() throws Exception {
        Accounts.User taken = registered("13811110006", "secret1");
        RegisterActivity register = AppStart.launch(RegisterActivity.class, null);
        type(register, R.id.editPhoneNum, taken.accountNumber);
        // tipRegistered reacts while the number is typed, before any submit: it is shown for a
        // taken number and hidden again for a free one.
        assertTrue(register.findViewById(R.id.tipRegistered).isShown());

        type(register, R.id.editPhoneNum, "13811110007");
        assertFalse(register.findViewById(R.id.tipRegistered).isShown());
        type(register, R.id.editText4, "123456");
        type(register, R.id.editText6, "secret5");
        type(register, R.id.editText5, "secret6");
        // The password mismatch is refused with a toast, and no account exists for the new number
        // afterwards.
        click(register, R.id.btnRegister);
        assertEquals("两次输入的密码不一致", AppStart.latestToast());
        assertNull(server.accounts().find("13811110007"));
    }

    @Test
    public void theRegisterScreenOpensWhenTheServerAnswersWithAnHttpError() {
        // the stand-in under a path it does not serve: every call is answered 404
        System.setProperty(StubServer.SERVER_PROPERTY, server.baseUrl() + "gone/");
        // finally restores the base URL even when an assertion fails, because the property is
        // process-wide and later tests need the working server.
        try {
            RegisterActivity register = AppStart.launch(RegisterActivity.class, null);
            // The screen has to survive the error answer: it stays open and identityStr keeps its
            // empty value.
            assertFalse(register.isFinishing());
            assertEquals("", vm(register, com.prinenix.sale.yimiaomanager.viewmodel.RegisterViewModel.class).identityStr.get());
        } finally {
            System.setProperty(StubServer.SERVER_PROPERTY, server.baseUrl());
        }
    }

    @Test
    public void aForgottenPasswordIsReset() throws Exception {
        Accounts.User user = registered("13811110008", "secret1");
        LoginActivity login = AppStart.launch(LoginActivity.class, null);
        click(login, R.id.textView39);
        ForgetPasswordActivity forget = (ForgetPasswordActivity) AppStart.follow(assertStarted(ForgetPasswordActivity.class, login));
        ForgetPasswordViewModel vm = vm(forget, ForgetPasswordViewModel.class);
        vm.phoneNum.set(user.accountNumber);
        click(forget, R.id.edRegestHq);
        vm.codeStr.set(server.accounts().currentCode(user.accountNumber));
        vm.password1.set("secret7");
        vm.password2.set("secret7");
        vm.btnCompleteClick.onClick(null);
        AppStart.settle();

        assertEquals("重置密码成功", AppStart.latestToast());
        // Success shows the toast, finishes the screen and changes the stored password.
        assertTrue(forget.isFinishing());
        assertTrue(user.passwordIs("secret7"));
    }

    @Test
    public void mineTabShowsTheUserCardByAuditState() {
        Accounts.User user = signedIn("13811110009");
        user.profile.put("company", "南海区疾控中心");
        user.profile.put("department", "免疫规划科");
        // For a signed-in user with no audit yet, needRegisLayout is shown and the logged-out card
        // unLoginLayout is hidden.
        View mine = mineTab(AppStart.launch(MainActivity.class, null));
        assertTrue(mine.findViewById(R.id.needRegisLayout).isShown());
        assertFalse(mine.findViewById(R.id.unLoginLayout).isShown());

        // The profile is changed directly on the server, and refresh makes the tab reload it; each
        // state below follows the same pattern.
        user.profile.put("expertAuditStatus", "pending");
        refresh();
        assertEquals("审核中...", text(mine, R.id.tvUserState));

        user.profile.put("expertAuditStatus", "passed");
        refresh();
        assertTrue(mine.findViewById(R.id.ivExpertSign).isShown());
        // The hospital line joins company and department with one space.
        assertEquals("南海区疾控中心 免疫规划科", text(mine, R.id.tvUserHospital));
        // A passed expert with no answer price set is asked for it in a dialog.
        assertTrue("asks for the points an answer costs", dialogTexts().contains("您回答问题的苗币数，还没有设置，请设置！"));

        user.profile.put("expertAuditStatus", "not_passed");
        refresh();
        assertEquals("未通过", text(mine, R.id.tvUserState));
    }

    @Test
    public void settingsLogOutEndsTheSessionAndMineShowsTheLogInCard() throws Exception {
        signedIn("13811110010");
        String token = SampleApplicationLike.getToken();
        MainActivity main = AppStart.launch(MainActivity.class, null);
        View mine = mineTab(main);
        mine.findViewById(R.id.ivSetup).performClick();
        SettingActivity settings = (SettingActivity) AppStart.follow(assertStarted(SettingActivity.class, main));
        click(settings, R.id.textExit);
        // textExit asks for confirmation, and btn_pos in that dialog confirms it.
        tapId(R.id.btn_pos);

        assertTrue(settings.isFinishing());
        assertEquals("", SampleApplicationLike.getToken());
        // The old token is gone on the server as well as in the app, and the Mine tab, still the
        // same view, now shows the logged-out card.
        assertNull(server.accounts().forToken(token));
        assertTrue(mine.findViewById(R.id.unLoginLayout).isShown());
    }

    @Test
    public void changePasswordFromSettings() throws Exception {
        Accounts.User user = signedIn("13811110011");
        SettingActivity settings = AppStart.launch(SettingActivity.class, null);
        click(settings, R.id.textChangePasswd);
        ChangePasswordActivity change = (ChangePasswordActivity) AppStart.follow(assertStarted(ChangePasswordActivity.class, settings));
        type(change, R.id.editPassword, "newpass1");
        type(change, R.id.editPassword2, "newpass2");
        // textRight submits. The first try with different passwords is refused with a toast before
        // the matching retry.
        click(change, R.id.textRight);
        assertEquals("两次输入密码不一致", AppStart.latestToast());
        type(change, R.id.editPassword2, "newpass1");
        click(change, R.id.textRight);

        assertEquals("密码修改成功", AppStart.latestToast());
        assertTrue(change.isFinishing());
        assertTrue(user.passwordIs("newpass1"));
    }

    @Test
    public void anExpiredSessionAsksToLogInAgain() throws Exception {
        Accounts.User user = signedIn("13811110012");
        // Only the server forgets the session here. After MyNotificationActivity launches, the app
        // has dropped its token and shows the log-in prompt.
        server.accounts().endSessions(user);
        MyNotificationActivity notices = AppStart.launch(MyNotificationActivity.class, null);

        assertEquals("", SampleApplicationLike.getToken());
        assertTrue(dialogTexts().contains("您还未登录或登录已失效，请先登录"));
        tapText("去登录");
        assertStarted(LoginActivity.class, notices);
    }

    @Test
    public void theMainScreenAsksToLogInAgainAtTheNextExpiry() throws Exception {
        signedIn("13811110030");
        MainActivity main = AppStart.launch(MainActivity.class, null);
        // Matches only a showing dialog built on the main activity. A dialog's context is a
        // ContextWrapper around the activity, so its base context is compared with main.
        java.util.function.Predicate<Dialog> mainPrompt = d -> d.isShowing()
                && ((android.content.ContextWrapper) d.getContext()).getBaseContext() == main;
        // 1008 on the bus is what MyIntercepter posts for an expired session.
        RxBus.getDefault().post(1008);
        AppStart.settle();
        Dialog prompt = ShadowDialog.getShownDialogs().stream().filter(mainPrompt).findFirst().orElse(null);
        // The failure message lists the texts of all showing dialogs, to show what appeared
        // instead.
        assertNotNull(dialogTexts().toString(), prompt);
        prompt.findViewById(R.id.btn_pos).performClick();
        AppStart.settle();
        assertStarted(LoginActivity.class, main);
        // After the tap, the main screen's prompt is closed.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(mainPrompt));

        // Signing in again and posting a second expiry must bring the prompt back, so the first
        // prompt does not block later ones.
        signedIn("13811110030");
        RxBus.getDefault().post(1008);
        AppStart.settle();
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(mainPrompt));
    }

    @Test
    public void thePrivacyPromptOpensTheAgreementPage() throws Exception {
        SplashActivity splash = AppStart.launch(SplashActivity.class, null);
        // tvAgreement is tapped in the privacy dialog that the splash screen shows.
        tapId(R.id.tvAgreement);
        Activity page = AppStart.follow(assertStarted(WebAgreementActivity.class, splash));
        // The agreement page's title must be the start_privacy_title string.
        assertEquals(page.getString(R.string.start_privacy_title), text(page.getWindow().getDecorView(), R.id.tv_title));
    }

    @Test
    public void personalInfoIsEditedWithTheAddressPicker() throws Exception {
        Accounts.User user = signedIn("13811110013");
        MyPersonalInfoActivity info = AppStart.launch(MyPersonalInfoActivity.class, null);
        click(info, R.id.textRight);
        type(info, R.id.editUserName, "小苗");
        click(info, R.id.areaLayout);
        // Accepting the address picker with 确定 and no scrolling yields 广东省 and 南海区, as asserted
        // below.
        tapText("确定");
        click(info, R.id.btnSave);

        assertEquals("个人信息修改成功", AppStart.latestToast());
        assertEquals("小苗", user.profile.get("userName"));
        assertEquals("广东省", user.profile.get("provinceName"));
        assertEquals("南海区", user.profile.get("areaName"));
    }

    @Test
    public void realNameAuthenticationFromMineWaitsForTheAudit() throws Exception {
        Accounts.User user = signedIn("13811110014");
        MainActivity main = AppStart.launch(MainActivity.class, null);
        // iv_head3 on the Mine tab leads to the identity choice.
        mineTab(main).findViewById(R.id.iv_head3).performClick();
        AppStart.settle();
        IdentitySelectActivity select = (IdentitySelectActivity) AppStart.follow(assertStarted(IdentitySelectActivity.class, main));
        click(select, R.id.identityCdc);
        Intent next = assertStarted(AuthNameActivity.class, select);
        // The index extra carries the chosen identity: identityCdc gives 1, while the
        // rejected-identity test below expects 0.
        assertEquals(1, next.getIntExtra("index", -1));
        AuthNameActivity auth = (AuthNameActivity) AppStart.follow(next);

        type(auth, R.id.textName, "王小苗");
        click(auth, R.id.layoutGender);
        tapText("女");
        click(auth, R.id.layoutCompanyArea);
        tapText("确定");
        type(auth, R.id.textUnit, "南海区疾控中心");
        click(auth, R.id.layoutOffice);
        tapText("免疫规划科");
        click(auth, R.id.layoutIsLeader);
        tapText("否");
        click(auth, R.id.layoutJobTitle);
        tapText("主治医师");
        // Each choice row opens a dialog, and tapText picks the entry by its label. The picture is
        // supplied by pickPicture, not by a real picker.
        pickPicture(auth, R.id.ivFrontCert, "work-permit.png");
        click(auth, R.id.btnConfirm);

        assertEquals("pending", user.profile.get("identityAuditStatus"));
        assertEquals("王小苗", user.profile.get("trueName"));
        assertEquals("免疫规划科", user.profile.get("cdcDepartment"));
        // Real-name submission leaves user type 128 unchanged and stores an uploaded work permit
        // URL.
        assertEquals(Integer.valueOf(128), user.userTypeId);
        assertNotNull(user.profile.get("workPermitUrl"));
    }

    @Test
    public void aRejectedIdentityWithNoStoredUserTypeOpensTheIdentityChoice() throws Exception {
        signedIn("13811110041");
        SampleApplicationLike.identityAuditStatus = "not_passed";
        SettingActivity settings = AppStart.launch(SettingActivity.class, null);
        // passIdentityAuth returns false for a not_passed status and puts up a dialog whose
        // btn_pos leads to the identity choice.
        assertFalse(com.prinenix.sale.yimiaomanager.utils.CommonUtil.passIdentityAuth(settings));
        tapId(R.id.btn_pos);
        Intent next = assertStarted(IdentitySelectActivity.class, settings);
        // With no user type stored, the choice opens at index 0.
        assertEquals(0, next.getIntExtra("index", -1));
    }

    @Test
    public void expertCertificationIsSubmittedThenAudited() throws Exception {
        Accounts.User user = signedIn("13811110015");
        // These extras mark a new certification: isUpdate false and expertId 0.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthExpertActivity.class)
                .putExtra("isUpdate", false).putExtra("expertId", 0);
        AuthExpertActivity auth = AppStart.launch(AuthExpertActivity.class, intent);
        AuthExpertViewModel vm = vm(auth, AuthExpertViewModel.class);
        vm.textName.set("李专家");
        vm.textUnit.set("南海区人民医院");
        vm.textPosition.set("主任医师");
        vm.textOffice.set("儿科");
        vm.textIntroduction.set("从事儿童预防接种与疫苗不良反应处置二十余年，擅长答疑。");
        vm.textNeedCoin.set("50");
        click(auth, R.id.layoutArea);
        tapText("确定");
        click(auth, R.id.identityLayout);
        tapText("临床医生");
        click(auth, R.id.layoutIsLeader);
        tapText("是");
        click(auth, R.id.cbChild);
        pickPicture(auth, R.id.ivFrontCert, "id-front.png");
        click(auth, R.id.btnConfirm);
        // A price of 50 is refused with the minimum-100 toast and the status stays unaudited; the
        // retry with 120 passes this check.
        assertEquals("向您咨询所需苗币不能低于100", AppStart.latestToast());
        assertEquals("unaudited", user.profile.get("expertAuditStatus"));

        vm.textNeedCoin.set("120");
        click(auth, R.id.btnConfirm);
        assertEquals("pending", user.profile.get("expertAuditStatus"));
        assertEquals(120, user.profile.get("requiredIntegral"));
        // After submission the server stores user type 1292, and requiredIntegral holds the price
        // as a number.
        assertEquals(Integer.valueOf(1292), user.userTypeId);
        assertNotNull(user.profile.get("idFrontUrl"));

        // The operator passes it; the expert is told.
        audit(user, "expert", "passed");
        assertEquals("passed", user.profile.get("expertAuditStatus"));
        // Passing the audit adds exactly one unread notice.
        assertEquals(1, server.accounts().info(user).get("noticeUnreadNumber"));
    }

    @Test
    public void notificationsAreListedOpenedReadAndDeleted() throws Exception {
        Accounts.User user = signedIn("13811110016");
        UserArea notices = server.area(UserArea.class);
        // Three notices are made on the server; the last one made is the newest and is listed
        // first.
        notices.notify(user, "new_answer", 7, "您的问题有了新回答", Collections.singletonMap("questionId", 7));
        notices.notify(user, "news_audit_passed", 3, "您的文章已通过审核", Collections.singletonMap("newsId", 3));
        notices.notify(user, "expert_audit_passed", user.id, "专家认证审核已通过", null);
        MainActivity main = AppStart.launch(MainActivity.class, null);
        mineTab(main).findViewById(R.id.layout_my_notification).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        // Masking with 0xffff keeps the low 16 bits. FragmentActivity keeps the caller's request
        // code there when a fragment starts the activity, and the bits above can carry the
        // fragment's index.
        assertEquals(2000, opened.requestCode & 0xffff);
        MyNotificationActivity list = (MyNotificationActivity) AppStart.follow(opened.intent);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(3, rows.getAdapter().getItemCount());

        // The newest: the audit notice opens the points setting.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutItem).performClick();
        AppStart.settle();
        assertStarted(InputPointsActivity.class, list);
        // Opening one notice marks only that notice read: 3 unread become 2.
        assertEquals(2, server.accounts().info(user).get("noticeUnreadNumber"));

        // textRight marks all notices read and sets the screen's result code to 2000.
        click(list, R.id.textRight);
        assertEquals(0, server.accounts().info(user).get("noticeUnreadNumber"));
        assertEquals(2000, shadowOf(list).getResultCode());

        // The swipe menu is opened through SwipeRecyclerView's own API, and settle lets the menu
        // finish opening.
        RecyclerView.ViewHolder second = rows.findViewHolderForAdapterPosition(1);
        ((com.yanzhenjie.recyclerview.SwipeRecyclerView) rows).smoothOpenRightMenu(1);
        AppStart.settle();
        View delete = findText(second.itemView, "删除");
        // The 删除 label can sit inside the clickable menu item, so the loop climbs parents until it
        // reaches one with a click listener.
        while (!delete.hasOnClickListeners()) {
            delete = (View) delete.getParent();
        }
        delete.performClick();
        AppStart.settle();
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void inviteSharesTheInviteImage() throws Exception {
        signedIn("13811110017");
        MainActivity main = AppStart.launch(MainActivity.class, null);
        mineTab(main).findViewById(R.id.layout_my_invite).performClick();
        InviteActivity invite = (InviteActivity) AppStart.follow(assertStarted(InviteActivity.class, main));
        // Cleared first, so a non-null value afterwards can only come from this share.
        ShareAction.lastShared = null;
        click(invite, R.id.btnInvite);
        // The share panel lists its targets by label, and 微信 is tapped.
        tapText("微信");
        assertNotNull(ShareAction.lastShared);
    }

    @Test
    public void mineAppointmentRowOpensTheAppointmentLogIn() {
        signedIn("13811110042");
        MainActivity main = AppStart.launch(MainActivity.class, null);
        View row = mineTab(main).findViewById(R.id.layout_my_appointment);
        // The appointment row is visible for a signed-in user.
        assertTrue(row.isShown());
        row.performClick();
        AppStart.settle();
        assertStarted(com.prinenix.sale.yimiaomanager.view.activity.BindingAppointmentActivity.class, main);
    }

    // ---- helpers ----

    /** A registered account (signed up through the app's service with the server's code), not signed in. */
    private static Accounts.User registered(String phone, String password) throws Exception {
        // Uses the app's own Retrofit service without a window, so no screen or dialog is
        // involved. getCode first makes the server issue a code, which currentCode then reads for
        // registerPost with user type 128. Any status other than success fails the test here.
        com.prinenix.sale.yimiaomanager.service.LoginAndRegisterApiService api =
                com.prinenix.sale.yimiaomanager.utils.RetrofitClient.getInstanceWithoutWindow()
                        .create(com.prinenix.sale.yimiaomanager.service.LoginAndRegisterApiService.class);
        api.getCode(phone).execute();
        assertEquals("success", api.registerPost(phone, server.accounts().currentCode(phone), password, 128)
                .execute().body().getStatus());
        return server.accounts().find(phone);
    }

    /** A user signed in in the app. */
    private static Accounts.User signedIn(String phone) {
        return AppStart.signIn(server, phone);
    }

    /**
     * Calls the server's debug/audit endpoint with a plain OkHttpClient, outside the app.
     * try-with-resources closes the response, and a body without success fails the test. For
     * example, kind expert with result passed sets expertAuditStatus to passed, as the expert test
     * checks.
     */
    private static void audit(Accounts.User user, String kind, String result) throws Exception {
        okhttp3.Request request = new okhttp3.Request.Builder().url(server.baseUrl()
                + "debug/audit?userId=" + user.id + "&kind=" + kind + "&result=" + result).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string().contains("success"));
        }
    }

    private static View mineTab(MainActivity main) {
        // Clicking the tab and settling lets the pager show it. getFragment(4) is the fragment at
        // position 4 of MainFragmentPagerAdapter, and its root view is returned so tests can keep
        // checking the same view.
        main.itemMine.performClick();
        AppStart.settle();
        return ((MainFragmentPagerAdapter) main.fragmentViewPager.getAdapter()).getFragment(4).getView();
    }

    /** What brings the Mine tab's user card up to date (a profile change posts it). */
    private static void refresh() {
        RxBus.getDefault().post("refresh");
        AppStart.settle();
    }

    private static <T extends ViewModel> T vm(Activity activity, Class<T> type) {
        // ViewModelProviders returns the instance already kept for that class in the activity's
        // ViewModelStore, creating one only if none exists. The test therefore changes the same
        // model the screen is bound to.
        return ViewModelProviders.of((FragmentActivity) activity).get(type);
    }

    /**
     * setText fires the EditText's text watchers, and settle lets whatever they start finish, as
     * with the registration tip.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        AppStart.settle();
    }

    private static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // A missing id fails here with an assertion instead of a NullPointerException on the
        // click.
        assertNotNull(view);
        view.performClick();
        AppStart.settle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Intent assertStarted(Class<? extends Activity> type, Activity from) {
        // The started class is compared by its full name from the intent's component. A null
        // intent fails with the wanted class named.
        Intent next = AppStart.nextStarted(from);
        assertNotNull("nothing started, wanted " + type.getSimpleName(), next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Picks a picture the test made, as the picture picker hands it back to the screen. */
    private static void pickPicture(Activity activity, int id, String name) throws Exception {
        // Permissions are granted first so the screen goes straight to the picker, whose
        // for-result intent is captured instead of opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(activity, id);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("the picture picker is opened", picker);
        // A few fixed bytes are written to a file in the activity's cache directory. Its path
        // comes back through PictureSelector.putIntentResult as a one-item selection with
        // RESULT_OK.
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        List<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));
        AppStart.settle();
    }

    private static List<Dialog> showingDialogs() {
        List<Dialog> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                // Inserting at 0 reverses the order ShadowDialog reports, so the most recently
                // shown dialog comes first and tapId and tapText try it before older ones.
                // Dismissed dialogs are skipped.
                out.add(0, d);
            }
        }
        return out;
    }

    private static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        for (Dialog d : showingDialogs()) {
            for (String line : AppStart.visibleTexts(d.getWindow().getDecorView())) {
                // Keeps only the text after the first ': ' of each line visibleTexts returns,
                // which is what the tests compare with the app's messages.
                out.add(line.substring(line.indexOf(": ") + 2));
            }
        }
        return out;
    }

    /** Taps the view of that id in the showing dialog on top that has one. */
    private static void tapId(int id) {
        for (Dialog d : showingDialogs()) {
            View v = d.getWindow().getDecorView().findViewById(id);
            if (v != null) {
                v.performClick();
                AppStart.settle();
                return;
            }
        }
        // No match in any showing dialog fails the test and names the id.
        throw new AssertionError("no showing dialog has the view " + id);
    }

    /** Taps the text in the showing dialog on top that has it. */
    private static void tapText(String text) {
        for (Dialog d : showingDialogs()) {
            View v = findText(d.getWindow().getDecorView(), text);
            if (v != null) {
                // A ListView row reacts to performItemClick, not to a click on the row view, so
                // the row's position and item id are looked up and passed.
                if (v.getParent() instanceof ListView) {
                    ListView list = (ListView) v.getParent();
                    int position = list.getPositionForView(v);
                    list.performItemClick(v, position, list.getItemIdAtPosition(position));
                } else {
                    v.performClick();
                }
                AppStart.settle();
                return;
            }
        }
        // The failure lists what the showing dialogs do contain.
        throw new AssertionError("no showing dialog shows " + text + ": " + dialogTexts());
    }

    private static View findText(View root, String text) {
        // contentEquals compares the characters of the TextView's CharSequence, so styled text
        // with the same characters also matches. The search is depth-first and returns the first
        // match in child order, or null.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
