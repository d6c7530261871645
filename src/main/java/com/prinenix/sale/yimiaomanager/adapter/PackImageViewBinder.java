/*
 * Plain RecyclerView adapter that lists a product's attachments as image thumbnails with titles.
 * The attachment URLs are copied into a separate list once, at construction, in the same order as
 * listBeans, so one row position indexes both lists. Tapping a thumbnail opens a ScaleImageView
 * over the whole URL list, starting at that position.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.ProductDetailBean;
import com.prinenix.sale.yimiaomanager.view.custom.ScaleImageView;

import java.util.ArrayList;
import java.util.List;

public class PackImageViewBinder extends RecyclerView.Adapter<PackImageViewBinder.ViewHolder> {
    private AppCompatActivity context;
    private ArrayList<ProductDetailBean.ProductBean.AttachmentListBean> listBeans;
    /**
     * Filled only in the constructor and never changed afterward.
     */
    private final List<String> urls;

    public PackImageViewBinder(AppCompatActivity context, ArrayList<ProductDetailBean.ProductBean.AttachmentListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
        urls = new ArrayList<>();
        for (int i = 0; i < listBeans.size(); i++) {
            urls.add(listBeans.get(i).getAttachmentUrl());
        }
    }

    /**
     * Builds a fresh preview on each tap and gives it every URL, so the preview can page on from
     * the tapped image.
     */
    private void showImagePreview(int position, View v) {
        ScaleImageView scaleImageView = new ScaleImageView(context);
        scaleImageView.setUrls(urls, position);
        scaleImageView.create();
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide loads asynchronously and replaces whatever image the recycled holder showed
        // before.
        Glide.with(context).load(listBeans.get(position).getAttachmentUrl()).into(holder.packImage);
        holder.packTitle.setText(listBeans.get(position).getAttachmentName());
        // position is the value at bind time; for example, tapping the third row opens the preview
        // at index 2.
        holder.packImage.setOnClickListener(v -> {
            showImagePreview(position, v);
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_pack_image, parent, false);
        return new ViewHolder(root);
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView packImage;
        TextView packTitle;

        ViewHolder(View root) {
            super(root);
            packImage = root.findViewById(R.id.packImage);
            packTitle = root.findViewById(R.id.packTitle);
        }
    }
}
