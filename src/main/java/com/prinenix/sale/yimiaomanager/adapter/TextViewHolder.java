/*
 * Wraps an item view as a RecyclerView holder without looking up any child views.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TextViewHolder extends RecyclerView.ViewHolder{

    public TextViewHolder(View itemView) {
        super(itemView);
    }

    public void setTitle(String name) {
    }

}
