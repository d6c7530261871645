/*
 * Tests the clinic's vaccine product screens under Robolectric against their own StubServer,
 * reusing ClinicJobsTest's helpers for intents, typing, clicking and reading list rows. Each test
 * first signs in a new phone number from a separate counter and then stores a hospital session. It
 * drives the list, add and fee screens in turn and checks every change both on screen and in the
 * server's vaccine records for that hospital.
 */
package com.prinenix.sale.yimiaomanager.clinic;

import static com.prinenix.sale.yimiaomanager.clinic.ClinicJobsTest.click;
import static com.prinenix.sale.yimiaomanager.clinic.ClinicJobsTest.intent;
import static com.prinenix.sale.yimiaomanager.clinic.ClinicJobsTest.row;
import static com.prinenix.sale.yimiaomanager.clinic.ClinicJobsTest.rows;
import static com.prinenix.sale.yimiaomanager.clinic.ClinicJobsTest.type;
import static com.prinenix.sale.yimiaomanager.clinic.ClinicJobsTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.prinenix.sale.yimiaomanager.AppStart;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.activity.EditVaccineFeeActivity;
import com.prinenix.sale.yimiaomanager.view.activity.ProductAddActivity;
import com.prinenix.sale.yimiaomanager.view.activity.ProductManageActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import stubserver.AppointArea;
import stubserver.StubServer;

/** Clinic vaccine products and fees: the clinic's vaccine list, the add screen's pickers, the fee editor. */
@RunWith(RobolectricTestRunner.class)
public class ClinicProductsTest {

    /**
     * Starts at its own value, so these numbers differ from those ClinicJobsTest hands out.
     */
    private static final AtomicLong PHONES = new AtomicLong(13700005001L);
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
        // The returned phone number is not needed here; only the signed-in state is.
        ClinicJobsTest.signIn(server, PHONES);
    }


    /** The clinic's vaccines: add one through the pickers (the checks first), edit its fee, delete it. */
    @Test
    public void clinicVaccineAddEditFeeAndDelete() throws Exception {
        AppointArea.Hospital hospital = ClinicJobsTest.clinicSignedIn(server, "clinic4@example.com");
        ProductManageActivity manage = AppStart.launch(ProductManageActivity.class, intent(ProductManageActivity.class));
        // A new hospital has no vaccines, so the list starts with zero rows.
        assertEquals(0, rows(manage, R.id.recycler_view));
        click(manage.findViewById(R.id.releaseNews));
        Intent addIntent = AppStart.nextStarted(manage);
        // The add screen must be opened with the state extra 2; a missing extra would read as the
        // default 0.
        assertEquals(2, addIntent.getIntExtra("state", 0));
        ProductAddActivity add = (ProductAddActivity) AppStart.follow(addIntent);

        // Each commit checks one missing field, in order: species, then spec, then fee. Picking
        // species, product and manufacturer together gets past the first check.
        click(add.findViewById(R.id.btnCommit));
        assertEquals("请选择疫苗种类", AppStart.latestToast());
        AppStart.pick(add.findViewById(R.id.textSpecies), "乙肝疫苗");
        AppStart.pick(add.findViewById(R.id.textProduct), "重组乙型肝炎疫苗（酿酒酵母）");
        AppStart.pick(add.findViewById(R.id.textManufacturer), "深圳康泰生物制品股份有限公司");
        click(add.findViewById(R.id.btnCommit));
        assertEquals("请选择产品规格", AppStart.latestToast());
        AppStart.pick(add.findViewById(R.id.textSpec), "20μg/1.0ml");
        click(add.findViewById(R.id.btnCommit));
        assertEquals("请输入疫苗费用(每剂)", AppStart.latestToast());
        type(add, R.id.editFee, "120");
        click(add.findViewById(R.id.btnCommit));
        // With every field set, the screen finishes and the server holds one vaccine for the
        // hospital.
        assertTrue(add.isFinishing());
        Map<String, Object> added = server.area(AppointArea.class).vaccines(hospital).get(0);
        assertEquals(1112, added.get("vaccineId"));

        // Relaunching reads the list again from the server, so the new vaccine shows with its fee.
        manage = AppStart.launch(ProductManageActivity.class, intent(ProductManageActivity.class));
        assertEquals(1, rows(manage, R.id.recycler_view));
        View item = row(manage, R.id.recycler_view, 0).itemView;
        assertEquals("120元/剂", ((TextView) item.findViewById(R.id.tvProductFee)).getText().toString());
        click(item.findViewById(R.id.ivCompile));
        Activity edit = AppStart.follow(AppStart.nextStarted(manage));
        assertEquals(EditVaccineFeeActivity.class, edit.getClass());
        assertEquals("重组乙型肝炎疫苗（酿酒酵母）", ((TextView) edit.findViewById(R.id.tvVaccineName)).getText().toString());
        type(edit, R.id.editFee, "150");
        click(edit.findViewById(R.id.btnConfirm));
        assertTrue(edit.isFinishing());
        // The edited fee is stored on the server as the integer 150.
        assertEquals(150, server.area(AppointArea.class).vaccines(hospital).get(0).get("vaccineFee"));

        // item belongs to the relaunched list. Deleting asks for confirmation, whose button is
        // found by its label, and must empty both the server's records and this same list without
        // a relaunch.
        click(item.findViewById(R.id.ivTrash));
        Dialog confirm = AppStart.showingDialog();
        click(withText(confirm.getWindow().getDecorView(), "确定"));
        assertTrue(server.area(AppointArea.class).vaccines(hospital).isEmpty());
        assertEquals(0, rows(manage, R.id.recycler_view));
    }
}
