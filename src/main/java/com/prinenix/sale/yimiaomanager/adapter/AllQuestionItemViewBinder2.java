/*
 * Binds one question entry from a paged list into a row that shows up to three thumbnails, the
 * image count, the description, the questioner's name, avatar and relative update time, and the
 * reply and like counts. onCreateViewHolder inflates the row, and ViewHolder looks up its child
 * views once. onBindViewHolder then fills those views for each item, using Glide for the images.
 * Tapping the row opens SystemConversationActivity with the question id and the answerer id as
 * extras.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.QuestionBean;
import com.prinenix.sale.yimiaomanager.utils.HeaderOptions;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;
import com.prinenix.sale.yimiaomanager.view.activity.im.SystemConversationActivity;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

import java.text.ParseException;
import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;

public class AllQuestionItemViewBinder2
        extends ItemViewBinder<QuestionBean.PagingBean.PagedListBean, AllQuestionItemViewBinder2.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull QuestionBean.PagingBean.PagedListBean item) {
        // Images load in order, so a list with fewer than three entries ends this block at the
        // first missing index. All thumbnails are cleared first, so the remaining ones stay empty.
        Glide.with(holder.image1.getContext()).clear(holder.image1);
        Glide.with(holder.image2.getContext()).clear(holder.image2);
        Glide.with(holder.image3.getContext()).clear(holder.image3);
        try {
            Glide.with(holder.image1.getContext()).load(item.getImageList().get(0).getImageUrl()).into(holder.image1);
            Glide.with(holder.image2.getContext()).load(item.getImageList().get(1).getImageUrl()).into(holder.image2);
            Glide.with(holder.image3.getContext()).load(item.getImageList().get(2).getImageUrl()).into(holder.image3);
        } catch (IndexOutOfBoundsException e) {
            // With an empty image list, get(0) throws at once, so no thumbnail loads. With two
            // entries, image1 and image2 load and get(2) lands here.
            e.printStackTrace();
        }
        // Counts every image, not only the three shown: a list of five images gives 共5图.
        holder.imageCount.setText(String.format("共%d图", item.getImageList().size()));
        holder.title.setText(item.getDescription());
        // The time and avatar are set inside this try. A ParseException from TimeUtil.getTime
        // clears the time and skips the avatar; the name is still shown.
        holder.textNameTime.setText(item.getQuestionerName());
        try {
            // The string from getTime is parsed as a long and used as milliseconds for Date, which
            // getTimeFormatText then turns into display text.
            String dateStr = TimeUtil.getTime(item.getUpdatedAt());
            String time = TimeUtil.getTimeFormatText(new Date(Long.parseLong(dateStr)));
            holder.textTime.setText(String.format("·%s", time));
            holder.header.setVisibility(View.VISIBLE);
            // A null profile URL falls back to a fixed default avatar address, and HeaderOptions
            // supplies the default request options for this load.
            Glide.with(holder.header)
                    .setDefaultRequestOptions(HeaderOptions.getOptions())
                    .load(item.getQuestionerProfileImageUrl() == null ? "http://knowledge-common.app.example/default_profile.png" : item.getQuestionerProfileImageUrl())
                    .into(holder.header);
        } catch (ParseException e) {
            holder.textTime.setText("");
            e.printStackTrace();
        }


        holder.textReplyNum.setText(String.valueOf(item.getOtherReplyNumber()));
        // Zero likes shows the text label 赞 instead of a number; for example, 0 gives 赞 and 3
        // gives "3".
        holder.textPraise.setText(item.getLikeNumber() == 0 ? "赞" : String.valueOf(item.getLikeNumber()));

        // A new listener is set on each bind, so a recycled row opens the conversation for the
        // item it now shows.
        holder.layout.setOnClickListener(v -> {
            Intent intent = new Intent(holder.layout.getContext(), SystemConversationActivity.class);
            intent.putExtra("questionId", item.getId());
            intent.putExtra("expertId", item.getAnswererId());
            holder.layout.getContext().startActivity(intent);
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View root = inflater.inflate(R.layout.item_home_newquestion_2, parent, false);
        return new ViewHolder(root);
    }

    /**
     * Holds the row's views, found once per inflated row, so binds do not search the view tree
     * again.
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
            image1 = (YLCircleImageView) itemView.findViewById(R.id.image1);
            image2 = (YLCircleImageView) itemView.findViewById(R.id.image2);
            image3 = (YLCircleImageView) itemView.findViewById(R.id.image3);
            title = (TextView) itemView.findViewById(R.id.title);
            textNameTime = (TextView) itemView.findViewById(R.id.textNameTime);
            textTime = (TextView) itemView.findViewById(R.id.textTime);
            textPraise = (TextView) itemView.findViewById(R.id.textPraise);
            textReplyNum = (TextView) itemView.findViewById(R.id.textReplyNum);
            header = (YLCircleImageView) itemView.findViewById(R.id.header);
            imageCount = (TextView) itemView.findViewById(R.id.imageCount);
            layout = (LinearLayout) itemView.findViewById(R.id.layout);
        }
    }
}
