/*
 * Bold toolbar button with custom icons. getView builds a 31dp square ImageView once and caches
 * it. getToolItemUpdater creates one IARE_ToolItem_UpdaterDefault that shows a white icon while
 * bold is on and the normal icon while it is off. The updater fetches the view with getView(null),
 * which only returns the cached view, so a getView call with a real context must come before the
 * first status update.
 */
package com.prinenix.sale.yimiaomanager.model;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prinenix.sale.yimiaomanager.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Bold;
import com.chinalwb.are.styles.toolitems.IARE_ToolItem_Updater;

public class IARE_ToolItem_Bold extends ARE_ToolItem_Bold {
    @Override
    public IARE_ToolItem_Updater getToolItemUpdater() {
        // Built once and registered through setToolItemUpdater, so later calls return the same
        // updater and its icon-swapping listener.
        if (mToolItemUpdater == null) {
            mToolItemUpdater = new IARE_ToolItem_UpdaterDefault(this, (v, isChecked) -> {
                ImageView imageView=(ImageView)v;
                if (isChecked){
                    imageView.setImageResource(R.mipmap.whitebold);
                }else {
                    imageView.setImageResource(R.mipmap.b);
                }
            });
            setToolItemUpdater(mToolItemUpdater);
        }
        return mToolItemUpdater;
    }

    @Override
    public View getView(Context context) {
        // A null context asks only for the cached view, which is what the updater relies on.
        // Before the first real call, this returns null.
        if (context == null) return mToolItemView;
        if (mToolItemView == null) {
            ImageView image = new ImageView(context);
            image.setImageResource(R.mipmap.b);
            // With 2dp margins on each side the button takes 35dp in the row, and the 2dp padding
            // leaves 27dp for the icon.
            int width= AutoSizeUtils.dp2px(context,31);
            int height= AutoSizeUtils.dp2px(context,31);
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(width,height);
            int px= AutoSizeUtils.dp2px(image.getContext(),2);
            layoutParams.setMargins(px,px,px,px);
            image.setLayoutParams(layoutParams);
            image.setPadding(px,px,px,px);
            image.bringToFront();
            mToolItemView = image;
        }
        return mToolItemView;
    }

}
