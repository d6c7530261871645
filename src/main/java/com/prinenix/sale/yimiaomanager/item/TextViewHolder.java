/*
 * Minimal RecyclerView holder that wraps the given item view; setTitle accepts a string and
 * changes nothing.
 */
package com.prinenix.sale.yimiaomanager.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class TextViewHolder extends RecyclerView.ViewHolder {

    public TextViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void setTitle(String flag) {
    }
}
