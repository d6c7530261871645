/*
 * Robolectric tests that drive the wallet, coin, recharge, withdrawal and bank-card screens
 * against a StubServer that starts once for the whole class and is stopped after the last test.
 * Before each test, signIn creates a new account with the next unused phone number, so server-side
 * balances and records never carry over between tests. Each test either seeds data through the
 * server's WalletArea and then opens a screen, or works a screen and then reads the resulting
 * state back from user.profile. The helpers click, byText and texts carry the shared mechanics:
 * tap then AppStart.settle, find views that have no id, and dump the visible text as an assertion
 * message.
 */
package com.prinenix.sale.yimiaomanager.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.prinenix.sale.yimiaomanager.AppStart;
import com.prinenix.sale.yimiaomanager.MainActivity;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.activity.AccountBalanceActivity;
import com.prinenix.sale.yimiaomanager.view.activity.AccountCashActivity;
import com.prinenix.sale.yimiaomanager.view.activity.AccountDetailActivity;
import com.prinenix.sale.yimiaomanager.view.activity.BindingCardActivity;
import com.prinenix.sale.yimiaomanager.view.activity.ChooseBankCardActivity;
import com.prinenix.sale.yimiaomanager.view.activity.InputPointsActivity;
import com.prinenix.sale.yimiaomanager.view.activity.PointsDetailActivity;
import com.prinenix.sale.yimiaomanager.view.activity.RechargeActivity;
import com.prinenix.sale.yimiaomanager.view.activity.WithdrawActivity;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicLong;

import stubserver.Accounts;
import stubserver.StubServer;
import stubserver.WalletArea;

/** Wallet and coins: the screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    /**
     * Static so the counter outlives the per-test instances JUnit creates; getAndIncrement gives
     * 13700000001, then 13700000002 and so on, one distinct account per test.
     */
    private static final AtomicLong PHONES = new AtomicLong(13700000001L);
    /**
     * Shared by every test in the class and set once in startServer, so tests must not depend on a
     * server that no other test has touched.
     */
    private static StubServer server;
    private Accounts.User user;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** A fresh user, signed in in the app. */
    @Before
    public void signIn() {
        // The returned user is the handle later tests use to seed data (wallet().credit,
        // changeIntegral) and to inspect server-side results through user.profile.
        user = AppStart.signIn(server, String.valueOf(PHONES.getAndIncrement()));
        // identityAuditStatus is a static field, so a value set during one test would otherwise
        // leak into the next; every test starts from "unaudited".
        SampleApplicationLike.identityAuditStatus = "unaudited";
    }

    private WalletArea wallet() {
        return server.area(WalletArea.class);
    }

    private static Intent intent(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /**
     * The joined text serves both as the thing searched with contains and as the failure message,
     * so a failed assertion prints everything the screen showed.
     */
    private static String texts(Activity activity) {
        return String.join("\n", AppStart.visibleTexts(activity.getWindow().getDecorView()));
    }

    /** Binds card 6222000012345678 through BindingCardActivity with the SMS code the server sent. */
    private void bindCardOnServer() {
        // Fills the form with the fixed card holder, bank and phone 13800138000, taps edRegestHq,
        // then types the code the server currently holds for that phone, so the bind succeeds on
        // the server.
        BindingCardActivity screen = AppStart.launch(BindingCardActivity.class, intent(BindingCardActivity.class));
        fillCard(screen, "6222000012345678");
        click(screen.findViewById(R.id.edRegestHq));
        ((EditText) screen.findViewById(R.id.editMsgCode)).setText(server.accounts().currentCode("13800138000"));
        click(confirm(screen));
    }

    private static void click(View view) {
        // Every tap in these tests goes through here, so AppStart.settle always runs before the
        // test inspects toasts, dialogs, started intents or server state.
        view.performClick();
        AppStart.settle();
    }

    /** The confirm button of the card form (it has no id). */
    private static View confirm(Activity screen) {
        // Found by its label text because the button has no id; byText returns null if the label
        // changes, and the click then fails on null.
        return byText(screen.getWindow().getDecorView(), "确认绑定");
    }

    private static View byText(View view, String text) {
        // contentEquals accepts any CharSequence, so styled text in a TextView still matches a
        // plain String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Depth-first search in child order: the first matching view wins, and null comes back
        // only once the whole subtree has been searched.
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = byText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void fillCard(Activity screen, String number) {
        ((EditText) screen.findViewById(R.id.editCardHolder)).setText("张三");
        ((EditText) screen.findViewById(R.id.editCardNum)).setText(number);
        ((EditText) screen.findViewById(R.id.editOpenBank)).setText("建设银行");
        ((EditText) screen.findViewById(R.id.editPhoneNum)).setText("13800138000");
    }

    /** The main screen's Mine page, then one of its entries, followed to the screen it starts. */
    private static Activity fromMine(int entry) throws Exception {
        MainActivity main = AppStart.launch(MainActivity.class, intent(MainActivity.class));
        // The Mine tab must be selected first, because the entry views it contains are the ones
        // the second click targets.
        click(main.findViewById(R.id.itemMine));
        click(main.findViewById(entry));
        // nextStarted gives the intent the main screen fired, and follow turns it into the running
        // activity the caller casts and inspects.
        return AppStart.follow(AppStart.nextStarted(main));
    }

    @Test
    public void balanceFromMineOpensWithdrawOnlyFrom100() throws Exception {
        wallet().credit(user, 150, "稿费", "income");
        // tvBalance opens AccountBalanceActivity in balance mode; the credited 150 must appear in
        // its text.
        AccountBalanceActivity rich = (AccountBalanceActivity) fromMine(R.id.tvBalance);
        assertTrue(texts(rich), texts(rich).contains("150"));
        click(rich.findViewById(R.id.layout_withdraw));
        Intent next = AppStart.nextStarted(rich);
        assertEquals(WithdrawActivity.class.getName(), next.getComponent().getClassName());
        // The balance is handed to WithdrawActivity as a double extra; a missing extra would read
        // as the default 0 and fail here.
        assertEquals(150.0, next.getDoubleExtra("accountAmount", 0), 0.001);

        // Launched directly with 99.5, just under 100, so pressing withdraw must start no
        // activity, which nextStarted reports as null.
        AccountBalanceActivity low = AppStart.launch(AccountBalanceActivity.class,
                intent(AccountBalanceActivity.class).putExtra("isBalance", true).putExtra("accountAmount", 99.5));
        assertTrue(texts(low), texts(low).contains("99.5"));
        click(low.findViewById(R.id.layout_withdraw));
        assertNull(AppStart.nextStarted(low));
    }

    @Test
    public void coinsFromMineListTheEarningTasksOfTheServer() throws Exception {
        wallet().changeIntegral(user, 30, "回答问题奖励", "answer");
        // The same AccountBalanceActivity class serves the coin view when opened from tvCoin; it
        // shows the seeded 30 coins.
        AccountBalanceActivity screen = (AccountBalanceActivity) fromMine(R.id.tvCoin);
        assertTrue(texts(screen), texts(screen).contains("30"));
        // The counts of earning tasks the server supplies: 5 share rows and 1 answer row, with
        // today's share progress at 0 of a 50 cap.
        assertEquals(5, ((LinearLayout) screen.findViewById(R.id.shareContainer)).getChildCount());
        assertEquals(1, ((LinearLayout) screen.findViewById(R.id.answerContainer)).getChildCount());
        String texts = texts(screen);
        assertTrue(texts, texts.contains("今日已获0苗币/上限50苗币"));
        click(screen.findViewById(R.id.textRight));
        assertEquals(PointsDetailActivity.class.getName(), AppStart.nextStarted(screen).getComponent().getClassName());
    }

    @Test
    public void transactionsListShowsIncome() {
        wallet().credit(user, 12.5, "回答付费问题", "expert_answer");
        AccountDetailActivity screen = AppStart.launch(AccountDetailActivity.class, intent(AccountDetailActivity.class));
        String texts = texts(screen);
        assertTrue(texts, texts.contains("回答付费问题"));
        // The 12.5 credit is shown with two decimals and a plus sign, as "+12.50元".
        assertTrue(texts, texts.contains("+12.50元"));
    }

    @Test
    public void coinRecordsListIncomeAndDeleteOne() {
        wallet().changeIntegral(user, 20, "回答问题奖励", "answer");
        wallet().changeIntegral(user, 5, "分享资讯奖励", "share_news");
        PointsDetailActivity screen = AppStart.launch(PointsDetailActivity.class, intent(PointsDetailActivity.class));
        String texts = texts(screen);
        assertTrue(texts, texts.contains("回答问题：回答问题奖励"));
        assertTrue(texts, texts.contains("+20"));
        assertTrue(texts, texts.contains("分享资讯奖励"));

        // the swipe menu's "删除" of the first row (the newest record)
        click((View) byText(screen.getWindow().getDecorView(), "删除").getParent());
        texts = texts(screen);
        assertFalse(texts, texts.contains("分享资讯奖励"));
        assertTrue(texts, texts.contains("回答问题奖励"));
        // Deleting a record only removes it from the list: the profile still holds 20 + 5 = 25
        // coins.
        assertEquals(25, ((Number) user.profile.get("personalIntegral")).intValue());
    }

    /** After a load-more, the coin records show page 1 again when the screen comes back (BaseFragment). */
    @Test
    public void coinRecordsStartAgainFromPageOneOnReturn() {
        // Eleven records are one more than the first page holds, so a load-more is needed to reach
        // the last one.
        for (int i = 0; i < 11; i++) {
            wallet().changeIntegral(user, 1, "分享资讯奖励", "share_news");
        }
        org.robolectric.android.controller.ActivityController<PointsDetailActivity> screen =
                org.robolectric.Robolectric.buildActivity(PointsDetailActivity.class, intent(PointsDetailActivity.class)).setup();
        AppStart.settle();
        androidx.fragment.app.Fragment income = null;
        for (androidx.fragment.app.Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            // section_number 1 selects the income tab fragment among all fragments the activity's
            // manager holds.
            if (f instanceof PointsDetailActivity.PlaceholderFragment && f.getArguments().getInt("section_number") == 1) {
                income = f;
            }
        }
        androidx.recyclerview.widget.RecyclerView rows = income.getView().findViewById(R.id.recycler_view);
        // The first page shows 10 rows; load-more brings the count to 11, and after the
        // pause-to-resume cycle the same RecyclerView is back to 10, page one again.
        assertEquals(10, rows.getAdapter().getItemCount());
        ((PointsDetailActivity.PlaceholderFragment) income).refreshLayout.startLoadMore();
        AppStart.settle();
        assertEquals(11, rows.getAdapter().getItemCount());
        // Walks the activity through stop and restart without destroying it, so the fragment's
        // view, and the rows reference, survive the cycle.
        screen.pause().stop().restart().start().resume();
        AppStart.settle();
        assertEquals(10, rows.getAdapter().getItemCount());
    }

    @Test
    public void rechargeMakesAnUnpaidOrderUntilThePaymentIsConfirmed() throws Exception {
        RechargeActivity screen = AppStart.launch(RechargeActivity.class, intent(RechargeActivity.class));
        // The rate shown is 10 coins per yuan, so the 10 entered next must preview as 10 × 10 =
        // 100 coins.
        assertTrue(texts(screen), texts(screen).contains("¥1.00=10个苗币"));
        click(screen.findViewById(R.id.buttonRecharge));
        assertEquals("请输入充值金额", AppStart.latestToast());

        ((EditText) screen.findViewById(R.id.editRecharge)).setText("10");
        assertTrue(texts(screen), texts(screen).contains("可获得100个苗币"));
        click(screen.findViewById(R.id.buttonRecharge));
        String order = wallet().lastOrderNo();
        assertNotNull(order);
        // Pressing recharge creates an order, but the balance stays 0 until the payment notice
        // arrives.
        assertEquals(0, ((Number) user.profile.get("personalIntegral")).intValue());

        // the payment provider's notice, which only a test sends
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                server.baseUrl() + "debug/recharge_paid?orderNo=" + order).openConnection();
        // Calling getResponseCode sends the request; after the notice the same user's balance
        // reads 100.
        assertEquals(200, c.getResponseCode());
        assertEquals(100, ((Number) user.profile.get("personalIntegral")).intValue());

        // Alipay: an order of its own; the success dialog only when the test sets the SDK's answer
        click(screen.findViewById(R.id.rbtnZfb));
        // Without this preset result, the test expects no success dialog to appear after the
        // Alipay order.
        com.alipay.sdk.app.AuthTask.setNextResultStatus("9000");
        click(screen.findViewById(R.id.buttonRecharge));
        assertNotEquals(order, wallet().lastOrderNo());
        click(AppStart.showingDialog().findViewById(R.id.btn_sure));
        // The dialog's confirm ends the screen with result code 3 and finishes it.
        assertEquals(3, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void rechargeTakesALoneDotAsNoAmount() {
        RechargeActivity screen = AppStart.launch(RechargeActivity.class, intent(RechargeActivity.class));
        ((EditText) screen.findViewById(R.id.editRecharge)).setText(".");
        // A lone "." parses to no amount, so the points preview stays hidden and the button gives
        // the same toast as an empty field.
        assertEquals(View.GONE, screen.findViewById(R.id.textGetPoints).getVisibility());
        click(screen.findViewById(R.id.buttonRecharge));
        assertEquals("请输入充值金额", AppStart.latestToast());
    }

    @Test
    public void rechargeTakesAnAmountWithUpToTwoDecimals() {
        RechargeActivity screen = AppStart.launch(RechargeActivity.class, intent(RechargeActivity.class));
        EditText amount = screen.findViewById(R.id.editRecharge);
        amount.setText("10.5");
        assertEquals("10.5", amount.getText().toString());
        amount.setText("10.567");
        // A third decimal is dropped, not rounded: 10.567 becomes 10.56, not 10.57.
        assertEquals("10.56", amount.getText().toString());
    }

    @Test
    public void withdrawNeedsACardThenSendsTheBalanceLessTax() throws Exception {
        bindCardOnServer();
        wallet().credit(user, 200, "稿费", "income");
        WithdrawActivity screen = AppStart.launch(WithdrawActivity.class,
                intent(WithdrawActivity.class).putExtra("accountAmount", 200.0));
        // For a 200.0 balance the field shows 188.00, 12 less than the full amount.
        assertEquals("188.00", ((TextView) screen.findViewById(R.id.editAccount)).getText().toString());
        click(screen.findViewById(R.id.button));
        // Even with a card bound on the server, none is chosen yet, so submitting only gives the
        // choose-a-card toast.
        assertEquals("请选择提现银行卡", AppStart.latestToast());

        click(screen.findViewById(R.id.ivAddBank));
        ChooseBankCardActivity choose = (ChooseBankCardActivity) AppStart.follow(AppStart.nextStarted(screen));
        RadioGroup cards = choose.findViewById(R.id.radioGroup);
        // Only the card bound by bindCardOnServer exists; choosing it finishes the chooser and
        // puts "尾号5678 储蓄卡" on the withdraw screen.
        assertEquals(1, cards.getChildCount());
        click(cards.getChildAt(0));
        assertTrue(choose.isFinishing());
        assertTrue(texts(screen), texts(screen).contains("尾号5678 储蓄卡"));

        click(screen.findViewById(R.id.button));
        // After the withdrawal the server keeps the balance as the string "0.00", not as a number.
        assertEquals("0.00", user.profile.get("accountAmount"));
        assertNotNull(AppStart.showingDialog());
    }

    @Test
    public void bindingACardNeedsTheSmsCodeAndALongPressDeletesIt() {
        BindingCardActivity screen = AppStart.launch(BindingCardActivity.class, intent(BindingCardActivity.class));
        click(confirm(screen));
        assertEquals("请输入持卡人签名", AppStart.latestToast());

        fillCard(screen, "6222000011112222");
        ((EditText) screen.findViewById(R.id.editMsgCode)).setText("000000");
        click(confirm(screen));
        assertFalse(screen.isFinishing());

        bindCardOnServer();
        ChooseBankCardActivity choose = AppStart.launch(ChooseBankCardActivity.class, intent(ChooseBankCardActivity.class));
        assertTrue(texts(choose), texts(choose).contains("尾号5678"));

        // a long press offers to delete the card
        RadioGroup cards = choose.findViewById(R.id.radioGroup);
        cards.getChildAt(0).performLongClick();
        // The long press opens a confirm dialog; confirming removes the card's row, shows
        // layoutNoData and leaves the chooser open.
        click(AppStart.showingDialog().findViewById(R.id.tvConfirm));
        assertEquals(0, cards.getChildCount());
        assertEquals(View.VISIBLE, choose.findViewById(R.id.layoutNoData).getVisibility());
        assertFalse(choose.isFinishing());
    }

    @Test
    public void answerPriceIsAtLeast100() {
        InputPointsActivity screen = AppStart.launch(InputPointsActivity.class,
                intent(InputPointsActivity.class).putExtra("points", 0));
        assertTrue(texts(screen), texts(screen).contains("(¥1=10)"));
        EditText field = screen.findViewById(R.id.editPoints);
        // An empty field gives the enter-an-amount toast; 50 gives the minimum-100 toast; 150 is
        // saved and closes the screen.
        field.setText("");
        click(screen.findViewById(R.id.btn_save));
        assertEquals("请输入苗币数", AppStart.latestToast());
        field.setText("50");
        click(screen.findViewById(R.id.btn_save));
        assertEquals("苗币数最低为100个", AppStart.latestToast());
        field.setText("150");
        click(screen.findViewById(R.id.btn_save));
        // The profile must hold the Integer 150, since the int argument is boxed and compared with
        // equals.
        assertEquals(150, user.profile.get("requiredIntegral"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void answerPriceTooLongForANumberIsAskedAgain() {
        InputPointsActivity screen = AppStart.launch(InputPointsActivity.class,
                intent(InputPointsActivity.class).putExtra("points", 0));
        ((EditText) screen.findViewById(R.id.editPoints)).setText("10000000000");
        click(screen.findViewById(R.id.btn_save));
        assertEquals("请输入苗币数", AppStart.latestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void accountCashShowsTheAmountAndOpensTheDetails() {
        AccountCashActivity screen = AppStart.launch(AccountCashActivity.class,
                intent(AccountCashActivity.class).putExtra("accountAmount", 12.5));
        // The double extra 12.5 is shown as "12.5", without padding to two decimals.
        assertEquals("12.5", ((TextView) screen.findViewById(R.id.tvAmount)).getText().toString());
        click(screen.findViewById(R.id.textRight));
        assertEquals(AccountDetailActivity.class.getName(), AppStart.nextStarted(screen).getComponent().getClassName());
    }
}
