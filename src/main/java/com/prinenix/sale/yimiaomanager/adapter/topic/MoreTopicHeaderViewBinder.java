/*
 * Binds the topic section header, whose two text views both open TopicSearchActivity. The bound
 * Integer doesn't change what is shown and only marks where the header sits in the list. The item
 * id is fixed at 0.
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
import com.prinenix.sale.yimiaomanager.view.activity.topic.TopicSearchActivity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 话题头部设置，热点话题更多，搜索话题
 */
public class MoreTopicHeaderViewBinder extends ItemViewBinder<Integer, MoreTopicHeaderViewBinder.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull Integer item) {
        // Both listeners start the same activity with no extras, so the two entries lead to the
        // same search screen.
        holder.tvMoreTopic.setOnClickListener(v -> {
            Intent intent = new Intent(holder.tvMoreTopic.getContext(),
                    TopicSearchActivity.class);
            holder.tvMoreTopic.getContext().startActivity(intent);
        });
        holder.tvHotSearch.setOnClickListener(v -> {
            Intent intent = new Intent(holder.tvHotSearch.getContext(),
                    TopicSearchActivity.class);
            holder.tvHotSearch.getContext().startActivity(intent);
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        // attachToRoot is false; RecyclerView attaches the inflated header itself.
        View root = inflater.inflate(R.layout.item_more_topic_header, parent, false);
        return new ViewHolder(root);
    }

    /**
     * Every header item has id 0, so with stable ids turned on the list should hold no more than
     * one header.
     */
    @Override
    protected long getItemId(@NonNull Integer item) {
        return 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvHotSearch;
        TextView tvMoreTopic;

        ViewHolder(View itemView) {
            super(itemView);
            tvHotSearch = itemView.findViewById(R.id.tvHotSearch);
            tvMoreTopic = itemView.findViewById(R.id.tvMoreTopic);
        }
    }
}
