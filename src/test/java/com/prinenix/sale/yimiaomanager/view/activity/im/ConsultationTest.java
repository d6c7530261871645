/*
 * Runs the consultation screens under Robolectric against a fresh StubServer for every test:
 * paying, the paid expert conversation, the allocated conversation, other answers and the rating.
 * Each test sets coin balances in the accounts' profile maps under "personalIntegral" and creates
 * questions by calling QAApisService as the asker. It then launches each screen with the extras
 * its caller puts, switching users by phone number. Results are read both from views and dialogs
 * and from the server's QaArea and profile maps. tearDown clears the token and the server system
 * property before stopping the server, so nothing carries into the next test. The final test
 * checks the thread rules through service calls alone.
 */
package com.prinenix.sale.yimiaomanager.view.activity.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.AuthTask;
import com.prinenix.sale.yimiaomanager.AppStart;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.OtherAnswerItemBean;
import com.prinenix.sale.yimiaomanager.service.QAApisService;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import me.drakeet.multitype.MultiTypeAdapter;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import stubserver.Accounts;
import stubserver.QaArea;
import stubserver.StubServer;

/**
 * Consultations: paying, the paid expert conversation, the system-allocated
 * conversation, the other answers and the rating, each screen started as its caller
 * starts it, against the server stand-in. The asker and the experts sign in by a session of the
 * stand-in (signing in is the account area's job); the experts are the seed ones of data/qa.json.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultationTest {

    /**
     * The two experts are looked up with find, so they must already exist on the server. The asker
     * is created on demand with findOrCreate.
     */
    private static final String ASKER = "13900000001";
    private static final String EXPERT = "13800000102";
    private static final String OTHER_EXPERT = "13800000103";

    /**
     * A new server per test, started in setUp and stopped in tearDown, so balances and questions
     * start from the seed data every time.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.startServer();
    }

    @After
    public void tearDown() {
        // The saved token and the server property are cleared before stopping, so the next test's
        // sign-in and server start do not pick up this test's session.
        SampleApplicationLike.clearToken();
        System.clearProperty(StubServer.SERVER_PROPERTY);
        server.stop();
    }

    private Accounts.User signIn(String phone) {
        return AppStart.signIn(server, phone);
    }

    /**
     * Reads the balance from the user's profile map. The value must be an Integer, since a missing
     * key unboxes null and throws.
     */
    private int coins(Accounts.User user) {
        return (Integer) user.profile.get("personalIntegral");
    }

    /**
     * Wraps a value as a multipart/form-data part, the form askExperts and askSystem take their
     * fields in.
     */
    private static RequestBody part(String value) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), value);
    }

    /** The asker pays for a question to the expert (what QuickAskQuestionActivity sends after BuyServiceActivity). */
    private int askExpert(Accounts.User asker, Accounts.User expert) throws Exception {
        // The asker signs in first so that the price is charged to the asker. Starting from 100
        // coins, one call leaves 80, so a question costs 20.
        signIn(asker.accountNumber);
        return RetrofitClient.getInstance().create(QAApisService.class)
                .askExperts(part(String.valueOf(expert.id)), part("孩子发烧还能接种吗"), part("0"), Collections.emptyMap(), null)
                .execute().body().getQuestionId();
    }

    /** The asker pays for a system-allocated question (what AskSystemActivity sends). */
    private int askSystem(Accounts.User asker) throws Exception {
        // Same flow as askExpert, but without choosing an expert. The server picks the answerer
        // and records it as answererId on the question.
        signIn(asker.accountNumber);
        return RetrofitClient.getInstance().create(QAApisService.class)
                .askSystem(part("1256"), part("狂犬疫苗漏打一针怎么办"), part("0"), Collections.emptyMap(), null)
                .execute().body().getQuestionId();
    }

    /**
     * Builds the intent a caller passes to a conversation screen: question id, expert id, expert
     * name and a price of 20.
     */
    private static Intent conversation(Class<? extends Activity> type, int questionId, int expertId) {
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), type)
                .putExtra("questionId", questionId).putExtra("expertId", expertId)
                .putExtra("expertName", "李华").putExtra("requiredIntegral", 20);
    }

    /**
     * Clicks a view inside the dialog's window and settles, so the dialog's server call finishes
     * before the next check.
     */
    private static void click(Dialog dialog, int id) {
        dialog.getWindow().getDecorView().findViewById(id).performClick();
        AppStart.settle();
    }

    /**
     * Types the text into edit_request, taps tv_send and settles, so the message has reached the
     * server before any assertion.
     */
    private static void send(Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.edit_request)).setText(text);
        activity.findViewById(R.id.tv_send).performClick();
        AppStart.settle();
    }

    // ---- Pay for a consultation ----

    @Test
    public void coinsCoverThePriceAndTheBindCheckHandsTheResultBack() {
        // The balance is set twice: on the server profile, where a charge would be taken, and in
        // SampleApplicationLike.leftPoints, which feeds the remaining-coins label.
        Accounts.User asker = server.accounts().findOrCreate(ASKER);
        asker.profile.put("personalIntegral", 50);
        signIn(ASKER);
        SampleApplicationLike.leftPoints = 50;
        BuyServiceActivity buy = AppStart.launch(BuyServiceActivity.class, new Intent()
                .putExtra("requiredIntegral", 30).putExtra("expertName", "李华").putExtra("openConversation", true));
        assertEquals("30苗币（剩余50苗币）", buy.tvIntegral.getText().toString());
        // With 50 coins against a price of 30, the coins cover the cost and the money-payment
        // layout stays hidden.
        assertEquals(View.GONE, buy.coinsLayout.getVisibility());

        // The user is not bound yet, so buying shows the QR bind dialog. Closing it finishes the
        // screen with RESULT_OK.
        buy.findViewById(R.id.btnBuy).performClick();
        AppStart.settle();
        Dialog bind = AppStart.showingDialog();
        assertNotNull("not bound to the public account yet: the QR dialog shows", bind);
        click(bind, R.id.close);
        assertTrue(buy.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(buy).getResultCode());
        assertEquals("the coins are taken when the question is asked, not here", 50, coins(asker));
    }

    @Test
    public void shortOfCoinsThePaymentServicesAnswerUnpaidUntilATestSetsPaid() {
        // The asker holds 10 coins against a price of 30. The missing 20 coins show as 2.0 of
        // money to pay.
        Accounts.User asker = server.accounts().findOrCreate(ASKER);
        asker.profile.put("personalIntegral", 10);
        signIn(ASKER);
        SampleApplicationLike.leftPoints = 10;
        BuyServiceActivity buy = AppStart.launch(BuyServiceActivity.class, new Intent()
                .putExtra("requiredIntegral", 30).putExtra("expertName", "李华").putExtra("systemDistribution", true));
        assertEquals("2.0", buy.tvMoney.getText().toString());
        assertEquals("¥2.0", buy.tvNeedBuy.getText().toString());

        buy.findViewById(R.id.btnBuy).performClick(); // WeChat pay (the default): WeChat is not installed
        AppStart.settle();
        // With no payment app present, the screen stays open and shows no further dialog.
        assertFalse(buy.isFinishing());

        // Switches to the second payment option, which the next two taps use.
        buy.rbtnZfb.performClick();
        buy.findViewById(R.id.btnBuy).performClick(); // Alipay stand-in: the user backed out
        AppStart.settle();
        assertFalse(buy.isFinishing());
        // A cancelled payment shows no dialog and leaves the balance at 10.
        assertNull(AppStart.showingDialog());
        assertEquals(10, coins(asker));

        // Sets the status carried by the next payment result. With it, the third tap is treated as
        // paid and goes on to the bind dialog.
        AuthTask.setNextResultStatus("9000");
        buy.findViewById(R.id.btnBuy).performClick();
        AppStart.settle();
        assertNotNull("a paid result goes on to the bind check", AppStart.showingDialog());
        click(AppStart.showingDialog(), R.id.close);
        assertTrue("the order's recharge id goes back", shadowOf(buy).getResultIntent().getIntExtra("integralRechargeId", 0) > 0);
    }

    // ---- The paid expert conversation ----

    @Test
    public void expertAcceptsAndRepliesAndTheAskerSeesTheThread() throws Exception {
        Accounts.User asker = server.accounts().findOrCreate(ASKER);
        asker.profile.put("personalIntegral", 100);
        Accounts.User expert = server.accounts().find(EXPERT);
        int questionId = askExpert(asker, expert);
        // A balance of 100 minus the 20-coin price gives 80.
        assertEquals(80, coins(asker));

        signIn(EXPERT);
        ConversationActivity forExpert = AppStart.launch(ConversationActivity.class,
                conversation(ConversationActivity.class, questionId, expert.id));
        // The reply box stays hidden until the expert taps btnYes to accept the question.
        assertEquals(View.GONE, forExpert.findViewById(R.id.editLayout).getVisibility());
        forExpert.findViewById(R.id.btnYes).performClick();
        AppStart.settle();
        assertEquals(View.VISIBLE, forExpert.findViewById(R.id.editLayout).getVisibility());
        send(forExpert, "可以，退烧后再接种");
        // The expert's message is stored as the question's one answer.
        assertEquals(1, server.area(QaArea.class).answersOf(questionId).size());

        signIn(ASKER);
        ConversationActivity forAsker = AppStart.launch(ConversationActivity.class,
                conversation(ConversationActivity.class, questionId, expert.id));
        RecyclerView list = forAsker.findViewById(R.id.rc_list);
        assertEquals("tip, question, reply", 3, list.getAdapter().getItemCount());
        assertEquals("24小时内针对同一个问题可以反复追问12次", forAsker.tvTip.getText().toString());
        // An empty message is not sent, so the answer count stays at 1.
        send(forAsker, "");
        assertEquals("an empty message is not sent", 1, server.area(QaArea.class).answersOf(questionId).size());
    }

    @Test
    public void declineRefundsAndAClosedQuestionCanBeAskedAgainForItsPrice() throws Exception {
        Accounts.User asker = server.accounts().findOrCreate(ASKER);
        asker.profile.put("personalIntegral", 100);
        Accounts.User expert = server.accounts().find(EXPERT);
        // The decline below refunds the 20 coins, bringing the balance back to 100.
        int declined = askExpert(asker, expert);
        signIn(EXPERT);
        ConversationActivity forExpert = AppStart.launch(ConversationActivity.class,
                conversation(ConversationActivity.class, declined, expert.id));
        forExpert.findViewById(R.id.btnNo).performClick();
        AppStart.settle();
        assertTrue(forExpert.isFinishing());
        assertEquals(100, coins(asker));

        // Asking again charges 20, leaving 80. Setting accepted and closed on the server's
        // question puts it in the state of a finished round.
        int closed = askExpert(asker, expert);
        QaArea.Question q = server.area(QaArea.class).question(closed);
        q.accepted = true;
        q.closed = true; // the round ran out
        signIn(ASKER);
        ConversationActivity forAsker = AppStart.launch(ConversationActivity.class,
                conversation(ConversationActivity.class, closed, expert.id));
        // For a closed question the first child of frameLayout is the ask-again button. It starts
        // BuyServiceActivity for a result.
        forAsker.frameLayout.getChildAt(0).performClick(); // 再次提问
        Intent buy = AppStart.nextStarted(forAsker);
        assertEquals(BuyServiceActivity.class.getName(), buy.getComponent().getClassName());
        // Delivering RESULT_OK with recharge id 0 makes the screen renew the question with coins.
        // That opens round 2, reopens the question and charges 20 again, leaving 60.
        shadowOf(forAsker).receiveResult(buy, Activity.RESULT_OK, new Intent().putExtra("integralRechargeId", 0));
        AppStart.settle();
        assertEquals(2, q.replyRound);
        assertFalse(q.closed);
        assertEquals(60, coins(asker));
    }

    // ---- The system-allocated conversation ----

    @Test
    public void allocatedExpertAcceptsAndReplies() throws Exception {
        Accounts.User asker = server.accounts().findOrCreate(ASKER);
        asker.profile.put("personalIntegral", 100);
        int questionId = askSystem(asker);
        QaArea.Question q = server.area(QaArea.class).question(questionId);
        // The expert is whichever account the server allocated, read back from the question's
        // answererId.
        Accounts.User expert = server.accounts().byId(q.answererId);

        signIn(expert.accountNumber);
        SystemConversationActivity screen = AppStart.launch(SystemConversationActivity.class,
                conversation(SystemConversationActivity.class, questionId, expert.id));
        // Opening the screen as the allocated expert shows an accept dialog. btn_pos sets accepted
        // on the server.
        Dialog accept = AppStart.showingDialog();
        assertNotNull("the allocated expert is asked to accept", accept);
        click(accept, R.id.btn_pos);
        assertEquals(Boolean.TRUE, q.accepted);
        send(screen, "十天内补种即可");
        assertEquals("十天内补种即可", server.area(QaArea.class).answersOf(questionId).get(0).content);
    }

    // ---- Other answers ----

    @Test
    public void anotherExpertAppendsAnAnswer() throws Exception {
        Accounts.User asker = server.accounts().findOrCreate(ASKER);
        asker.profile.put("personalIntegral", 100);
        int questionId = askSystem(asker);
        signIn(OTHER_EXPERT);
        OtherAnswerActivity screen = AppStart.launch(OtherAnswerActivity.class,
                new Intent().putExtra("questionId", questionId));
        RecyclerView list = screen.findViewById(R.id.answerRecycler);
        // Before any answer, the list holds a single no-data row.
        assertEquals("the no-data row", 1, list.getAdapter().getItemCount());

        screen.editRequest.setText("");
        screen.editRequest.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND); // the send key; the button takes one tap per 2 s
        AppStart.settle();
        assertEquals("请输入回复内容", AppStart.latestToast());
        screen.editRequest.setText("建议尽快补种");
        screen.tvSend.performClick();
        AppStart.settle();
        // After sending, row 0 holds the new answer instead of the no-data row.
        Object row = ((MultiTypeAdapter) list.getAdapter()).getItems().get(0);
        assertEquals("建议尽快补种", ((OtherAnswerItemBean) row).getContent());
    }

    // ---- Rate a consultation ----

    @Test
    public void theAskerRatesOnceWithStarsAndText() throws Exception {
        Accounts.User asker = server.accounts().findOrCreate(ASKER);
        asker.profile.put("personalIntegral", 100);
        int questionId = askSystem(asker);
        signIn(ASKER);
        ImScoreActivity screen = AppStart.launch(ImScoreActivity.class,
                new Intent().putExtra("questionId", questionId).putExtra("isQa", true));
        MaterialRatingBar stars = screen.findViewById(R.id.ratingBar);
        screen.editScore.setText("解答很及时");
        // Committing with text but no stars stores no score.
        screen.btnCommit.performClick(); // no stars yet
        AppStart.settle();
        assertNull(server.area(QaArea.class).question(questionId).score);

        stars.setRating(4);
        screen.btnCommit.performClick();
        AppStart.settle();
        assertEquals(Integer.valueOf(4), server.area(QaArea.class).question(questionId).score);
        // A stored rating finishes the screen with result code 99.
        assertEquals(99, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }
    // ---- the rules the conversations rest on ----

    private static String status(retrofit2.Call<com.prinenix.sale.yimiaomanager.view.base.BaseResponse> call) throws Exception {
        // Runs the call and returns only its status string, "success" or "failure" in these
        // checks.
        return call.execute().body().getStatus();
    }

    @Test
    public void threadRulesRefuseWhatTheServerMustNotStore() throws Exception {
        Accounts.User asker = server.accounts().findOrCreate(ASKER);
        asker.profile.put("personalIntegral", 100);
        Accounts.User expert = server.accounts().find(EXPERT);
        int questionId = askExpert(asker, expert);
        QAApisService api = RetrofitClient.getInstance().create(QAApisService.class);
        // While the round is still open, renewing the question is refused.
        assertEquals("the asker cannot ask again while the round is open", "failure", status(api.renewQuestion(questionId, null)));

        signIn(EXPERT);
        api = RetrofitClient.getInstance().create(QAApisService.class);
        // The expert cannot reply before accepting. Acceptance can be given once only, so a second
        // call fails even with a different answer.
        assertEquals("no reply before accepting", "failure", status(api.sendMsg(questionId, "text", "先回复")));
        assertEquals("success", status(api.acceptQuestion(questionId, true)));
        assertEquals("accepted once only", "failure", status(api.acceptQuestion(questionId, false)));
        assertEquals("success", status(api.sendMsg(questionId, "text", "请描述体温")));

        signIn(ASKER);
        api = RetrofitClient.getInstance().create(QAApisService.class);
        // The asker's twelve follow-ups all succeed. The twelfth closes the round, and any later
        // message is refused.
        for (int i = 0; i < 12; i++) {
            assertEquals("success", status(api.sendMsg(questionId, "text", "追问" + i)));
        }
        assertTrue("the twelfth follow-up ends the round", server.area(QaArea.class).question(questionId).closed);
        // When the round closes, the 20-coin fee reaches the expert's account as the string
        // "2.00".
        assertEquals("the fee (20 coins) goes to the expert's balance", "2.00", expert.profile.get("accountAmount"));
        assertEquals("failure", status(api.sendMsg(questionId, "text", "再问")));
        // A balance of 5 is below the 20-coin price, so asking again is refused.
        asker.profile.put("personalIntegral", 5);
        assertEquals("asking again costs the price again", "failure", status(api.renewQuestion(questionId, null)));

        // askSystemPaid puts the balance back to 100 first, since the checks above left the asker
        // with 5.
        int systemId = askSystemPaid(asker);
        QaArea.Question q = server.area(QaArea.class).question(systemId);
        int first = q.answererId;
        signIn(server.accounts().byId(first).accountNumber);
        api = RetrofitClient.getInstance().create(QAApisService.class);
        assertEquals("success", status(api.acceptQuestionSystem(systemId, false)));
        // Declining a system question moves it to a different answerer. The next sign-in uses that
        // new answerer.
        assertFalse("a declined system question goes to another expert", first == q.answererId);
        signIn(server.accounts().byId(q.answererId).accountNumber);
        api = RetrofitClient.getInstance().create(QAApisService.class);
        assertEquals("success", status(api.acceptQuestionSystem(systemId, true)));
        assertEquals("success", status(api.sendMsgSys(systemId, "text", "第一条")));
        int answerId = server.area(QaArea.class).answersOf(systemId).get(0).id;
        // An edit made only of whitespace is refused, and the stored content is replaced only by
        // the second edit.
        assertEquals("an empty edit is refused", "failure", status(api.editReply(answerId, " ")));
        assertEquals("success", status(api.editReply(answerId, "改过的")));
        signIn(ASKER);
        api = RetrofitClient.getInstance().create(QAApisService.class);
        // The asker's delete is refused, and the reply keeps its edited text.
        assertEquals("only the expert deletes his reply", "failure", status(api.deleteReply(answerId)));
        assertEquals("改过的", server.area(QaArea.class).answersOf(systemId).get(0).content);
    }

    /**
     * Resets the asker's balance to 100 before asking, so the system question's charge can always
     * be paid.
     */
    private int askSystemPaid(Accounts.User asker) throws Exception {
        asker.profile.put("personalIntegral", 100);
        return askSystem(asker);
    }
}
