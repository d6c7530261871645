/*
 * Shows one document's details and its attachment list, and lets the user open an attachment or
 * send the first attachment's file to a WeChat chat. The view model's detail data drives
 * bindDocument, which stores the first attachment's local file name, path and URL in fields that
 * share, downShare and requestPermission read later, so those only work after a detail has
 * arrived. Opening looks in the shareData folder under the app's external files directory and
 * downloads first when the file is missing. Sharing passes a size check and two server calls, then
 * downloads the file if needed before sending it. The showShare field decides whether a finished
 * download is shared or opened.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.DetailFileItemViewBinder;
import com.prinenix.sale.yimiaomanager.bean.DocumentDetailBean;
import com.prinenix.sale.yimiaomanager.databinding.ActivityDatumDetailBinding;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.service.DatumApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RegexUtil;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.utils.ShareUtils;
import com.prinenix.sale.yimiaomanager.utils.SnickerToast;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.base.MBaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.view.custom.AlertDialog;
import com.prinenix.sale.yimiaomanager.viewmodel.DatumDetailViewModel;

import java.io.File;

import me.drakeet.multitype.MultiTypeAdapter;
import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;

import okhttp3.ResponseBody;

public class DatumDetailActivity extends MBaseActivity<ActivityDatumDetailBinding, DatumDetailViewModel> {
    private MultiTypeAdapter adapter;
    /**
     * When true, the toolbar's right button opens the upload screen for this document; otherwise
     * it shares.
     */
    private boolean canEdit;
    /**
     * Set by bindDocument; the share and size-check paths dereference it, so they must not run
     * before the first detail is bound.
     */
    private DocumentDetailBean bean;
    /**
     * Local path and file name of the first attachment under shareData, with fileUrl as its remote
     * URL; share() rebuilds the same name on its own.
     */
    private String path;
    private String name ;
    private String fileUrl;
    /**
     * Read when a download completes: true shares the file to WeChat, false opens it. downOpen
     * clears it and downShare sets it just before each download, so the value held at completion
     * time decides.
     */
    private boolean showShare = false;
    private boolean isDownload = false;
    private final boolean isCollect = false;
    /**
     * Set by the toolbar share so that onResume shows the points toast once when the user returns.
     */
    private boolean shared = false;


    private final int allowNum = 0;
    @Override

    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_datum_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // initData runs from onStart, so each start builds a new adapter and adds another observer
        // for the detail data.
        adapter = new MultiTypeAdapter();
        viewModel.detailData.observe(this, this::bindDocument);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("资料详情");
        setToolbarBackgroundMood(MBaseActivity.MOOD_COLOR_BLUE);
        canEdit = getIntent().getBooleanExtra("canEdit", false);
        // A missing extra leaves -1 as the document id.
        viewModel.documentId = getIntent().getIntExtra("documentId", -1);
        // This value is replaced by the document's downloaded flag once bindDocument runs.
        showShare = getIntent().getBooleanExtra("showShare",false);
        if (canEdit){
            setRightRes(R.drawable.ic_editor);
            setRightOnclickListener(this::onBackClick2);
        }else{
            setRightRes(R.drawable.ic_share);
            setRightOnclickListener(this::onShareClick);
        }
    }

    /**
     * Opens the upload screen with this document id so the document can be edited.
     */
    private void onBackClick2(View view) {
        Intent intent = new Intent(this, UploadDatumActivity.class);
        intent.putExtra("documentId", viewModel.documentId);
        startActivity(intent);
    }

    private void bindDocument(DocumentDetailBean documentBean) {

        bean = documentBean;
        // The text after the last dot of the file name is used, e.g. "docs/a.pdf" gives "pdf".
        String suffix = suffixOf(bean.getDocument().getAttachments().get(0).getAttachmentPath());

        binding.ratingBar.setRating(bean.getDocument().getGrade());

        // Slashes and backslashes are stripped so the name stays a single file inside shareData;
        // for example, the name "A/B" with suffix "pdf" gives "AB.pdf".
        name = (bean.getDocument().getDocumentName() + "." + suffix).replace("/","").replace("\\","");
        String destFileDir = getExternalFilesDir(null) + "/shareData" ;
        path = (destFileDir + "/" + name);
        fileUrl = bean.getDocument().getAttachments().get(0).getAttachmentUrl();
        // Both flags take the server's downloaded state, and showShare is also handed to the row
        // binder below.
        showShare = bean.getDocument().isDownloaded();
        isDownload = bean.getDocument().isDownloaded();
        DetailFileItemViewBinder detailFileItemViewBinder =
                new DetailFileItemViewBinder(documentBean.getDocument().getDocumentName(),
                        showShare, new DetailFileItemViewBinder.DownloadShareListener() {
                    @Override
                    public void downOpen(DocumentDetailBean.DocumentBean.AttachmentsBean attachmentsBean) {

                        int index = bean.getDocument().getAttachments().indexOf(attachmentsBean);
                        // Index 0, and -1 when the row is not in the list, reuse the first
                        // attachment's name. Any other row gets its index appended: index 2 of
                        // "Plan" with "docx" gives "Plan_2.docx".
                        String fileName = index <= 0 ? name
                                : (bean.getDocument().getDocumentName() + "_" + index + "."
                                + suffixOf(attachmentsBean.getAttachmentPath())).replace("/","").replace("\\","");
                        String filePath = getExternalFilesDir(null) + "/shareData/" + fileName;
                        // A missing local copy is downloaded first with showShare cleared, so the
                        // download callback opens it instead of sharing it.
                        if(!fileIsExists(filePath)) {
                            LogUtils.d("先下载后打开");
                            showShare = false;
                            downloadFile(attachmentsBean.getAttachmentUrl(), fileName);

                        }else{

                            requestPermissions(filePath, fileName ,viewModel.documentId);
                        }
                    }

                    @Override
                    public void downShare(DocumentDetailBean.DocumentBean.AttachmentsBean attachmentsBean) {

                        // Every row's share goes through the same size check and shares the first
                        // attachment, whichever row was tapped.
                        requestPermission();
                    }
                });
        adapter.register(DocumentDetailBean.DocumentBean.AttachmentsBean.class,
                detailFileItemViewBinder);
        binding.fileRecycler.setAdapter(adapter);
        // Vertical scrolling and nested scrolling are switched off on the list itself, so its rows
        // do not scroll on their own.
        binding.fileRecycler.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.fileRecycler.setHasFixedSize(true);
        binding.fileRecycler.setNestedScrollingEnabled(false);
        binding.fileRecycler.setFocusable(false);
        adapter.setItems(bean.getDocument().getAttachments());
        adapter.notifyDataSetChanged();
    }


    /**
     * Shares the document's title and text through ShareUtils rather than a file, and sets shared
     * for the toast in onResume.
     */
    private void onShareClick(View view) {

        shared = true;
        ShareUtils.share(this, viewModel.detailTitle.get(), viewModel.textContent.get(),
                viewModel.documentId,null,
                6);
    }


    public boolean checkAndroidNotBelowN()
    {

        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    // 判断微信版本
    public boolean checkVersionValid(IWXAPI wxapi)
    {
        int api = wxapi.getWXAppSupportAPI();
        // Compares the supported API level against a fixed threshold; share() sends a content URI
        // only when this passes on Android N or later.
        if (api >= 0x27000D00)
            return true;
        else
            return false;
    }
    // 带有分享接口
    public void downShare(){
        BaseModel model = new BaseModel();
        // Called only after takeOutPoints succeeds; the transmit call must succeed before the file
        // is shared or fetched.
        model.loadData(RetrofitClient.getInstance().create(DatumApiService.class).transmit(bean.getDocument().getId()), this, new BaseLoadListener<BaseResponse>() {
            @Override
            public void loadError(Throwable e) {
                ErrorToastUtils.netConnectError();
            }

            @Override
            public void loadSuccess(BaseResponse data) {

                if(CommonUtil.isSuccess(data)){

                    if(fileIsExists(path)) {

                        share();
                    }else{
                        // With the file absent, showShare is set to true so the download callback
                        // shares the file instead of opening it.
                        showShare = true;
                        downloadFile( fileUrl,name);
                    }

                }else if(data.getCode() ==1011){

                    // Code 1011 shows a dialog whose button opens the recharge screen; any other
                    // failure code does nothing.
                    AlertDialog dialog = new AlertDialog(DatumDetailActivity.this) .init().setTitle().setMsg("苗币不足，请充值").setPositiveButton(this::onRechargeClick);

                    dialog.show();
                }
            }

            private void onRechargeClick(View view) {
                startActivity(RechargeActivity.class);
            }
        });
    }
    public void downloadFile(String url ,String fileName){

        String destFileDir = getExternalFilesDir(null) + "/shareData" ;
        // Separators are stripped again here, so callers may pass raw names, and the path built on
        // success uses this stripped name.
        String destFileName = fileName.replace("/","").replace("\\","");
        DownLoadManager.getInstance().load(url, new ProgressCallBack<ResponseBody>(destFileDir, destFileName) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ErrorToastUtils.netConnectError();
            }

            @Override
            public void onSuccess(ResponseBody t) {
                //下载完成
                if(showShare){
                    // 分享
                    share();
                }else{
                    // Opens the file just saved. When showShare is true, the success path calls
                    // share() instead, which always sends the first attachment's file.
                    String path = destFileDir + "/" + destFileName;
                    requestPermissions(path,destFileName,viewModel.documentId);
                }

            }
            //下载进度回调
            @Override
            public void progress(long progress, long total) {
            }
        });
    }



    public boolean fileIsExists(String path) {
        // A path that makes the File constructor throw, such as null, counts as missing.
        try{
            File f =new File(path);
            if(!f.exists()){
                return false;
            }

        }catch (Exception e) {
            return false;
        }

        return true;
    }


    public String getFileUri(Context context, File file) {
        String strUri = null;

        // Returns null for a null or missing file. Otherwise it returns the FileProvider content
        // URI as a string, with read access granted to the WeChat package so WeChat can open the
        // file.
        if ((file != null) && file.exists()) {
            Uri uriForFile = FileProvider.getUriForFile(context, "com.prinenix.sale.yimiaomanager.fileprovider", file);
            context.grantUriPermission("com.tencent.mm", uriForFile, Intent.FLAG_GRANT_READ_URI_PERMISSION);

            strUri = uriForFile.toString();

        }

        return strUri;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The toast shows only when the last toolbar share set the flag and the application-wide
        // integral is nonzero; clearing the flag afterwards makes it show once.
        if(shared&&SampleApplicationLike.integral!=0){
            // 应用的积分杆
            SnickerToast.showToast(this, SampleApplicationLike.integral);
            shared = false;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        initData();
    }

    public void requestPermission() {

        // Only the first attachment's display size is checked.
        String fileSize= bean.getDocument().getAttachments().get(0).getDisplaySize();
        double size = RegexUtil.getRegexNum(fileSize);

        // Sharing is refused only for sizes given in m or mb whose number is at least 10. For
        // example, "12.5MB" opens the dialog, while "9.8MB" and "500KB" go on to takeOutPoints.
        if(!(fileSize.toLowerCase().endsWith("m") || fileSize.toLowerCase().endsWith("mb")) || !(size>=10)){
            takeOutPoints(String.valueOf(viewModel.documentId));
        }else {
            showForbidShareDialog();
        }
    }

    public void requestPermissions(String path,String filename,int documentId){

        String fileSize= bean.getDocument().getAttachments().get(0).getDisplaySize();
        new RxPermissions(this);
        // Opens the viewer with the first attachment's display size and the document's downloaded
        // flag, whichever file path is passed.
        FileDisplayActivity.show(this,fileSize, isDownload,path,filename,documentId);
    }

    public void share() {

        String destFileDir = getExternalFilesDir(null) + "/shareData";
        String suffix = suffixOf(bean.getDocument().getAttachments().get(0).getAttachmentPath());
        // Rebuilds the same first-attachment name that bindDocument stores, so it matches the file
        // that downloadFile saved under that name.
        String name = (bean.getDocument().getDocumentName() + "." + suffix).replace("/","").replace("\\","");
        String APP_ID = "YOUR_WECHAT_APP_ID";
        // 通过 WXAPIFactory 工厂获取 IWXApI 的示例
        IWXAPI api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        // 将应用的 appId 注册到微信
        api.registerApp(APP_ID);
        WXFileObject wxFileObject = new WXFileObject();

        String path = (destFileDir + "/" + name);
        // A newer WeChat on Android N or later gets a content URI string; otherwise the raw file
        // path is sent.
        if (checkVersionValid(api) && checkAndroidNotBelowN()) {
            wxFileObject.setFilePath(getFileUri(this, new File(path)));
        }else{
            wxFileObject.setFilePath(path);
        }

        WXMediaMessage msg = new WXMediaMessage(wxFileObject);
        // 自定义标题就用documentname
        msg.title = name;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id, and the scene targets a
        // chat session.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;

        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private static String suffixOf(String attachmentPath) {
        int dot = attachmentPath.lastIndexOf('.');
        // A dot before the last slash belongs to a folder, so "v1.2/readme" gives "" and the built
        // name then ends with a bare dot.
        if (dot < 0 || dot < attachmentPath.lastIndexOf('/')) {
            return "";
        }
        return attachmentPath.substring(dot + 1);
    }

    public void showForbidShareDialog() {
        // The button's listener does nothing, so the share flow stops at this dialog.
        new AlertDialog(this).init().setTitle("温馨提示")
                .setMsg("您好，文件大小已经超过10M，不支持在线下载，只能在线查看。")
                .setPositiveButton("确定",new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .show();
    }

    public void takeOutPoints(String documentId){

        BaseModel model = new BaseModel();
        // A status of "success" continues into downShare. Code 1011 only shows a short toast about
        // an insufficient balance, and any other result does nothing.
        model.loadData(RetrofitClient.getInstance().create(DatumApiService.class).download(documentId), this, new BaseLoadListener<BaseResponse>() {
            @Override
            public void loadError(Throwable e) {
                ErrorToastUtils.netConnectError();
            }

            @Override
            public void loadSuccess(BaseResponse data) {
                if(data.getStatus().equals("success")){
                    downShare();
                }else if(data.getCode()==1011){
                    ToastUtils.showShort("苗币不足" );
                }
            }
        });
    }


}
