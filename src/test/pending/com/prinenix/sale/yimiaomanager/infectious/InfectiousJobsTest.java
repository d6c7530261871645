package com.prinenix.sale.yimiaomanager.infectious;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.bin.david.form.core.SmartTable;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.prinenix.sale.yimiaomanager.AppStart;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.InfectiousDetailBean;
import com.prinenix.sale.yimiaomanager.view.activity.InfectiousChartActivity;
import com.prinenix.sale.yimiaomanager.view.activity.InfectiousDetailActivity;
import com.prinenix.sale.yimiaomanager.view.activity.InfectiousDiseaseActivity;
import com.prinenix.sale.yimiaomanager.view.activity.InfectiousSearchChartActivity;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.view.fragment.BarChartFragment;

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

import stubserver.Accounts;
import stubserver.StubServer;

/** Infectious diseases (issue 13): the screens against the server stand-in (seed data/infectious.json, dictionary "infectious"). */
@RunWith(RobolectricTestRunner.class)
public class InfectiousJobsTest {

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
        Accounts.User user = server.accounts().findOrCreate(String.valueOf(PHONES.getAndIncrement()));
        String token = server.accounts().newSession(user);
        SampleApplicationLike.setToken(token);
        SampleApplicationLike.saveToken(token);
    }

    private static Intent intent(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    private static String texts(Activity activity) {
        return String.join("\n", AppStart.visibleTexts(activity.getWindow().getDecorView()));
    }

    private static void collect(FragmentManager fm, List<Fragment> out) {
        for (Fragment f : fm.getFragments()) {
            out.add(f);
            if (f.isAdded()) {
                collect(f.getChildFragmentManager(), out);
            }
        }
    }

    /** F1 then F2: the yearly list (all diseases of both seed years), a row opens the detail with its monthly table. */
    @Test
    public void yearlyListOpensDetailWithMonthlyTable() throws Exception {
        InfectiousDiseaseActivity list = AppStart.launch(InfectiousDiseaseActivity.class, intent(InfectiousDiseaseActivity.class));
        RecyclerView rows = list.findViewById(R.id.disease_recycler);
        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, list.findViewById(R.id.layout_no_data).getVisibility());
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 6000);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_layout).performClick();
        Intent next = AppStart.nextStarted(list);
        assertEquals(InfectiousDetailActivity.class.getName(), next.getComponent().getClassName());

        Activity detail = AppStart.follow(next);
        assertTrue(texts(detail).contains("病毒性肝炎"));
        @SuppressWarnings("unchecked")
        SmartTable<InfectiousDetailBean.StatByMonthBean> table = detail.findViewById(R.id.smartTable);
        assertEquals(12, table.getTableData().getT().size());
        assertEquals(3, table.getTableData().getColumns().size());
    }

    /** F2: the detail of an unknown disease gets a failure from the server and leaves the table empty. */
    @Test
    public void unknownDiseaseDetailShowsNothing() {
        Activity detail = AppStart.launch(InfectiousDetailActivity.class, intent(InfectiousDetailActivity.class)
                .putExtra("infectiousId", 999).putExtra("statYear", 2023));
        SmartTable<?> table = detail.findViewById(R.id.smartTable);
        assertTrue(table.getTableData() == null);
    }

    /** F3: the year chart of the default disease (丙类 手足口病), disease counts over 2004..now. */
    @Test
    public void yearChartShowsDefaultDiseaseCounts() {
        InfectiousSearchChartActivity activity = AppStart.launch(InfectiousSearchChartActivity.class, intent(InfectiousSearchChartActivity.class));
        AppStart.settle();
        List<Fragment> all = new ArrayList<>();
        collect(activity.getSupportFragmentManager(), all);
        BarChartFragment bar = null;
        for (Fragment f : all) {
            if (f instanceof BarChartFragment && bar == null) {
                bar = (BarChartFragment) f;
            }
        }
        assertNotNull(bar);
        BarChart chart = (BarChart) ((ViewGroup) bar.getView().findViewById(R.id.parentLayout)).getChildAt(0);
        IBarDataSet set = chart.getData().getDataSetByIndex(0);
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 2004 + 1, set.getEntryCount());
        assertEquals(18940f, set.getEntryForIndex(2023 - 2004).getY(), 0f);
    }

    /** F4: the orphan chart screen starts and shows its tabs. */
    @Test
    public void orphanChartScreenStarts() {
        Activity activity = AppStart.launch(InfectiousChartActivity.class, intent(InfectiousChartActivity.class));
        assertNotNull(activity.findViewById(R.id.tabs));
        assertNotNull(AppStart.registered(InfectiousChartActivity.class));
    }
}
