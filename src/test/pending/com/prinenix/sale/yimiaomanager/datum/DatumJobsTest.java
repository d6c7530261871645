package com.prinenix.sale.yimiaomanager.datum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.prinenix.sale.yimiaomanager.AppStart;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.activity.DatumActivity;
import com.prinenix.sale.yimiaomanager.view.activity.DatumAefiDetailActivity;
import com.prinenix.sale.yimiaomanager.view.activity.DatumDetailActivity;
import com.prinenix.sale.yimiaomanager.view.activity.DatumQueryActivity;
import com.prinenix.sale.yimiaomanager.view.activity.DocumentListActivity;
import com.prinenix.sale.yimiaomanager.view.activity.FileDisplayActivity;
import com.prinenix.sale.yimiaomanager.view.activity.MyDatumActivity;
import com.prinenix.sale.yimiaomanager.view.activity.UploadDatumActivity;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubserver.Accounts;
import stubserver.StubServer;

/** Documents (issue 11): the screens against the server stand-in. Seed: stubs/stubserver/data/datum.json. */
@RunWith(RobolectricTestRunner.class)
public class DatumJobsTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static void signIn(String phone) {
        Accounts.User u = server.accounts().findOrCreate(phone);
        String token = server.accounts().newSession(u);
        SampleApplicationLike.setToken(token);
        SampleApplicationLike.userId = u.id;
    }

    private static String texts(Activity activity) {
        return String.join("\n", AppStart.visibleTexts(activity.getWindow().getDecorView()));
    }

    private static Intent intent(Class<?> type) {
        return new Intent(ApplicationProvider.getApplicationContext(), type);
    }

    @Test
    public void libraryListsPublishedDocuments() {
        signIn("13922220001");
        DatumActivity activity = AppStart.launch(DatumActivity.class, intent(DatumActivity.class));
        assertTrue(texts(activity), texts(activity).contains("疫苗储存和运输管理规范"));
    }

    @Test
    public void searchRefusesAnEmptyKeywordAndFindsByKeyword() {
        DatumQueryActivity activity = AppStart.launch(DatumQueryActivity.class, intent(DatumQueryActivity.class));
        activity.findViewById(R.id.text_query).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.edit_search)).setText("工作规范");
        activity.findViewById(R.id.text_query).performClick();
        AppStart.settle();
        String shown = texts(activity);
        assertTrue(shown, shown.contains("预防接种工作规范"));
        assertTrue(shown, !shown.contains("疫苗储存和运输管理规范"));
    }

    @Test
    public void detailDownloadsTheAttachmentIntoTheAppFilesAndOpensIt() throws Exception {
        signIn("13922220002");
        DatumDetailActivity activity = AppStart.launch(DatumDetailActivity.class,
                intent(DatumDetailActivity.class).putExtra("documentId", 1).putExtra("showShare", true));
        assertTrue(texts(activity), texts(activity).contains("疫苗储存和运输管理规范"));

        activity.findViewById(R.id.layoutItem).performClick();
        AppStart.settle();
        File file = new File(activity.getExternalFilesDir(null), "shareData/疫苗储存和运输管理规范.pdf");
        assertTrue(file.getPath(), file.isFile());
        Intent next = AppStart.nextStarted(activity);
        assertNotNull(next);
        assertEquals(FileDisplayActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aefiDetailShowsTheReactionAndPictureCount() {
        Activity activity = AppStart.launch(DatumAefiDetailActivity.class,
                intent(DatumAefiDetailActivity.class).putExtra("documentId", 3));
        String shown = texts(activity);
        assertTrue(shown, shown.contains("接种部位红肿"));
        assertTrue(shown, shown.contains("1/1"));
    }

    @Test
    public void publishingWithoutACategoryIsRefused() {
        signIn("13922220003");
        UploadDatumActivity activity = AppStart.launch(UploadDatumActivity.class, intent(UploadDatumActivity.class));
        activity.findViewById(R.id.btnSendOut).performClick();
        assertEquals("请选择分类一", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myDocumentsAndTheOrphanListOpen() {
        signIn("13922220004");
        assertNotNull(AppStart.launch(MyDatumActivity.class, intent(MyDatumActivity.class)).findViewById(R.id.tabs));
        assertNotNull(AppStart.launch(DocumentListActivity.class, intent(DocumentListActivity.class)));
    }
}
