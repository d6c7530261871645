/*
 * Connects the rich editor's image insertion to the server. A single picked path goes through a
 * progress dialog, a three-permission request, compression and a save to png, then a multipart
 * upload whose returned URL is inserted into the editor. A list of paths skips permissions and
 * compression: the files are uploaded in one request and each returned URL is inserted. One lazily
 * created ProgressDialog serves every flow, and permissionNum tallies grants across the separate
 * callbacks of one permission request.
 */
package com.prinenix.sale.yimiaomanager.model;

import android.Manifest;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.chinalwb.are.spans.AreImageSpan;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.prinenix.sale.yimiaomanager.bean.UploadImageUrlsBean;
import com.prinenix.sale.yimiaomanager.service.DatumApiService;
import com.prinenix.sale.yimiaomanager.utils.AndroidFileUtil;
import com.prinenix.sale.yimiaomanager.utils.BitmapCompressUtils;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.MD5;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.utils.SaveImageUtils;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.chinalwb.are.styles.ARE_Style_Image;
import com.chinalwb.are.strategies.ImageStrategy;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * Uploads images picked in the rich editor and inserts the returned URLs through the ARE_Style_Image,
 * which is held weakly so a pending upload does not keep the editor alive.
 */
public class DemoImageStrategy implements ImageStrategy {

    /**
     * Used as the Context for the dialog, file conversion and permissions. It is also the
     * LifecycleProvider that bounds the multi-image upload.
     */
    private final RxAppCompatActivity activity;

    private final int REQUEST_CODE_CHOOSE = 1;

    /**
     * Created on the first initDialog call and reused afterwards, so repeated uploads show the
     * same dialog instance.
     */
    private ProgressDialog dialog;
    public DemoImageStrategy(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void uploadAndInsertImage(Uri uri, ARE_Style_Image style) {
    }

    /**
     * Counts granted results for the current requestEach call. It is reset to zero in
     * requestPermissions and again after reaching three.
     */
    private int permissionNum=0;

    // Uploads once all three requested permissions have been granted
    private void onPermissionResult(String uri, WeakReference<ARE_Style_Image> imageStyle,Permission permission) throws Exception {
        if (permission.granted) {
            permissionNum++;
            // Three matches the three permissions requested. If write and read are granted but
            // camera is denied, the count stops at 2, no upload runs, and the denial branch
            // dismisses the dialog.
            if(permissionNum==3) {
                beforeUpload(uri, imageStyle);
                permissionNum=0;
            }
        } else {
            boolean b = permission.shouldShowRequestPermissionRationale;
            dimissDialog();
        }
    }

    /**
     * Recompresses the picked image and saves it as a png named by the MD5 hex of the uri string,
     * so the same uri always gets the same file name. On IOException nothing is uploaded and the
     * dialog is dismissed.
     */
    private void beforeUpload(String uri, WeakReference<ARE_Style_Image> imageStyle) {
        File file = AndroidFileUtil.uriConvertFile(activity, Uri.parse(uri));
        try{
            Bitmap bitmap= BitmapCompressUtils.getBitmapFormUri(activity, Uri.fromFile(file));
           File file1= SaveImageUtils.saveFile(activity, bitmap, MD5.hexdigest(uri) +".png");
            uploadImage(file1, imageStyle);
        }catch (IOException e){
            e.printStackTrace();
            dimissDialog();
        }

    }
    /**
     * Does nothing when no dialog has been created yet, so failure paths can call it without
     * checking.
     */
    public void dimissDialog(){
        if (dialog != null) {
            dialog.dismiss();
        }
    }
    /**
     * The first call creates an indeterminate dialog; later calls show the same instance again.
     */
    public void initDialog(){
        if (dialog == null) {
            dialog = ProgressDialog.show(activity, "", "正在上传图片，请稍后", true);
        } else {
            dialog.show();
        }
    }

    /**
     * requestEach emits one Permission per requested permission, and each emission runs
     * onPermissionResult. That is why grants are tallied in permissionNum instead of acted on one
     * at a time.
     */
    public void requestPermissions(String uri, WeakReference<ARE_Style_Image> imageStyle) {

        // Resetting here stops a count left over from an earlier, partly denied request from
        // reaching three too early.
        permissionNum=0;
        RxPermissions rxPermission = new RxPermissions(activity);
        rxPermission.requestEach(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    onPermissionResult(uri, imageStyle, permission);
                });
    }

    /**
     * Single-image entry point. The dialog is shown before permissions are requested, so it stays
     * up through the permission prompts and the upload. The style is wrapped weakly before the
     * asynchronous callbacks capture it.
     */
    public void uploadAndInsertImage(String path, ARE_Style_Image style) {

        initDialog();
        WeakReference<ARE_Style_Image> imageStyle = new WeakReference<>(style);

        // Request storage and camera permissions
        requestPermissions(path, imageStyle);
    }

    /**
     * Posts one file as a single multipart part. On a successful status it inserts the returned
     * URL as a URL image span. The request runs on the io scheduler, and results are handled on
     * the main thread.
     */
    public void uploadImage(File file, WeakReference<ARE_Style_Image> imageStyle) {
        //创建 RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        Map<String, RequestBody>requestBodyHashMap=new HashMap<>();
        // The key folds a filename into the part name: for abc.png it reads
        // attachment";filename="abc.png. When written inside the form-data name quotes, the header
        // then carries both a name and a filename.
        requestBodyHashMap.put("attachment\";filename=\""+file.getName(),requestFile);

        // Unlike uploadImages, this chain bypasses BaseModel, so it is not bound to the activity
        // lifecycle. For that reason both callbacks dismiss the dialog directly.
        RetrofitClient.getInstance().create(DatumApiService.class).uploadImage(requestBodyHashMap).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        }).subscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dimissDialog();
                        LogUtils.dTag("image",baseResponse.getUrl());
                        // Insertion needs both a success status and a style that is still
                        // reachable. Otherwise the URL is only logged, on the line above.
                        if (CommonUtil.isSuccess(baseResponse.getStatus())&&imageStyle.get()!=null){
                            imageStyle.get().insertImage(baseResponse.getUrl(), AreImageSpan.ImageType.URL);
                        }else if (imageStyle.get()!=null){
                            LogUtils.d("引用为空");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dimissDialog();
                        throwable.printStackTrace();
                        LogUtils.dTag("image","\u5931\u8d25\u4e86\u554a  \u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a \u554a");
                    }
                });

    }

    /**
     * Builds one request holding a part for each non-empty path; null or empty paths are skipped.
     * A list holding only empty strings therefore sends an empty part map.
     */
    public void uploadImages(List<String> pathList, WeakReference<ARE_Style_Image> imageStyle) {

        Map<String, RequestBody>requestBodyHashMap=new HashMap<>();
        for (int i = 0; i< pathList.size(); i++) {
            String c= pathList.get(i);
            if (!TextUtils.isEmpty(c)) {
                File file = new File(c);
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                // Every part is named attachments, and the file name keeps each key distinct. Two
                // paths ending in the same file name produce the same key, so the later file
                // replaces the earlier one in the map.
                requestBodyHashMap.put("attachments\";filename=\""+file.getName(),requestFile);
            }
        }

        // Passing the activity as the LifecycleProvider ties this upload to its lifecycle through
        // BaseModel, unlike the single-image path.
        new BaseModel<UploadImageUrlsBean>().loadData(RetrofitClient.getInstance().create(DatumApiService.class).uploadImages(requestBodyHashMap), activity, new BaseLoadListener<UploadImageUrlsBean>() {
            @Override
            public void loadSuccess(UploadImageUrlsBean uploadImageUrlsBean) {
                // URLs are inserted in the order the response lists them; a response with two urls
                // adds two image spans, the first then the second.
                if (CommonUtil.isSuccess(uploadImageUrlsBean.getStatus())&&imageStyle.get()!=null){
                    for (int i=0;i<uploadImageUrlsBean.getUrls().size();i++){
                        imageStyle.get().insertImage(uploadImageUrlsBean.getUrls().get(i), AreImageSpan.ImageType.URL);
                    }
                }else if (imageStyle.get()!=null){
                }
                // The dialog is dismissed after the insertion step, whether or not the status was
                // a success.
                dimissDialog();
            }
            @Override
            public void loadError(Throwable throwable) {
                dimissDialog();
                throwable.printStackTrace();
            }
        });

    }
    /**
     * Multi-image entry point: it shows the dialog and uploads the given paths directly. Unlike
     * the single-path overload, it makes no permission request and does no recompression.
     */
    public void uploadAndInsertImage(List<String> paths, ARE_Style_Image style) {
        initDialog();
        WeakReference<ARE_Style_Image> imageStyle = new WeakReference<>(style);
        uploadImages(paths, imageStyle);
    }
}
