/*
 * Binds each ExpertQuestionList item to a row of a multitype list, inside a host activity that
 * supplies the expert name and required integral. onCreateViewHolder inflates the row, and
 * ViewHolder caches its views and snapshots the reply label's original style. onBindViewHolder
 * then fills avatar, name, likes, text and time. It sets thumbnail visibility from the image count
 * and shows or hides the rating from score. It switches the reply label between an answered and an
 * unanswered look, based on answerNumber. Finally it installs click listeners that open
 * QuestionDetailActivity, ConversationActivity or a ScaleImageView zoom viewer for the tapped
 * image.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;
import com.prinenix.sale.yimiaomanager.view.activity.QuestionDetailActivity;
import com.prinenix.sale.yimiaomanager.view.activity.im.ConversationActivity;
import com.prinenix.sale.yimiaomanager.view.custom.ScaleImageView;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * The three constructor values are shared by every row this binder binds.
 */
public class ExpertQuestionListViewBinder extends ItemViewBinder<ExpertQuestionList, ExpertQuestionListViewBinder.ViewHolder> {
/**
 * Used for the doctor drawable, the colours and as the owner of each ScaleImageView, so it must
 * outlive the list.
 */
private AppCompatActivity context;
    private String expertName;
    /**
     * Passed unchanged as the "requiredIntegral" extra to ConversationActivity.
     */
    private int requiredIntegral;
    public ExpertQuestionListViewBinder(AppCompatActivity context,String expertName,int requiredIntegral) {
        this.context = context;
        this.expertName=expertName;
        this.requiredIntegral=requiredIntegral;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ExpertQuestionList item) {
        Glide.with(holder.ivItemHead.getContext()).load(
                item.getQuestionerProfileImageUrl()==null?"http://cdn.example/default_profile.png":item.getQuestionerProfileImageUrl()).into(holder.ivItemHead);
        holder.tvItemName.setText(item.getQuestionerName());
        holder.textPraise.setText(String.valueOf(item.getLikeNumber()));
        holder.textContent.setText(item.getDescription());
        // The count text is set on every bind but is only made visible further down, when more
        // than three images exist.
        holder.imageCount.setText(String.format("共%d图",item.getImageList().size()));
        try {
            // On ParseException the error is only printed and textTime keeps whatever a previous
            // bind set on this recycled holder.
            holder.textTime.setText(TimeUtil.getTimeFormatText(new Date(Long.parseLong(TimeUtil.getTime(item.getUpdatedAt()))))+"·");
        } catch (ParseException e) {
            e.printStackTrace();
        }
            if(item.getImageList().size()>0) {
                holder.imageLayout.setVisibility(View.VISIBLE);
                // Capped at 3 because the holder has exactly three image views. For example, 5
                // images load indexes 0 to 2 and show the count text for all 5.
                int counter=item.getImageList().size()>3?3:item.getImageList().size();
                for(int i=0;i<counter;i++){
                    Glide.with(holder.imageViews[i].getContext()).load(item.getImageList().get(i).getImageUrl()).into(holder.imageViews[i]);
                }
                // All three visibilities are reset first because holders are recycled and an
                // earlier bind may have hidden them. The branches below then hide by count: size 2
                // hides image3 and the count, and size 3 hides only the count.
                holder.image2.setVisibility(View.VISIBLE);
                holder.image3.setVisibility(View.VISIBLE);
                holder.imageCount.setVisibility(View.VISIBLE);
                if(item.getImageList().size()==1){
                    holder.image2.setVisibility(View.GONE);
                    holder.image3.setVisibility(View.GONE);
                    holder.imageCount.setVisibility(View.GONE);
                }else if(item.getImageList().size()==2){
                    holder.image3.setVisibility(View.GONE);
                    holder.imageCount.setVisibility(View.GONE);
                }else if(item.getImageList().size()==3){
                    holder.imageCount.setVisibility(View.GONE);
                }
            }else{
                holder.imageLayout.setVisibility(View.GONE);
            }
            if(item.getScore()!=null){
                // The Integer is auto-unboxed here, which is safe because this branch runs only
                // when score is non-null.
                holder.ratingBar.setRating(item.getScore());
                holder.tvGrade.setText(String.valueOf(item.getScore()));
                holder.ratingBar.setVisibility(View.VISIBLE);
                holder.tvFen.setVisibility(View.VISIBLE);
                holder.tvGrade.setVisibility(View.VISIBLE);
            }else{
                holder.ratingBar.setVisibility(View.GONE);
                holder.tvFen.setVisibility(View.GONE);
                holder.tvGrade.setVisibility(View.GONE);
            }
            if(item.getAnswerNumber()>0) {
                holder.textReply.setText(String.format("%d回复", item.getAnswerNumber()));
                // Restores the background, colours and padding captured in ViewHolder, undoing
                // what the unanswered branch may have stripped from this recycled holder.
                holder.textReply.setBackground(holder.replyBackground);
                holder.textReply.setTextColor(holder.replyTextColors);
                holder.textReply.setPadding(holder.replyPadding[0],holder.replyPadding[1],holder.replyPadding[2],holder.replyPadding[3]);
                // replyLayout is hidden in both branches, so it never appears from this binder.
                holder.replyLayout.setVisibility(View.GONE);
                try {
                    holder.expertReplyTime.setText(TimeUtil.getTimeFormatText(new Date(Long.parseLong(TimeUtil.getTime(item.getUpdatedAt())))));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                final Drawable doctor = context.getResources().getDrawable(R.drawable.ic_doctor);
                // An ImageSpan draws nothing useful without bounds, so the drawable is sized to
                // its intrinsic width and height.
                doctor.setBounds(0, 0, doctor.getIntrinsicWidth(), doctor.getIntrinsicHeight());
                ImageSpan doctorImg = new ImageSpan(doctor, ImageSpan.ALIGN_BOTTOM);
                if(item.getExpertAnswer()!=null) {
                    String content=item.getExpertAnswer().getContent();
                    String name=item.getExpertAnswer().getAnswererName()!=null?item.getExpertAnswer().getAnswererName():"";
                    // With name "Li" (length 2) the text is "Li easy：abc". The icon span covers
                    // indexes 3 to 7, the four letters of "easy". The colour span runs from index
                    // 8, just past "：", to the end.
                    SpannableString spannableString = new SpannableString(name+" easy："+content);
                    // the icon replaces "easy", the answer text after "：" is coloured
                    spannableString.setSpan(doctorImg, name.length()+1, name.length()+1+4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.color_text_53)), name.length()+1+4+1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.textExpertReply.setText(spannableString);
                }
            }else{
                // The label background and padding are removed here and are restored in the
                // answered branch from the values saved in the holder.
                holder.textReply.setText("回答中");
                holder.textReply.setBackground(null);
                holder.textReply.setTextColor(ContextCompat.getColor(context, R.color.red47));
                holder.textReply.setPadding(0,0,0,0);
                holder.replyLayout.setVisibility(View.GONE);
        }
            // Built from every image, not just the three shown, so the zoom viewer can page
            // through all of them starting from the tapped index.
            ArrayList<String> urls=new ArrayList<>();
            if(item.getImageList().size()>0){
                for(int i=0;i<item.getImageList().size();i++) {
                    urls.add(item.getImageList().get(i).getImageUrl());
                }
            }
            // Listeners are re-created on every bind so that each one captures the current item
            // and urls, not those of the row's previous item.
            holder.tvReplyMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(holder.tvReplyMore.getContext(), QuestionDetailActivity.class);
                    intent.putExtra("questionId",item.getId());
                    intent.putExtra("expertId", item.getAnswererId());
                    holder.tvReplyMore.getContext().startActivity(intent);
                }
            });
        // The whole row and the image area below open the same conversation screen, with the
        // question id, answerer id, expert name and required integral.
        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(holder.tvReplyMore.getContext(), ConversationActivity.class);
                intent.putExtra("questionId",item.getId());
                intent.putExtra("expertId", item.getAnswererId());
                intent.putExtra("requiredIntegral",requiredIntegral);
                intent.putExtra("expertName",expertName);
                holder.layoutItem.getContext().startActivity(intent);
            }
        });
        holder.imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(holder.tvReplyMore.getContext(), ConversationActivity.class);
                intent.putExtra("questionId",item.getId());
                intent.putExtra("expertId", item.getAnswererId());
                intent.putExtra("requiredIntegral",requiredIntegral);
                intent.putExtra("expertName",expertName);
                holder.layoutItem.getContext().startActivity(intent);
            }
        });
        // The indexes 0, 1 and 2 match the order of image1..image3 in imageViews, so a tap opens
        // the viewer on the same picture the thumbnail shows.
        holder.image1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ScaleImageView scaleImageView=new ScaleImageView(context);
                    scaleImageView.setUrls(urls,0);
                    scaleImageView.create();
                }
            });
            holder.image2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ScaleImageView scaleImageView=new ScaleImageView(context);
                    scaleImageView.setUrls(urls,1);
                    scaleImageView.create();
                }
            });
            holder.image3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ScaleImageView scaleImageView=new ScaleImageView(context);
                    scaleImageView.setUrls(urls,2);
                    scaleImageView.create();
                }
            });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing false lets the RecyclerView attach the row itself, while the parent still
        // supplies layout params.
        View view = inflater.inflate(R.layout.item_expert_question_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Lookups happen once per holder, and the reply label's look is captured here, before any bind
     * can alter it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        YLCircleImageView ivItemHead,image1,image2,image3;
        TextView tvItemName,textPraise,textContent,textExpertReply,expertReplyTime,tvFen,tvGrade,textReply,imageCount,tvReplyMore,textTime;
        MaterialRatingBar ratingBar;
        LinearLayout replyLayout;
        Drawable replyBackground;
        ColorStateList replyTextColors;
        int[] replyPadding;
        ConstraintLayout imageLayout,layoutItem;
        YLCircleImageView[] imageViews;
        public ViewHolder(View itemView) {
            super(itemView);
            ivItemHead=itemView.findViewById(R.id.ivItemHead);
            image1=itemView.findViewById(R.id.image1);
            image2=itemView.findViewById(R.id.image2);
            image3=itemView.findViewById(R.id.image3);
            tvItemName=itemView.findViewById(R.id.tvItemName);
            textPraise=itemView.findViewById(R.id.textPraise);
            textContent=itemView.findViewById(R.id.textContent);
            imageCount=itemView.findViewById(R.id.imageCount);
            tvGrade=itemView.findViewById(R.id.tvGrade);
            // The view with id textView45 is held as tvFen and is shown and hidden together with
            // the rating bar and grade.
            tvFen=itemView.findViewById(R.id.textView45);
            ratingBar=itemView.findViewById(R.id.ratingBar);
            textTime=itemView.findViewById(R.id.textTime);
            textReply=itemView.findViewById(R.id.textReply);
            // These three snapshots must follow the textReply lookup and come from the inflated
            // layout; the answered branch reapplies them.
            replyBackground=textReply.getBackground();
            replyTextColors=textReply.getTextColors();
            replyPadding=new int[]{textReply.getPaddingLeft(),textReply.getPaddingTop(),textReply.getPaddingRight(),textReply.getPaddingBottom()};
            textExpertReply=itemView.findViewById(R.id.textExpertReply);
            expertReplyTime=itemView.findViewById(R.id.expertReplyTime);
            tvReplyMore=itemView.findViewById(R.id.tvReplyMore);
            imageLayout=itemView.findViewById(R.id.imageLayout);
            replyLayout=itemView.findViewById(R.id.replyLayout);
            // The array order defines which view slot index i in the bind loop fills.
            imageViews=new YLCircleImageView[]{image1,image2,image3};
            layoutItem=itemView.findViewById(R.id.layoutItem);
        }
    }
}
