/*
 * Binds an ExpertQuestionList item into a list row with the asker's avatar, name, like count and
 * description, up to three thumbnails, an optional score and a reply summary. onCreateViewHolder
 * inflates the row, and the ViewHolder caches its views together with the reply label's original
 * styling. onBindViewHolder then fills every view from the item and sets visibility and styling
 * again in each branch, because RecyclerView reuses one holder for many items. Tapping the row,
 * the image area or the "more" label opens QuestionDetailActivity with the question id and
 * answerer id. Tapping a thumbnail opens a ScaleImageView over all of the item's image URLs,
 * starting at that thumbnail.
 */
package com.prinenix.sale.yimiaomanager.item;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.library.YLCircleImageView;
import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;
import com.prinenix.sale.yimiaomanager.view.activity.QuestionDetailActivity;
import com.prinenix.sale.yimiaomanager.view.custom.ScaleImageView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ExpertQuestionListViewBinder extends ItemViewBinder<ExpertQuestionList, ExpertQuestionListViewBinder.ViewHolder> {

    /**
     * Activity used to load the doctor icon and colors, and passed as the host of each
     * ScaleImageView preview.
     */
    private AppCompatActivity context;

    public ExpertQuestionListViewBinder(AppCompatActivity context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ExpertQuestionListViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_expert_question_list, parent, false);
        return new ExpertQuestionListViewBinder.ViewHolder(root);
    }

    /**
     * Holds one row's views. A single instance is reused across items, so anything
     * onBindViewHolder changes must be set again on each bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        YLCircleImageView ivItemHead;
        YLCircleImageView image1;
        YLCircleImageView image2;
        YLCircleImageView image3;
        TextView tvItemName, textPraise, textContent, textTime, textReply, textExpertReply, imageCount,
                tvFen, tvGrade, expertReplyTime, tvReplyMore;
        ConstraintLayout imageLayout, layoutItem;
        LinearLayout replyLayout;
        MaterialRatingBar ratingBar;
        /**
         * Holds image1 to image3 in display order so the bind loop can reach a thumbnail by index.
         */
        YLCircleImageView imageViews[];
        Drawable replyBackground;
        ColorStateList replyTextColors;
        int replyPaddingLeft, replyPaddingTop, replyPaddingRight, replyPaddingBottom;

        ViewHolder(View itemView) {
            super(itemView);
            ivItemHead = itemView.findViewById(R.id.ivItemHead);
            image1 = itemView.findViewById(R.id.image1);
            image2 = itemView.findViewById(R.id.image2);
            image3 = itemView.findViewById(R.id.image3);
            tvItemName = itemView.findViewById(R.id.tvItemName);
            textPraise = itemView.findViewById(R.id.textPraise);
            textContent = itemView.findViewById(R.id.textContent);
            imageCount = itemView.findViewById(R.id.imageCount);
            tvGrade = itemView.findViewById(R.id.tvGrade);
            tvFen = itemView.findViewById(R.id.textView45);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            textTime = itemView.findViewById(R.id.textTime);
            textReply = itemView.findViewById(R.id.textReply);
            // Captures the reply label's background, text colors and padding as inflated from the
            // layout, before any bind changes them. The answered branch restores these on a holder
            // whose last item showed the pending state.
            replyBackground = textReply.getBackground();
            replyTextColors = textReply.getTextColors();
            replyPaddingLeft = textReply.getPaddingLeft();
            replyPaddingTop = textReply.getPaddingTop();
            replyPaddingRight = textReply.getPaddingRight();
            replyPaddingBottom = textReply.getPaddingBottom();
            textExpertReply = itemView.findViewById(R.id.textExpertReply);
            expertReplyTime = itemView.findViewById(R.id.expertReplyTime);
            tvReplyMore = itemView.findViewById(R.id.tvReplyMore);
            imageLayout = itemView.findViewById(R.id.imageLayout);
            replyLayout = itemView.findViewById(R.id.replyLayout);
            // Built only after image1 to image3 are assigned, so the array holds the found views.
            imageViews = new YLCircleImageView[]{image1, image2, image3};
            layoutItem = itemView.findViewById(R.id.layoutItem);
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull ExpertQuestionListViewBinder.ViewHolder holder,
                                    @NonNull ExpertQuestionList item) {
        // Uses a fixed default avatar URL when the item has no profile image URL.
        Glide.with(holder.ivItemHead.getContext())
                .load(item.getQuestionerProfileImageUrl()==null?"http://knowledge-common.vendor.example/default_profile.png":item.getQuestionerProfileImageUrl())
                .into(holder.ivItemHead);
        holder.tvItemName.setText(item.getQuestionerName());
        holder.textPraise.setText(String.valueOf(item.getLikeNumber()));
        holder.textContent.setText(item.getDescription());
        // Five images give "共5图". The label stays visible only when there are more than three
        // images.
        holder.imageCount.setText(String.format("共%d图", item.getImageList().size()));
        // Appends "·" to the relative update time. On ParseException the trace is printed and
        // textTime is not set on this bind.
        try {
            holder.textTime.setText(TimeUtil.getTimeFormatText(new Date(Long
                    .parseLong(TimeUtil.getTime(item.getUpdatedAt())))) + "·");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // First makes every thumbnail slot and the count visible, then hides the slots past the
        // image count, so a recycled holder never keeps another item's visibility. With 2 images,
        // the loop loads indexes 0 and 1, then image3 and the count are hidden. With 5 images, the
        // loop stops at 3 and all three slots and the count stay visible.
        if (item.getImageList().size() > 0) {
            holder.imageLayout.setVisibility(View.VISIBLE);
            holder.image2.setVisibility(View.VISIBLE);
            holder.image3.setVisibility(View.VISIBLE);
            holder.imageCount.setVisibility(View.VISIBLE);
            // The loop bound is min(size, 3), so no more than three images are loaded even when
            // the list is longer.
            for (int i = 0; i < (item.getImageList().size() > 3 ? 3 : item.getImageList().size()); i++) {
                Glide.with(holder.imageViews[i].getContext())
                        .load(item.getImageList().get(i).getImageUrl())
                        .into(holder.imageViews[i]);
            }
            if (item.getImageList().size() == 1) {
                holder.image2.setVisibility(View.GONE);
                holder.image3.setVisibility(View.GONE);
                holder.imageCount.setVisibility(View.GONE);
            } else if (item.getImageList().size() == 2) {
                holder.image3.setVisibility(View.GONE);
                holder.imageCount.setVisibility(View.GONE);
            } else if (item.getImageList().size() == 3) {
                holder.imageCount.setVisibility(View.GONE);
            }
        } else {
            // Without images the whole image area is hidden, which also hides the three thumbnails
            // inside it.
            holder.imageLayout.setVisibility(View.GONE);
        }

        // The rating bar gets only the integer part of the score, so 4.5 draws 4 stars while
        // tvGrade shows "4.5". Without a score, the bar and both labels are hidden.
        if (item.getScore() != null) {
            holder.ratingBar.setRating(item.getScore().intValue());
            holder.tvGrade.setText(String.valueOf(item.getScore()));
            holder.ratingBar.setVisibility(View.VISIBLE);
            holder.tvFen.setVisibility(View.VISIBLE);
            holder.tvGrade.setVisibility(View.VISIBLE);
        } else {
            holder.ratingBar.setVisibility(View.GONE);
            holder.tvFen.setVisibility(View.GONE);
            holder.tvGrade.setVisibility(View.GONE);
        }

        // When there are answers, a count of 3 shows "3回复" and the saved layout styling is
        // restored. Otherwise the label shows "回答中" in red with no background and no padding.
        if (item.getAnswerNumber() > 0) {
            holder.textReply.setText(String.format("%d回复", item.getAnswerNumber()));
            holder.textReply.setBackground(holder.replyBackground);
            holder.textReply.setTextColor(holder.replyTextColors);
            holder.textReply.setPadding(holder.replyPaddingLeft, holder.replyPaddingTop,
                    holder.replyPaddingRight, holder.replyPaddingBottom);
            // replyLayout is hidden in this branch as well as in the pending branch.
            holder.replyLayout.setVisibility(View.GONE);
            try {
                holder.expertReplyTime.setText(TimeUtil.getTimeFormatText(new Date(Long
                        .parseLong(TimeUtil.getTime(item.getUpdatedAt())))));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Relies on an expert answer being present whenever the answer count is positive.
            String s1 = item.getExpertAnswer().getAnswererName();
            String s2 = item.getExpertAnswer().getContent();
            //获取医生图标
            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_doctor);
            //设置边界
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            //创建ImageSpan
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
            // Places the icon and the color from fixed offsets. For a 2-character name, the space
            // is at 2 and "easy" spans 3 to 6 and carries the icon. "：" is at 7. The color span
            // runs from 8 (2 + 4 + 2) to the end, so it covers only the answer content.
            SpannableString ss = new SpannableString(s1 + " easy：" + s2);
            //用ImageSpan替换easy
            ss.setSpan(imageSpan, s1.length() + 1, s1.length() + "easy".length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置文本颜色
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_text_53)),
                    s1.length() + "easy".length() + 2, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.textExpertReply.setText(ss);

        } else {
            holder.textReply.setText("回答中");
            holder.textReply.setBackground(null);
            holder.textReply.setTextColor(ContextCompat.getColor(context, R.color.red47));
            holder.textReply.setPadding(0, 0, 0, 0);
            holder.replyLayout.setVisibility(View.GONE);
        }
        // Collects every image URL, including those past the third, so a preview opened from a
        // thumbnail can page through all of them.
        List<String> urls = new ArrayList();
        if (item.getImageList().size() > 0) {
            for (int i = 0; i < item.getImageList().size(); i++) {
                urls.add(item.getImageList().get(i).getImageUrl());
            }
        }
        //查看更多跳转到问题详情
        holder.tvReplyMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row, the image area and the "more" label all build the same detail intent.
                // The listeners are set again on every bind so each one captures this item rather
                // than one bound earlier to the same holder.
                Intent intent = new Intent(holder.tvReplyMore.getContext(), QuestionDetailActivity.class);
                intent.putExtra("questionId", item.getId());
                intent.putExtra("expertId", item.getAnswererId());
                holder.tvReplyMore.getContext().startActivity(intent);
            }
        });
        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(holder.tvReplyMore.getContext(), QuestionDetailActivity.class);
                intent.putExtra("questionId", item.getId());
                intent.putExtra("expertId", item.getAnswererId());
                holder.layoutItem.getContext().startActivity(intent);
            }
        });
        holder.imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(holder.tvReplyMore.getContext(), QuestionDetailActivity.class);
                intent.putExtra("questionId", item.getId());
                intent.putExtra("expertId", item.getAnswererId());
                holder.layoutItem.getContext().startActivity(intent);
            }
        });
        holder.image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap creates a new preview. The start index passed to setUrls matches the
                // tapped slot, 0 for image1, 1 for image2 and 2 for image3.
                ScaleImageView view = new ScaleImageView(context);
                view.setUrls(urls, 0);
                view.create();
            }
        });
        holder.image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScaleImageView view = new ScaleImageView(context);
                view.setUrls(urls, 1);
                view.create();
            }
        });
        holder.image3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScaleImageView view = new ScaleImageView(context);
                view.setUrls(urls, 2);
                view.create();
            }
        });
    }
}
