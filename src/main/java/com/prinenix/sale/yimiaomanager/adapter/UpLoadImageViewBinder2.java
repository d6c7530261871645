/*
 * Drives the same upload-grid cell as the string binder, but from picker LocalMedia entries. An
 * entry is shown as an image only when its path is non-empty and it is neither cut nor compressed.
 * Every other entry, including a cropped or compressed one, is drawn as the empty add slot. Taps
 * go through two private handlers that read the holder's position when tapped and forward it to
 * SelectItemListener. The cell at adapter position maxPosition is hidden entirely.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

import java.io.File;

import me.drakeet.multitype.ItemViewBinder;

public class UpLoadImageViewBinder2 extends ItemViewBinder<LocalMedia, UpLoadImageViewBinder2.ViewHolder> {

    private SelectItemListener listener;

    private int maxPosition = 0;

    public UpLoadImageViewBinder2(SelectItemListener listener, int maxPosition) {
        this.listener = listener;
        this.maxPosition = maxPosition;
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull LocalMedia item) {

        if(maxPosition != getPosition(holder)) {
            holder.image.setVisibility(View.VISIBLE);

            final String path = item.getPath();

            // Example: a non-empty path with isCut() true fails this test and falls through to the
            // add-slot branch.
            if (!TextUtils.isEmpty(path)&& (!item.isCut() && !item.isCompressed())) {

                // 适配Android Q
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

                    // Before Android Q the path is read as a file path; from Q on it is parsed as
                    // a Uri string.
                    Glide.with(holder.image.getContext()).load(new File(path)).into(holder.image);
                } else {
                    Glide.with(holder.image.getContext()).load(Uri.parse(path)).into(holder.image);
                }

                holder.delete.setVisibility(View.VISIBLE);

                holder.delete.setOnClickListener(view -> onDeleteClicked(holder, view));
                // Clears an add listener left over from a recycled binding.
                holder.image.setOnClickListener(null);
            } else {
                holder.delete.setVisibility(View.GONE);

                // Removes any image a recycled holder still shows.
                holder.image.setImageDrawable(null);
                holder.image.setOnClickListener(view -> onImageClicked(holder, view));
            }
        } else {
            holder.image.setVisibility(View.GONE);
            holder.delete.setVisibility(View.GONE);
        }


    }

    /**
     * Reads the position at tap time, so removing entries before this one cannot send a stale
     * index.
     */
    private void onDeleteClicked(ViewHolder holder, View view) {
        listener.deleteItem(getPosition(holder));
    }

    private void onImageClicked(ViewHolder holder, View view) {
        listener.clickItem(getPosition(holder));
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_up_load_image, parent, false);
        return new ViewHolder(root);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            delete = itemView.findViewById(R.id.delete);
        }

        YLCircleImageView image;
        ImageView delete;

    }

    public interface SelectItemListener {

        void clickItem(int position);

        void deleteItem(int position);
    }
}
