/*
 * Adds a row that only inflates a fixed layout. The Boolean item carries no data to show, so
 * binding does nothing.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenix.sale.yimiaomanager.R;

import me.drakeet.multitype.ItemViewBinder;

public class TwelveHeightViewBinder extends ItemViewBinder<Boolean, TwelveHeightViewBinder.ViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Boolean bean) {

    }


    @NonNull
    @Override
    protected TwelveHeightViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout is inflated without attaching it to the parent, because RecyclerView adds the
        // row itself.
        View view = inflater.inflate(R.layout.item_twelve_height, parent, false);
        return new TwelveHeightViewBinder.ViewHolder(view);
    }

    /**
     * Returns the base binder's default id unchanged, so this override changes no behaviour.
     */
    @Override
    protected long getItemId(@NonNull Boolean Boolean) {
        return super.getItemId(Boolean);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView.findViewById(R.id.view);
        }
    }
}
