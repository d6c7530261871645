/*
 * Renders a loading indicator row for a LoadingProgressBarBean placeholder item, and the row looks
 * the same for every item.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.LoadingProgressBarBean;
import com.prinenix.sale.yimiaomanager.view.custom.loading.LoadingView;

import me.drakeet.multitype.ItemViewBinder;

public class LoadingProgressBarViewBinder extends ItemViewBinder<LoadingProgressBarBean, LoadingProgressBarViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated without attaching to the parent, because the RecyclerView adds the row itself.
        View root = inflater.inflate(R.layout.item_loading_progress_bar, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LoadingProgressBarBean item) {

    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        LoadingView loadingView;

        ViewHolder(View view) {
            super(view);
            loadingView = view.findViewById(R.id.loadingView);
        }
    }
}
