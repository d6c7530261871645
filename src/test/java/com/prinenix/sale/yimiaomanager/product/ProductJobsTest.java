/*
 * Robolectric tests for the product library, product search, product detail with package photos,
 * corrections, vaccine prices, batch-number validity lookup and the lot-release list, months and
 * chart screens, all run against a StubServer that is started once for the class. Before each test
 * a new phone number signs in a fresh user. Each test launches a screen through AppStart, clicks
 * or picks values, and calls AppStart.settle before asserting so that pending work can finish. It
 * then checks recycler row counts, the joined visible texts, toasts, shared preferences or what
 * the server recorded. The helpers at the top read rows and texts, and find a TextView by the
 * start of its text.
 */
package com.prinenix.sale.yimiaomanager.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.prinenix.sale.yimiaomanager.AppStart;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.activity.CorrectionActivity;
import com.prinenix.sale.yimiaomanager.view.activity.PackageImageActivity;
import com.prinenix.sale.yimiaomanager.view.activity.ProductActivity;
import com.prinenix.sale.yimiaomanager.view.activity.ProductDetailActivity;
import com.prinenix.sale.yimiaomanager.view.activity.ProductIssueActivity;
import com.prinenix.sale.yimiaomanager.view.activity.ProductIssueChartActivity;
import com.prinenix.sale.yimiaomanager.view.activity.ProductIssueDetailActivity;
import com.prinenix.sale.yimiaomanager.view.activity.ProductIssueStatMonthlyActivity;
import com.prinenix.sale.yimiaomanager.view.activity.ProductSearchActivity;
import com.prinenix.sale.yimiaomanager.view.activity.VaccinePriceActivity;
import com.prinenix.sale.yimiaomanager.view.activity.VaccinePriceAreaDetailActivity;
import com.prinenix.sale.yimiaomanager.view.activity.VaccinePriceDetailActivity;
import com.prinenix.sale.yimiaomanager.view.activity.ValiditySearchActivity;
import com.prinenix.sale.yimiaomanager.view.fragment.BarChartFragment;
import com.prinenix.sale.yimiaomanager.viewmodel.ProductIssueChartViewModel;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Calendar;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

import stubserver.ProductArea;
import stubserver.StubServer;

/** Products, vaccine prices and lot release: the screens against the server stand-in (seed data/products.json). */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {

    /**
     * Gives each test its own phone number. getAndIncrement in signIn hands out 13600000001 to the
     * first test, 13600000002 to the next, and so on, so no two tests in one run sign in as the
     * same user.
     */
    private static final AtomicLong PHONES = new AtomicLong(13600000001L);
    /**
     * Shared by every test of the class. It is set in startServer before the first test and
     * stopped after the last, so server-side lists such as the feedbacks keep growing across
     * tests. The correction test's expected count of 1 holds only while no other test here sends
     * feedback.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        // JUnit runs this once after all tests of the class, including when some of them failed,
        // so the server does not outlive the class.
        server.stop();
    }

    /** A fresh user, signed in in the app. */
    @Before
    public void signIn() {
        // The number is used as the account key, so any per-user state left by an earlier test
        // does not carry over to this one.
        AppStart.signIn(server, String.valueOf(PHONES.getAndIncrement()));
    }

    /**
     * Builds the intent on the Robolectric application context, so a test can add extras before
     * passing it to AppStart.launch.
     */
    private static Intent intent(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    private static String texts(Activity activity) {
        // Joins every visible text with newlines into one string. Assertions can then use
        // contains, and they pass the same string as the failure message so the whole screen is
        // printed when an assertion fails.
        return String.join("\n", AppStart.visibleTexts(activity.getWindow().getDecorView()));
    }

    private static int rows(Activity activity, int recyclerId) {
        RecyclerView recycler = activity.findViewById(recyclerId);
        // A recycler with no adapter yet, for example before any data arrived, counts as 0 rows. A
        // ">=" assertion then fails plainly instead of throwing.
        return recycler.getAdapter() == null ? 0 : recycler.getAdapter().getItemCount();
    }

    /** The first TextView under root whose text starts with prefix. */
    private static TextView textStarting(View root, String prefix) {
        // Pre-order depth-first search: the view itself is checked first, then its children in
        // index order, so the first match in layout order wins. The result is null when no text
        // starts with the prefix.
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(prefix)) {
            return (TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = textStarting(group.getChildAt(i), prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The product library tree, category → vendor → product, with the counters. */
    @Test
    public void productTreeListsCategoriesWithCounts() {
        ProductActivity activity = AppStart.launch(ProductActivity.class, intent(ProductActivity.class));
        // Only a lower bound is checked, so the test does not fix the exact number of tree rows.
        assertTrue(rows(activity, R.id.product_recycler) >= 3);
        String shown = texts(activity);
        // The counter text is matched without its closing part, so "（厂家2个 产品3个" (2 vendors, 3
        // products) matches whatever follows it.
        assertTrue(shown, shown.contains("乙肝") && shown.contains("（厂家2个 产品3个"));
    }

    /** A search shows the matching tree and the totals, and keeps the keyword in the history; an empty keyword does nothing. */
    @Test
    public void productSearchKeepsHistoryAndIgnoresEmptyKeyword() {
        ProductSearchActivity activity = AppStart.launch(ProductSearchActivity.class, intent(ProductSearchActivity.class));
        // The query is clicked while the search field is still empty. tvTotal staying GONE shows
        // that an empty keyword starts no search.
        activity.findViewById(R.id.text_query).performClick();
        AppStart.settle();
        assertEquals(View.GONE, activity.findViewById(R.id.tvTotal).getVisibility());

        ((EditText) activity.findViewById(R.id.edit_search)).setText("狂犬");
        activity.findViewById(R.id.text_query).performClick();
        AppStart.settle();
        // Exact comparison, including the two spaces between the vendor and product totals, so any
        // change to the format breaks this line.
        assertEquals("全库：厂家2个  产品2个", ((TextView) activity.findViewById(R.id.tvTotal)).getText().toString());
        // The keyword history is read from the default SPUtils instance under the string-set key
        // "tagList".
        assertTrue(SPUtils.getInstance().getStringSet("tagList").contains("狂犬"));

        ((EditText) activity.findViewById(R.id.edit_search)).setText("没有这种疫苗");
        activity.findViewById(R.id.text_query).performClick();
        AppStart.settle();
        // A keyword that matches nothing must bring up the no_data view.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_data).getVisibility());
    }

    /** Product detail, then its package photos (two for product 101, none for 102). */
    @Test
    public void productDetailOpensPackagePhotos() throws Exception {
        ProductDetailActivity activity = AppStart.launch(ProductDetailActivity.class,
                intent(ProductDetailActivity.class).putExtra("productBaseId", 101));
        // Matched by prefix because the photo count in parentheses differs per product.
        TextView photos = textStarting(activity.getWindow().getDecorView(), "查看最新包装照片");
        assertEquals("查看最新包装照片(共2张)", photos.getText().toString());
        photos.performClick();
        AppStart.settle();
        // nextStarted gives the intent the click started. follow then launches it, so the package
        // photo screen is checked with the data it actually received.
        Intent next = AppStart.nextStarted(activity);
        assertEquals(PackageImageActivity.class.getName(), next.getComponent().getClassName());
        Activity images = AppStart.follow(next);
        assertEquals(2, rows(images, R.id.imageRecycler));

        ProductDetailActivity none = AppStart.launch(ProductDetailActivity.class,
                intent(ProductDetailActivity.class).putExtra("productBaseId", 102));
        TextView nonePhotos = textStarting(none.getWindow().getDecorView(), "查看最新包装照片");
        assertEquals("查看最新包装照片(共0张)", nonePhotos.getText().toString());
        // With zero photos the entry is disabled, so a tap on it cannot open the photo screen.
        assertTrue(!nonePhotos.isEnabled());
    }

    /** A correction needs a description and at least one screenshot (nothing reaches the server before); then it is sent. */
    @Test
    public void correctionChecksDescriptionAndScreenshotsThenSends() throws Exception {
        CorrectionActivity activity = AppStart.launch(CorrectionActivity.class, intent(CorrectionActivity.class)
                .putExtra("productBaseId", 101).putExtra("productName", "HepB-KX-10"));
        // The two submits are checked in order: first with no description, then with a description
        // but no screenshot. Each must stop with its own toast before anything is sent.
        activity.findViewById(R.id.submit).performClick();
        assertEquals("请输入问题描述", AppStart.latestToast());
        ((EditText) activity.findViewById(R.id.editDescription)).setText("规格有误");
        activity.findViewById(R.id.submit).performClick();
        assertEquals("请选择截图图片", AppStart.latestToast());
        // An empty feedback list proves that neither refused submit reached the server.
        assertTrue(server.area(ProductArea.class).feedbacks().isEmpty());

        // The storage and camera permissions are granted up front, so the tap on the add-image
        // cell below can start the picker for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        RecyclerView photos = activity.findViewById(R.id.photoRecycler);
        // A RecyclerView gets no layout pass on its own in this test. Measuring it and laying it
        // out in a 1080 × 400 box creates its view holders; without that,
        // findViewHolderForAdapterPosition(0) would return null.
        photos.measure(0, 0);
        photos.layout(0, 0, 1080, 400);
        // Position 0 is the only cell before any picture is picked, so it is the one that starts
        // the picker.
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image).performClick();
        AppStart.settle();
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        // A real 8 × 8 PNG is written so that the path handed back as the picked screenshot points
        // to an existing image file.
        File shot = File.createTempFile("shot", ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", shot);
        LocalMedia media = new LocalMedia();
        media.setPath(shot.getAbsolutePath());
        // Answers the picker's request as if the user had picked one image.
        // PictureSelector.putIntentResult packs the list into the result intent that the activity
        // reads.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        activity.findViewById(R.id.submit).performClick();
        AppStart.settle();
        assertEquals("反馈成功", AppStart.latestToast());
        // Exactly one feedback was stored, with the typed description and one screenshot.
        assertEquals(1, server.area(ProductArea.class).feedbacks().size());
        assertEquals("规格有误", server.area(ProductArea.class).feedbacks().get(0).content);
        assertEquals(1, server.area(ProductArea.class).feedbacks().get(0).screenshots.size());
    }

    /** The price tree, then a product's province table (no quote shows "暂无数据"), and one province (orphan screen). */
    @Test
    public void pricesTreeProvinceTableAndProvinceDetail() {
        VaccinePriceActivity list = AppStart.launch(VaccinePriceActivity.class, intent(VaccinePriceActivity.class));
        assertTrue(rows(list, R.id.price_tree_recycler) >= 2);
        // AppStart.pick chooses "2022年" in the year selector, and the query button is then found
        // by its text prefix "查询".
        AppStart.pick(list.findViewById(R.id.text_year), "2022年");
        textStarting(list.getWindow().getDecorView(), "查询").performClick();
        AppStart.settle();
        assertEquals("2022年", ((TextView) list.findViewById(R.id.text_year)).getText().toString());
        // The filter replaces the tree: 2022 rows are present and no text mentions 2023.
        assertTrue(texts(list), texts(list).contains("2022年乙肝") && !texts(list).contains("2023年"));

        VaccinePriceDetailActivity table = AppStart.launch(VaccinePriceDetailActivity.class, intent(VaccinePriceDetailActivity.class)
                .putExtra("productBaseId", 101).putExtra("quoteYear", 2023).putExtra("title", "乙肝10μg(康兴)"));
        TableLayout rows = table.findViewById(R.id.tableLayout);
        // Counts the TableLayout's child rows for product 101 in 2023; three are expected from the
        // seed data.
        assertEquals(3, rows.getChildCount());
        String shown = texts(table);
        // A province with no quote shows "暂无数据" ("no data") next to the priced ones, such as 北京 at
        // 10.5.
        assertTrue(shown, shown.contains("北京") && shown.contains("10.5") && shown.contains("暂无数据"));

        // Launched directly with provinceId 31, which the seed data pairs with 上海 at 11.5 for this
        // product and year.
        VaccinePriceAreaDetailActivity area = AppStart.launch(VaccinePriceAreaDetailActivity.class, intent(VaccinePriceAreaDetailActivity.class)
                .putExtra("productBaseId", 101).putExtra("provinceId", 31).putExtra("quoteYear", 2023));
        shown = texts(area);
        assertTrue(shown, shown.contains("上海") && shown.contains("11.5"));
    }

    /** Back on the price screen (stopped, then started again), each category is listed once. */
    @Test
    public void priceCategoriesListedOnceAfterComingBack() {
        // Built through an ActivityController instead of AppStart.launch so that the test can
        // later drive the lifecycle step by step.
        org.robolectric.android.controller.ActivityController<VaccinePriceActivity> controller =
                org.robolectric.Robolectric.buildActivity(VaccinePriceActivity.class, intent(VaccinePriceActivity.class)).setup();
        AppStart.settle();
        com.jaredrummler.materialspinner.MaterialSpinner species = controller.get().findViewById(R.id.textVaccineSpecies);
        // Number of categories in the species spinner after the first load, used as the baseline.
        int shown = species.getListView().getAdapter().getCount();
        assertTrue(shown >= 2);
        // Runs the full stop-and-return cycle, so onRestart, onStart and onResume run again. The
        // unchanged count shows that a reload on return replaces the categories instead of
        // appending them.
        controller.pause().stop().restart().start().resume();
        AppStart.settle();
        assertEquals(shown, species.getListView().getAdapter().getCount());
    }

    /** The batch-number lookup; an empty number is refused with a toast. */
    @Test
    public void validityLookupByBatchNumber() {
        ValiditySearchActivity activity = AppStart.launch(ValiditySearchActivity.class, intent(ValiditySearchActivity.class));
        // With an empty batch field only the toast appears, and no lookup is made.
        activity.findViewById(R.id.btnSure).performClick();
        assertEquals("请输入查询批号", AppStart.latestToast());

        ((EditText) activity.findViewById(R.id.editQuery)).setText("KX2023");
        activity.findViewById(R.id.btnSure).performClick();
        AppStart.settle();
        // "KX2023" matches three records in the seed data, and the no-data layout stays hidden.
        assertEquals(3, rows(activity, R.id.recyclerView));
        assertEquals(View.GONE, activity.findViewById(R.id.layoutNoData).getVisibility());
    }

    /** Searching the same batch number again lists each category once. */
    @Test
    public void validityCategoriesListedOnceAfterSearchingAgain() {
        ValiditySearchActivity activity = AppStart.launch(ValiditySearchActivity.class, intent(ValiditySearchActivity.class));
        ((EditText) activity.findViewById(R.id.editQuery)).setText("KX2023");
        activity.findViewById(R.id.btnSure).performClick();
        AppStart.settle();
        com.jaredrummler.materialspinner.MaterialSpinner species = activity.findViewById(R.id.textVaccineSpecies);
        int shown = species.getListView().getAdapter().getCount();
        assertTrue(shown >= 1);
        // Same batch number, searched a second time. The spinner must have as many categories as
        // after the first search.
        activity.findViewById(R.id.btnSure).performClick();
        AppStart.settle();
        assertEquals(shown, species.getListView().getAdapter().getCount());
    }

    /** The lot-release tree, a product's months of a year, and the records of one month. */
    @Test
    public void lotReleaseListMonthsAndRecords() throws Exception {
        ProductIssueActivity list = AppStart.launch(ProductIssueActivity.class, intent(ProductIssueActivity.class));
        assertTrue(rows(list, R.id.issue_tree_recycler) >= 3);
        AppStart.pick(list.findViewById(R.id.text_year), "2022年");
        textStarting(list.getWindow().getDecorView(), "查询").performClick();
        AppStart.settle();
        assertEquals("2022年", ((TextView) list.findViewById(R.id.text_year)).getText().toString());
        // The lot-release tree labels rows with a space ("2022年 乙肝"), unlike the price tree's
        // "2022年乙肝".
        assertTrue(texts(list), texts(list).contains("2022年 乙肝") && !texts(list).contains("2023年"));

        ProductIssueStatMonthlyActivity months = AppStart.launch(ProductIssueStatMonthlyActivity.class,
                intent(ProductIssueStatMonthlyActivity.class).putExtra("productBaseId", 101).putExtra("quoteYear", 2023)
                        .putExtra("title", "乙肝10μg(康兴)").putExtra("productAbbr", "乙肝10μg(康兴)"));
        // The yearly total for product 101 in 2023 is shown with its unit "支/粒".
        assertTrue(texts(months).contains("250000支/粒"));
        RecyclerView monthRows = months.findViewById(R.id.table_layout);
        // One row per month, so there are always 12 rows for a year.
        assertEquals(12, monthRows.getAdapter().getItemCount());
        monthRows.measure(0, 0);
        // A 4000-pixel-tall layout makes enough rows bind for position 2 to have a view holder.
        monthRows.layout(0, 0, 1080, 4000);
        monthRows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.layout_item).performClick();
        Intent next = AppStart.nextStarted(months);
        assertEquals(ProductIssueDetailActivity.class.getName(), next.getComponent().getClassName());
        // Adapter position 2 is the third row, and it opens month 3 (position + 1), which arrives
        // as the issuedMonth extra.
        assertEquals(3, next.getIntExtra("issuedMonth", 0));
        Activity records = AppStart.follow(next);
        // The March records include lot KX20230302.
        assertTrue(texts(records).contains("KX20230302"));
    }

    /** The lot-release chart by year: the default category (乙肝) over 2007..now, in units of 10000. */
    @Test
    public void lotReleaseChartByYear() {
        ProductIssueChartActivity activity = AppStart.launch(ProductIssueChartActivity.class, intent(ProductIssueChartActivity.class));
        // Right after launch no dialog may be showing.
        assertNull(AppStart.showingDialog());
        // the filter's answer may dismiss the wait dialog right after the show is asked for: it stays closed
        ProductIssueChartViewModel model = androidx.lifecycle.ViewModelProviders.of(activity).get(ProductIssueChartViewModel.class);
        model.showDialog();
        model.dismissDialog();
        AppStart.settle();
        assertNull(AppStart.showingDialog());
        activity.findViewById(R.id.button).performClick();
        AppStart.settle();
        BarChartFragment bar = null;
        // The loop keeps the last BarChartFragment it finds; the chart is expected to be there
        // after the query click.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof BarChartFragment) {
                bar = (BarChartFragment) f;
            }
        }
        assertNotNull(bar);
        // The BarChart is the first child of parentLayout in the fragment's view.
        BarChart chart = (BarChart) ((android.view.ViewGroup) bar.getView().findViewById(R.id.parentLayout)).getChildAt(0);
        BarData data = chart.getData();
        IBarDataSet set = data.getDataSetByIndex(0);
        // One bar per year from 2007 to the current year inclusive; in 2024, for example, that is
        // 2024 − 2007 + 1 = 18 entries.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 2007 + 1, set.getEntryCount());
        // Entry index 2023 − 2007 = 16 holds 2023. Its x is the year itself and its y is 31, the
        // seed total for the default category in units of 10000.
        Entry y2023 = set.getEntryForIndex(2023 - 2007);
        assertEquals(2023f, y2023.getX(), 0f);
        assertEquals(31f, y2023.getY(), 0f);
    }

    /** A vendor picked under one category is dropped when another category is picked. */
    @Test
    public void lotReleaseChartDropsTheVendorOfAnEarlierCategory() {
        ProductIssueChartActivity activity = AppStart.launch(ProductIssueChartActivity.class, intent(ProductIssueChartActivity.class));
        AppStart.pick(activity.findViewById(R.id.textManufacturers), "康兴(中)");
        AppStart.pick(activity.findViewById(R.id.textVaccineSpecies), "狂犬");
        activity.findViewById(R.id.button).performClick();
        AppStart.settle();
        // A vendor is picked under the default category, then the category is switched to 狂犬. The
        // 2023 bar of 5 is 狂犬's total with no vendor filter left over from the earlier category.
        assertEquals(5f, lotReleaseBars(activity).getEntryForIndex(2023 - 2007).getY(), 0f);
    }

    /** After a start later than the end is refused, a valid end is taken and charted. */
    @Test
    public void lotReleaseChartTakesAValidEndAfterARefusedStart() {
        ProductIssueChartActivity activity = AppStart.launch(ProductIssueChartActivity.class, intent(ProductIssueChartActivity.class));
        // The end is set to 2020, then a start of 2023 is picked, which is refused because it is
        // later than the end. An end of 2022 is picked last.
        AppStart.pick(activity.findViewById(R.id.text_to), "2020年");
        AppStart.pick(activity.findViewById(R.id.text_from), "2023年");
        AppStart.pick(activity.findViewById(R.id.text_to), "2022年");
        activity.findViewById(R.id.button).performClick();
        AppStart.settle();
        // 2022 − 2007 + 1 = 16 bars: the refused start left the range starting at 2007, and the
        // valid end of 2022 was applied.
        assertEquals(2022 - 2007 + 1, lotReleaseBars(activity).getEntryCount());
    }

    /**
     * Returns the data set of the first BarChartFragment's chart. It throws AssertionError when
     * there is none, so the calling test fails with "no bar chart" instead of a
     * NullPointerException.
     */
    private static IBarDataSet lotReleaseBars(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BarChartFragment) {
                return ((BarChart) ((android.view.ViewGroup) f.getView().findViewById(R.id.parentLayout)).getChildAt(0))
                        .getData().getDataSetByIndex(0);
            }
        }
        throw new AssertionError("no bar chart");
    }

    /** The lot-release chart after a rotation: the recreated screen's restored chart pages take the switch to months. */
    @Test
    public void lotReleaseChartSwitchesToMonthsAfterARotation() {
        // AppStart.rotated returns the screen as recreated after a configuration change. Tab 1 is
        // the month view, which must bring up chooseYearLayout.
        ProductIssueChartActivity activity = AppStart.rotated(ProductIssueChartActivity.class, intent(ProductIssueChartActivity.class));
        ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        AppStart.settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.chooseYearLayout).getVisibility());
    }
}
