/*
 * Caches child views by id for the holder's lifetime; every setter goes through getView, so each
 * one throws on an id missing from the item layout.
 */
package com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 树形列表通用的 ViewHolder，按 id 缓存查找过的子 View。
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Keyed by view id; valid for the holder's whole life because the holder always wraps the same
     * itemView.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * 按 id 取子 View（id 是根布局自己的 id 时返回 itemView），第一次查找后缓存
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            // findViewById also matches itemView itself when the id is its own.
            view = itemView.findViewById(viewId);
            if (view == null) {
                // The message shows the id in hex, the form resource ids are usually read in.
                throw new IllegalArgumentException("no view with id 0x" + Integer.toHexString(viewId) + " in this item layout");
            }
            views.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view type fails with a ClassCastException where the
        // result is assigned.
        return (T) view;
    }

    public TextView getTextView(@IdRes int viewId) {
        return getView(viewId);
    }

    public ImageView getImageView(@IdRes int viewId) {
        return getView(viewId);
    }

    public void setText(@IdRes int viewId, CharSequence text) {
        getTextView(viewId).setText(text);
    }

    public void setImageResource(@IdRes int viewId, @DrawableRes int resId) {
        getImageView(viewId).setImageResource(resId);
    }

    /**
     * @param visible true 显示，false 为 GONE
     */
    public void setVisible(@IdRes int viewId, boolean visible) {
        // GONE rather than INVISIBLE, so the view's space collapses too.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }
}
