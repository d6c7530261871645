/*
 * Binds hot-topic rows in the same layout as HotAndLatestTopicViewBinder, but chooses the style
 * for each item from its index and not from a constructor flag. A nonzero index shows the rank
 * with a selected "热" badge; index 0 gives the blank, unselected "新" style. Tapping the content
 * opens TopicDetailActivity with the post id under "postId". Item ids come from the bean's
 * position.
 */
package com.prinenix.sale.yimiaomanager.adapter.topic;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.topic.TopicHotListBean;
import com.prinenix.sale.yimiaomanager.view.activity.topic.TopicDetailActivity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 热点话题
 */
public class HotTopicViewBinder
        extends ItemViewBinder<TopicHotListBean.HotListBean, HotTopicViewBinder.ViewHolder> {

    /**
     * RecyclerView uses this id only when the adapter has stable ids turned on; two items with the
     * same position would then share an id.
     */
    @Override
    protected long getItemId(@NonNull TopicHotListBean.HotListBean item) {
        return item.getPosition();
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder,
                                    @NonNull final TopicHotListBean.HotListBean bean) {
        // Index 0 is the latest style; for example, index 3 shows "3" on the ic_community01
        // background with the "热" badge.
        if (bean.getIndex() != 0) {
            holder.tvTopicIndex.setText(String.valueOf(bean.getIndex()));
            holder.tvTopicIndex.setBackgroundResource(R.drawable.ic_community01);
            holder.tvEndIcon.setText("热");
            holder.tvEndIcon.setSelected(true);
        } else {
            holder.tvTopicIndex.setText("");
            holder.tvTopicIndex.setBackgroundResource(R.drawable.ic_community02);
            holder.tvEndIcon.setText("新");
            holder.tvEndIcon.setSelected(false);
        }
        holder.tvTopicContent.setText(bean.getPostContent());
        // The listener is set again on each bind, so the tap opens the post now bound to this row.
        holder.tvTopicContent.setOnClickListener(v -> {
            Intent intent = new Intent(holder.tvTopicContent.getContext(),
                    TopicDetailActivity.class);
            intent.putExtra("postId", bean.getId());
            holder.tvTopicContent.getContext().startActivity(intent);
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        // Same layout and view ids as the hot/latest binder, so the ViewHolder lookups match.
        View root = inflater.inflate(R.layout.item_hot_and_latest_topic, parent, false);
        return new ViewHolder(root);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTopicIndex;
        TextView tvTopicContent;
        TextView tvEndIcon;

        ViewHolder(View itemView) {
            super(itemView);
            tvTopicIndex = itemView.findViewById(R.id.tvTopicIndex);
            tvTopicContent = itemView.findViewById(R.id.tvTopicContent);
            tvEndIcon = itemView.findViewById(R.id.tvEndIcon);
        }
    }
}
