/*
 * Binds an OtherAnswerItemBean to a row holding only a round avatar. The profile image URL is
 * loaded with Glide exactly as the bean returns it. Tapping the avatar logs the bean and opens
 * OtherAnswerActivity for that item's question. The ivHeader view comes from layout
 * item_other_answer_head through plain findViewById.
 */
package com.prinenix.sale.yimiaomanager.view.activity.im;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.OtherAnswerItemBean;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

import me.drakeet.multitype.ItemViewBinder;

public class OtherAnswerHeadViewBinder extends ItemViewBinder<OtherAnswerItemBean,OtherAnswerHeadViewBinder.ViewHolder> {


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull OtherAnswerItemBean otherAnswerHead) {
        Glide.with(holder.ivHeader.getContext())
                        .load(otherAnswerHead.getAnswererProfileImageUrl())
                        .into(holder.ivHeader);

        // A new listener is set on each bind, replacing the previous item's, so a recycled row
        // opens the question of the bean it currently shows.
        holder.ivHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.dTag("ID_TAG",otherAnswerHead.toString());
                Intent intent = new Intent(holder.ivHeader.getContext(), OtherAnswerActivity.class);
                // The key must equal the "questionId" extra that OtherAnswerActivity reads in
                // onCreate.
                intent.putExtra("questionId",otherAnswerHead.getQuestionId());
                holder.ivHeader.getContext().startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_other_answer_head,parent,false);
        return new ViewHolder(root);
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        YLCircleImageView ivHeader;
        ViewHolder(View itemView) {
            super(itemView);
            ivHeader = itemView.findViewById(R.id.ivHeader);
        }
    }
}
