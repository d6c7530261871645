/*
 * Registers CourseItem with a binder that inflates item_course_item and binds nothing, since
 * CourseItem carries no data to show.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenix.sale.yimiaomanager.R;

import me.drakeet.multitype.ItemViewBinder;

public class CourseItemViewBinder extends ItemViewBinder<CourseItem, CourseItemViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_course_item, parent, false);
        return new ViewHolder(root);
    }

    /**
     * Empty because the item has no fields, so every row looks exactly as the layout defines it.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CourseItem item) {
    }

    /**
     * Holds no view references, because nothing changes after inflation.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
