package com.prinenix.sale.yimiaomanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.prinenix.sale.yimiaomanager.adapter.MainFragmentPagerAdapter;
import com.prinenix.sale.yimiaomanager.view.activity.SplashActivity;
import com.prinenix.sale.yimiaomanager.view.activity.WelcomeActivity;
import com.prinenix.sale.yimiaomanager.view.base.MApplication;
import com.prinenix.sale.yimiaomanager.view.fragment.QuestionAnswerFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import stubserver.HomeArea;
import stubserver.StubServer;

/**
 * The start: the launcher's privacy prompt, then the main screen, and the first content of each of
 * its five pages, as the server stand-in computes it from its data.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Shared by every test; the home-page test asks its HomeArea how many recommended items it
     * holds, so expected counts follow the seed data.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Has to come before any launch: startServer sets the system property the app reads for
        // its server address.
        server = AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        // Stays null when startServer threw, and stopping it then would throw a
        // NullPointerException.
        if (server != null) {
            server.stop();
        }
    }

    /** Each test starts as a first start: the utilcode SPUtils keeps its preferences across tests otherwise. */
    @Before
    public void firstStart() {
        // Clearing removes both "first_agreement" and "first_open", so later getBoolean calls fall
        // back to their default of true, which the app reads as a first start.
        SPUtils.getInstance().clear();
    }

    @Test
    public void launcherAsksForConsentThenOpensTheMainScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MApplication);
        // launcher() returns the first activity that matches the manifest's MAIN/LAUNCHER filter.
        assertEquals(SplashActivity.class, AppStart.launcher());

        SplashActivity splash = AppStart.launch(SplashActivity.class, null);
        // showingDialog returns null for a dialog that has been dismissed, so a non-null prompt is
        // still on screen.
        Dialog prompt = AppStart.showingDialog();
        assertNotNull("first start shows the privacy prompt", prompt);
        View window = prompt.getWindow().getDecorView();
        String content = ((TextView) window.findViewById(R.id.tvContent)).getText().toString();
        assertTrue(content.contains("010-55550100"));

        window.findViewById(R.id.btnAgree).performClick();
        AppStart.settle();
        // The default true can only turn false if the agree tap stored the key.
        assertFalse(SPUtils.getInstance().getBoolean("first_agreement", true));
        // The splash starts the main screen for a result, so only the for-result record carries
        // requestCode 20.
        ShadowActivity.IntentForResult started = shadowOf(splash).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(20, started.requestCode);
        assertEquals(MainActivity.class.getName(), started.intent.getComponent().getClassName());
    }

    @Test
    public void consentGivenOnceOpensTheMainScreenDirectly() {
        // Stores consent up front, so the splash skips the prompt the first test saw.
        SPUtils.getInstance().put("first_agreement", false);
        SplashActivity splash = AppStart.launch(SplashActivity.class, null);
        assertEquals(null, AppStart.showingDialog());
        Intent next = AppStart.nextStarted(splash);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void mainScreenShowsEachPagesFirstContent() {
        MainActivity main = AppStart.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        MainFragmentPagerAdapter pages = (MainFragmentPagerAdapter) main.fragmentViewPager.getAdapter();
        // Page indices used below: 0 questions (itemQA), 1 news (itemNews), 2 home (itemHome), 3
        // topics (itemVideo), 4 mine (itemMine).
        assertEquals(5, pages.getCount());
        // Opens on the home page; leaving the main screen closes the launcher too.
        assertEquals(2, main.fragmentViewPager.getCurrentItem());
        assertTrue(main.itemHome.isSelected());
        assertEquals(Activity.RESULT_OK, shadowOf(main).getResultCode());

        // Home: the recommended courses, lives and special topics of the server's data.
        View home = pages.getFragment(2).getView();
        // count returns the RecyclerView adapter's item count, so each list must show exactly the
        // server's recommended items.
        assertEquals(server.area(HomeArea.class).recommendedCount("courses"), count(home, R.id.courseRecycler));
        assertEquals(server.area(HomeArea.class).recommendedCount("lives"), count(home, R.id.liveRecycler));
        assertEquals(server.area(HomeArea.class).recommendedCount("topics"), count(home, R.id.recyclerZhuanti));
        List<String> homeTexts = AppStart.visibleTexts(home);
        // visibleTexts lines read "id: text", so endsWith(": title") matches whichever view id
        // shows the title.
        assertTrue(homeTexts.toString(), homeTexts.stream().anyMatch(t -> t.endsWith(": 预防接种基础知识")));

        // Q&A page (bottom item itemQA): the question feed.
        main.itemQA.performClick();
        AppStart.settle();
        assertEquals(0, main.fragmentViewPager.getCurrentItem());
        // The question and news pages are QuestionAnswerFragment hosts, so their lists sit in the
        // one child fragment, not in the host's own view.
        assertTrue(count(childPage(pages.getFragment(0)), R.id.questionRecycler) > 0);

        // News page (itemNews): the news list.
        main.itemNews.performClick();
        AppStart.settle();
        assertEquals(1, main.fragmentViewPager.getCurrentItem());
        View news = childPage(pages.getFragment(1));
        assertTrue(AppStart.visibleTexts(news).toString(), count(news, R.id.newsRecycler) > 0);

        // Topics page (itemVideo): the topic list.
        main.itemVideo.performClick();
        AppStart.settle();
        assertEquals(3, main.fragmentViewPager.getCurrentItem());
        assertTrue(count(pages.getFragment(3).getView(), R.id.topicRecycler) > 0);

        // Mine page (itemMine): nobody is logged in, so the log-in card.
        main.itemMine.performClick();
        AppStart.settle();
        assertEquals(4, main.fragmentViewPager.getCurrentItem());
        View mine = pages.getFragment(4).getView();
        // isShown is true only when the card and all of its ancestors are visible, so a card
        // hidden inside a hidden parent fails here.
        assertTrue(mine.findViewById(R.id.unLoginLayout).isShown());
        assertEquals("登录", ((TextView) mine.findViewById(R.id.tvLogin)).getText().toString());
    }

    @Test
    public void homesMoreQuestionsOpensTheQuestionPage() {
        MainActivity main = AppStart.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View home = ((MainFragmentPagerAdapter) main.fragmentViewPager.getAdapter()).getFragment(2).getView();
        home.findViewById(R.id.tvQuesMore).performClick();
        AppStart.settle();
        // The "more" tap has to move the pager to page 0 and also move the bottom selection from
        // home to Q&A.
        assertEquals(0, main.fragmentViewPager.getCurrentItem());
        assertTrue(main.itemQA.isSelected());
        assertFalse(main.itemHome.isSelected());
    }

    @Test
    public void homesPaidCourseShowsItsOriginalPrice() {
        MainActivity main = AppStart.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View home = ((MainFragmentPagerAdapter) main.fragmentViewPager.getAdapter()).getFragment(2).getView();
        // The seed's paid course costs 99, sold at 49.9: the struck-through original price reads 99.
        List<String> homeTexts = AppStart.visibleTexts(home);
        // This compares the whole line with its id name, so the label text, the currency sign and
        // the price must all match exactly.
        assertTrue(homeTexts.toString(), homeTexts.contains("tvCourseOriginPrice: 原价：¥99"));
    }

    @Test
    public void firstRunGuideEndsOnTheMainScreen() {
        WelcomeActivity welcome = AppStart.launch(WelcomeActivity.class, null);
        ViewPager pages = welcome.findViewById(R.id.view_pager);
        assertEquals(3, pages.getAdapter().getCount());
        // The jump is made without a smooth scroll, and settle then lets the last page's fragment
        // lay out its view.
        pages.setCurrentItem(2, false);
        AppStart.settle();
        View taste = null;
        // Every guide fragment is searched, and taste keeps the last btnTaste that is shown; the
        // assertion below requires at least one.
        for (Fragment page : welcome.getSupportFragmentManager().getFragments()) {
            View button = page.getView().findViewById(R.id.btnTaste);
            if (button.isShown()) {
                taste = button;
            }
        }
        assertNotNull("the last page offers to start", taste);
        taste.performClick();
        assertFalse(SPUtils.getInstance().getBoolean("first_open", true));
        assertEquals(MainActivity.class.getName(), AppStart.nextStarted(welcome).getComponent().getClassName());
    }

    /** The page a QuestionAnswerFragment hosts in its container. */
    private static View childPage(Fragment host) {
        // Fails at once for any other page, so a changed layout shows up as a type error here
        // rather than as a wrong count.
        assertTrue(host instanceof QuestionAnswerFragment);
        List<Fragment> children = host.getChildFragmentManager().getFragments();
        // Exactly one child is expected; with several, it would be unclear which page to inspect.
        assertEquals(1, children.size());
        return children.get(0).getView();
    }

    private static int count(View root, int recyclerId) {
        RecyclerView list = root.findViewById(recyclerId);
        assertNotNull(list);
        // With no adapter attached the count is 0, so the "> 0" checks above fail rather than
        // throw.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
