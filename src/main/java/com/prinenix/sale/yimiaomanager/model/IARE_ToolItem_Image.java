/*
 * Image toolbar button that links the picker to the upload. getStyle lazily builds an
 * IARE_Style_Image around the tool view, and that style's picker returns to the activity.
 * onActivityResult then hands the first picked path to the editor's DemoImageStrategy, which
 * uploads it and inserts the result.
 */
package com.prinenix.sale.yimiaomanager.model;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.chinalwb.are.AREditText;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.prinenix.sale.yimiaomanager.R;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import com.chinalwb.are.styles.ARE_Style_Image;
import com.chinalwb.are.styles.IARE_Style;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Image;
import com.chinalwb.are.styles.toolitems.IARE_ToolItem_Updater;

public class IARE_ToolItem_Image extends ARE_ToolItem_Image {

    private RxAppCompatActivity activity;

    public IARE_ToolItem_Image(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public IARE_Style getStyle() {
        // Needs mToolItemView and the edit text, so it must run after the view exists. The picture
        // icon and 10dp padding are applied only on this first build.
        if (mStyle == null) {
            AREditText editText = getEditText();
            ImageView imageView = (ImageView) mToolItemView;
            imageView.setImageResource(R.drawable.ic_picture);
            int px= AutoSizeUtils.dp2px(imageView.getContext(),10);
            imageView.setPadding(px,px,px, px);
            mStyle = new IARE_Style_Image(editText, imageView);
        }
        return mStyle;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK with the picker's REQUEST_CODE is handled. Only the first selected
            // item is uploaded, which matches the one-image limit the style's click listener sets.
            if (ARE_Style_Image.REQUEST_CODE == requestCode) {
                IARE_Style_Image imageStyle = (IARE_Style_Image) getStyle();
                List<LocalMedia> pathList= PictureSelector.obtainMultipleResult(data);

                // The cast expects the editor's strategy to be a DemoImageStrategy. When the
                // strategy is null, the upload is skipped.
                DemoImageStrategy istrategy=(DemoImageStrategy)getEditText().getImageStrategy();
                if (istrategy != null) {
                    istrategy.uploadAndInsertImage(pathList.get(0).getPath(), imageStyle);
                }
            }
        }
    }

    @Override
    public IARE_ToolItem_Updater getToolItemUpdater() {
        return null;
    }


}
