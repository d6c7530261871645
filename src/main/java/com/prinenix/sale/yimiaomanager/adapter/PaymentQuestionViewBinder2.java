/*
 * Binds one PaymentQuestionBean into a row inflated from item_payment_question2. The row shows up
 * to three thumbnails, a title, a "name·time" line and the questioner's avatar. It also shows
 * either a reply button or a reply label, chosen by the answer count. The section number given to
 * the constructor only changes how that label is styled, and only when it equals 2. Tapping the
 * row opens QuestionDetailActivity with the question and answerer ids.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.PaymentQuestionBean;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;
import com.prinenix.sale.yimiaomanager.view.activity.QuestionDetailActivity;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

import java.text.ParseException;
import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 问题悬赏适配器
 */
public class PaymentQuestionViewBinder2 extends ItemViewBinder<PaymentQuestionBean, PaymentQuestionViewBinder2.ViewHolder> {

    /**
     * Fixed for the life of this binder, so every row it binds gets the same label styling; it is
     * read only in onBindViewHolder.
     */
    private int sectionNumber;

    public PaymentQuestionViewBinder2(int section) {
        this.sectionNumber = section;

    }

    /**
     * Holds the child views, looked up once per inflated row so that rebinding a recycled row does
     * not search the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image1, image2, image3;
        TextView title;
        TextView textNameTime;
        LinearLayout layout;
        YLCircleImageView ivHeader;
        Button btnGoReply;
        TextView tvHaveReply;
        ViewHolder(View view) {
            super(view);
            image1 = view.findViewById(R.id.image1);
            image2 = view.findViewById(R.id.image2);
            image3 = view.findViewById(R.id.image3);
            title = view.findViewById(R.id.title);
            textNameTime = view.findViewById(R.id.textNameTime);
            layout = view.findViewById(R.id.layout);
            ivHeader = view.findViewById(R.id.ivHeader);
            btnGoReply = view.findViewById(R.id.btnGoReply);
            tvHaveReply = view.findViewById(R.id.tvHaveReply);
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final PaymentQuestionBean paymentQuestionBean) {

        // Images load in order. A list with fewer than three entries throws at the first missing
        // index, the catch ends the block there, and the slots after it stay cleared.
        Glide.with(holder.image1).clear(holder.image1);
        // Holders are recycled, so without clearing, a bean with fewer images would keep
        // thumbnails from whichever bean last used this row.
        Glide.with(holder.image2).clear(holder.image2);
        Glide.with(holder.image3).clear(holder.image3);
        try {
            Glide.with(holder.image1.getContext())
                    .load(paymentQuestionBean.getImageList().get(0).getImageUrl())
                    .into(holder.image1);
            Glide.with(holder.image2.getContext())
                    .load(paymentQuestionBean.getImageList().get(1).getImageUrl())
                    .into(holder.image2);
            Glide.with(holder.image3.getContext())
                    .load(paymentQuestionBean.getImageList().get(2).getImageUrl())
                    .into(holder.image3);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        // Exactly one of the label and the button is visible: any answerNumber above 0 shows the
        // label, and 0 or less shows the button.
        if (paymentQuestionBean.getAnswerNumber() > 0) {
            holder.tvHaveReply.setVisibility(View.VISIBLE);
            holder.btnGoReply.setVisibility(View.GONE);
        } else {
            holder.btnGoReply.setVisibility(View.VISIBLE);
            holder.tvHaveReply.setVisibility(View.GONE);
        }
        // This sets the label's icon, text "待回答" and colour on every bind, but the label is only
        // visible when answerNumber > 0.
        if (sectionNumber == 2) {
            holder.tvHaveReply.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(holder.tvHaveReply.getContext(), R.drawable.ic_to_answer), null, null, null);
            holder.tvHaveReply.setText("待回答");
            holder.tvHaveReply.setTextColor(androidx.core.content.ContextCompat.getColor(holder.tvHaveReply.getContext(), R.color.nine_black));
        }
        // A positive integral passes both the integral and the description to
        // CommonUtil.addHeadText. Zero or a negative value shows the plain description.
        if (paymentQuestionBean.getIntegral() > 0) {
            holder.title.setText(CommonUtil.addHeadText(holder.title.getContext(),paymentQuestionBean.getIntegral(),paymentQuestionBean.getDescription()));
        } else {
            holder.title.setText(paymentQuestionBean.getDescription());
        }

        try {
            // getTime must return a decimal count of milliseconds, because Long.parseLong feeds it
            // straight into Date(long) before it is formatted.
            String time = TimeUtil.getTime(paymentQuestionBean.getUpdatedAt());
            String  timeFormatText = TimeUtil.getTimeFormatText(new Date(Long.parseLong(time)));
            // Renders as "<name>·<formatted time>". After a ParseException this line shows the name
            // only.
            holder.textNameTime.setText(String.format("%s·%s",paymentQuestionBean.getQuestionerName(), timeFormatText));

        } catch (ParseException e) {
            e.printStackTrace();
            holder.textNameTime.setText(paymentQuestionBean.getQuestionerName());
        }


        // The listener is replaced on every bind and captures this bean, so a recycled row opens
        // the question it currently shows.
        holder.layout.setOnClickListener(v -> {
            Intent intent = new Intent(holder.layout.getContext(), QuestionDetailActivity.class);
            intent.putExtra("questionId",paymentQuestionBean.getId());
            intent.putExtra("expertId",paymentQuestionBean.getAnswererId());
            holder.layout.getContext().startActivity(intent);
        });

        // The avatar is loaded last, and outside the try blocks, so it loads even when the
        // thumbnails or the time fail.
        Glide.with(holder.ivHeader).load(paymentQuestionBean.getQuestionerProfileImageUrl()).into(holder.ivHeader);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.item_payment_question2, parent, false);
        return new ViewHolder(view);
    }
}
