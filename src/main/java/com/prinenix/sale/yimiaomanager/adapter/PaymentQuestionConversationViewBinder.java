/*
 * Binds a paid question into a conversation row. sectionNumber is fixed at construction and picks
 * whose avatar and name appear: 1 uses the asker, any other value the answerer. The state icon
 * combines the answer counts with the accepted and closed flags. Tapping the row opens
 * ConversationActivity for the question and its answerer.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.PaymentQuestionBean;
import com.prinenix.sale.yimiaomanager.utils.HeaderOptions;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;
import com.prinenix.sale.yimiaomanager.view.activity.im.ConversationActivity;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

import me.drakeet.multitype.ItemViewBinder;

public class PaymentQuestionConversationViewBinder extends ItemViewBinder<PaymentQuestionBean, PaymentQuestionConversationViewBinder.ViewHolder> {
    /**
     * Read on every bind to choose the asker side (1) or the answerer side (any other value).
     */
    private final int sectionNumber;

    public PaymentQuestionConversationViewBinder(int sectionNumber) {
        this.sectionNumber = sectionNumber;
    }

    @Override
    protected void onBindViewHolder(@NonNull PaymentQuestionConversationViewBinder.ViewHolder holder, @NonNull PaymentQuestionBean item) {
        // A null URL falls back to the default head drawable, so a recycled holder does not keep
        // the previous avatar.
        Object url = sectionNumber == 1 ? item.getQuestionerProfileImageUrl() : item.getAnswererProfileImageUrl();
        LogUtils.dTag("sectionNumber", sectionNumber);
        Glide.with(holder.ivHeader.getContext())
                .setDefaultRequestOptions(HeaderOptions.getOptions())
                .load(url == null ? R.drawable.ic_head_portrait : url).into(holder.ivHeader);

        String name = sectionNumber == 1 ? item.getQuestionerName() : item.getAnswererName();
        // A null name shows no name, not the one the recycled holder had.
        if (name != null) {
            holder.tvName.setText(name);
        } else {
            holder.tvName.setText("");
        }
        holder.title.setText(item.getDescription());
        // updatedAt is formatted for display by TimeUtil.getSubTime.
        holder.textNameTime.setText(TimeUtil.getSubTime(item.getUpdatedAt()));
        int icon;
        // Subtracts the user's own answers from the total: 3 answers with 1 own gives 2, so the
        // reply icon shows; 2 answers with 2 own gives 0, so the to-reply icon shows.
        if (item.getAnswerNumber() - item.getOwnAnswerNumber() > 0) {
            icon = R.drawable.reply;
        } else {
            icon = R.drawable.to_reply;
        }
        // A null or true accepted flag shows the closed icon only when the question is closed and
        // the count icon otherwise; a false flag always shows the closed icon.
        if (item.isAccepted() == null) {
            holder.ivState.setImageResource(item.isClosed() ? R.drawable.im_closed : icon);
        } else {
            if (item.isAccepted()) {
                holder.ivState.setImageResource(item.isClosed() ? R.drawable.im_closed : icon);
            } else {
                holder.ivState.setImageResource(R.drawable.im_closed);
            }
        }
        // The extras always carry the answerer's id and name, whichever section the row shows.
        holder.layout.setOnClickListener(v -> {
            Intent intent = new Intent(holder.layout.getContext(), ConversationActivity.class);
            intent.putExtra("questionId", item.getId());
            intent.putExtra("expertId", item.getAnswererId());
            intent.putExtra("expertName", item.getAnswererName());

            holder.layout.getContext().startActivity(intent);
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_payment_question1, parent, false);
        return new ViewHolder(root);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivHeader)
        YLCircleImageView ivHeader;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.textNameTime)
        TextView textNameTime;
        @BindView(R.id.ivState)
        ImageView ivState;
        @BindView(R.id.layout)
        LinearLayout layout;

        ViewHolder(View root) {
            super(root);
            // ButterKnife fills the annotated fields here, and they stay null until this call
            // runs.
            ButterKnife.bind(this, root);
        }

    }
}
