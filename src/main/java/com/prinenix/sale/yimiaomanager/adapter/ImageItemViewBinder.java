/*
 * Shows one product attachment image per row, loading its URL with Glide into the single ImageView
 * the holder caches.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.ProductDetailBean;

import me.drakeet.multitype.ItemViewBinder;

public class ImageItemViewBinder extends ItemViewBinder<ProductDetailBean.ProductBean.AttachmentListBean, ImageItemViewBinder.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ProductDetailBean.ProductBean.AttachmentListBean attachmentListBean) {
        // Calling into on a reused view replaces any earlier Glide request for that view, so a
        // recycled row shows the new URL rather than a late-finishing old one.
        Glide.with(holder.imageItem.getContext())
                .load(attachmentListBean.getAttachmentUrl())
                .into(holder.imageItem);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view=inflater.inflate(R.layout.layout_image_list_item,parent,false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once in the constructor and reused for every bind of this row.
         */
        private ImageView imageItem;

        ViewHolder(View itemView) {
            super(itemView);
            imageItem = itemView.findViewById(R.id.image_item);
        }
    }
}
