/*
 * Shows one AEFI document: its name, reaction text, an attachment counter and the first attachment
 * image, fetched by document id through DatumDetailModel. onCreate reads the id and an owner flag
 * from the intent, sets up the toolbar and calls getData. The owner flag adds an edit button that
 * opens the AEFI upload screen with the same id. Returning from that screen with request code 1
 * calls getData again and refetches the document. Tapping the image opens a full-size viewer over
 * all attachment URLs.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.DocumentDetailBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.DatumDetailModel;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.custom.ScaleImageView;

import java.util.ArrayList;
import java.util.List;

public class DatumAefiDetailActivity extends BaseActivity {
    private TextView textTitle, textIndex, textContent;
    private ImageView scaleImage;
    /**
     * Read from the intent extra "documentId"; it is -1 when the extra is absent and is passed
     * unchanged to the model and to the edit screen.
     */
    private int documentId;
    /**
     * True only when the caller sets "isMine"; it turns on the edit button and the owner title.
     */
    private boolean isMine;

    @Override
    public int initContentView() {
        return R.layout.activity_datum_aefi_detail;
    }
    @Override
    public void initData() {
    }

    /**
     * Builds a fresh model on each call, so a reload after editing issues a new request; nothing
     * is shown until loadSuccess reports a success status.
     */
    public void getData(){
        //model获取数据
        DatumDetailModel datumDetailModel = new DatumDetailModel();
        datumDetailModel.initData(this, documentId, this, new BaseLoadListener<DocumentDetailBean>() {
            @Override
            public void loadError(Throwable throwable) {
                // A failure only shows the network toast, and the views keep whatever they showed
                // before.
                ErrorToastUtils.netConnectError();
            }

            @Override
            public void loadSuccess(DocumentDetailBean documentDetailBean) {
                if (CommonUtil.isSuccess(documentDetailBean.getStatus())) {
                    textTitle.setText(documentDetailBean.getDocument().getDocumentName());
                    textContent.setText(documentDetailBean.getDocument().getParadoxicalReaction());
                    // The counter always starts at "1/" followed by the reported attachment
                    // number, for example "1/3" for three, matching the first image loaded below.
                    textIndex.setText("1/" + documentDetailBean.getDocument().getAttachmentNumber());
                    // The first image is loaded only when there is at least one attachment. The
                    // application context makes the Glide load independent of this activity's
                    // lifecycle.
                    if (!documentDetailBean.getDocument().getAttachments().isEmpty()) {
                        Glide.with(DatumAefiDetailActivity.this.getApplicationContext()).load(
                                documentDetailBean.getDocument().getAttachments().get(0).getAttachmentUrl()).into(scaleImage);
                    }
                    // URLs are collected in attachment order, so index 0 passed to the viewer is
                    // the image shown on the page.
                    List<String> urls = new ArrayList<>();
                    for (int i = 0; i < documentDetailBean.getDocument().getAttachments().size(); i++) {
                        urls.add(documentDetailBean.getDocument().getAttachments().get(i).getAttachmentUrl());
                    }
                    // The listener is replaced on each successful load, so after a reload the
                    // viewer uses the newest URL list.
                    scaleImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //查看大图
                            ScaleImageView scaleView = new ScaleImageView(DatumAefiDetailActivity.this);
                            scaleView.setUrls(urls, 0);
                            scaleView.create();
                        }
                    });

                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textTitle = findViewById(R.id.textTitle);
        textIndex = findViewById(R.id.textIndex);
        textContent = findViewById(R.id.textContent);
        scaleImage = findViewById(R.id.scaleImage);
        documentId = getIntent().getIntExtra("documentId", -1);
        isMine = getIntent().getBooleanExtra("isMine", false);
        if (isMine) {
            setTitle("我的AEFI上传");
            setRightRes(R.drawable.ic_editor);
            setRightVisible(true);
            setRightOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //编辑资料，进入编辑界面
                    Intent intent = new Intent(DatumAefiDetailActivity.this, AEFIUpLoadActivity.class);
                    intent.putExtra("documentId", documentId);
                    // Request code 1 is the code that onActivityResult checks before reloading.
                    startActivityForResult(intent,1);
                }
            });
        } else {
            setRightVisible(false);
            setTitle("资料详情");
        }
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        //请求数据
        getData();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for request code 1 whatever the resultCode, so closing the editor without saving
        // also refetches.
        if(requestCode == 1){
            getData();
        }
    }
}
