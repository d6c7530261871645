/*
 * Shows a list of image strings as upload tiles with a delete badge. Non-empty entries load a
 * thumbnail through Glide and route the delete tap to `deleteItem`. Empty entries show a blank
 * tile whose tap goes to `clickItem`. The tile whose adapter position equals `maxPosition` is
 * hidden completely. Both callbacks read the holder's position at tap time.
 */
package com.prinenix.sale.yimiaomanager.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.library.YLCircleImageView;
import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;

import java.io.File;

import me.drakeet.multitype.ItemViewBinder;

public class UpLoadImageViewBinder extends ItemViewBinder<String, UpLoadImageViewBinder.ViewHolder> {
    private SelectItemListener listener;
    /**
     * Adapter position whose tile is hidden. It is compared with the holder's position on every
     * bind, so it refers to a position, not to an item.
     */
    private int maxPosition;

    public UpLoadImageViewBinder(SelectItemListener listener, int maxPosition) {
        this.listener = listener;
        this.maxPosition = maxPosition;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_up_load_image, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String item) {
        // The branch depends on where the holder sits, so the same string can render as a tile at
        // one position and as nothing at `maxPosition`.
        if (maxPosition != getPosition(holder)) {
            holder.image.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item)) {
                // Any string containing "http" anywhere is loaded as a URL. Everything else is
                // wrapped in a `File` and loaded as a local path.
                if (item.contains("http")) {
                    Glide.with(holder.image.getContext()).load(item).into(holder.image);
                } else {
                    Glide.with(holder.image.getContext()).load(new File(item)).into(holder.image);
                }
                holder.delete.setVisibility(View.VISIBLE);
                // Clears the add-tile listener that a recycled holder may still carry, so tapping
                // a filled image does nothing.
                holder.image.setOnClickListener(null);
                holder.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position is looked up when tapped, not when bound, so after earlier
                        // items are removed the current index is reported.
                        listener.deleteItem(getPosition(holder));
                    }
                });
            } else {
                holder.delete.setVisibility(View.GONE);
                // Drops any thumbnail left on a recycled holder so the empty tile really shows
                // blank.
                holder.image.setImageDrawable(null);
                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.clickItem(getPosition(holder));
                    }
                });
            }
        } else {
            // Both views are hidden and the item string is not used for this position.
            holder.image.setVisibility(View.GONE);
            holder.delete.setVisibility(View.GONE);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        YLCircleImageView image;
        ImageView delete;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            delete = itemView.findViewById(R.id.delete);
        }
    }

    public interface SelectItemListener {
        void deleteItem(int position);

        void clickItem(int position);
    }

}
