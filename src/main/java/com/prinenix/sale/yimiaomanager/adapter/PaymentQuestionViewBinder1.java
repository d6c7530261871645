/*
 * Binds a paid question into a list row: an optional first image, the title, the asker's name with
 * the update time, the reply state and the asker's avatar. Each view's state is set on every bind,
 * so a recycled holder keeps nothing from its previous row. A title can gain a prefix through
 * CommonUtil.addHeadText when the question carries integral points. Tapping the row opens
 * QuestionDetailActivity with the question and answerer ids.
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

public class PaymentQuestionViewBinder1 extends ItemViewBinder<PaymentQuestionBean, PaymentQuestionViewBinder1.ViewHolder> {
    private int sectionNumber;

    public PaymentQuestionViewBinder1(int sectionNumber) {
        this.sectionNumber = sectionNumber;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PaymentQuestionBean item) {
        // Only the first image is shown; an empty list hides the view, and a null list throws.
        if (item.getImageList().size() == 0) {
            holder.image1.setVisibility(View.GONE);
        } else {
            holder.image1.setVisibility(View.VISIBLE);
            Glide.with(holder.image1.getContext()).load(item.getImageList().get(0).getImageUrl()).into(holder.image1);
        }
        // A positive integral decorates the description through CommonUtil.addHeadText, so
        // integral 10 gives a prefixed title; zero or a negative value shows the plain
        // description.
        if (item.getIntegral() > 0) {
            holder.title.setText(CommonUtil.addHeadText(holder.title.getContext(), item.getIntegral(), item.getDescription()));
        } else {
            holder.title.setText(item.getDescription());
        }
        try {
            // updatedAt is turned into epoch milliseconds, then shown as "name·time", for example
            // "asker·formatted time". On ParseException only the name is shown.
            String time = TimeUtil.getTime(item.getUpdatedAt());
            // A time string that is not a decimal long throws NumberFormatException, which this
            // catch does not handle.
            String formatTime = TimeUtil.getTimeFormatText(new Date(Long.parseLong(time)));
            holder.textNameTime.setText(String.format("%s·%s", item.getQuestionerName(), formatTime));
        } catch (ParseException e) {
            holder.textNameTime.setText(item.getQuestionerName());
            e.printStackTrace();
        }
        // Exactly one of the two reply views is visible: one or more answers show the answered
        // text, none shows the go-reply button. Both are set on each bind because holders are
        // recycled.
        if (item.getAnswerNumber() > 0) {
            holder.tvHaveReply.setVisibility(View.VISIBLE);
            holder.btnGoReply.setVisibility(View.GONE);
        } else {
            holder.btnGoReply.setVisibility(View.VISIBLE);
            holder.tvHaveReply.setVisibility(View.GONE);
        }
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras carry the question id and the answerer id, which the detail screen
                // receives.
                Intent intent = new Intent(holder.layout.getContext(), QuestionDetailActivity.class);
                intent.putExtra("questionId", item.getId());
                intent.putExtra("expertId", item.getAnswererId());
                holder.layout.getContext().startActivity(intent);
            }
        });
        // Loaded last, after the click listener is set; Glide replaces the previous avatar of the
        // recycled holder.
        Glide.with(holder.ivHeader).load(item.getQuestionerProfileImageUrl()).into(holder.ivHeader);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_payment_question_11, parent, false);
        return new ViewHolder(root);
    }

    /**
     * An inner class, so each holder keeps a reference to its binder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image1;
        TextView title;
        TextView textNameTime;
        Button btnGoReply;
        TextView tvHaveReply;
        LinearLayout layout;
        YLCircleImageView ivHeader;

        /**
         * Looks up all seven views once per holder, so binding reuses them.
         */
        ViewHolder(View root) {
            super(root);
            image1 = root.findViewById(R.id.image1);
            title = root.findViewById(R.id.title);
            textNameTime = root.findViewById(R.id.textNameTime);
            btnGoReply = root.findViewById(R.id.btnGoReply);
            tvHaveReply = root.findViewById(R.id.tvHaveReply);
            layout = root.findViewById(R.id.layout);
            ivHeader = root.findViewById(R.id.ivHeader);
        }
    }
}
