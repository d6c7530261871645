/*
 * Shows one image of an upload list in an ImageUploadView and passes its delete and main taps on
 * to a SelectItemListener with the item's id and current position. Where the image comes from
 * depends on the URL string: empty clears the view, "http" loads remotely, and anything else is a
 * local file path below Android 10 or a Uri string from Android 10 on.
 */
package com.prinenix.sale.yimiaomanager.adapter.topic;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.topic.UploadImageInfoBean;
import com.prinenix.sale.yimiaomanager.view.custom.ImageUploadView;

import java.io.File;

import me.drakeet.multitype.ItemViewBinder;

public class UploadTopicImageViewBinder extends ItemViewBinder<UploadImageInfoBean, UploadTopicImageViewBinder.ViewHolder> {
    /**
     * Receives both kinds of tap; it is set once in the constructor.
     */
    private SelectItemListener listener;

    public UploadTopicImageViewBinder(SelectItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull UploadTopicImageViewBinder.ViewHolder holder, @NonNull UploadImageInfoBean item) {
        // Null or empty URLs clear the drawable so a recycled view does not keep showing an
        // earlier image.
        if (TextUtils.isEmpty(item.getUrl())) {
            holder.ivUploadView.setImageDrawable(null);
        } else if (item.getUrl().startsWith("http")) {
            Glide.with(holder.ivUploadView.getContext())
                    .load(item.getUrl())
                    .into(holder.ivUploadView);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            Glide.with(holder.ivUploadView.getContext())
                    .load(new File(item.getUrl()))
                    .into(holder.ivUploadView);
        } else {
            Glide.with(holder.ivUploadView.getContext())
                    .load(Uri.parse(item.getUrl()))
                    .into(holder.ivUploadView);
        }

        holder.ivUploadView.setOnClickListener(new ImageUploadView.OnClickListener() {
            @Override
            public void onClickDelete() {
                // getPosition reads the holder's position when the tap happens, not when it was
                // bound, so it follows moves and removals made since binding.
                listener.deleteItem(item.getId(), getPosition(holder));
            }

            @Override
            public void onClickMain() {
                // A tap on the image itself reports the same id and current position as a delete
                // does.
                listener.clickItem(item.getId(), getPosition(holder));
            }
        });
    }

    @NonNull
    @Override
    protected UploadTopicImageViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                                       @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_upload_topic_image, parent, false);
        return new UploadTopicImageViewBinder.ViewHolder(root);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageUploadView ivUploadView;

        ViewHolder(View itemView) {
            super(itemView);
            ivUploadView = itemView.findViewById(R.id.ivUploadView);
        }
    }

    /**
     * Both methods get the item's id from getId and its position in the adapter at the moment of
     * the tap.
     */
    public interface SelectItemListener {
        void deleteItem(String id, int position);

        void clickItem(String id, int position);
    }
}
