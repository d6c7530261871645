/*
 * Binds a question to the single-thumbnail row layout also used for news. The row shows an
 * optional first image, the description (prefixed when the question carries integral), the
 * questioner's name, relative time, avatar, and answer and like counts. A tap starts
 * QuestionDetailActivity with both the question id and the answerer id. onCreateViewHolder
 * inflates item_home_newquestion_1 and ViewHolder caches the views; onBindViewHolder rewrites them
 * on each bind because holders are reused.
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

public class AllQuestionItemViewBinder1 extends ItemViewBinder<QuestionBean.PagingBean.PagedListBean, AllQuestionItemViewBinder1.ViewHolder> {

    @NonNull
    @Override
    protected AllQuestionItemViewBinder1.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_home_newquestion_1, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull AllQuestionItemViewBinder1.ViewHolder holder, @NonNull final QuestionBean.PagingBean.PagedListBean item) {
        // A question with no images hides the thumbnail. Otherwise visibility is restored and only
        // the first image is loaded.
        if (item.getImageList().size() == 0) {
            holder.image1.setVisibility(View.GONE);
        } else {
            holder.image1.setVisibility(View.VISIBLE);
            Glide.with(holder.image1.getContext()).load(item.getImageList().get(0).getImageUrl()).into(holder.image1);
        }
        // A positive integral makes the title the result of CommonUtil.addHeadText over the
        // integral and the description. Zero or a negative value shows the plain description.
        if (item.getIntegral() > 0) {
            holder.title.setText(CommonUtil.addHeadText(holder.title.getContext(), item.getIntegral(), item.getDescription()));
        } else {
            holder.title.setText(item.getDescription());
        }
        // The time is parsed as a millisecond count. The header is made visible only when this
        // succeeds; on ParseException the name is still shown, the time is cleared and the avatar
        // is left as it was.
        holder.textNameTime.setText(item.getQuestionerName());
        try {
            String s = TimeUtil.getTime(item.getUpdatedAt());
            String timeFormat = TimeUtil.getTimeFormatText(new Date(Long.parseLong(s)));
            holder.textTime.setText(String.format("·%s", timeFormat));
            holder.header.setVisibility(View.VISIBLE);
            // A null profile URL falls back to a fixed default avatar image, so Glide is given a
            // URL to load in either case.
            Glide.with(holder.header).load(item.getQuestionerProfileImageUrl() == null ? "http://images.example/default_profile.png" : item.getQuestionerProfileImageUrl()).into(holder.header);
        } catch (ParseException e) {
            holder.textTime.setText("");
            e.printStackTrace();
        }

        // The reply counter shows the answer count here, where the news binders show a comment
        // count.
        holder.textReplyNum.setText(String.valueOf(item.getAnswerNumber()));
        // A like count of zero shows 赞 instead of 0.
        holder.textPraise.setText(item.getLikeNumber() == 0 ? "赞" : String.valueOf(item.getLikeNumber()));
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(holder.layout.getContext(), QuestionDetailActivity.class);
                // QuestionDetailActivity receives the answerer's id as expertId, alongside
                // questionId.
                intent.putExtra("expertId", item.getAnswererId());
                intent.putExtra("questionId", item.getId());
                holder.layout.getContext().startActivity(intent);
            }
        });
    }

    /**
     * Caches views by id, including header, which holds the questioner's avatar.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        YLCircleImageView image1;
        TextView title;
        TextView textNameTime;
        TextView textTime;
        YLCircleImageView header;
        TextView textPraise;
        TextView textReplyNum;
        LinearLayout layout;

        ViewHolder(View itemView) {
            super(itemView);
            image1 = itemView.findViewById(R.id.image1);
            title = itemView.findViewById(R.id.title);
            textNameTime = itemView.findViewById(R.id.textNameTime);
            textTime = itemView.findViewById(R.id.textTime);
            header = itemView.findViewById(R.id.header);
            textPraise = itemView.findViewById(R.id.textPraise);
            textReplyNum = itemView.findViewById(R.id.textReplyNum);
            layout = itemView.findViewById(R.id.layout);
        }
    }
}
