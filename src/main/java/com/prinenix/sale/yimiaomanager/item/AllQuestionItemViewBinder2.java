/*
 * Binds a question to the three-image row layout. The row shows up to three thumbnails, a total
 * image count, the description with an optional integral prefix, the questioner's name and avatar,
 * relative time, and answer and like counts. Tapping the row starts QuestionDetailActivity with
 * questionId and expertId. onCreateViewHolder inflates item_home_newquestion_2 and ViewHolder
 * caches its views. onBindViewHolder first clears the image slots and then refills every field,
 * since holders are reused across questions.
 */
package com.prinenix.sale.yimiaomanager.item;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.library.YLCircleImageView;
import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.QuestionBean;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;
import com.prinenix.sale.yimiaomanager.view.activity.QuestionDetailActivity;

import java.text.ParseException;
import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;

public class AllQuestionItemViewBinder2 extends ItemViewBinder<QuestionBean.PagingBean.PagedListBean, AllQuestionItemViewBinder2.ViewHolder> {

    @NonNull
    @Override
    protected AllQuestionItemViewBinder2.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_home_newquestion_2, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull AllQuestionItemViewBinder2.ViewHolder holder, @NonNull final QuestionBean.PagingBean.PagedListBean item) {
        // With fewer than three images, the first missing index throws. The catch lets binding
        // continue, and the slots after that index stay cleared.
        Glide.with(holder.image1.getContext()).clear(holder.image1);
        Glide.with(holder.image2.getContext()).clear(holder.image2);
        Glide.with(holder.image3.getContext()).clear(holder.image3);
        // The clears above must come before these loads. They cancel any Glide request still
        // pending from the holder's previous question, so an old image cannot arrive later in a
        // slot this question leaves empty. With two images, for example, image3 stays blank.
        try {
            Glide.with(holder.image1.getContext()).load(item.getImageList().get(0).getImageUrl()).into(holder.image1);
            Glide.with(holder.image2.getContext()).load(item.getImageList().get(1).getImageUrl()).into(holder.image2);
            Glide.with(holder.image3.getContext()).load(item.getImageList().get(2).getImageUrl()).into(holder.image3);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        // The count covers the whole list, so a question with five images shows 共5图 while only the
        // first three are displayed. An empty list shows 共0图.
        holder.imageCount.setText(String.format("共%d图", item.getImageList().size()));
        // Uses the same title rule as the single-image binder: an integral above zero adds head
        // text through CommonUtil.addHeadText, and otherwise the description stands alone.
        if (item.getIntegral() > 0) {
            holder.title.setText(CommonUtil.addHeadText(holder.title.getContext(), item.getIntegral(), item.getDescription()));
        } else {
            holder.title.setText(item.getDescription());
        }

        // The time is parsed as a millisecond count. On ParseException the name is still shown,
        // the time is cleared, the avatar is not updated, and the header is made visible only on
        // success.
        holder.textNameTime.setText(item.getQuestionerName());
        try {
            String s = TimeUtil.getTime(item.getUpdatedAt());
            String timeFormat = TimeUtil.getTimeFormatText(new Date(Long.parseLong(s)));
            holder.textTime.setText(String.format("·%s", timeFormat));
            holder.header.setVisibility(View.VISIBLE);
            // A null profile URL falls back to a fixed default avatar.
            Glide.with(holder.header).load(item.getQuestionerProfileImageUrl() == null ? "http://images.example/default_profile.png" : item.getQuestionerProfileImageUrl()).into(holder.header);
        } catch (ParseException e) {
            holder.textTime.setText("");
            e.printStackTrace();
        }
        holder.textReplyNum.setText(String.valueOf(item.getAnswerNumber()));
        // A like count of zero shows 赞 rather than a number.
        holder.textPraise.setText(item.getLikeNumber() == 0 ? "赞" : String.valueOf(item.getLikeNumber()));

        // The listener is replaced on each bind, so it always captures the item currently bound.
        // The extras carry the question id and the answerer id.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(holder.layout.getContext(), QuestionDetailActivity.class);
                intent.putExtra("questionId", item.getId());
                intent.putExtra("expertId", item.getAnswererId());
                holder.layout.getContext().startActivity(intent);
            }
        });
    }

    /**
     * Adds imageCount and header to the three image slots and the text views of the single-image
     * holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        YLCircleImageView image1;
        YLCircleImageView image2;
        YLCircleImageView image3;
        TextView title;
        TextView textNameTime;
        TextView textTime;
        TextView textPraise;
        TextView textReplyNum;
        YLCircleImageView header;
        TextView imageCount;
        LinearLayout layout;

        ViewHolder(View itemView) {
            super(itemView);
            image1 = itemView.findViewById(R.id.image1);
            image2 = itemView.findViewById(R.id.image2);
            image3 = itemView.findViewById(R.id.image3);
            title = itemView.findViewById(R.id.title);
            textNameTime = itemView.findViewById(R.id.textNameTime);
            textTime = itemView.findViewById(R.id.textTime);
            textPraise = itemView.findViewById(R.id.textPraise);
            textReplyNum = itemView.findViewById(R.id.textReplyNum);
            header = itemView.findViewById(R.id.header);
            imageCount = itemView.findViewById(R.id.imageCount);
            layout = itemView.findViewById(R.id.layout);
        }
    }
}
