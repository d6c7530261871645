/*
 * Drives the infectious-disease screens under Robolectric against a StubServer that is started
 * once for the class and stopped after every test has run, with a new phone number signed in
 * before each test. Tests launch activities through AppStart, let pending work finish with
 * AppStart.settle, and then read back what the UI holds: recycler item counts, visible texts,
 * SmartTable rows and columns, and BarChart data sets. The charts sit inside nested fragment
 * pages, so chart checks find them by flattening the fragment tree with collect and taking the
 * first BarChartFragment with barChart. Both the list-filter test and the chart tests depend on a
 * click on the confirm button followed by settle before the new data is asserted.
 */
package com.prinenix.sale.yimiaomanager.infectious;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.bin.david.form.core.SmartTable;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.prinenix.sale.yimiaomanager.AppStart;
import com.prinenix.sale.yimiaomanager.MainActivity;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.InfectiousDetailBean;
import com.prinenix.sale.yimiaomanager.view.activity.InfectiousChartActivity;
import com.prinenix.sale.yimiaomanager.view.activity.InfectiousDetailActivity;
import com.prinenix.sale.yimiaomanager.view.activity.InfectiousDiseaseActivity;
import com.prinenix.sale.yimiaomanager.view.activity.InfectiousSearchChartActivity;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.view.fragment.BarChartFragment;
import com.prinenix.sale.yimiaomanager.view.fragment.MonthSearchFragment;
import com.prinenix.sale.yimiaomanager.view.fragment.YearSearchFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import stubserver.StubServer;

/** Infectious diseases: the screens against the server stand-in (seed data/infectious.json, dictionary "infectious"). */
@RunWith(RobolectricTestRunner.class)
public class InfectiousJobsTest {

    /**
     * Phone numbers shared by all tests; getAndIncrement hands out 13500000001, then 13500000002
     * and so on, so no two tests sign in as the same account on the one server that lives for the
     * whole class.
     */
    private static final AtomicLong PHONES = new AtomicLong(13500000001L);
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signIn() {
        // Runs before each test, after startServer, so the account always exists on the running
        // server.
        AppStart.signIn(server, String.valueOf(PHONES.getAndIncrement()));
    }

    /**
     * Explicit intent built on the Robolectric application context, so it can be used without a
     * running activity.
     */
    private static Intent intent(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    private static String texts(Activity activity) {
        // Joins the visible texts with newlines, so a contains check can match one text but cannot
        // run across two of them.
        return String.join("\n", AppStart.visibleTexts(activity.getWindow().getDecorView()));
    }

    /**
     * Depth-first flattening in which each fragment is added before its children. Children are
     * only read from added fragments, because asking a fragment that is not attached for its child
     * manager can throw.
     */
    private static void collect(FragmentManager fm, List<Fragment> out) {
        for (Fragment f : fm.getFragments()) {
            out.add(f);
            if (f.isAdded()) {
                collect(f.getChildFragmentManager(), out);
            }
        }
    }

    /** The chart of the first bar-chart page under fm (pages of its pages included); null if none. */
    private static BarChart barChart(FragmentManager fm) {
        List<Fragment> all = new ArrayList<>();
        collect(fm, all);
        for (Fragment f : all) {
            if (f instanceof BarChartFragment) {
                // Takes the first child of parentLayout in the first BarChartFragment in
                // depth-first order, which is where the test expects the chart. This requires that
                // fragment to already have a view.
                return (BarChart) ((ViewGroup) f.getView().findViewById(R.id.parentLayout)).getChildAt(0);
            }
        }
        // Null here lets callers fail with assertNotNull rather than with a cast error.
        return null;
    }

    /** The yearly disease list is reached from the home page's shortcut (for a verified user). */
    @Test
    public void homeShortcutOpensTheDiseaseLibrary() {
        MainActivity main = AppStart.launch(MainActivity.class, intent(MainActivity.class));
        // Drains every start queued by the launch, so that the nextStarted call after the click
        // reads only the intent the shortcut sent.
        while (AppStart.nextStarted(main) != null) {
            // what the start opened
        }
        // Set before the click so the shortcut behaves as it does for a user whose identity audit
        // has passed.
        SampleApplicationLike.identityAuditStatus = "passed";
        AppStart.homePage(main).findViewById(R.id.imageView7).performClick();
        assertEquals(InfectiousDiseaseActivity.class.getName(), AppStart.nextStarted(main).getComponent().getClassName());
    }

    /** The yearly list (all diseases of both seed years), a row opens the detail with its monthly table. */
    @Test
    public void yearlyListOpensDetailWithMonthlyTable() throws Exception {
        InfectiousDiseaseActivity list = AppStart.launch(InfectiousDiseaseActivity.class, intent(InfectiousDiseaseActivity.class));
        RecyclerView rows = list.findViewById(R.id.disease_recycler);
        // Ten rows span both seed years; after the 2022 filter the same list holds five.
        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, list.findViewById(R.id.layout_no_data).getVisibility());
        // Measure and layout are needed so the recycler binds view holders; without them
        // findViewHolderForAdapterPosition returns null and the click cannot happen.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 6000);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_layout).performClick();
        Intent next = AppStart.nextStarted(list);
        assertEquals(InfectiousDetailActivity.class.getName(), next.getComponent().getClassName());

        // AppStart.follow launches the activity that the captured intent names.
        Activity detail = AppStart.follow(next);
        assertTrue(texts(detail).contains("病毒性肝炎"));
        @SuppressWarnings("unchecked")
        SmartTable<InfectiousDetailBean.StatByMonthBean> table = detail.findViewById(R.id.smartTable);
        // Twelve data rows, one for each month, laid out in three columns.
        assertEquals(12, table.getTableData().getT().size());
        assertEquals(3, table.getTableData().getColumns().size());
    }

    /** A picked year applies on 查询; the rows are then of that year only. */
    @Test
    public void yearFilterAppliesOnConfirm() {
        InfectiousDiseaseActivity list = AppStart.launch(InfectiousDiseaseActivity.class, intent(InfectiousDiseaseActivity.class));
        AppStart.pick(list.findViewById(R.id.text_choose_year), "2022年");
        // Picking a year alone leaves the list unchanged at ten rows; the filter only applies once
        // the query button is clicked.
        assertEquals(10, ((RecyclerView) list.findViewById(R.id.disease_recycler)).getAdapter().getItemCount());
        withText(list.getWindow().getDecorView(), "查询").performClick();
        // Lets the filtered reply reach the adapter before the count is read.
        AppStart.settle();
        assertEquals(5, ((RecyclerView) list.findViewById(R.id.disease_recycler)).getAdapter().getItemCount());
        // The message argument is the full screen text, so a failure shows what was actually
        // listed.
        assertTrue(texts(list), texts(list).contains("2022年  乙类 病毒性肝炎") && !texts(list).contains("2023年"));
    }

    /** The detail of an unknown disease gets a failure from the server and leaves the table empty. */
    @Test
    public void unknownDiseaseDetailShowsNothing() {
        // The id 999 is not among the seed diseases, so the server answers with a failure.
        Activity detail = AppStart.launch(InfectiousDetailActivity.class, intent(InfectiousDetailActivity.class)
                .putExtra("infectiousId", 999).putExtra("statYear", 2023));
        SmartTable<?> table = detail.findViewById(R.id.smartTable);
        // The table data stays null because no reply ever filled it.
        assertTrue(table.getTableData() == null);
    }

    /** The year chart of the default disease (丙类 手足口病), disease counts over 2004..now. */
    @Test
    public void yearChartShowsDefaultDiseaseCounts() {
        InfectiousSearchChartActivity activity = AppStart.launch(InfectiousSearchChartActivity.class, intent(InfectiousSearchChartActivity.class));
        AppStart.settle();
        BarChart chart = barChart(activity.getSupportFragmentManager());
        assertNotNull(chart);
        IBarDataSet set = chart.getData().getDataSetByIndex(0);
        // One entry for each year from 2004 through the current year inclusive, so the count grows
        // by one each year.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 2004 + 1, set.getEntryCount());
        // Index 0 is 2004, so 2023 - 2004 = 19 selects the 2023 bar; a delta of 0 demands the
        // exact count.
        assertEquals(18940f, set.getEntryForIndex(2023 - 2004).getY(), 0f);
    }

    /** After a rotation the restored chart pages still chart the counts: the year and month searches, and the orphan chart screen on 查询. */
    @Test
    public void chartsShowTheirCountsAfterARotation() {
        // The activity returned here is the one recreated after rotation, so the pages checked
        // below are restored fragments rather than fresh ones.
        InfectiousSearchChartActivity search = AppStart.rotated(InfectiousSearchChartActivity.class, intent(InfectiousSearchChartActivity.class));
        List<Fragment> all = new ArrayList<>();
        collect(search.getSupportFragmentManager(), all);
        for (Fragment f : all) {
            // Every restored year or month page must have chart data; the message names the page
            // class that failed.
            if (f instanceof YearSearchFragment || f instanceof MonthSearchFragment) {
                BarChart chart = barChart(f.getChildFragmentManager());
                assertNotNull(f.getClass().getSimpleName(), chart.getData());
            }
        }
        // The first chart in depth-first order is the year page's chart, which is checked against
        // the same 2023 value as before the rotation.
        BarChart year = barChart(search.getSupportFragmentManager());
        assertEquals(18940f, year.getData().getDataSetByIndex(0).getEntryForIndex(2023 - 2004).getY(), 0f);

        InfectiousChartActivity orphan = AppStart.rotated(InfectiousChartActivity.class, intent(InfectiousChartActivity.class));
        // The orphan screen only charts after its confirm button is clicked, and settle lets that
        // request finish.
        orphan.findViewById(R.id.btn_sure).performClick();
        AppStart.settle();
        assertNotNull(barChart(orphan.getSupportFragmentManager()).getData());
    }

    /** The month chart of a year over a month range; an end month before the start is refused. */
    @Test
    public void monthChartCoversThePickedMonthsAndRefusesAnEndBeforeTheStart() {
        InfectiousSearchChartActivity activity = AppStart.launch(InfectiousSearchChartActivity.class, intent(InfectiousSearchChartActivity.class));
        List<Fragment> all = new ArrayList<>();
        collect(activity.getSupportFragmentManager(), all);
        MonthSearchFragment month = null;
        for (Fragment f : all) {
            // Keeps the last MonthSearchFragment met in the flattened list; if none exists, month
            // stays null.
            month = f instanceof MonthSearchFragment ? (MonthSearchFragment) f : month;
        }
        View page = month.getView();
        AppStart.pick(page.findViewById(R.id.text_choose_year), "2023年");
        AppStart.pick(page.findViewById(R.id.text_from), "03月");
        AppStart.pick(page.findViewById(R.id.text_to), "05月");
        page.findViewById(R.id.btn_sure).performClick();
        AppStart.settle();
        BarChart chart = barChart(month.getChildFragmentManager());
        // March through May gives 5 - 3 + 1 = 3 bars.
        assertEquals(3, chart.getData().getDataSetByIndex(0).getEntryCount());

        // The refusal happens on the pick itself, with no confirm click, and it shows up as the
        // latest toast.
        AppStart.pick(page.findViewById(R.id.text_to), "01月");
        assertEquals("结束月份不能早于开始月份", AppStart.latestToast());
    }

    /** The first view under root showing exactly text. */
    private static View withText(View root, String text) {
        // contentEquals compares the characters of the view's CharSequence, so styled text still
        // matches its plain string.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        // The loop condition also ends the search at views that are not groups. Children are
        // searched in order, so the first match in depth-first order wins.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The orphan chart screen starts and shows its tabs; the picked count type (deaths) is charted on 查询. */
    @Test
    public void orphanChartScreenStarts() {
        InfectiousChartActivity activity = AppStart.launch(InfectiousChartActivity.class, intent(InfectiousChartActivity.class));
        assertNotNull(activity.findViewById(R.id.tabs));
        // Also requires that AppStart.registered finds the activity class.
        assertNotNull(AppStart.registered(InfectiousChartActivity.class));
        // The type text lives inside the spinner container, so it is looked up under that
        // container.
        AppStart.pick(activity.findViewById(R.id.container_type_spinner).findViewById(R.id.text_choose_type), "致死数");
        activity.findViewById(R.id.btn_sure).performClick();
        AppStart.settle();
        BarChart chart = barChart(activity.getSupportFragmentManager());
        // Index 19 is the 2023 bar, which now holds the death count because that count type was
        // picked.
        assertEquals(36f, chart.getData().getDataSetByIndex(0).getEntryForIndex(2023 - 2004).getY(), 0f);
    }
}
