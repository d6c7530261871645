/*
 * Binds rows for either the hot or the latest topic list, and the style is chosen once by the type
 * given to the constructor. Hot rows show the item's rank with a selected "热" badge; latest rows
 * leave the rank blank and show an unselected "新" badge. Tapping the content opens
 * TopicDetailActivity with the post id under "postId".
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
 * 最热 最新 话题列表
 */
public class HotAndLatestTopicViewBinder
        extends ItemViewBinder<TopicHotListBean.HotListBean, HotAndLatestTopicViewBinder.ViewHolder> {

    /**
     * Values for the constructor; any topicType other than HOT_TOPIC_TYPE gets the latest style.
     */
    public static int HOT_TOPIC_TYPE = 1;
    public static int LATEST_TOPIC_TYPE = 2;
    private int topicType;

    public HotAndLatestTopicViewBinder(int topicType) {
        this.topicType = topicType;
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder,
                                    @NonNull final TopicHotListBean.HotListBean bean) {
        // Both branches set the text, background and badge state, so a recycled row never keeps
        // the other style.
        if (this.topicType == HOT_TOPIC_TYPE) {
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
        // The listener is set again on each bind and captures the current bean, so a recycled row
        // opens the post it now shows.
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
        // Uses the same layout as HotTopicViewBinder.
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
