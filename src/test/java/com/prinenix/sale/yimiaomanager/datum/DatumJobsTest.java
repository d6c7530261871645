/*
 * Exercises the document library screens under Robolectric against a StubServer started once for
 * the class. Tests sign in by setting the static user id on SampleApplicationLike and taking its
 * token. They launch a screen, drive pickers, clicks and activity results, then read the joined
 * visible texts, the showing dialog or the latest toast. Some setup and checks call the server's
 * knowledge document endpoints directly over OkHttp with that token, to find a new document's id
 * or to confirm what an edit stored. The tests also set static state on SampleApplicationLike,
 * such as the audit status and the points total, directly.
 */
package com.prinenix.sale.yimiaomanager.datum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.prinenix.sale.yimiaomanager.AppStart;
import com.prinenix.sale.yimiaomanager.MainActivity;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.activity.AEFIUpLoadActivity;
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
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import stubserver.NewsArea;
import stubserver.StubServer;

/** Documents: the screens against the server stand-in. Seed: stubs/stubserver/data/datum.json. */
@RunWith(RobolectricTestRunner.class)
public class DatumJobsTest {

    /**
     * Started once for the class and used by signIn, post and the direct upload calls.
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

    private static String signIn(String phone) {
        // The screens read the signed-in user from this static field, so setting it makes them act
        // as that user.
        SampleApplicationLike.userId = AppStart.signIn(server, phone).id;
        // The returned token is the one post sends in the Authorization header.
        return SampleApplicationLike.getToken();
    }

    /** Posts a form to the server stand-in as the signed-in user; the answer's JSON. */
    private static JsonObject post(String path, String token, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        // fields alternate name and value, so an odd count throws ArrayIndexOutOfBoundsException
        // on the last name.
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        // The token goes into the header as is, with no scheme prefix.
        Request request = new Request.Builder().url(server.baseUrl() + path).header("Authorization", token).post(form.build()).build();
        try (Response answer = new OkHttpClient().newCall(request).execute()) {
            // try-with-resources closes the response; a body that is not a JSON object makes
            // getAsJsonObject throw.
            return JsonParser.parseString(answer.body().string()).getAsJsonObject();
        }
    }

    /** The text of the dialog showing now. */
    private static String dialogTexts() {
        // Fails with a message when no dialog shows, instead of with a NullPointerException on the
        // next line.
        Dialog dialog = AppStart.showingDialog();
        assertNotNull("a dialog shows", dialog);
        // Joined with newlines so one contains check can look across all texts. The assertions
        // expect entries that pair a view's id name with its text, as in textChooseType followed
        // by a colon and the choice.
        return String.join("\n", AppStart.visibleTexts(dialog.getWindow().getDecorView()));
    }

    private static String texts(Activity activity) {
        return String.join("\n", AppStart.visibleTexts(activity.getWindow().getDecorView()));
    }

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    @Test
    public void libraryListsPublishedDocuments() {
        signIn("13922220001");
        DatumActivity activity = AppStart.launch(DatumActivity.class, intent(DatumActivity.class));
        // The joined texts double as the failure message, so a failing check prints what the
        // screen showed.
        assertTrue(texts(activity), texts(activity).contains("疫苗储存和运输管理规范"));
    }

    @Test
    public void homeShortcutOpensTheLibraryOnlyForVerifiedUsers() {
        signIn("13922220007");
        // An unaudited status must make the shortcut show a dialog instead of opening the library.
        SampleApplicationLike.identityAuditStatus = "unaudited";
        MainActivity main = AppStart.launch(MainActivity.class, intent(MainActivity.class));
        // Drains every start made by the launch, so later nextStarted checks see only what the
        // shortcut opens.
        while (AppStart.nextStarted(main) != null) {
            // what the start opened
        }
        View shortcut = AppStart.homePage(main).findViewById(R.id.imageView3);
        shortcut.performClick();
        assertTrue(dialogTexts(), dialogTexts().contains("您还未实名认证"));
        // Null here means the blocked tap started no screen.
        assertNull(AppStart.nextStarted(main));

        SampleApplicationLike.identityAuditStatus = "passed";
        // The same view is tapped again after the status changes, with no relaunch, so the status
        // must be read at tap time.
        shortcut.performClick();
        assertEquals(DatumActivity.class.getName(), AppStart.nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void libraryFiltersByCategoryAndListsAefiPicturesUnderTheirs() {
        DatumActivity activity = AppStart.launch(DatumActivity.class, intent(DatumActivity.class));
        // Picking a category must filter the list and show the chosen category name with a count
        // of one.
        AppStart.pick(activity.findViewById(R.id.textChooseType), "技术指南");
        String shown = texts(activity);
        assertTrue(shown, shown.contains("疫苗储存和运输管理规范") && !shown.contains("预防接种工作规范"));
        assertTrue(shown, shown.contains("classify_one_name: 技术指南") && shown.contains("classify_one_num: 1"));

        // Under the reaction category with the picture subcategory, only the picture entry shows,
        // with its count of one picture.
        AppStart.pick(activity.findViewById(R.id.textChooseType), "异常反应");
        AppStart.pick(activity.findViewById(R.id.textChooseDisease), "AEFI图片");
        shown = texts(activity);
        assertTrue(shown, shown.contains("接种部位红肿") && shown.contains("共1图") && !shown.contains("疫苗储存和运输管理规范"));
    }

    @Test
    public void searchRefusesAnEmptyKeywordAndFindsByKeyword() {
        DatumQueryActivity activity = AppStart.launch(DatumQueryActivity.class, intent(DatumQueryActivity.class));
        // A search tap with an empty field must be refused by toast.
        activity.findViewById(R.id.text_query).performClick();
        assertEquals("请输入搜索内容", AppStart.latestToast());

        ((EditText) activity.findViewById(R.id.edit_search)).setText("工作规范");
        activity.findViewById(R.id.text_query).performClick();
        // Settling lets the search answer arrive before the texts are read.
        AppStart.settle();
        String shown = texts(activity);
        assertTrue(shown, shown.contains("预防接种工作规范"));
        assertTrue(shown, !shown.contains("疫苗储存和运输管理规范"));
    }

    @Test
    public void detailDownloadsOpensAndSharesTheDocument() throws Exception {
        signIn("13922220002");
        DatumDetailActivity activity = AppStart.launch(DatumDetailActivity.class,
                intent(DatumDetailActivity.class).putExtra("documentId", 1).putExtra("showShare", true));
        assertTrue(texts(activity), texts(activity).contains("疫苗储存和运输管理规范"));

        activity.findViewById(R.id.layoutItem).performClick();
        AppStart.settle();
        // The tap must save the file in the app's external files dir under shareData, named after
        // the document with a .pdf ending, then start the file viewer.
        File file = new File(activity.getExternalFilesDir(null), "shareData/疫苗储存和运输管理规范.pdf");
        assertTrue(file.getPath(), file.isFile());
        Intent next = AppStart.nextStarted(activity);
        assertNotNull(next);
        assertEquals(FileDisplayActivity.class.getName(), next.getComponent().getClassName());

        // Toolbar share: the board, WeChat picked; the server counts the first share of the document.
        SampleApplicationLike.integral = 0;
        activity.findViewById(R.id.iv_right).performClick();
        AppStart.settle();
        ((android.app.AlertDialog) AppStart.showingDialog()).getListView().performItemClick(null, 0, 0);
        AppStart.settle();
        // The total must equal NewsArea.SHARE_POINTS exactly, since it started at 0.
        assertEquals(NewsArea.SHARE_POINTS, SampleApplicationLike.integral);
    }

    @Test
    public void aefiDetailShowsTheReactionAndPictureCount() {
        // Document 3 is the picture entry; its single picture must show the count 1/1.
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
        // Sending an empty form must stop at the first category check.
        assertEquals("请选择分类一", AppStart.latestToast());
    }

    @Test
    public void publishingAndEditingADocumentSendItForAudit() throws Exception {
        // The token is kept to query the server directly after publishing.
        String token = signIn("13922220005");
        UploadDatumActivity activity = AppStart.launch(UploadDatumActivity.class, intent(UploadDatumActivity.class));
        AppStart.pick(activity.findViewById(R.id.textChooseType), "技术指南");
        AppStart.pick(activity.findViewById(R.id.textChooseDisease), "冷链管理");
        // Before a level is picked, the spinner shows its prompt entry.
        assertTrue(AppStart.visibleTexts(activity.getWindow().getDecorView()).contains("spinnerLevel: 请选择"));
        AppStart.pick(activity.findViewById(R.id.spinnerLevel), "省级");
        ((EditText) activity.findViewById(R.id.editDatumName)).setText("冷库温度记录表");
        ((EditText) activity.findViewById(R.id.editPrice)).setText("2");
        ((EditText) activity.findViewById(R.id.editDatumIntroduction)).setText("每日两次的温度记录");
        // A small file written into the app's files dir, so the file picker can list it.
        Files.write(new File(activity.getFilesDir(), "cold-log.xlsx").toPath(), "温度".getBytes(StandardCharsets.UTF_8));
        activity.findViewById(R.id.iv_file).performClick();
        // The file button starts a chooser for a result; follow creates the chooser screen so it
        // can be driven.
        org.robolectric.shadows.ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        Activity picker = AppStart.follow(chooser.intent);
        android.widget.ListView list = picker.findViewById(R.id.file_list);
        // getView(0, null, list) builds the first row so performItemClick has a view; the written
        // file must be that first entry.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        picker.findViewById(R.id.btn_confirm).performClick();
        // Hands the chooser's result code and intent back to the upload screen, which must then
        // show the file's name.
        shadowOf(activity).receiveResult(chooser.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("cold-log.xlsx", ((android.widget.TextView) activity.findViewById(R.id.file_title)).getText().toString());

        activity.findViewById(R.id.btnSendOut).performClick();
        AppStart.settle();
        // Settling first lets the upload answer arrive and the success dialog open.
        assertTrue(dialogTexts(), dialogTexts().contains("您发布的资料已经上传成功，系统正在审核中！"));

        // Edit: the form comes filled from the server; a new name is sent without a new file.
        JsonObject mine = post("knowledge/app/document/uploaded", token, "pageNo", "1", "pageSize", "10")
                .getAsJsonObject("paging").getAsJsonArray("pagedList").get(0).getAsJsonObject();
        // The newest upload, first on page 1 of the user's uploaded list, is opened for editing by
        // its id.
        UploadDatumActivity edit = AppStart.launch(UploadDatumActivity.class,
                intent(UploadDatumActivity.class).putExtra("documentId", mine.get("id").getAsInt()));
        String shown = texts(edit);
        assertTrue(shown, shown.contains("textChooseType: 技术指南") && shown.contains("textChooseDisease: 冷链管理")
                && shown.contains("spinnerLevel: 省级") && shown.contains("editDatumName: 冷库温度记录表"));
        ((EditText) edit.findViewById(R.id.editDatumName)).setText("冷库温度记录表（2024版）");
        // Only the name changed, and no new file is picked before sending.
        edit.findViewById(R.id.btnSendOut).performClick();
        AppStart.settle();
        assertTrue(dialogTexts(), dialogTexts().contains("您发布的资料已经更新成功，系统正在审核中！"));
        // The server's document info must carry the new name.
        assertEquals("冷库温度记录表（2024版）", post("knowledge/app/document/info", token, "documentId", mine.get("id").getAsString())
                .getAsJsonObject("document").get("documentName").getAsString());
    }

    @Test
    public void aefiPicturesNeedANameAndArePublishedAndEdited() throws Exception {
        String token = signIn("13922220006");
        AEFIUpLoadActivity activity = AppStart.launch(AEFIUpLoadActivity.class, intent(AEFIUpLoadActivity.class));
        // Committing without a name must be refused before anything else.
        activity.findViewById(R.id.btn_commit).performClick();
        assertEquals("请填写图片名称", AppStart.latestToast());

        ((EditText) activity.findViewById(R.id.editText)).setText("接种后皮疹");
        ((EditText) activity.findViewById(R.id.editText2)).setText("接种后第二天出现皮疹");
        File png = new File(activity.getCacheDir(), "rash.png");
        // An 8 by 8 RGB image written with ImageIO gives the screen a real PNG file to upload.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Delivers the picked list straight to onActivityResult under request code 909, with no
        // picker screen.
        shadowOf(activity).callOnActivityResult(909, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));

        activity.findViewById(R.id.btn_commit).performClick();
        AppStart.settle();
        assertTrue(dialogTexts(), dialogTexts().contains("您的AEFI已经发布成功"));

        // Edit: the pictures come back from the server and are sent again with the new name.
        String id = post("knowledge/app/document/uploaded", token, "pageNo", "1", "pageSize", "10")
                .getAsJsonObject("paging").getAsJsonArray("pagedList").get(0).getAsJsonObject().get("id").getAsString();
        // Opening by that id must fill the name field from the server.
        AEFIUpLoadActivity edit = AppStart.launch(AEFIUpLoadActivity.class,
                intent(AEFIUpLoadActivity.class).putExtra("documentId", Integer.parseInt(id)));
        assertEquals("接种后皮疹", ((EditText) edit.findViewById(R.id.editText)).getText().toString());
        ((EditText) edit.findViewById(R.id.editText)).setText("接种后皮疹（复诊）");
        edit.findViewById(R.id.btn_commit).performClick();
        AppStart.settle();
        JsonObject doc = post("knowledge/app/document/info", token, "documentId", id).getAsJsonObject("document");
        assertEquals("接种后皮疹（复诊）", doc.get("documentName").getAsString());
        // attachmentNumber stays at 1, so resending the returned picture did not add a copy.
        assertEquals(1, doc.get("attachmentNumber").getAsInt());
    }

    @Test
    public void myDocumentsListTheDownloadedOnes() throws Exception {
        String token = signIn("13922220004");
        // The download is recorded through the API first, so the screen has one downloaded
        // document to list.
        assertEquals("success", post("knowledge/app/document/document_download", token, "documentId", "1").get("status").getAsString());
        MyDatumActivity activity = AppStart.launch(MyDatumActivity.class, intent(MyDatumActivity.class));
        assertTrue(texts(activity), texts(activity).contains("疫苗储存和运输管理规范"));
    }

    /** My uploads: after a second page and a return to the screen, each document is listed once. */
    @Test
    public void myUploadsListEachDocumentOnceAfterALoadMoreAndAReturn() throws Exception {
        String token = signIn("13922220011");
        // Eleven uploads through create_doc, each with fixed category and level ids and a one-byte
        // PDF, so the list needs a second page to show them all.
        for (int i = 1; i <= 11; i++) {
            okhttp3.RequestBody body = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                    .addFormDataPart("category1Id", "51").addFormDataPart("category2Id", "61").addFormDataPart("levelId", "201")
                    .addFormDataPart("documentName", "接种规范" + i).addFormDataPart("documentDesc", "简介").addFormDataPart("integral", "0")
                    .addFormDataPart("attachments", "doc" + i + ".pdf", okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/pdf"), new byte[]{1}))
                    .build();
            Request request = new Request.Builder().url(server.baseUrl() + "knowledge/app/document/create_doc").header("Authorization", token).post(body).build();
            try (Response answer = new OkHttpClient().newCall(request).execute()) {
                assertTrue(answer.body().string().contains("success"));
            }
        }
        // Built through an ActivityController so the test can later drive the screen through a
        // stop and a return.
        org.robolectric.android.controller.ActivityController<MyDatumActivity> screen =
                org.robolectric.Robolectric.buildActivity(MyDatumActivity.class, intent(MyDatumActivity.class)).setup();
        AppStart.settle();
        View uploads = null;
        for (androidx.fragment.app.Fragment page : screen.get().getSupportFragmentManager().getFragments()) {
            // The uploads list is the fragment whose Mood argument is 1. The last such fragment
            // wins, and with none, uploads stays null.
            uploads = page.getArguments() != null && page.getArguments().getInt("Mood") == 1 ? page.getView() : uploads;
        }
        ((com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) uploads.findViewById(R.id.refreshLayout)).startLoadMore();
        // Settling after startLoadMore lets the second page arrive; all 11 must then be in the
        // adapter's items.
        AppStart.settle();
        List<?> rows = ((me.drakeet.multitype.MultiTypeAdapter) ((com.yanzhenjie.recyclerview.SwipeRecyclerView) uploads.findViewById(R.id.recyclerDatum)).getOriginAdapter()).getItems();
        assertEquals(11, rows.size());

        // Pausing, stopping, restarting, starting and resuming plays out leaving the screen and
        // coming back to it.
        screen.pause().stop().restart().start().resume();
        AppStart.settle();
        // The count of distinct ids must equal the size, so no document appears twice.
        assertEquals(rows.size(), rows.stream().map(r -> ((com.prinenix.sale.yimiaomanager.bean.DatumFileItemBean) r).getId()).distinct().count());
    }

    @Test
    public void orphanDocumentListOpens() {
        // Checks only that the screen launches and launch returns it.
        assertNotNull(AppStart.launch(DocumentListActivity.class, intent(DocumentListActivity.class)));
    }
}
