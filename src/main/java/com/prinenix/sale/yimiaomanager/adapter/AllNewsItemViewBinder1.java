/*
 * Binds a news item to a row showing its first attachment as the image, plus the title, author,
 * formatted update time, comment count and like count. Tapping the row opens NewsDetailActivity
 * with the item's id. The row layout is the same one the question binder inflates, and this binder
 * fills the same view ids.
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
import com.prinenix.sale.yimiaomanager.bean.NewsBean;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;
import com.prinenix.sale.yimiaomanager.view.activity.NewsDetailActivity;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

import java.text.ParseException;
import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 资讯列表适配器
 */
public class AllNewsItemViewBinder1 extends ItemViewBinder<NewsBean.PagingBean.PagedListBean, AllNewsItemViewBinder1.ViewHolder> {


  @NonNull
  @Override
  protected AllNewsItemViewBinder1.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_home_newquestion_1, parent, false);
    return new AllNewsItemViewBinder1.ViewHolder(root);
  }

  @Override
  protected void onBindViewHolder(@NonNull AllNewsItemViewBinder1.ViewHolder holder, @NonNull NewsBean.PagingBean.PagedListBean item) {
    // The attachment list must be non-null. An empty list hides the image; otherwise only the
    // first attachment's URL is loaded. Visibility is set in both branches because rows are
    // recycled.
    if (item.getAttachmentList().size() == 0) {
      holder.image1.setVisibility(View.GONE);
    } else {
      holder.image1.setVisibility(View.VISIBLE);
      Glide.with(holder.image1.getContext())
              .load(item.getAttachmentList().get(0).getAttachmentUrl())
              .into(holder.image1);

    }
    holder.title.setText(item.getNewsTitle());
    // TimeUtil.getTime must return decimal epoch milliseconds for Long.parseLong. Only
    // ParseException is caught, and on it the author is still shown and the time line is
    // cleared.
    holder.textNameTime.setText(item.getAuthor());
    try {
      String time = TimeUtil.getTime(item.getUpdatedAt());
      String text = TimeUtil.getTimeFormatText(new Date(Long.parseLong(time)));
      holder.textTime.setText("·" + text);
    } catch (ParseException e) {
      holder.textTime.setText("");
      e.printStackTrace();
    }
    holder.textReplyNum.setText(String.valueOf(item.getCommentNumber()));
    // Zero likes shows "赞" instead of a number; for example, 0 gives "赞" and 7 gives "7".
    holder.textPraise.setText(item.getLikeNumber() == 0 ? "赞" : String.valueOf(item.getLikeNumber()));
    // The listener is set again on every bind, so it holds this row's current item. Only the id
    // goes into the intent.
    holder.layout.setOnClickListener(v -> {
      Intent intent = new Intent(holder.layout.getContext(), NewsDetailActivity.class);
      intent.putExtra("id", item.getId());
      holder.layout.getContext().startActivity(intent);
    });
    // The like counter is made visible on every bind, whatever state the recycled row was left in.
    holder.textPraise.setVisibility(View.VISIBLE);

  }

  /**
   * The fields are public and filled once per created row, then reused on every bind.
   */
  public static class ViewHolder extends RecyclerView.ViewHolder {

    public YLCircleImageView image1;
    public TextView title;
    public TextView textNameTime;
    public TextView textTime;
    public TextView textPraise;
    public TextView textReplyNum;
    public LinearLayout layout;

    public ViewHolder(View itemView) {
      super(itemView);
      image1 = itemView.findViewById(R.id.image1);
      title = itemView.findViewById(R.id.title);
      textNameTime = itemView.findViewById(R.id.textNameTime);
      textTime = itemView.findViewById(R.id.textTime);
      textPraise = itemView.findViewById(R.id.textPraise);
      textReplyNum = itemView.findViewById(R.id.textReplyNum);
      layout = itemView.findViewById(R.id.layout);
    }
  }

}
