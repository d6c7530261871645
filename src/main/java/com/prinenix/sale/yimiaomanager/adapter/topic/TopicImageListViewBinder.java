/*
 * Binds one attachment image of a topic post and loads its URL with Glide into a rounded image
 * view. A tap reports the row's adapter position to the ClickItemListener, so the caller can open
 * that picture by index.
 */
package com.prinenix.sale.yimiaomanager.adapter.topic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.topic.TopicReplyDetailBean;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 所有话题帖图片Adapter
 */
public class TopicImageListViewBinder
        extends ItemViewBinder<TopicReplyDetailBean.PostReplyBean.AttachmentListBean, TopicImageListViewBinder.ViewHolder> {

    /**
     * Set once by the constructor and called on every image tap.
     */
    private ClickItemListener listener;


    public TopicImageListViewBinder(ClickItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder,
                                    @NonNull final TopicReplyDetailBean.PostReplyBean.AttachmentListBean bean) {
        // Glide ties the load to the image view's context, so it follows that context's lifecycle.
        Glide.with(holder.imageView.getContext()).load(bean.getAttachmentUrl()).into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the row is bound.
                // RecyclerView returns NO_POSITION (-1) while the item is being removed or a
                // layout is pending.
                listener.clickItem(holder.getAdapterPosition());
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_topic_image_list, parent, false);
        return new ViewHolder(root);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        YLCircleImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }

    /**
     * picsIndex is the tapped row's adapter position in this image list.
     */
    public interface ClickItemListener {
        void clickItem(int picsIndex);
    }
}
