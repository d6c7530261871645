/*
 * Screen for entering an image name, a reaction description and a set of pictures, which it then
 * sends to the view model as a multipart map. When no documentId arrives in the intent, submit
 * compresses each picked image and calls viewModel.upLoad. With a documentId, the existing
 * document is loaded first and its attachment URLs appear next to the local picks. On submit for
 * such a document, a worker thread downloads the remote images and converts the local ones, then
 * calls viewModel.update on the UI thread. Tapping an image requests storage and camera
 * permissions and opens the gallery only after all three are granted. A change on the view model's
 * uc observable shows a confirmation and finishes the screen with result code 2.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.UpLoadImageViewBinder2;
import com.prinenix.sale.yimiaomanager.bean.DocumentDetailBean;
import com.prinenix.sale.yimiaomanager.databinding.ActivityAefiupLoadBinding;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.DatumDetailModel;
import com.prinenix.sale.yimiaomanager.utils.AndroidFileUtil;
import com.prinenix.sale.yimiaomanager.utils.BitmapCompressUtils;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.GlideEngine;
import com.prinenix.sale.yimiaomanager.utils.MD5;
import com.prinenix.sale.yimiaomanager.utils.SaveImageUtils;
import com.prinenix.sale.yimiaomanager.view.base.MBaseActivity;
import com.prinenix.sale.yimiaomanager.view.custom.AlertDialog;
import com.prinenix.sale.yimiaomanager.viewmodel.AEFIUpLoadViewModel;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import io.reactivex.functions.Consumer;

public class AEFIUpLoadActivity extends MBaseActivity<ActivityAefiupLoadBinding, AEFIUpLoadViewModel> {

    private final String text1 = "*图片名称";
    private final String text2 = "*异常反应描述";
    /**
     * Zero means a new upload. Any other value is the id of an existing document being edited, and
     * it changes both what onCreate loads and which branch onBackClick2 takes.
     */
    private int documentId;
    private final int REQUEST_CODE_CHOOSE = 1;

    private Items items;
    private MultiTypeAdapter adapter;

    private final String TAG = "AEFIPermission";
    /**
     * Counts granted results from a single requestEach call. It is reset when each request starts
     * and again once it reaches 3, so partial grants from an earlier tap never carry over.
     */
    private int permissionNum = 0;

    private final List<File> files = new ArrayList<>();

    /**
     * Evaluated once, when the activity is constructed: the external storage root if it is
     * mounted, otherwise a fixed fallback path.
     */
    private final String SAVE_PIC_PATH = Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)
            ? Environment.getExternalStorageDirectory().getAbsolutePath()
            : "/mnt/sdcard"; // 默认保存地址
    /**
     * Folder that saveFile writes downloaded attachments into before they are re-uploaded.
     */
    private final String SAVE_REAL_PATH = SAVE_PIC_PATH + "/good/savePic";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_aefiup_load;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The span runs from index 1 to the end, so only the text after the leading asterisk takes
        // the three_black colour and the asterisk keeps the view's default colour.
        SpannableString s1 = new SpannableString(text1);
        //设置前景色
        s1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.three_black)),
                1, s1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.textView12.setText(s1);

        SpannableString s2 = new SpannableString(text2);
        s2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.three_black)),
                1, s2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.textView14.setText(s2);
        binding.editText2.addTextChangedListener(viewModel.textWatcher);
        // Defaults to 0 when the extra is absent, which makes this a plain upload with nothing to
        // fetch.
        documentId = getIntent().getIntExtra("documentId", 0);
        if (documentId != 0)
            getData();

        binding.btnCommit.setOnClickListener(this::onBackClick2);
        items = new Items();
        // The list starts with one entry whose path is empty. Both upload paths skip empty paths,
        // and onBackClick2 treats a size of 1 or less as "no image chosen". Picked and loaded
        // images are inserted before the last entry.
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath("");
        localMedia.setCut(true);

        items.add(localMedia);
        initRecycler();
        // Fires when the view model signals that the upload or update finished. If building the
        // dialog throws, the same result code 2 is set and the screen finishes anyway, so the
        // caller sees one outcome in both cases.
        viewModel.uc.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                try {
                    new AlertDialog(AEFIUpLoadActivity.this).init().setTitle("提示")
                            .setMsg("您的AEFI已经发布成功，系统正在审核中！")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    setResult(2);
                                    finish();
                                }
                            }).show();

                } catch (Exception e) {
                    e.printStackTrace();
                    setResult(2);
                    finish();
                }
            }
        });
    }

    /**
     * Checks run in order: name, then description, then at least one entry besides the initial
     * empty one. Only the first failing check shows a toast.
     */
    private void onBackClick2(View view) {
        if (TextUtils.isEmpty(viewModel.documentName.get())) {
            ToastUtils.showShort("请填写图片名称");
        } else if (TextUtils.isEmpty(viewModel.paradoxicalReaction.get())) {
            ToastUtils.showShort("请填写异常反应描述");
        } else if (items.size() <= 1) {
            ToastUtils.showShort("请至少选择一张图片");
        } else {
            Map<String, RequestBody> map = new HashMap<>();
            if (documentId == 0) {//单纯的上传Aefi
                // Each non-empty path is decoded with compression and re-saved as a PNG named
                // after the MD5 of its path. Two entries with the same path produce the same key,
                // so the map keeps only one of them. An IOException drops that image and the loop
                // continues with the rest.
                for (int i = 0; i < items.size(); i++) {
                    String path = ((LocalMedia) items.get(i)).getPath();
                    if (!TextUtils.isEmpty(path)) {
                        File file = AndroidFileUtil.uriConvertFile(AEFIUpLoadActivity.this, Uri.parse(path));
                        try {
                            Bitmap bitmap2 = BitmapCompressUtils.getBitmapFormUri(this, Uri.fromFile(file));
                            File file1 = SaveImageUtils.saveFile(this, bitmap2, MD5.hexdigest(path) + ".png");
                            RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file1);
                            // The key closes the part name's quote and appends a filename
                            // attribute. When the key is used as a multipart part name, the header
                            // then carries the file's name.
                            map.put("attachments\";filename=\"" + file1.getName(), requestFile);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                }
                viewModel.upLoad(map);
            } else {//修改
                // Editing may involve remote URLs, which need network access, so the map is built
                // on a worker thread instead of here.
                returnBitMap(items);
            }
        }
    }

    /**
     * Creates the folder if needed, then writes the bitmap as PNG at quality 100 whatever
     * extension fileName has. An existing file with the same name is truncated and overwritten.
     */
    private File saveFile(Bitmap bm, String fileName) throws IOException {
        String SAVE_REAL_PATH = this.SAVE_REAL_PATH;//保存的确切位置
        String subForder = SAVE_REAL_PATH;
        File foder = new File(subForder);
        if (!foder.exists())
            foder.mkdirs();

        File myCaptureFile = new File(subForder, fileName);
        myCaptureFile.getPath();

        if (!myCaptureFile.exists())
            myCaptureFile.createNewFile();

        BufferedOutputStream bos;
        bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        try {
            bm.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bos.flush();
        } finally {
            bos.close();
        }
        return myCaptureFile;
    }


    /**
     * Fetches the document by id. On a success status it fills the name and description and
     * inserts each attachment URL before the last list entry. A network error shows a toast, and a
     * non-success status changes nothing.
     */
    public void getData() {
        new DatumDetailModel().initData(this, documentId, this, new BaseLoadListener<DocumentDetailBean>() {
            @Override
            public void loadError(Throwable e) {
                ErrorToastUtils.netConnectError();
            }

            @Override
            public void loadSuccess(DocumentDetailBean datumDetailBean) {
                if (CommonUtil.isSuccess(datumDetailBean.getStatus())) {
                    binding.editText.setText(datumDetailBean.getDocument().getDocumentName());//资料名称
                    binding.editText2.setText(datumDetailBean.getDocument().getParadoxicalReaction());
                    //添加附件
                    for (int i = 0; i < datumDetailBean.getDocument().getAttachments().size(); i++) {
                        LocalMedia attachment = new LocalMedia();
                        attachment.setPath(datumDetailBean.getDocument().getAttachments().get(i).getAttachmentUrl());
                        // Inserting at size-1 keeps the trailing entry last. For example, [empty]
                        // with two attachments becomes [a1, empty] and then [a1, a2, empty].
                        items.add(items.size() - 1, attachment);
                    }
                    adapter.setItems(items);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


    public void initRecycler() {
        adapter = new MultiTypeAdapter();
        // Clicking any item ignores its position and starts the permission request. Deleting
        // removes the entry at that position and redraws the whole list.
        adapter.register(LocalMedia.class, new UpLoadImageViewBinder2(new UpLoadImageViewBinder2.SelectItemListener() {
            @Override
            public void clickItem(int position) {
                requestPermissions();
            }

            @Override
            public void deleteItem(int position) {
                items.remove(position);
                adapter.notifyDataSetChanged();
            }
        }, 5));
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        binding.photoRecycler.setAdapter(adapter);
        // Horizontal layout with scrolling turned off, so the row shows only the items that fit.
        binding.photoRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 909 is the request code passed to forResult in seleteImage. Cancelled picks and other
        // request codes are ignored.
        if (requestCode == 909 && resultCode == RESULT_OK) {
            // 结果回调
            final List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Picked media go before the last entry. For example, [a1, empty] plus two picks
            // becomes [a1, p1, p2, empty].
            items.addAll(items.size() - 1, selectList);
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs every time the screen becomes visible, so the title and toolbar colour are
        // reapplied after returning from the gallery.
        setTitle("AEFI图片上传");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
    }

    public void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        permissionNum = 0;
        // requestEach emits one Permission per requested permission. Only the third grant opens
        // the gallery, so if any permission is denied the tap only logs and nothing opens.
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    // `permission.name` is granted !
                    Log.d(TAG, permission.name + " is granted.");
                    permissionNum++;
                    if (permissionNum == 3) {
                        seleteImage();
                        permissionNum = 0;
                    }
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // Denied permission without ask never again
                    Log.d(TAG, permission.name + " is denied. More info should be provided.");
                } else {
                    // Denied permission with ask never again
                    // Need to go to the settings
                    Log.d(TAG, permission.name + " is denied.");
                }
            }
        });
    }

    /**
     * Written by the worker thread in returnBitMap and reset to null before each download, so it
     * holds only the image currently being processed.
     */
    Bitmap bitmap;

    /**
     * Builds the upload map from the passed list. Remote entries are downloaded and saved locally,
     * while local entries are converted to files without recompression. Entries whose download,
     * decode or save fails are skipped. Once every entry is done, the map is posted to
     * viewModel.update on the UI thread.
     */
    public void returnBitMap(final Items items) {
        Map<String, RequestBody> map = new HashMap<>();
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < items.size(); i++) {
                    File file = null;
                    String path = ((LocalMedia) items.get(i)).getPath();
                    if (!TextUtils.isEmpty(path)) {
                        // A plain substring test, so both http and https URLs take the download
                        // branch. Everything else is treated as a local content or file URI.
                        if (path.contains("http")) {
                            URL myfileUrl = null;
                            try {
                                myfileUrl = new URL(path);
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                            }
                            HttpURLConnection conn = null;
                            bitmap = null;
                            try {
                                conn = (HttpURLConnection) myfileUrl.openConnection();
                                conn.setDoInput(true);
                                conn.connect();
                                InputStream is = null;
                                is = conn.getInputStream();
                                bitmap = BitmapFactory.decodeStream(is);
                                is.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // Covers both a failed connection and a stream that BitmapFactory
                            // could not decode; in either case the entry is left out of the
                            // update.
                            if (bitmap == null)
                                continue;
                            try {
                                // The saved file's extension follows the URL suffix, and any
                                // suffix other than png, jpg or jpeg gets .gif. The bytes are PNG
                                // in every case because saveFile always compresses as PNG.
                                if (path.endsWith("png")) {
                                    file = saveFile(bitmap, MD5.hexdigest(path) + ".png");
                                } else if (path.endsWith("jpg")) {
                                    file = saveFile(bitmap, MD5.hexdigest(path) + ".jpg");
                                } else if (path.endsWith("jpeg")) {
                                    file = saveFile(bitmap, MD5.hexdigest(path) + ".jpeg");
                                } else {
                                    file = saveFile(bitmap, MD5.hexdigest(path) + ".gif");
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            file = AndroidFileUtil.uriConvertFile(AEFIUpLoadActivity.this, Uri.parse(path));
                        }
                        // Catches a failed save and a local URI that AndroidFileUtil could not
                        // turn into a file.
                        if (file == null)
                            continue;
                        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                        map.put("attachments\";filename=\"" + file.getName(), requestFile);
                    }
                }
                // update is called only after the loop has visited every entry, so the view model
                // receives the complete map in one call.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.update(documentId, map);
                    }
                });
            }
        }).start();

    }


    /**
     * Opens the gallery for images only, loads thumbnails with Glide, and delivers the selection
     * to onActivityResult under request code 909.
     */
    public void seleteImage() {
        PictureSelector.create(AEFIUpLoadActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(909);//结果回调onActivityResult code
    }


}
