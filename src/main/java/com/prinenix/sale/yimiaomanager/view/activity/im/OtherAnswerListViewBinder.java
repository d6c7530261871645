/*
 * Renders each OtherAnswerItemBean as a list row with the answerer's avatar, name, answer text and
 * formatted update time. onCreateViewHolder inflates item_other_answer_list, and ButterKnife fills
 * the ViewHolder's four fields. onBindViewHolder then copies the bean's values into them.
 * OtherAnswerActivity registers this binder for OtherAnswerItemBean.
 */
package com.prinenix.sale.yimiaomanager.view.activity.im;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.OtherAnswerItemBean;
import com.prinenix.sale.yimiaomanager.utils.GsonImageUrlUtils;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

import me.drakeet.multitype.ItemViewBinder;

public class OtherAnswerListViewBinder  extends ItemViewBinder<OtherAnswerItemBean,OtherAnswerListViewBinder.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull OtherAnswerItemBean otherAnswerItemBean) {

        // The stored avatar value is converted by GsonImageUrlUtils.returnImageUrl before Glide
        // loads it into the circle view.
        Glide.with(holder.ivHeader.getContext())
                .load(GsonImageUrlUtils.returnImageUrl(otherAnswerItemBean.getAnswererProfileImageUrl()))
                .into(holder.ivHeader);

        holder.tvName.setText(otherAnswerItemBean.getAnswererName());
        holder.tvContent.setText(otherAnswerItemBean.getContent());
        // updatedAt is turned into display text by TimeUtil.getTimeFormatText rather than shown
        // raw.
        holder.tvTime.setText(TimeUtil.getTimeFormatText(otherAnswerItemBean.getUpdatedAt()));
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing false lets RecyclerView attach the row itself; parent only supplies the layout
        // params.
        View root = inflater.inflate(R.layout.item_other_answer_list,parent,false);
        return new ViewHolder(root);
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ivHeader)
        YLCircleImageView ivHeader;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvTime)
        TextView tvTime;
        ViewHolder(View itemView) {
            super(itemView);
            // Must run in the constructor so that all four fields are set before onBindViewHolder
            // reads them.
            ButterKnife.bind(this,itemView);
        }
    }
}
