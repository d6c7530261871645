/*
 * Binds one question into a card with up to three pictures, taken from the first three entries of
 * the image list. It also fills in the title, a name·time line, the reply count and the like
 * count, and opens QuestionDetailActivity with the question id on tap. The picture step can stop
 * early on a short list, but the text binding after it still runs.
 */
package com.prinenix.sale.yimiaomanager.item;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.NewQuestionBean;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;
import com.prinenix.sale.yimiaomanager.view.activity.QuestionDetailActivity;

import java.text.ParseException;
import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;

public class QuestionItemViewBinder2 extends ItemViewBinder<NewQuestionBean.QuestionListBean,
        QuestionItemViewBinder2.ViewHolder> {


    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_home_newquestion_2, parent, false);
        return new ViewHolder(root);
    }


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull NewQuestionBean.QuestionListBean item) {
        //设置图片
        try {
            // All three views are cleared first. Images then load in the order 0, 1, 2. A shorter
            // list throws at the first missing index, and that is caught. Loads already started are
            // kept and the later views stay empty. Example: with two images, image1 and image2 load
            // and image3 is left empty.
            Glide.with(holder.image1.getContext()).load((String) null).into(holder.image1);
            // Glide's into() on a view cancels that view's earlier request, so a slow load started
            // for the holder's previous item can't overwrite this one.
            Glide.with(holder.image2.getContext()).load((String) null).into(holder.image2);
            Glide.with(holder.image3.getContext()).load((String) null).into(holder.image3);
            Glide.with(holder.image1.getContext()).load(item.getImageList().get(0).getImageUrl()).into(holder.image1);
            Glide.with(holder.image2.getContext()).load(item.getImageList().get(1).getImageUrl()).into(holder.image2);
            // A list with more than three images shows only indices 0 to 2; later entries are
            // ignored.
            Glide.with(holder.image3.getContext()).load(item.getImageList().get(2).getImageUrl()).into(holder.image3);
        }catch (IndexOutOfBoundsException e){
            // Catching here rather than around the whole method lets the title, time, counts and
            // click handler below still be bound for short image lists.
            e.printStackTrace();
        }

        // A positive integral gets the title built by CommonUtil.addHeadText(context, integral,
        // description); zero or a negative value shows the description alone.
        if (item.getIntegral() > 0) {
            holder.title.setText(CommonUtil.addHeadText(holder.title.getContext(), item.getIntegral(), item.getDescription()));
        } else {
            holder.title.setText(item.getDescription());
        }
        //设置时间
        try {
            // The string from TimeUtil.getTime is parsed as a long and read by Date(long) as epoch
            // milliseconds; the formatted result is shown as name·text.
            String uptTime = TimeUtil.getTime(item.getUpdatedAt());
            String formatText = TimeUtil.getTimeFormatText(new Date(Long.parseLong(uptTime)));
            holder.textNameTime.setText(String.format("%s·%s", item.getQuestionerName(), formatText));
        } catch (ParseException e) {
            // If parsing fails, the line falls back to the questioner name alone, without the
            // middle dot.
            holder.textNameTime.setText(item.getQuestionerName());
            e.printStackTrace();
        }
        //回复数
        holder.textReplyNum.setText(String.valueOf(item.getAnswerNumber()));
        //点赞数
        holder.textPraise.setText(item.getLikeNumber() == 0 ? "赞" : String.valueOf(item.getLikeNumber()));

        // Setting the listener on every bind replaces the one from the holder's previous item, so
        // the id sent is always the current item's.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(holder.layout.getContext(), QuestionDetailActivity.class);
                intent.putExtra("questionId", item.getId());
                holder.layout.getContext().startActivity(intent);
            }
        });
    }

    //图文
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image1;
        ImageView image2;
        ImageView image3;
        TextView title;
        TextView textNameTime;
        TextView textPraise;
        TextView textReplyNum;
        LinearLayout layout;

        /**
         * All eight views are looked up once, when the row is inflated, so later binds reuse these
         * references.
         */
        ViewHolder(View root) {
            super(root);
            image1 = root.findViewById(R.id.image1);
            image2 = root.findViewById(R.id.image2);
            image3 = root.findViewById(R.id.image3);
            title = root.findViewById(R.id.title);
            textNameTime = root.findViewById(R.id.textNameTime);
            textPraise = root.findViewById(R.id.textPraise);
            textReplyNum = root.findViewById(R.id.textReplyNum);
            layout = root.findViewById(R.id.layout);
        }
    }
}
