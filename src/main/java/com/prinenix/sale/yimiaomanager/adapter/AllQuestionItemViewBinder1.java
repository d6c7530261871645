/*
 * Binds a question to the same row layout the single-image news binder uses. The row shows the
 * first question image if there is one, the description as the title, the questioner's name, the
 * formatted update time with the questioner's avatar, and the reply and like counts. Tapping the
 * row opens SystemConversationActivity with the question id and the answerer's id. The holder is
 * an inner class, so each holder keeps a reference to this binder.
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

/**
 * 首页的问答列表适配器
 */
public class AllQuestionItemViewBinder1 extends ItemViewBinder<QuestionBean.PagingBean.PagedListBean, AllQuestionItemViewBinder1.ViewHolder> {


  @NonNull
  @Override
  protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_home_newquestion_1, parent, false);
    return new ViewHolder(root);
  }

  @Override
  protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull QuestionBean.PagingBean.PagedListBean item) {
    // The image list must be non-null. An empty list hides image1; otherwise only the first image
    // URL is loaded. Both branches set visibility because rows are recycled.
    if (item.getImageList().size() == 0) {
      holder.image1.setVisibility(View.GONE);
    }else{
      holder.image1.setVisibility(View.VISIBLE);
      Glide.with(holder.image1.getContext())
              .load(item.getImageList().get(0).getImageUrl())
              .into(holder.image1);
    }

    holder.title.setText(item.getDescription());
    // The time and avatar are set only after the time parses. On ParseException the author is
    // still shown, the time line is cleared and the header keeps its previous visibility and image.
    holder.textNameTime.setText(item.getQuestionerName());
    try {

      String time= TimeUtil.getTime( item.getUpdatedAt());
      String text = TimeUtil.getTimeFormatText(new Date(Long.parseLong(time)));
      holder.textTime.setText("·"+text);
      holder.header.setVisibility(View.VISIBLE);
      // HeaderOptions supplies the default request options used for this avatar load.
      Glide.with(holder.header).setDefaultRequestOptions(HeaderOptions.getOptions()).load(item.getQuestionerProfileImageUrl()).into(holder.header);

    } catch (ParseException e) {
      holder.textTime.setText("");
      e.printStackTrace();
    }
    // The reply count comes from getOtherReplyNumber, not from a comment count as in the news
    // binders.
    holder.textReplyNum.setText(String.valueOf(item.getOtherReplyNumber()));
    // Zero likes shows "赞"; otherwise the number is shown, for example 3 gives "3".
    holder.textPraise.setText(item.getLikeNumber()==0?"赞":String.valueOf(item.getLikeNumber()));

    // Both ids are passed: questionId carries the question's id and expertId carries the
    // answerer's id.
    holder.layout.setOnClickListener(view -> {
      Intent intent=new Intent(holder.layout.getContext(), SystemConversationActivity.class);
      intent.putExtra("questionId",item.getId());
      intent.putExtra("expertId",item.getAnswererId());
      holder.layout.getContext().startActivity(intent);
    });
  }

  class ViewHolder extends RecyclerView.ViewHolder {

    YLCircleImageView image1;
    TextView title;
    TextView textNameTime;
    TextView textTime;
    YLCircleImageView header;
    TextView textPraise;
    TextView textReplyNum;
    LinearLayout layout;

    /**
     * Eight views, including the avatar header, are found once per created row.
     */
    ViewHolder(View itemView) {
      super(itemView);
      image1=itemView.findViewById(R.id.image1);
      title=itemView.findViewById(R.id.title);
      textNameTime=itemView.findViewById(R.id.textNameTime);
      textTime=itemView.findViewById(R.id.textTime);
      header=itemView.findViewById(R.id.header);
      textPraise=itemView.findViewById(R.id.textPraise);
      textReplyNum=itemView.findViewById(R.id.textReplyNum);
      layout=itemView.findViewById(R.id.layout);
    }
  }

}
