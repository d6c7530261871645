/*
 * Image style for the rich editor whose image button opens a gallery picker limited to one image.
 * The pick result returns to the activity under the inherited REQUEST_CODE, and
 * IARE_ToolItem_Image handles it there.
 */
package com.prinenix.sale.yimiaomanager.model;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.spans.AreImageSpan;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.prinenix.sale.yimiaomanager.utils.GlideEngine;

import com.chinalwb.are.styles.ARE_Style_Image;

public class IARE_Style_Image extends ARE_Style_Image {

    private Activity context;

    public IARE_Style_Image(AREditText editText, ImageView imageView) {
        super(editText, imageView);
        // The image view's context is cast to Activity because PictureSelector.create is given it
        // here. A view built from a non-Activity context would throw ClassCastException at this
        // cast.
        context=(Activity) imageView.getContext();
    }

    @Override
    public void insertImage(Object object, AreImageSpan.ImageType imageType) {
        super.insertImage(object, imageType);
    }

    /**
     * num caps how many images can be chosen; the selection comes back through onActivityResult
     * with ARE_Style_Image.REQUEST_CODE.
     */
    public void seleteImage( final int num){
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(num)
                .forResult(REQUEST_CODE);
    }

    @Override
    public void setListenerForImageView(ImageView imageView) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seleteImage(1);
            }
        });
    }

}
