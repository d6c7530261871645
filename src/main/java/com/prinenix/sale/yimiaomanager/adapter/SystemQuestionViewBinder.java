/*
 * Binds a paid question into a conversation-list row showing a person's name and avatar, the
 * question text, its update time and a status marker. sectionNumber, fixed at construction, picks
 * whose details are shown: the answerer's when it is 1, the questioner's otherwise. The status
 * comes from the accepted flag, the closed flag and the answerer's reply count. Tapping the row
 * opens SystemConversationActivity for that question, and the views are bound through ButterKnife
 * in the ViewHolder.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.PaymentQuestionBean;
import com.prinenix.sale.yimiaomanager.utils.GlideEngine;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;
import com.prinenix.sale.yimiaomanager.view.activity.im.SystemConversationActivity;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

import me.drakeet.multitype.ItemViewBinder;

public class SystemQuestionViewBinder extends ItemViewBinder<PaymentQuestionBean, SystemQuestionViewBinder.ViewHolder> {

    private int sectionNumber;

    public SystemQuestionViewBinder(int sectionNumber) {
        this.sectionNumber = sectionNumber;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PaymentQuestionBean questionBean) {
        // Declared as Object because it holds either a drawable resource id or a URL string, and
        // Glide loads both.
        Object url;
        //等于1时显示回答者信息
        if (sectionNumber == 1) {
            // With no answerer name, the row shows the label 系统推荐医生 (system-recommended doctor)
            // and the bundled system avatar. The test is on the name, so a profile URL without a
            // name is not used.
            holder.tvName.setText(TextUtils.isEmpty(questionBean.getAnswererName()) ? "系统推荐医生" : questionBean.getAnswererName());
            url = TextUtils.isEmpty(questionBean.getAnswererName()) ? R.drawable.system_head : questionBean.getAnswererProfileImageUrl();
        } else {
            holder.tvName.setText(questionBean.getQuestionerName());
            url = questionBean.getQuestionerProfileImageUrl();
        }
        //如果这个字段为空就代表待接单
        if (questionBean.isAccepted() == null) {
            if (questionBean.isClosed()) {
                holder.ivState.setImageResource(R.drawable.im_closed);
                holder.ivState.setVisibility(View.VISIBLE);
                holder.tvOrderState.setVisibility(View.GONE);
            } else {
                holder.tvOrderState.setVisibility(View.VISIBLE);
                holder.tvOrderState.setText("待接单");
                holder.ivState.setVisibility(View.GONE);
                holder.tvOrderState.setVisibility(View.VISIBLE);
            }
            //2 不为空  是否关闭？
        } else if (questionBean.isClosed()) {
            holder.ivState.setImageResource(R.drawable.im_closed);
            holder.ivState.setVisibility(View.VISIBLE);
            holder.tvOrderState.setVisibility(View.GONE);
        } else if (questionBean.getAnswererReplyNumber() == null || questionBean.getAnswererReplyNumber() <= 0) {
            //未关闭 /未回复
            holder.tvOrderState.setVisibility(View.GONE);
            holder.ivState.setVisibility(View.VISIBLE);
            holder.ivState.setImageResource(R.drawable.to_reply);
        } else {
            //未关闭/回复
            holder.tvOrderState.setVisibility(View.GONE);
            holder.ivState.setVisibility(View.VISIBLE);
            holder.ivState.setImageResource(R.drawable.reply);
        }
        Glide.with(holder.ivHeader.getContext()).load(url).apply(GlideEngine.returnOption())
                .into(holder.ivHeader);
        holder.tvContent.setText(questionBean.getDescription());
        holder.tvTime.setText(TimeUtil.getTimeFormatText(questionBean.getUpdatedAt()));
        // Tapping opens the conversation screen with questionId and the answerer's id passed as
        // expertId.
        holder.layoutItem.setOnClickListener(view -> {
            Intent intent = new Intent(holder.layoutItem.getContext(), SystemConversationActivity.class);
            intent.putExtra("questionId", questionBean.getId());
            intent.putExtra("expertId", questionBean.getAnswererId());
            holder.layoutItem.getContext().startActivity(intent);
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_system_question, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor and stay null until then.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutItem)
        ConstraintLayout layoutItem;
        @BindView(R.id.ivHeader)
        YLCircleImageView ivHeader;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.ivDoctorIcon)
        ImageView ivDoctorIcon;
        @BindView(R.id.tvOrderState)
        TextView tvOrderState;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.ivState)
        ImageView ivState;


        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
