/*
 * Shows a topic as one image in a list. Tapping the image opens DissertationActivity with the
 * topic's id as the "id" extra.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.TopicBean;
import com.prinenix.sale.yimiaomanager.view.activity.DissertationActivity;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

import me.drakeet.multitype.ItemViewBinder;

public class TopicItemViewBinder extends ItemViewBinder<TopicBean, TopicItemViewBinder.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TopicBean imageBean) {
        // Glide loads the topic's image URL into the holder's view, and the load is tied to that
        // view's context.
        Glide.with(holder.ivZhuanti.getContext()).load(imageBean.getImageUrl()).into(holder.ivZhuanti);

        // The click listener is set on the image rather than the whole row. It is created again on
        // each bind, so a recycled holder opens the current topic.
        holder.ivZhuanti.setOnClickListener(v -> {
            Intent intent = new Intent(holder.ivZhuanti.getContext(), DissertationActivity.class);
            intent.putExtra("id",imageBean.getId());
            holder.ivZhuanti.getContext().startActivity(intent);
        });

    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_topic_item, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        YLCircleImageView ivZhuanti;

        /**
         * The single image view is looked up once, when the row is created.
         */
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivZhuanti = itemView.findViewById(R.id.ivZhuanti);

        }
    }
}
