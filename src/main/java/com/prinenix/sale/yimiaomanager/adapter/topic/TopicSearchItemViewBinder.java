/*
 * Binds one topic in a search result list: trimmed post text, view count and reply count, with
 * views looked up by id in the holder. Tapping the row opens TopicDetailActivity with the topic's
 * id under the extra "postId".
 */
package com.prinenix.sale.yimiaomanager.adapter.topic;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.topic.SearchTopicBean;
import com.prinenix.sale.yimiaomanager.view.activity.topic.TopicDetailActivity;

import me.drakeet.multitype.ItemViewBinder;

public class TopicSearchItemViewBinder extends ItemViewBinder<SearchTopicBean, TopicSearchItemViewBinder.ViewHolder> {


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SearchTopicBean topicBean) {
        holder.tvTopicContent.setText(topicBean.getPostContent().trim());
        // Joining the count with the suffix makes a String, so setText takes it as text rather
        // than a resource id; a count of 12 shows "12次浏览".
        holder.tvViewerNum.setText(topicBean.getViewNumber() + "次浏览");
        // Reply count shown with its own suffix, for example 3 gives "3篇内容".
        holder.tvTopicContentNum.setText(topicBean.getReplyNumber() + "篇内容");

        holder.layoutItem.setOnClickListener(view -> {
            // The Activity is started from the context of a view inside the row.
            Intent intent = new Intent(holder.tvTopicContent.getContext(), TopicDetailActivity.class);
            intent.putExtra("postId", topicBean.getId());
            holder.tvTopicContent.getContext().startActivity(intent);
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_topic_search_item, parent, false);
        return new ViewHolder(root);
    }

    /**
     * Static, so the holder keeps no reference to the binder; each field is found by id once when
     * the row is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivTopicLogo;
        TextView tvTopicContent;
        TextView tvTopicContentNum;
        TextView tvViewerNum;
        ConstraintLayout layoutItem;

        ViewHolder(View itemView) {
            super(itemView);
            ivTopicLogo = itemView.findViewById(R.id.ivTopicLogo);
            tvTopicContent = itemView.findViewById(R.id.tvTopicContent);
            tvTopicContentNum = itemView.findViewById(R.id.tvTopicContentNum);
            tvViewerNum = itemView.findViewById(R.id.tvViewerNum);
            layoutItem = itemView.findViewById(R.id.layoutItem);
        }
    }
}
