/*
 * Shows one product attachment per row by loading its attachment URL into the row's ImageView with
 * Glide.
 */
package com.prinenix.sale.yimiaomanager.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.ProductDetailBean;

import me.drakeet.multitype.ItemViewBinder;

public class ImageItemViewBinder extends ItemViewBinder<ProductDetailBean.ProductBean.AttachmentListBean,
        ImageItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.layout_image_list_item, parent, false);
        return new ViewHolder(root);
    }


    /**
     * Caches the single image view looked up from the inflated layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageItem;
        ViewHolder(View itemView) {
            super(itemView);
            imageItem = itemView.findViewById(R.id.image_item);
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder,
                                    @NonNull ProductDetailBean.ProductBean.AttachmentListBean bean) {
        // Glide is started from the image view's own context, so the request follows that
        // context's lifecycle. The request replaces any earlier load into this recycled view.
        Glide.with(holder.imageItem.getContext()).load(bean.getAttachmentUrl()).into(holder.imageItem);
    }

}
