/*
 * Drives the clinic side of the app under Robolectric against a StubServer that is started once
 * for the class and stopped after it. Before each test, a new phone number is taken from a shared
 * counter and signed in. Tests that need a hospital account create one on the server and store its
 * session under the SID preference. Each test launches a screen and types and clicks through the
 * static helpers, settling pending work after every click. It follows started intents to the next
 * screen, then checks toasts, started components and the records the server keeps.
 * ClinicProductsTest imports the same static helpers.
 */
package com.prinenix.sale.yimiaomanager.clinic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.prinenix.sale.yimiaomanager.AppStart;
import com.prinenix.sale.yimiaomanager.MainActivity;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.activity.BindingAppointmentActivity;
import com.prinenix.sale.yimiaomanager.view.activity.HospitalEnterActivity;
import com.prinenix.sale.yimiaomanager.view.activity.OutpatientCenterActivity;
import com.prinenix.sale.yimiaomanager.view.activity.OutpatientDayModifyActivity;
import com.prinenix.sale.yimiaomanager.view.activity.OutpatientInfoActivity;
import com.prinenix.sale.yimiaomanager.view.activity.OutpatientSetCompleteActivity;
import com.prinenix.sale.yimiaomanager.view.activity.SetRepertoryActivity;
import com.prinenix.sale.yimiaomanager.view.fragment.MineFragment;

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
import java.util.Collections;
import java.util.concurrent.atomic.AtomicLong;

import stubserver.AppointArea;
import stubserver.StubServer;

/** Clinic and appointments: the appointment back-end's screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ClinicJobsTest {

    /**
     * Next phone number to sign in. getAndIncrement hands out 13700000001, then 13700000002 and so
     * on, so each test in the class signs in a distinct user.
     */
    private static final AtomicLong PHONES = new AtomicLong(13700000001L);
    /**
     * Shared by all tests in the class: set in startServer, then read by the helpers and by the
     * checks on the server's records.
     */
    private static StubServer server;
    /**
     * The current test's signed-in number, needed later to read back the SMS code the server
     * issued to it.
     */
    private String phone;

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
        phone = signIn(server, PHONES);
    }

    /**
     * Shortcut to the server's appointment area, where the tests add and look up hospitals,
     * vaccines and sessions.
     */
    private static AppointArea appoint() {
        return server.area(AppointArea.class);
    }

    /** A fresh user, signed in in the app; its phone number. */
    static String signIn(StubServer server, AtomicLong phones) {
        // Takes the counter's current value and then advances it, so repeated calls never reuse a
        // number.
        String phone = String.valueOf(phones.getAndIncrement());
        AppStart.signIn(server, phone);
        return phone;
    }

    /** A hospital account whose session the app holds (as after the appointment log-in). */
    static AppointArea.Hospital clinicSignedIn(StubServer server, String email) {
        // Registers the hospital with the same password the tests type on the bind screen.
        AppointArea.Hospital hospital = server.area(AppointArea.class).addHospital(email, "abc123", 0);
        // Storing the area's session under SID lets the appointment screens act as this hospital
        // without going through the bind screen.
        SPUtils.getInstance().put("SID", server.area(AppointArea.class).session(hospital));
        return hospital;
    }

    static Intent intent(Class<? extends Activity> type) {
        // Explicit intent for the given screen, built on the Robolectric application context.
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /**
     * Replaces the field's text; the id must name an EditText or the cast throws
     * ClassCastException.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void click(View view) {
        view.performClick();
        // Every click is followed by settle, so posted work and the server's answers are handled
        // before the test checks anything.
        AppStart.settle();
    }

    /** The first TextView under root showing exactly text. */
    static TextView withText(View root, String text) {
        // Searches depth-first, parent before children and children in index order. The text must
        // match exactly after toString, so a label with extra spaces is not found.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // No match anywhere under root yields null, and passing that to click then throws a
        // NullPointerException.
        return null;
    }

    static RecyclerView.ViewHolder row(Activity activity, int recyclerId, int position) {
        RecyclerView recycler = activity.findViewById(recyclerId);
        // Measuring with zero specs and then laying out into a fixed 1080 by 4000 box makes the
        // recycler bind rows without a real window. findViewHolderForAdapterPosition returns null
        // for a position not laid out in that box.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 4000);
        return recycler.findViewHolderForAdapterPosition(position);
    }

    static int rows(Activity activity, int recyclerId) {
        RecyclerView recycler = activity.findViewById(recyclerId);
        // An adapter not yet set counts as zero rows instead of throwing.
        return recycler.getAdapter() == null ? 0 : recycler.getAdapter().getItemCount();
    }

    /** Mine's appointment entry: an unbound user binds a hospital account, then goes straight to the centre. */
    @Test
    public void appointmentEntryBindsThenOpensTheCentre() throws Exception {
        // Only the hospital exists at first and no SID is stored, so the entry must send the user
        // to binding.
        appoint().addHospital("clinic1@example.com", "abc123", 0);
        MainActivity main = AppStart.launch(MainActivity.class, intent(MainActivity.class));
        click(main.findViewById(R.id.itemMine));
        View mine = null;
        // Scans all fragments and keeps the view of the last MineFragment found; with none, mine
        // stays null and the next click throws.
        for (androidx.fragment.app.Fragment page : main.getSupportFragmentManager().getFragments()) {
            mine = page instanceof MineFragment ? page.getView() : mine;
        }
        click(mine.findViewById(R.id.ivAppoint));
        // nextStarted reports the intent the activity asked to start; follow then creates that
        // screen so it can be driven.
        Intent next = AppStart.nextStarted(main);
        assertEquals(BindingAppointmentActivity.class.getName(), next.getComponent().getClassName());

        Activity bind = AppStart.follow(next);
        type(bind, R.id.editEmail, "clinic1@example.com");
        // A wrong password first must give the server's error toast.
        type(bind, R.id.editPassword, "wrong1");
        click(bind.findViewById(R.id.btnBind));
        assertEquals("用户名或密码错误", AppStart.latestToast());
        type(bind, R.id.editPassword, "abc123");
        click(bind.findViewById(R.id.btnBind));
        // With the right password, the bind goes straight to the centre and leaves a non-empty
        // SID.
        assertEquals(OutpatientCenterActivity.class.getName(), AppStart.nextStarted(bind).getComponent().getClassName());
        assertFalse(SPUtils.getInstance().getString("SID").isEmpty());

        // With the session removed, the second tap must still reach the centre and store a SID
        // again. This passes only if the entry gets a session for the already bound user without
        // showing the bind screen.
        SPUtils.getInstance().remove("SID");
        click(mine.findViewById(R.id.ivAppoint));
        assertEquals(OutpatientCenterActivity.class.getName(), AppStart.nextStarted(main).getComponent().getClassName());
        assertFalse(SPUtils.getInstance().getString("SID").isEmpty());
    }

    /** Hospital registration: unit, area, contact with SMS code, account, two certificates; then the clinic's terms. */
    @Test
    public void hospitalRegistersInTwoSteps() throws Exception {
        HospitalEnterActivity enter = AppStart.launch(HospitalEnterActivity.class, intent(HospitalEnterActivity.class));
        // Committing the empty form checks that the unit type is validated before any other field.
        click(enter.findViewById(R.id.btnCommit));
        assertEquals("请选择单位性质", AppStart.latestToast());

        click(enter.findViewById(R.id.textUnit));
        // The choice is found in the latest dialog by its visible label, so a changed label breaks
        // this lookup.
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "公立（按/剂收费）"));
        type(enter, R.id.textUnitName, "康宁门诊部");
        click(enter.findViewById(R.id.textArea));
        // Confirming the area picker as it opens must fill the area field with the joined text
        // checked next.
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("北京市北京市东城区", ((TextView) enter.findViewById(R.id.textArea)).getText().toString());
        type(enter, R.id.textAddress, "东四大街1号");
        type(enter, R.id.textPhone, "010-55550123");
        type(enter, R.id.textName, "王医生");
        type(enter, R.id.textMobile, phone);
        type(enter, R.id.textEmail, "clinic2@example.com");
        click(enter.findViewById(R.id.textCode));
        assertEquals("验证码发送成功", AppStart.latestToast());
        // The code is read back from the server's accounts for this test's phone, after the toast
        // confirms one was sent.
        type(enter, R.id.editValidateCode, server.accounts().currentCode(phone));
        type(enter, R.id.textPassword, "abc123");
        type(enter, R.id.textPasswordAgain, "abc123");

        // Storage and camera permissions are granted up front, so the certificate taps go on to
        // start the gallery for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // A four-byte file in the temp directory is used as the picked certificate photo for both
        // slots.
        File photo = File.createTempFile("cert", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        // Each slot is clicked, must start an activity for a result, and gets back the one file
        // through PictureSelector's result intent. Settle then lets the screen handle that result.
        for (int id : new int[]{R.id.ivFrontCert, R.id.iv_backCert}) {
            click(enter.findViewById(id));
            ShadowActivity.IntentForResult gallery = shadowOf(enter).getNextStartedActivityForResult();
            assertNotNull(gallery);
            shadowOf(enter).receiveResult(gallery.intent, Activity.RESULT_OK,
                    PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
            AppStart.settle();
        }

        click(enter.findViewById(R.id.btnCommit));
        // The second step is started for a result, not with a plain start.
        ShadowActivity.IntentForResult step2 = shadowOf(enter).getNextStartedActivityForResult();
        assertEquals(OutpatientInfoActivity.class.getName(), step2.intent.getComponent().getClassName());
        Activity info = AppStart.follow(step2.intent);
        type(info, R.id.textAppointDays, "30");
        type(info, R.id.textPrice, "20");
        click(info.findViewById(R.id.payCash));
        type(info, R.id.textTip, "请携带接种本");
        click(info.findViewById(R.id.btnCommit));
        // A successful commit starts the completion screen with the email as its username extra,
        // and finishes the info screen.
        Intent done = AppStart.nextStarted(info);
        assertEquals(OutpatientSetCompleteActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("clinic2@example.com", done.getStringExtra("username"));
        assertTrue(info.isFinishing());

        AppointArea.Hospital hospital = null;
        // Probes ids 1 to 99 for the new email. The loop stops at the first match because its
        // condition checks hospital, and a non-matching id leaves hospital null. No match in that
        // range fails assertNotNull.
        for (int id = 1; id < 100 && hospital == null; id++) {
            AppointArea.Hospital h = appoint().byId(id);
            hospital = h != null && "clinic2@example.com".equals(h.email) ? h : null;
        }
        assertNotNull(hospital);
        assertEquals("康宁门诊部", hospital.info.get("name"));
        // The county value must come from the area picked in step one.
        assertEquals("110101", hospital.info.get("county"));
        assertEquals("30", hospital.info.get("advanceDays"));
        // image2 must hold a path under the server's photo store, showing that a certificate
        // upload reached it.
        assertTrue(String.valueOf(hospital.info.get("image2")).contains("emiao/static/photo/file"));
    }

    /** A price with decimals is asked for again, not sent. */
    @Test
    public void outpatientInfoAsksAgainForADecimalPrice() {
        // The first step's data goes in directly as the map extra, a HashMap passed as
        // Serializable, so the info screen can be tried without step one.
        java.util.HashMap<String, Object> map = new java.util.HashMap<>();
        map.put("nature", 0);
        map.put("email", "clinic9@example.com");
        map.put("password", "abc123");
        Activity info = AppStart.launch(OutpatientInfoActivity.class, intent(OutpatientInfoActivity.class).putExtra("map", map));
        type(info, R.id.textAppointDays, "30");
        // A price with a fraction must be refused by toast while the screen stays open.
        type(info, R.id.textPrice, "12.5");
        click(info.findViewById(R.id.payCash));
        click(info.findViewById(R.id.btnCommit));
        assertEquals("请输入正确的价格", AppStart.latestToast());
        assertFalse(info.isFinishing());
    }

    /** The centre's work days (one row a day, 14 by default) and stock; a day's order limits and a vaccine's stock changed. */
    @Test
    public void outpatientCentreChangesADayAndTheStock() throws Exception {
        // One vaccine with stock 120 is added, so the stock list has exactly one row.
        AppointArea.Hospital hospital = clinicSignedIn(server, "clinic3@example.com");
        appoint().addVaccine(hospital, "1", "11", "111", "1111", 120);
        OutpatientCenterActivity centre = AppStart.launch(OutpatientCenterActivity.class, intent(OutpatientCenterActivity.class));
        // A new hospital shows 14 day rows and one stock row before any change.
        assertEquals(14, rows(centre, R.id.dayRecycler));
        assertEquals(1, rows(centre, R.id.repertoryRecycler));

        // Row 0 is laid out first so its edit button exists; the modify screen must then show the
        // same date as that row.
        click(row(centre, R.id.dayRecycler, 0).itemView.findViewById(R.id.ivEdit));
        Intent modify = AppStart.nextStarted(centre);
        assertEquals(OutpatientDayModifyActivity.class.getName(), modify.getComponent().getClassName());
        Activity day = AppStart.follow(modify);
        assertEquals(((TextView) row(centre, R.id.dayRecycler, 0).itemView.findViewById(R.id.tvCalendar)).getText().toString(),
                ((TextView) day.findViewById(R.id.tvDate)).getText().toString());
        // The morning count arrives pre-filled with 20. Clearing the afternoon field checks that
        // both counts are required.
        assertEquals("20", ((EditText) day.findViewById(R.id.editAmCount)).getText().toString());
        type(day, R.id.editPmCount, "");
        click(day.findViewById(R.id.btnCommit));
        assertEquals("请输入上午和下午的预约人数", AppStart.latestToast());
        type(day, R.id.editAmCount, "5");
        // Zero in the afternoon is accepted and later shows as the rest label on that row.
        type(day, R.id.editPmCount, "0");
        click(day.findViewById(R.id.btnCommit));
        assertTrue(day.isFinishing());

        click(row(centre, R.id.repertoryRecycler, 0).itemView.findViewById(R.id.btnAdjust));
        // The adjust screen's class is checked on the created activity rather than on the intent.
        Activity stock = AppStart.follow(AppStart.nextStarted(centre));
        assertEquals(SetRepertoryActivity.class, stock.getClass());
        type(stock, R.id.editStock, "30");
        click(stock.findViewById(R.id.btnCommit));
        assertTrue(stock.isFinishing());

        // A fresh launch reloads from the server, so the checks see what the two edits stored
        // instead of the old screen's rows.
        centre = AppStart.launch(OutpatientCenterActivity.class, intent(OutpatientCenterActivity.class));
        View first = row(centre, R.id.dayRecycler, 0).itemView;
        assertEquals("5人", ((TextView) first.findViewById(R.id.tvAmNum)).getText().toString());
        assertEquals("休息", ((TextView) first.findViewById(R.id.tvPmTime)).getText().toString());
        assertEquals("30", ((TextView) row(centre, R.id.repertoryRecycler, 0).itemView.findViewById(R.id.textRepertory))
                .getText().toString());
    }
}
