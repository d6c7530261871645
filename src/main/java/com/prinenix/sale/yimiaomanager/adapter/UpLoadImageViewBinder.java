/*
 * Binds each string entry of an image-upload grid to a cell that either previews an image or acts
 * as an empty add slot. onBindViewHolder picks one of three states from the holder's adapter
 * position and the item text. Taps go back through SelectItemListener as adapter positions. The
 * cell at maxPosition is hidden entirely, and both the listener and maxPosition are fixed at
 * construction.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

import me.drakeet.multitype.ItemViewBinder;

public class UpLoadImageViewBinder extends ItemViewBinder<String, UpLoadImageViewBinder.ViewHolder> {

    /**
     * Receives add and delete taps; both click handlers call it without a null check, so it must
     * be non-null.
     */
    private SelectItemListener listener;

    /**
     * Adapter position whose cell is hidden; the default 0 is always replaced by the constructor
     * argument.
     */
    private int maxPosition = 0;

    public UpLoadImageViewBinder(SelectItemListener listener, int maxPosition) {
        this.listener = listener;
        this.maxPosition = maxPosition;
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull String item) {

        // The position comes from the holder at bind time, so the hidden cell follows the adapter
        // position, not the item value.
        if(maxPosition != getPosition(holder)) {
            holder.image.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(item)) {

                // Any string containing "http" is treated as a remote URL and loaded with Glide's
                // defaults; everything else is parsed as a local Uri.
                if (item.contains("http")) {

                    Glide.with(holder.image.getContext()).load(item).into(holder.image);

                } else {
                    // Local images are center-cropped, decoded at 200x200 and kept in Glide's disk
                    // cache as both source and transformed data, with a placeholder shown while
                    // loading.
                    RequestOptions options = new RequestOptions()
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.picture_image_placeholder)
                            .override(200, 200);

                    Glide.with(holder.image.getContext())
                            .load(Uri.parse(item))
                            .apply(options)
                            .into(holder.image);
                }

                holder.delete.setVisibility(View.VISIBLE);
                // Holders are recycled, so a view last bound as an add slot would otherwise keep
                // its add listener.
                holder.image.setOnClickListener(null);

                holder.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is looked up when tapped rather than captured at bind, so
                        // it stays right after earlier entries are removed.
                        listener.deleteItem(getPosition(holder));
                    }
                });
            } else {
                // An empty string marks the add slot: no delete button, any image left by a
                // recycled binding is cleared, and a tap reports clickItem.
                holder.delete.setVisibility(View.GONE);

                holder.image.setImageDrawable(null);
                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.clickItem(getPosition(holder));
                    }
                });
            }
        } else {
            holder.image.setVisibility(View.GONE);
            holder.delete.setVisibility(View.GONE);
        }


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

    /**
     * Callbacks for the two tap targets; each receives the adapter position at the moment of the
     * tap.
     */
    public interface SelectItemListener {

        void clickItem(int position);

        void deleteItem(int position);
    }
}
