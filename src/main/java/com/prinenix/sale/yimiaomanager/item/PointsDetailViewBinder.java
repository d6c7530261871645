/*
 * Binds point-ledger entries: an amount, a description, the last-update text and badges that
 * depend on the entry type. Entries whose transaction type is exactly "income" get a "+" prefix
 * and the default text color. All other entries are shown as spending, in red and without a
 * prefix. Within each side, the integral type picks which extras show: the question/answer names,
 * a best-answer badge, a praise badge, or a 1–3 star rating with its caption. Rows are recycled,
 * so every branch sets the visibility of every optional view.
 */
package com.prinenix.sale.yimiaomanager.item;

import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.PointsDetailBean;

import me.drakeet.multitype.ItemViewBinder;

/*积分明细*/
public class PointsDetailViewBinder extends ItemViewBinder<PointsDetailBean, PointsDetailViewBinder.ViewHolder> {

    /**
     * Row layout is inflated without attaching, because RecyclerView adds it to the list itself.
     */
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_points_detail, parent, false);
        return new ViewHolder(root);
    }

    /**
     * Any transaction type other than exactly "income", including an unknown one, goes to the
     * spending branch. Every inner branch resets tvBest, tvPraise, ratingBar and textView42, so a
     * recycled holder never keeps badges from its previous entry.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PointsDetailBean pointsDetailBean) {
        //收入
        if (pointsDetailBean.getTransactionType().equals("income")) {
            holder.tvContent.setText(pointsDetailBean.getIntegralContent());
            // Example: integral 5 on an income entry shows "+5".
            holder.textPointsNum.setText("+" + pointsDetailBean.getIntegral());
            // Restores the color captured when the holder was created, since a previous spending
            // bind may have turned this view red.
            holder.textPointsNum.setTextColor(holder.defaultPointsColor);
            // Hidden first so that only the expert_answer branch below shows it again.
            holder.askItem.setVisibility(View.GONE);

            // Only this income type shows the question and answer names from the extra object.
            if (pointsDetailBean.getIntegralType().equals("expert_answer")) {
                holder.askItem.setVisibility(View.VISIBLE);
                holder.asker.setText(pointsDetailBean.getExtra().getQuestionerName());
                holder.answer.setText(pointsDetailBean.getExtra().getAnswererName());
                holder.tvBest.setVisibility(View.GONE);
                holder.tvPraise.setVisibility(View.GONE);

                holder.ratingBar.setVisibility(View.GONE);
                holder.textView42.setVisibility(View.GONE);
            } else if (pointsDetailBean.getIntegralType().equals("answer")) {
                // Replaces the plain content set above with a prefixed label for answer rewards.
                holder.tvContent.setText("回答问题：" + pointsDetailBean.getIntegralContent());
                holder.tvBest.setVisibility(View.GONE);
                holder.tvPraise.setVisibility(View.GONE);

                holder.ratingBar.setVisibility(View.GONE);
                holder.textView42.setVisibility(View.GONE);
            } else if (pointsDetailBean.getIntegralType().equals("best_answer")) {
                // The best-answer badge appears for best_answer income and also for choose_best
                // spending further down.
                holder.tvBest.setVisibility(View.VISIBLE);
                holder.tvPraise.setVisibility(View.GONE);

                holder.ratingBar.setVisibility(View.GONE);
                holder.textView42.setVisibility(View.GONE);
            } else if (pointsDetailBean.getIntegralType().equals("first_like")) {
                holder.tvBest.setVisibility(View.GONE);
                holder.tvPraise.setVisibility(View.VISIBLE);

                holder.ratingBar.setVisibility(View.GONE);
                holder.textView42.setVisibility(View.GONE);
            } else if (pointsDetailBean.getIntegralType().equals("one_grade_uploader")) {
                holder.tvPraise.setVisibility(View.GONE);
                holder.tvBest.setVisibility(View.GONE);

                holder.ratingBar.setVisibility(View.VISIBLE);
                holder.textView42.setVisibility(View.VISIBLE);
                holder.ratingBar.setRating(1);
            } else if (pointsDetailBean.getIntegralType().equals("three_grade_uploader")) {
                holder.tvPraise.setVisibility(View.GONE);
                holder.tvBest.setVisibility(View.GONE);

                holder.ratingBar.setVisibility(View.VISIBLE);
                holder.textView42.setVisibility(View.VISIBLE);
                holder.ratingBar.setRating(3);
            } else if (pointsDetailBean.getIntegralType().equals("two_grade_uploader")) {
                holder.tvPraise.setVisibility(View.GONE);
                holder.tvBest.setVisibility(View.GONE);

                holder.ratingBar.setVisibility(View.VISIBLE);
                holder.textView42.setVisibility(View.VISIBLE);
                holder.ratingBar.setRating(2);
            }else {
                holder.tvPraise.setVisibility(View.GONE);
                holder.tvBest.setVisibility(View.GONE);

                holder.ratingBar.setVisibility(View.GONE);
                holder.textView42.setVisibility(View.GONE);
            }
        } else {//支出
            holder.tvContent.setText(pointsDetailBean.getIntegralContent());
            holder.askItem.setVisibility(View.GONE);
            // The amount is printed as stored, with no sign added. Any minus sign therefore has to
            // come from the data itself.
            holder.textPointsNum.setText(String.valueOf(pointsDetailBean.getIntegral()));
            // Red is set on spending rows only. This is why the income branch must put the default
            // color back on recycled holders.
            holder.textPointsNum.setTextColor(
                    ContextCompat.getColor(holder.textPointsNum.getContext(), R.color.red47));

            // Spending rows never show the question/answer block; only the best badge, a rating,
            // or nothing.
            if (pointsDetailBean.getIntegralType().equals("choose_best")) {
                holder.tvBest.setVisibility(View.VISIBLE);
                holder.tvPraise.setVisibility(View.GONE);

                holder.ratingBar.setVisibility(View.GONE);
                holder.textView42.setVisibility(View.GONE);
            } else if (pointsDetailBean.getIntegralType().equals("one_grade_downloader")) {
                holder.ratingBar.setVisibility(View.VISIBLE);
                holder.textView42.setVisibility(View.VISIBLE);
                holder.ratingBar.setRating(1);

                holder.tvBest.setVisibility(View.GONE);
                holder.tvPraise.setVisibility(View.GONE);
            } else if (pointsDetailBean.getIntegralType().equals("three_grade_downloader")) {
                holder.ratingBar.setVisibility(View.VISIBLE);
                holder.textView42.setVisibility(View.VISIBLE);
                holder.ratingBar.setRating(3);
                holder.tvBest.setVisibility(View.GONE);
                holder.tvPraise.setVisibility(View.GONE);
            } else if (pointsDetailBean.getIntegralType().equals("two_grade_downloader")) {
                holder.ratingBar.setVisibility(View.VISIBLE);
                holder.textView42.setVisibility(View.VISIBLE);
                holder.ratingBar.setRating(2);
                holder.tvBest.setVisibility(View.GONE);
                holder.tvPraise.setVisibility(View.GONE);
            }

            else {
                // An unrecognised spending type hides every optional view.
                holder.ratingBar.setVisibility(View.GONE);
                holder.textView42.setVisibility(View.GONE);
                holder.tvBest.setVisibility(View.GONE);
                holder.tvPraise.setVisibility(View.GONE);
            }
        }
        // The last-update value is shown exactly as received, with no relative-time formatting.
        holder.textTime.setText(pointsDetailBean.getLastUpdate());
    }


    /**
     * Holds every optional view so that each bind can switch its visibility without another
     * lookup.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textTime;
        TextView textPointsNum;

        TextView tvContent;

        TextView asker;
        TextView answer;
        LinearLayout askItem;

        ImageView header;
        TextView tvPraise;
        TextView textView42;
        RatingBar ratingBar;

        TextView tvBest;

        /**
         * Set once per holder from the inflated layout, before any bind changes the color, so it
         * always holds the layout's own color.
         */
        ColorStateList defaultPointsColor;

        ViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tvContent);
            textTime = itemView.findViewById(R.id.textTime);
            textView42 = itemView.findViewById(R.id.textView42);
            tvBest = itemView.findViewById(R.id.tvBest);

            tvPraise=itemView.findViewById(R.id.tvPraise);
            textPointsNum = itemView.findViewById(R.id.textPointsNum);
            defaultPointsColor = textPointsNum.getTextColors();
            ratingBar = itemView.findViewById(R.id.ratingBar);

            askItem=itemView.findViewById(R.id.askItem);
            asker = itemView.findViewById(R.id.asker);
            answer = itemView.findViewById(R.id.answer);
            header=itemView.findViewById(R.id.header);
        }
    }
}
