/*
 * Gives every item, the last one included, space pixels below it; nothing is drawn, so the gap
 * shows whatever is behind the list.
 */
package com.prinenix.sale.yimiaomanager.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项之间的间距：每一项下方留出 space 像素。
 */
public class SpacesItemDecorationBottom extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItemDecorationBottom(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Only bottom is set; the other sides keep the values passed in.
        outRect.bottom = space;
    }
}
