/*
 * Lets the user report a correction for a product with a text description plus screenshots, and
 * sends it to the server. onCreate reads the product extras, shows the quote year when it is
 * nonzero and sets up a horizontal image strip backed by items. That list starts with one
 * empty-path placeholder. Tapping an image asks for storage and camera permissions; only when all
 * three are granted does seleteImage open the picker, whose result onActivityResult inserts ahead
 * of the placeholder. Submit checks the inputs and calls correctInfo. correctInfo re-encodes every
 * picked image as a PNG file and posts a multipart request, choosing the endpoint by whether a
 * quote year is present.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.UpLoadImageViewBinder2;
import com.prinenix.sale.yimiaomanager.service.ProductApiService;
import com.prinenix.sale.yimiaomanager.utils.AndroidFileUtil;
import com.prinenix.sale.yimiaomanager.utils.BitmapCompressUtils;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.GlideEngine;
import com.prinenix.sale.yimiaomanager.utils.MD5;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.utils.SaveImageUtils;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.reactivex.functions.Consumer;

public class CorrectionActivity extends BaseActivity {
    private final String TAG = "CorrectionPermission";
    private MultiTypeAdapter adapter;
    /**
     * Counts the grants in the current permission round. It is reset when a round starts and after
     * the gallery opens.
     */
    private int permissionNum = 0;
    private final int REQUEST_CODE_CHOOSE = 1;
    /**
     * Built in onCreate with a trailing placeholder LocalMedia whose path is empty; picked images
     * are inserted before it.
     */
    private Items items;
    private EditText editDescription;
    private int productBaseId;

    /**
     * Wraps the id, year and description as text/plain parts, then turns each picked image into a
     * compressed bitmap saved as a PNG file part, and enqueues one of two calls.
     */
    public void correctInfo(int productBaseId, int productYear, String description) {
        RequestBody productBaseIdBody = RequestBody.create(MediaType.parse("text/plain"),
                String.valueOf(productBaseId));
        RequestBody productYearBody = RequestBody.create(MediaType.parse("text/plain"),
                String.valueOf(productYear));
        RequestBody descriptionBody = RequestBody.create(MediaType.parse("text/plain"),
                String.valueOf(description));

        Map<String, RequestBody> iconMap = new HashMap<>();
        for (int i = 0; i < items.size(); i++) {
            // The empty-path placeholder is skipped, so only picked images are uploaded.
            if (!TextUtils.isEmpty(((LocalMedia) items.get(i)).getPath())) {
                File file = AndroidFileUtil.uriConvertFile(this, Uri.parse(((LocalMedia) items.get(i)).getPath()));
                try {
                    Bitmap bitmap = BitmapCompressUtils.getBitmapFormUri
                            (this, Uri.fromFile(file));
                    // The file name is the MD5 of the source path, so picking the same image twice
                    // gives the same map key, and only one part is sent for it.
                    File imageFile = SaveImageUtils.saveFile(this, bitmap, MD5.hexdigest(((LocalMedia) items.get(i)).getPath()) + ".png");
                    RequestBody headImageBodyFile2 = RequestBody.create(MediaType.parse("image/*"), imageFile);
                    // The map key puts the saved file's name after the "attachments" field name,
                    // so each image part carries its own filename.
                    iconMap.put("attachments\";filename=\"" + imageFile.getName(), headImageBodyFile2);
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtils.showShort("图片处理失败，请重新选择");
                    return;
                }
            }
        }

        ProductApiService service = RetrofitClient.getInstance().create(ProductApiService.class);

        Call<BaseResponse> call;
        // A year of 0 means no quote year was passed, so correctProduct is sent without a year. A
        // year such as 2020 sends correctProductPrice with the year part included.
        if (productYear == 0) {
            call = service.correctProduct(productBaseIdBody, descriptionBody, iconMap);
        } else {
            call = service.correctProductPrice(productBaseIdBody, productYearBody, descriptionBody, iconMap);
        }
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Only a successful status shows the success toast and closes the screen. A null
                // body or an unsuccessful status leaves the screen open with no message.
                if (response.body() != null) {
                    if (CommonUtil.isSuccess(response.body())) {
                        ToastUtils.showShort("反馈成功");
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                ToastUtils.showShort("反馈失败，请稍后重试");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_CHOOSE:
                if (RESULT_OK == resultCode) {
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    // Inserting at size minus one keeps the placeholder last. For example,
                    // [placeholder] plus two picks a and b becomes [a, b, placeholder].
                    items.addAll(items.size() - 1, images);
                    adapter.setItems(items);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("纠错");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);

        String productName = getIntent().getStringExtra("productName");
        productBaseId = getIntent().getIntExtra("productBaseId", 0);
        int productQuoteYear = getIntent().getIntExtra("productQuoteYear", 0);

        ((TextView) findViewById(R.id.productName)).setText(productName);
        TextView tvPriceTime = findViewById(R.id.tvPriceTime);
        TextView tvTime = findViewById(R.id.tvTime);
        // A nonzero year shows the price-time row as "{year}年". A year of 0 hides it, matching the
        // endpoint choice in correctInfo.
        if (productQuoteYear != 0) {
            tvPriceTime.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
            tvPriceTime.setText(MessageFormat.format("{0}年", String.valueOf(productQuoteYear)));
        } else {
            tvPriceTime.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
        }

        editDescription = findViewById(R.id.editDescription);

        RecyclerView photoRecycler = findViewById(R.id.photoRecycler);
        Button submit = findViewById(R.id.submit);

        adapter = new MultiTypeAdapter();
        items = new Items();
        // The empty path is what correctInfo and the submit check use to tell this entry apart
        // from picked images.
        LocalMedia localMedia = new LocalMedia();
        localMedia.setCut(true);
        localMedia.setPath("");
        items.add(localMedia);
        // A tap on any item starts the permission round, and a delete removes that position from
        // items.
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
        }, 20));
        photoRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        photoRecycler.setAdapter(adapter);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(editDescription.getText())) {
                    ToastUtils.showShort("请输入问题描述");
                } else if (items.size() <= 1) {
                    ToastUtils.showShort("请选择截图图片");
                } else {
                    correctInfo(productBaseId, productQuoteYear, editDescription.getText().toString());
                }
            }
        });
    }

    /**
     * requestEach emits one Permission per name. The gallery opens only when all three are granted
     * within this round; any denial is only logged.
     */
    public void requestPermissions() {
        permissionNum = 0;
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribe(new Consumer<Permission>() {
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
                            Log.d(TAG, permission.name + " is denied.");
                        }
                    }
                });
    }

    /**
     * Opens the picker for images only, loads thumbnails through Glide, allows at most 20 per pick
     * and delivers the result under REQUEST_CODE_CHOOSE.
     */
    public void seleteImage() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(20).forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_correction;
    }

    @Override
    public void initData() {

    }
}
