/*
 * Shows a document passed in by path, rendering names ending in ".pdf" with PDFView and any other
 * file with the Tencent TBS reader, and can send the file to a WeChat chat. show packs size, path,
 * title, share flag and document id into the intent, and onCreate calls init, which reads them
 * back, builds the reader view and picks the viewer. The share button first checks the size text,
 * then calls the transmit endpoint for the document id and, only on a "success" status, builds and
 * sends the WeChat file message. The reader view is stopped in onDestroy.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsReaderView;
import com.tencent.smtt.sdk.ValueCallback;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.service.DatumApiService;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RegexUtil;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.custom.AlertDialog;

import java.io.File;
import java.util.HashMap;

/**
 * 文件展示
 *
 */
public class FileDisplayActivity extends BaseActivity implements TbsReaderView.ReaderCallback {
    /**
     * Created and attached to content in init before displayFile runs; displayFile and onDestroy
     * both depend on it.
     */
    private TbsReaderView mDocumentReaderView;
    private RelativeLayout content;
    private String filePath;
    private String fileName;
    /**
     * Size text from the intent; onShareClick uses only its unit suffix and the number RegexUtil
     * pulls out of it.
     */
    private String size;

    @Override
    public int initContentView() {
        return R.layout.activity_file_display;
    }

    @Override
    public void initData() {

    }

    /**
     * Blocks sharing when the size ends in "m" or "mb" (any case) and its number is 10 or more, so
     * "12MB" shows the dialog while any size ending in "KB" goes on to download whatever its
     * number is.
     */
    private void onShareClick(View view) {
        double num = RegexUtil.getRegexNum(size);
        if ((size.toLowerCase().endsWith("m") || size.toLowerCase().endsWith("mb")) && num >= 10) {
            showForbidShareDialog();
        } else {
            try {
                // The default of 0 for a missing extra makes downloadFile skip the request, so
                // nothing is shared.
                downloadFile(getIntent().getIntExtra("documentId", 0));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {
    }

    /**
     * Returns the text after the last dot, e.g. "report.docx" gives "docx"; with no dot
     * lastIndexOf is -1, so the whole name comes back. A null name throws, and displayFile catches
     * that.
     */
    private String parseFormat(String fileName) throws NullPointerException {
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    /**
     * Entry point for other screens; init reads back every extra set here under the same keys.
     */
    public static void show(Context context, String size, boolean showShare, String path, String title, int documentId) {
        Intent intent = new Intent(context, FileDisplayActivity.class);
        intent.putExtra("size", size);
        intent.putExtra("showShare", showShare);
        intent.putExtra("path", path);
        intent.putExtra("title", title);
        intent.putExtra("documentId", documentId);
        context.startActivity(intent);
    }

    //检测版本
    public boolean checkAndroidNotBelowN() {
        return Build.VERSION.SDK_INT >= 24;
    }

    public boolean checkVersionValid(IWXAPI api) {
        // Compares the installed WeChat client's supported API level with a fixed minimum; share
        // uses the result to choose between a content URI and a plain path.
        return api.getWXAppSupportAPI() >= 654314752;
    }

    /**
     * The reader opens the bundle only if preOpen accepts the extension; on a null name the toast
     * is shown and the file stays unopened.
     */
    public void displayFile(String path, String fileName) {
        Bundle bundle = new Bundle();
        bundle.putString("filePath", path);
        // TBS uses tempPath as its working folder, placed under the app's own external files
        // directory.
        bundle.putString("tempPath", getExternalFilesDir(null) + "/" + "shareData");
        // A failed mkdir is only logged; opening goes ahead either way.
        File file = new File("/storage/emulated/0/TbsReaderTemp");
        if (!file.exists()) {
            boolean b = file.mkdir();
            if (!b) {
                LogUtils.dTag("fileDisplayError", "创建TbsReaderTemp文件夹失败");
            }
        }
        boolean bool = false;
        try {
            bool = mDocumentReaderView.preOpen(parseFormat(fileName), false);
        } catch (NullPointerException e) {
            e.printStackTrace();
            ToastUtils.showShort("无法打开文件");
        }
        if (bool) {
            mDocumentReaderView.openFile(bundle);
        }
    }

    /**
     * Runs the transmit request first, and share runs only after the server replies with a
     * "success" status; a network error just shows the error toast.
     */
    public void downloadFile(int documentId) {
        LogUtils.dTag("documentId", documentId);
        if (documentId != 0) {
            BaseModel<BaseResponse> model = new BaseModel<>();
            DatumApiService datumApiService = RetrofitClient.getInstance().create(DatumApiService.class);
            model.loadData(datumApiService.transmit(documentId), FileDisplayActivity.this, new BaseLoadListener<BaseResponse>() {

                @Override
                public void loadError(Throwable e) {
                    ErrorToastUtils.netConnectError();
                }

                @Override
                public void loadSuccess(BaseResponse response) {
                    if (response.getStatus().equals("success")) {
                        try {
                            share();
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns null for a null or missing file; otherwise it builds a FileProvider URI and grants
     * WeChat read access to it, because the WeChat app cannot read the app's private path
     * directly.
     */
    public String getFileUri(Context context, File file) {
        if (!(file != null && file.exists())) {
            return null;
        }
        Uri uri = FileProvider.getUriForFile(context, "com.prinenix.sale.yimiaomanager.fileprovider", file);
        context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return uri.toString();

    }

    /**
     * Order matters: the reader view must exist before displayFile runs, and the intent extras
     * must be read before the ".pdf" check, which is case-sensitive.
     */
    public void init() {
        content = findViewById(R.id.content);
        mDocumentReaderView = new TbsReaderView(this, this);
        content.addView(mDocumentReaderView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));
        filePath = getIntent().getStringExtra("path");
        fileName = getIntent().getStringExtra("title");
        size = getIntent().getStringExtra("size");
        // The download button and its click handler are set up only when the caller passed
        // showShare as true.
        if (getIntent().getBooleanExtra("showShare", false)) {
            setRightRes(R.drawable.ic_download);
            setRightOnclickListener(view -> onShareClick(view));
        }
        LogUtils.d(fileName, filePath);
        PDFView pdfView = findViewById(R.id.pdfView);
        String path = filePath;
        LogUtils.dTag("path", path);
        if (fileName.endsWith(".pdf")) {
            pdfView.fromFile(new File(path))
                    .load();
        } else {
            pdfView.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
            displayFile(filePath, fileName);
        }
        setTitle(getIntent().getStringExtra("title"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarBackgroundMood(BaseActivity.MOOD_COLOR_BLUE);
        init();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The reader view may not have been created, so the null check comes before it is stopped.
        if (mDocumentReaderView != null) {
            mDocumentReaderView.onStop();
        }
    }

    /**
     * Sends the file as a WeChat file message to a chat session; the transaction id is the current
     * time in milliseconds.
     */
    public void share() {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        WXFileObject fileObject = new WXFileObject();
        // A content URI is used only when both the WeChat API level and Android 7 (SDK 24) or
        // later allow it; otherwise the raw file path is passed.
        if (checkVersionValid(api) && checkAndroidNotBelowN()) {
            fileObject.setFilePath(getFileUri(this, new File(filePath)));
        } else {
            fileObject.setFilePath(filePath);
        }
        WXMediaMessage wxMediaMessage = new WXMediaMessage(fileObject);
        wxMediaMessage.title = getIntent().getStringExtra("title");
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = wxMediaMessage;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * The dialog's confirm button has no action of its own, so it only closes the notice.
     */
    public void showForbidShareDialog() {
        AlertDialog dialog = new AlertDialog(this).init().setTitle("温馨提示").setMsg("您好，文件大小已经超过10M，不支持在线下载，只能在线查看。").setPositiveButton("确定", view -> {
        });
        dialog.show();
    }

    /**
     * Opens a path in QbSdk's own file reader with a style map and the top bar colour, without
     * using an activity view; the result passed to the callback is ignored.
     */
    public static void displayFile(Context context, String path) {
        Bundle bundle = new Bundle();
        bundle.putString("filePath", path);
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        HashMap map = new HashMap();
        map.put("style", "1");
        map.put("local", "false");
        map.put("topBarBgColor", "#12D8F9");
        File file = new File("/storage/emulated/0/TbsReaderTemp");
        if (!file.exists())
            file.mkdir();
        QbSdk.openFileReader(context, path, map, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {

            }
        });
    }
}
