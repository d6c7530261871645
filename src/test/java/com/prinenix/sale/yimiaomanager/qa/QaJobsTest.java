/*
 * Robolectric tests for questions, answers and experts: expert profiles, question detail, the
 * three ways of asking (a named expert, a public reward, the system), comments on answers, search,
 * feed paging, the Mine page lists and the honor ranking, together with rules the server enforces
 * on its own. Users, coins and sessions are made directly on the StubServer through Accounts and
 * WalletArea. post() then seeds questions and answers over HTTP as any user. signIn writes a token
 * into SampleApplicationLike's static fields so that the app acts as that user. Each test drives
 * screens through AppStart and compares what they show or start with what QaArea recorded, such as
 * questions, likes, answers and coin balances.
 */
package com.prinenix.sale.yimiaomanager.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.prinenix.sale.yimiaomanager.AppStart;
import com.prinenix.sale.yimiaomanager.MainActivity;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.PaymentQuestionBean;
import me.drakeet.multitype.MultiTypeAdapter;
import com.prinenix.sale.yimiaomanager.view.activity.ExpertSearchActivity;
import com.prinenix.sale.yimiaomanager.view.activity.HonorActivity;
import com.prinenix.sale.yimiaomanager.view.activity.QASearchActivity;
import com.prinenix.sale.yimiaomanager.view.activity.QuickAskQuestionActivity;
import com.prinenix.sale.yimiaomanager.view.activity.ReplyActivity;
import com.prinenix.sale.yimiaomanager.view.activity.AskExpertActivity;
import com.prinenix.sale.yimiaomanager.view.activity.ExpertQuestionListActivity;
import com.prinenix.sale.yimiaomanager.view.activity.im.BuyServiceActivity;
import com.prinenix.sale.yimiaomanager.view.activity.im.ConversationActivity;
import com.prinenix.sale.yimiaomanager.view.activity.im.SystemConversationActivity;
import com.prinenix.sale.yimiaomanager.view.activity.QuestionDetailActivity;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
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

/** Questions and experts: the screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class QaJobsTest {

    /**
     * Shared by all tests and started once for the class, so questions posted by earlier tests
     * stay on the server and can appear in later feeds and searches.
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

    /** A user with coins, signed in on the server; returns its token. */
    private static String user(String phone, int coins) {
        // findOrCreate returns the same account for the same phone. This is why every fixed number
        // here, such as 13911110001, is used by one test only.
        Accounts.User u = server.accounts().findOrCreate(phone);
        // Credits the coins through the wallet area. The session token returned next is what
        // post() sends as Authorization and what signIn gives to the app.
        server.area(WalletArea.class).changeIntegral(u, coins, "test", "test");
        return server.accounts().newSession(u);
    }

    /** Signs the app in as the user of the token. */
    private static void signIn(String token) {
        // The token is set in memory and also saved, and userId is read back from the server for
        // that token, so the app's notion of the current user agrees with the server's.
        SampleApplicationLike.setToken(token);
        SampleApplicationLike.saveToken(token);
        SampleApplicationLike.userId = server.accounts().forToken(token).id;
    }

    /** A form POST to the server (test set-up by another user); returns the JSON text. */
    private static String post(String path, String token, String... fields) throws Exception {
        StringBuilder body = new StringBuilder();
        // Fields are read as name/value pairs, so their number must be even. Only the values are
        // URL-encoded as UTF-8. For example, ("description", "x", "integral", "20") becomes
        // description=x&integral=20.
        for (int i = 0; i < fields.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        // The path is appended to baseUrl as it is, so it is written without a leading slash.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The raw token goes into Authorization, with no scheme in front of it.
        c.setRequestProperty("Authorization", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // The "\\A" delimiter makes next() return the whole body as one token. For an error
        // status, HttpURLConnection's getInputStream throws an IOException, so a failed set-up
        // request fails the test.
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return s.next();
        }
    }

    private static int questionId(String json) {
        // The greedy prefix makes the regex take the digits after the last "questionId": in the
        // text. If there is none, the string comes back unchanged and parseInt throws
        // NumberFormatException.
        return Integer.parseInt(json.replaceAll(".*\"questionId\":(\\d+).*", "$1"));
    }

    @Test
    public void expertProfileShowsTheExpertFromTheServer() {
        // The first of the seed experts. Their name and unit are expected on the profile screen.
        int expertId = server.area(QaArea.class).expertIds().get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpertQuestionListActivity.class)
                .putExtra("expertId", expertId);
        Activity activity = AppStart.launch(ExpertQuestionListActivity.class, intent);
        String texts = String.join("\n", AppStart.visibleTexts(activity.getWindow().getDecorView()));
        assertTrue(texts, texts.contains("张明"));
        assertTrue(texts, texts.contains("市疾控中心"));
    }

    @Test
    public void questionDetailLikesAndRefusesAShortAnswer() throws Exception {
        String asker = user("13911110001", 100);
        // The asker offers a reward of 20 out of 100 coins. A second user then signs in to view,
        // like and answer the question.
        int id = questionId(post("knowledge/app/question/ask", asker, "description", "宝宝发烧还能打疫苗吗", "integral", "20"));
        signIn(user("13911110002", 0));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionDetailActivity.class)
                .putExtra("questionId", id);
        QuestionDetailActivity activity = AppStart.launch(QuestionDetailActivity.class, intent);
        String texts = String.join("\n", AppStart.visibleTexts(activity.getWindow().getDecorView()));
        assertTrue(texts, texts.contains("宝宝发烧还能打疫苗吗"));

        activity.findViewById(R.id.ivGreat).performClick();
        AppStart.settle();
        // The like is recorded, and the asker's balance is 80: 100 minus the 20 reward that was
        // set aside when the question was asked.
        assertEquals(1, server.area(QaArea.class).question(id).likes.size());
        assertEquals(80, server.area(QaArea.class).coinsOf(server.accounts().forToken(asker).id));

        activity.findViewById(R.id.tvEditAnswer).performClick();
        AppStart.settle();
        // The answer editor opens as a dialog, and its views are looked up from the dialog's own
        // window.
        View dialog = AppStart.showingDialog().getWindow().getDecorView();
        ((android.widget.EditText) dialog.findViewById(R.id.edit_comment)).setText("五针");
        dialog.findViewById(R.id.tv_release).performClick();
        // A two-character answer is refused in the app with the minimum-length toast (10
        // characters), before anything is posted.
        assertEquals("回答问题不得少于10个字", AppStart.latestToast());
        ((android.widget.EditText) dialog.findViewById(R.id.edit_comment)).setText("不发烧了再接种，一般没有问题");
        dialog.findViewById(R.id.tv_release).performClick();
        AppStart.settle();
        // The longer answer was posted and is the question's first answer.
        assertEquals("不发烧了再接种，一般没有问题", server.area(QaArea.class).answersOf(id).get(0).content);
    }

    @Test
    public void anOrdinaryAnswerShowsNoExpertTagAndKeepsItsLikeOnRebind() throws Exception {
        // PHONES is a static field declared further down. Here it gives fresh asker and answerer
        // accounts.
        String asker = user(String.valueOf(PHONES.getAndIncrement()), 100);
        int id = questionId(post("knowledge/app/question/ask", asker, "description", "流感疫苗每年都要打吗", "integral", "20"));
        post("knowledge/app/answer/reply", user(String.valueOf(PHONES.getAndIncrement()), 0), "questionId", String.valueOf(id), "content", "建议每年接种一次流感疫苗");
        signedIn(0);
        QuestionDetailActivity activity = AppStart.launch(QuestionDetailActivity.class, intent(QuestionDetailActivity.class).putExtra("questionId", id));
        RecyclerView answers = activity.findViewById(R.id.questionRecycler);
        View row = answers.findViewHolderForAdapterPosition(0).itemView;
        // An answer by an ordinary user hides both the expert tag and the second time field.
        assertEquals(View.GONE, row.findViewById(R.id.expertTag).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.textTime2).getVisibility());

        row.findViewById(R.id.textPraise).performClick();
        AppStart.settle();
        // Rebinding every row reads each item's state again, so the "1" below must come from the
        // stored item and not only from the tapped view.
        answers.getAdapter().notifyDataSetChanged();
        AppStart.settle();
        row = answers.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1", ((TextView) row.findViewById(R.id.textPraise)).getText().toString());
    }

    @Test
    public void serverRefusesShortAnswersAndAsksWithoutCoins() throws Exception {
        String asker = user("13911110003", 100);
        int id = questionId(post("knowledge/app/question/ask", asker, "description", "狂犬疫苗要打几针", "integral", "30"));
        String other = user("13911110004", 0);
        // The server enforces the same 10-character minimum that the app checks, and it accepts
        // the longer answer with "success".
        assertTrue(post("knowledge/app/answer/reply", other, "questionId", String.valueOf(id), "content", "五针").contains("回答问题不得少于10个字"));
        assertTrue(post("knowledge/app/answer/reply", other, "questionId", String.valueOf(id), "content", "一般是五针，按0、3、7、14、28天接种").contains("success"));
        // "other" was created with 0 coins, so asking with a reward, and asking expert(1), both
        // come back with code 1011.
        assertTrue(post("knowledge/app/question/ask", other, "description", "没有苗币", "integral", "20").contains("1011"));
        int expertId = server.area(QaArea.class).expertIds().get(1);
        assertTrue(post("knowledge/app/qa/ask_expert", other, "answererId", String.valueOf(expertId), "description", "问专家", "privacy", "0").contains("1011"));
    }

    private static Intent intent(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** All texts shown in the activity's window, one a line. */
    private static String texts(Activity activity) {
        return String.join("\n", AppStart.visibleTexts(activity.getWindow().getDecorView()));
    }

    /** Taps the view showing the text (or its nearest ancestor that handles taps). */
    private static void tap(View root, String text) {
        // The matched TextView inside a row often has no click listener of its own, so the loop
        // climbs to the nearest ancestor that has one and stops at the root.
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppStart.settle();
    }

    private static View find(View v, String text) {
        // Views that are not VISIBLE, and everything below them, are skipped, so hidden copies of
        // a text are never tapped. Unlike textStarting in the product tests, the match here is on
        // the whole text.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The main screen's page at the bottom item tapped (Q&A: R.id.itemQA, mine: R.id.itemMine). */
    private static Activity mainPage(int item) {
        MainActivity main = AppStart.launch(MainActivity.class, intent(MainActivity.class));
        // A tap on the bottom-bar item switches the main screen to that page. settle lets its
        // fragments load before the caller reads them.
        main.findViewById(item).performClick();
        AppStart.settle();
        return main;
    }

    /** The Q&A page's question feed (QuestionFragment) of the main screen. */
    private static View feed(Activity main) {
        return feed(((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager());
    }

    private static View feed(androidx.fragment.app.FragmentManager fm) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            // Searches child fragment managers recursively, because the question feed can be
            // nested inside the page fragment. It returns the first QuestionFragment's view that
            // it finds, or null.
            View v = f instanceof com.prinenix.sale.yimiaomanager.view.fragment.QuestionFragment ? f.getView() : feed(f.getChildFragmentManager());
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /** Opens an entry of the Mine page and follows to the screen it starts. */
    private static Activity fromMine(int entry) throws Exception {
        Activity main = mainPage(R.id.itemMine);
        main.findViewById(entry).performClick();
        AppStart.settle();
        // Follows the intent that the Mine entry started, so the returned screen is the list that
        // entry opens.
        return AppStart.follow(AppStart.nextStarted(main));
    }

    /**
     * Fails unless the last click started exactly the expected activity, and returns that intent
     * so its extras can be checked.
     */
    private static Intent started(Activity from, Class<? extends Activity> expected) {
        Intent next = AppStart.nextStarted(from);
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Expert ids are taken in the server's seed order, so the same index names the same expert
     * throughout this class.
     */
    private static int expert(int index) {
        return server.area(QaArea.class).expertIds().get(index);
    }

    /**
     * Starts a range apart from the fixed 1391111000x numbers, so accounts made by the counter
     * never reuse those.
     */
    private static final java.util.concurrent.atomic.AtomicLong PHONES = new java.util.concurrent.atomic.AtomicLong(13912340001L);

    /** A fresh user with coins, signed in in the app; returns its id. */
    private static int signedIn(int coins) {
        String token = user(String.valueOf(PHONES.getAndIncrement()), coins);
        signIn(token);
        // The coins are also copied into the app's local balance field, so screens that read it
        // see the same balance as the server.
        SampleApplicationLike.leftPoints = coins;
        return SampleApplicationLike.userId;
    }

    private static String token() {
        // The current app user's token, as set by the last signIn.
        return SampleApplicationLike.token;
    }

    // ---- The Q&A tab ----

    @Test
    public void qaTabListsAllocatedQuestionsAndARowOpensTheConversation() throws Exception {
        signedIn(100);
        // An allocated (system) question in category 1257, posted as the signed-in user.
        int id = questionId(post("knowledge/app/qa/allocation/ask", token(), "questionCategoryId", "1257", "description", "成人流感疫苗每年都要打吗", "privacy", "0"));
        Activity page = mainPage(R.id.itemQA);
        tap(feed(page), "成人流感疫苗每年都要打吗");
        // A tap on the feed row must open SystemConversationActivity for that same question id.
        Intent next = started(page, SystemConversationActivity.class);
        assertEquals(id, next.getIntExtra("questionId", 0));
    }

    @Test
    public void featuredExpertsAskAndMoreOpenTheirScreens() {
        signedIn(100);
        Activity page = mainPage(R.id.itemQA);
        String name = ((TextView) feed(page).findViewById(R.id.expertName1)).getText().toString();
        // The first featured slot shows one of the four seed expert names.
        assertTrue(name, java.util.Arrays.asList("张明", "李华", "王芳", "赵强").contains(name));
        feed(page).findViewById(R.id.tvAskDoctor1).performClick();
        Intent ask = started(page, QuickAskQuestionActivity.class);
        assertTrue(ask.getBooleanExtra("isExpert", false));
        // The quick-ask screen is opened in expert mode, for an id the server knows as an expert.
        assertTrue(server.area(QaArea.class).isExpert(ask.getIntExtra("expertId", 0)));
        feed(page).findViewById(R.id.tvNewsMore).performClick();
        Intent more = started(page, AskExpertActivity.class);
        // The directory is started with the featured list passed in the bundle, two entries in it.
        assertEquals(2, more.getBundleExtra("bundle").getParcelableArrayList("list").size());
    }

    // ---- The expert directory and search ----

    @Test
    public void expertDirectoryListsExpertsAndARowAsksThatExpert() throws Exception {
        signedIn(100);
        Activity page = mainPage(R.id.itemQA);
        feed(page).findViewById(R.id.tvNewsMore).performClick();
        Activity directory = AppStart.follow(AppStart.nextStarted(page));
        String texts = texts(directory);
        assertTrue(texts, texts.contains("社区卫生服务中心") && texts.contains("妇幼保健院"));
        RecyclerView list = directory.findViewById(R.id.expertList);
        // The directory lists all four seed experts in server order, so row 1 asks expert(1).
        assertEquals(4, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnAskDoctor).performClick();
        Intent ask = started(directory, QuickAskQuestionActivity.class);
        assertEquals(expert(1), ask.getIntExtra("expertId", 0));
    }

    @Test
    public void expertSearchFindsByNameAndKeepsTheTerm() {
        ExpertSearchActivity search = AppStart.launch(ExpertSearchActivity.class, intent(ExpertSearchActivity.class));
        EditText edit = search.findViewById(R.id.edit_search);
        edit.setText("王芳");
        // The search runs from the keyboard's search action, not from a button.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppStart.settle();
        String texts = texts(search);
        assertTrue(texts, texts.contains("社区卫生服务中心"));
        assertFalse(texts, texts.contains("市疾控中心"));
        // The term is kept in the default SPUtils instance under "expertList".
        assertTrue(com.blankj.utilcode.util.SPUtils.getInstance().getStringSet("expertList").contains("王芳"));
    }

    // ---- Asking ----

    @Test
    public void askANamedExpertPaysThroughBuyServiceThenOpensTheConversation() throws Exception {
        int me = signedIn(100);
        QuickAskQuestionActivity ask = AppStart.launch(QuickAskQuestionActivity.class, intent(QuickAskQuestionActivity.class)
                .putExtra("isExpert", true).putExtra("expertId", expert(0)).putExtra("expertName", "张明").putExtra("pointsNeed", 30));
        ((EditText) ask.findViewById(R.id.editText)).setText("接种后发热怎么处理");
        // a picture from the gallery: the picker gets its permissions and returns a file the test made
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        RecyclerView photos = ask.findViewById(R.id.photoRecycler);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image).performClick();
        AppStart.settle();
        // A real 40 × 30 PNG is written to the cache directory so that the picked path exists and
        // can be uploaded with the question.
        java.io.File png = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "fever.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        com.luck.picture.lib.entity.LocalMedia picked = new com.luck.picture.lib.entity.LocalMedia();
        picked.setPath(png.getPath());
        ShadowActivity.IntentForResult picker = shadowOf(ask).getNextStartedActivityForResult();
        shadowOf(ask).receiveResult(picker.intent, Activity.RESULT_OK, com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(picked))));
        AppStart.settle();
        // After one pick the list holds the picture plus the add cell, 2 items in all.
        assertEquals("the picture and the add button", 2, photos.getAdapter().getItemCount());
        ask.findViewById(R.id.btnCommit).performClick();
        AppStart.settle();
        ShadowActivity.IntentForResult buy = shadowOf(ask).getNextStartedActivityForResult();
        assertEquals(BuyServiceActivity.class.getName(), buy.intent.getComponent().getClassName());
        // Committing to a named expert first opens BuyServiceActivity for the expert's fee of 30
        // passed in pointsNeed. The question is posted only once that screen returns RESULT_OK.
        assertEquals(30, buy.intent.getIntExtra("requiredIntegral", 0));
        shadowOf(ask).receiveResult(buy.intent, Activity.RESULT_OK, new Intent().putExtra("integralRechargeId", 0));
        AppStart.settle();
        Intent conversation = started(ask, ConversationActivity.class);
        QaArea.Question q = server.area(QaArea.class).question(conversation.getIntExtra("questionId", 0));
        assertEquals("接种后发热怎么处理", q.description);
        assertEquals(Integer.valueOf(expert(0)), q.answererId);
        assertEquals(1, q.images.size());
        // 100 − 30 = 70 coins left after paying the expert's fee.
        assertEquals(70, server.area(QaArea.class).coinsOf(me));
    }

    @Test
    public void anExpertQuestionAnsweredWithAnHttpErrorClosesTheWaitDialog() throws Exception {
        signedIn(100);
        QuickAskQuestionActivity ask = AppStart.launch(QuickAskQuestionActivity.class, intent(QuickAskQuestionActivity.class)
                .putExtra("isExpert", true).putExtra("expertId", expert(0)).putExtra("expertName", "张明").putExtra("pointsNeed", 30));
        ((EditText) ask.findViewById(R.id.editText)).setText("接种后发热怎么处理");
        ask.findViewById(R.id.btnCommit).performClick();
        AppStart.settle();
        ShadowActivity.IntentForResult buy = shadowOf(ask).getNextStartedActivityForResult();
        // the stand-in under a path it does not serve: the question is answered 404
        System.setProperty(StubServer.SERVER_PROPERTY, server.baseUrl() + "gone/");
        try {
            shadowOf(ask).receiveResult(buy.intent, Activity.RESULT_OK, new Intent().putExtra("integralRechargeId", 0));
            AppStart.settle();
        } finally {
            System.setProperty(StubServer.SERVER_PROPERTY, server.baseUrl());
        }
        // After the error the wait dialog is closed and the ask screen stays open, so the user can
        // try again.
        assertEquals(null, AppStart.showingDialog());
        assertFalse(ask.isFinishing());
    }

    @Test
    public void aPublicRewardQuestionIsPostedAndTheRewardTaken() {
        int me = signedIn(100);
        QuickAskQuestionActivity ask = AppStart.launch(QuickAskQuestionActivity.class, intent(QuickAskQuestionActivity.class).putExtra("isExpert", false));
        ((EditText) ask.findViewById(R.id.editText)).setText("乙肝疫苗需要加强吗");
        ((EditText) ask.findViewById(R.id.editPoints)).setText("25");
        ask.findViewById(R.id.btnCommit).performClick();
        AppStart.settle();
        assertEquals("提问成功", AppStart.latestToast());
        assertTrue(server.area(QaArea.class).questions().stream().anyMatch(q -> q.questionerId == me && "common".equals(q.kind)));
        // A public question with a reward of 25 leaves 100 − 25 = 75 coins.
        assertEquals(75, server.area(QaArea.class).coinsOf(me));
    }

    @Test
    public void tappingAPickedPictureDoesNotOpenTheGalleryAgain() throws Exception {
        signedIn(100);
        QuickAskQuestionActivity ask = AppStart.launch(QuickAskQuestionActivity.class, intent(QuickAskQuestionActivity.class).putExtra("isExpert", false));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        RecyclerView photos = ask.findViewById(R.id.photoRecycler);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image).performClick();
        AppStart.settle();
        com.luck.picture.lib.entity.LocalMedia picked = new com.luck.picture.lib.entity.LocalMedia();
        // Only a path is needed here, because the test checks what tapping the picked picture
        // starts and not the upload, so no file is written.
        picked.setPath(new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "rash.png").getPath());
        ShadowActivity.IntentForResult picker = shadowOf(ask).getNextStartedActivityForResult();
        shadowOf(ask).receiveResult(picker.intent, Activity.RESULT_OK, com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(picked))));
        AppStart.settle();
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image).performClick();
        AppStart.settle();
        // A null result means the second tap, now on the picked picture, started no picker.
        assertEquals(null, shadowOf(ask).getNextStartedActivityForResult());
    }

    @Test
    public void askTheSystemFromTheQaTabPaysThenOpensTheAllocatedConversation() throws Exception {
        int me = signedIn(100);
        Activity page = mainPage(R.id.itemQA);
        feed(page).findViewById(R.id.tvReleaseQues).performClick();
        AppStart.settle();
        Activity ask = AppStart.follow(AppStart.nextStarted(page));
        ((EditText) ask.findViewById(R.id.editText)).setText("被猫抓伤要打狂犬疫苗吗");
        ask.findViewById(R.id.btn_commit).performClick();
        AppStart.settle();
        ShadowActivity.IntentForResult buy = shadowOf(ask).getNextStartedActivityForResult();
        // The system question costs 20 coins, which are asked for through the buy screen before
        // posting.
        assertEquals(20, buy.intent.getIntExtra("requiredIntegral", 0));
        shadowOf(ask).receiveResult(buy.intent, Activity.RESULT_OK, new Intent().putExtra("integralRechargeId", 0));
        AppStart.settle();
        Intent conversation = started(ask, SystemConversationActivity.class);
        QaArea.Question q = server.area(QaArea.class).question(conversation.getIntExtra("questionId", 0));
        // Asked from the Q&A tab, the question is filed under category 1256 and given an answerer.
        assertEquals(1256, q.categoryId);
        assertNotNull(q.answererId);
        // 100 − 20 = 80 coins left.
        assertEquals(80, server.area(QaArea.class).coinsOf(me));
    }

    @Test
    public void askingChecksTheDescriptionAndTheLeastReward() throws Exception {
        signedIn(100);
        QuickAskQuestionActivity ask = AppStart.launch(QuickAskQuestionActivity.class, intent(QuickAskQuestionActivity.class).putExtra("isExpert", false));
        ask.findViewById(R.id.btnCommit).performClick();
        AppStart.settle();
        // An empty description is refused first, with its own toast.
        assertEquals("请填写提问信息", AppStart.latestToast());
        int before = server.area(QaArea.class).questions().size();
        ((EditText) ask.findViewById(R.id.editText)).setText("百白破疫苗");
        ((EditText) ask.findViewById(R.id.editPoints)).setText("5");
        Thread.sleep(2100); // the commit button takes one tap per 2 s
        ask.findViewById(R.id.btnCommit).performClick();
        AppStart.settle();
        // A reward of 5 is below the minimum of 20 and is refused with a toast. The unchanged
        // question count shows that nothing was posted.
        assertEquals("请输入最佳答案可以获得的苗币（最少20苗币）", AppStart.latestToast());
        assertEquals(before, server.area(QaArea.class).questions().size());
    }

    // ---- Comments on an answer, search ----

    @Test
    public void commentOnAnAnswerIsPublishedAndListed() throws Exception {
        String asker = user(String.valueOf(PHONES.getAndIncrement()), 100);
        int id = questionId(post("knowledge/app/question/ask", asker, "description", "水痘疫苗打一针还是两针", "integral", "20"));
        post("knowledge/app/answer/reply", user(String.valueOf(PHONES.getAndIncrement()), 0), "questionId", String.valueOf(id), "content", "建议接种两针，间隔三个月以上");
        // The answer id is read from the server, because ReplyActivity is opened for an answer and
        // not for a question.
        int answerId = server.area(QaArea.class).answersOf(id).get(0).id;
        signedIn(0);
        ReplyActivity reply = AppStart.launch(ReplyActivity.class, intent(ReplyActivity.class).putExtra("answerId", answerId));
        assertTrue(texts(reply).contains("建议接种两针，间隔三个月以上"));
        reply.findViewById(R.id.tvEditAnswer).performClick();
        AppStart.settle();
        View dialog = AppStart.showingDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.edit_comment)).setText("谢谢解答");
        dialog.findViewById(R.id.tv_release).performClick();
        AppStart.settle();
        // The comment is stored on the answer and also appears on the open reply screen.
        assertEquals("谢谢解答", server.area(QaArea.class).answer(answerId).comments.get(0).content);
        assertTrue(texts(reply), texts(reply).contains("谢谢解答"));
    }

    @Test
    public void searchFindsQuestionsAndKeepsTheHistory() throws Exception {
        signedIn(100);
        post("knowledge/app/qa/allocation/ask", token(), "questionCategoryId", "1258", "description", "狗咬伤后多久打针", "privacy", "0");
        QASearchActivity search = AppStart.launch(QASearchActivity.class, intent(QASearchActivity.class).putExtra("isQA", 0));
        ((EditText) search.findViewById(R.id.edit_search)).setText("狗咬伤");
        search.findViewById(R.id.text_query).performClick();
        AppStart.settle();
        assertTrue(texts(search), texts(search).contains("狗咬伤后多久打针"));
        // The search term is kept in the default SPUtils instance under "QAList".
        assertTrue(com.blankj.utilcode.util.SPUtils.getInstance().getStringSet("QAList").contains("狗咬伤"));
        ((EditText) search.findViewById(R.id.edit_search)).setText("冷链");
        ((com.google.android.material.tabs.TabLayout) search.findViewById(R.id.tabs)).getTabAt(1).view.performClick();
        AppStart.settle();
        assertTrue(texts(search), texts(search).contains("疫苗冷链运输要点"));
    }

    /** After a load-more, the question feed shows page 1 again when its screen comes back (AweBaseFragment). */
    @Test
    public void qaFeedStartsAgainFromPageOneOnReturn() throws Exception {
        // 300 coins are enough for eleven asks if each costs the 20 charged in the system-ask
        // test: 11 × 20 = 220. Eleven questions fill more than one page of 10.
        signedIn(300);
        for (int i = 0; i < 11; i++) {
            post("knowledge/app/qa/allocation/ask", token(), "questionCategoryId", "1257", "description", "接种后发热怎么办" + i, "privacy", "0");
        }
        org.robolectric.android.controller.ActivityController<androidx.appcompat.app.AppCompatActivity> host =
                org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup();
        com.prinenix.sale.yimiaomanager.view.fragment.QuestionFragment feed = new com.prinenix.sale.yimiaomanager.view.fragment.QuestionFragment();
        // commitNow attaches the fragment synchronously, so getView is not null on the next line.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        AppStart.settle();
        RecyclerView rows = feed.getView().findViewById(R.id.questionRecycler);
        assertEquals(10, rows.getAdapter().getItemCount());
        feed.refreshLayout.startLoadMore();
        AppStart.settle();
        assertTrue(rows.getAdapter().getItemCount() > 10);
        // The host goes through stop and restart. The feed must then reload from page 1, dropping
        // the rows that load-more had added.
        host.pause().stop().restart().start().resume();
        AppStart.settle();
        assertEquals(10, rows.getAdapter().getItemCount());
    }

    // ---- The Mine page's question lists ----

    @Test
    public void myQuestionsListTheUsersQuestions() throws Exception {
        signedIn(100);
        post("knowledge/app/question/ask", token(), "description", "脊灰疫苗口服还是注射", "integral", "20");
        // fromMine opens the main screen's Mine page, taps the "my questions" entry and returns
        // the list screen it starts.
        Activity mine = fromMine(R.id.layout_my_question);
        assertTrue(texts(mine), texts(mine).contains("脊灰疫苗口服还是注射"));
    }

    @Test
    public void myAnswersListTheUsersAnswers() throws Exception {
        String asker = user(String.valueOf(PHONES.getAndIncrement()), 100);
        int id = questionId(post("knowledge/app/question/ask", asker, "description", "肺炎疫苗老人需要打吗", "integral", "20"));
        signedIn(0);
        post("knowledge/app/answer/reply", token(), "questionId", String.valueOf(id), "content", "六十五岁以上建议接种一针");
        Activity mine = fromMine(R.id.layout_my_answer);
        assertTrue(texts(mine), texts(mine).contains("肺炎疫苗老人需要打吗"));
    }

    @Test
    public void myAnswersShowTheQuestionOfAnAnswerWithoutReward() throws Exception {
        // The fourth seed expert (赵强) asks no fee, so the answered question carries no coins.
        int expertId = expert(3);
        String asker = user(String.valueOf(PHONES.getAndIncrement()), 0);
        int id = questionId(post("knowledge/app/qa/ask_expert", asker, "answererId", String.valueOf(expertId), "description", "流脑疫苗间隔多久", "privacy", "0"));
        // A new session for the expert's own account signs the app in as that expert, so the reply
        // and the "my answers" list both belong to them.
        signIn(server.accounts().newSession(server.accounts().byId(expertId)));
        post("knowledge/app/answer/expert_reply", token(), "questionId", String.valueOf(id), "content", "间隔三个月");
        Activity mine = fromMine(R.id.layout_my_answer);
        assertTrue(texts(mine), texts(mine).contains("流脑疫苗间隔多久"));
    }

    @Test
    public void myPaidExpertQuestionsListTheQuestionsAskedOfExperts() throws Exception {
        signedIn(100);
        post("knowledge/app/qa/ask_expert", token(), "answererId", String.valueOf(expert(1)), "description", "HPV疫苗几岁能打", "privacy", "0");
        Activity mine = fromMine(R.id.layout_my_pay_question);
        assertTrue(texts(mine), texts(mine).contains("HPV疫苗几岁能打"));
    }

    @Test
    public void aPaidQuestionRowReboundWithoutAnAnswerersNameShowsNoName() throws Exception {
        signedIn(100);
        post("knowledge/app/qa/ask_expert", token(), "answererId", String.valueOf(expert(1)), "description", "百白破加强针几岁打", "privacy", "0");
        Activity mine = fromMine(R.id.layout_my_pay_question);
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        ((PaymentQuestionBean) ((MultiTypeAdapter) list.getAdapter()).getItems().get(0)).setAnswererName(null);
        list.getAdapter().onBindViewHolder(row, 0);
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void mySystemQuestionsListTheAllocatedQuestions() throws Exception {
        signedIn(100);
        // Privacy 1 marks the question as private, and it must still appear in the asker's own
        // system-question list.
        post("knowledge/app/qa/allocation/ask", token(), "questionCategoryId", "1256", "description", "麻腮风疫苗推迟了怎么办", "privacy", "1");
        Activity mine = fromMine(R.id.layout_my_system_question);
        assertTrue(texts(mine), texts(mine).contains("麻腮风疫苗推迟了怎么办"));
    }

    // ---- The honor ranking (orphan) ----

    @Test
    public void honorRankingShowsTheExpertsByAnswers() throws Exception {
        String asker = user(String.valueOf(PHONES.getAndIncrement()), 100);
        int id = questionId(post("knowledge/app/qa/ask_expert", asker, "answererId", String.valueOf(expert(2)), "description", "卡介苗疤痕正常吗", "privacy", "0"));
        Accounts.User w = server.accounts().byId(expert(2));
        // The expert first accepts the question and then replies, both with fresh sessions of
        // their own account, so the answer counts toward the honor ranking.
        post("knowledge/app/qa/question_accept", server.accounts().newSession(w), "questionId", String.valueOf(id), "questionAccept", "true");
        post("knowledge/app/qa/expert_reply", server.accounts().newSession(w), "questionId", String.valueOf(id), "answerType", "text", "content", "属于正常反应");
        HonorActivity honor = AppStart.launch(HonorActivity.class, intent(HonorActivity.class));
        // The expert with the answer is ranked first. The name comes from the account's profile,
        // and the phone is shown with its middle digits masked.
        assertEquals(w.profile.get("userName"), ((TextView) honor.findViewById(R.id.expertName1)).getText().toString());
        assertEquals("138****0103", ((TextView) honor.findViewById(R.id.expertPhone1)).getText().toString());
    }
}
