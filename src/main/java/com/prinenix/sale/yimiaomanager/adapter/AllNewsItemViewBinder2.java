/*
 * Binds a news item with several pictures. The first three attachments fill three image views, and
 * the title, author, formatted update time, comment count and like count fill the rest. Tapping
 * the row opens NewsDetailActivity with the item's id. Apart from the three images and the hidden
 * image-count label, binding follows the same steps as the single-image news binder.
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
 * 多图的资讯
 */
public class AllNewsItemViewBinder2 extends ItemViewBinder<NewsBean.PagingBean.PagedListBean, AllNewsItemViewBinder2.ViewHolder> {


  @NonNull
  @Override
  protected AllNewsItemViewBinder2.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_home_newquestion_2, parent, false);
    return new AllNewsItemViewBinder2.ViewHolder(root);
  }

  @Override
  protected void onBindViewHolder(@NonNull AllNewsItemViewBinder2.ViewHolder holder, @NonNull NewsBean.PagingBean.PagedListBean item) {
    // Every item bound here must carry at least three attachments, because indices 0, 1 and 2 are
    // read with no size check; a shorter list throws IndexOutOfBoundsException. Attachments after
    // the third are not shown.
    Glide.with(holder.image1.getContext())
            .load(item.getAttachmentList().get(0).getAttachmentUrl())
            .into(holder.image1);
    Glide.with(holder.image2.getContext())
            .load(item.getAttachmentList().get(1).getAttachmentUrl())
            .into(holder.image2);
    Glide.with(holder.image3.getContext())
            .load(item.getAttachmentList().get(2).getAttachmentUrl())
            .into(holder.image3);
    holder.title.setText(item.getNewsTitle());
    // The count label is hidden on every bind, whatever the item holds.
    holder.imageCount.setVisibility(View.GONE);

    // Same rule as the single-image binder: getTime must yield epoch milliseconds. On
    // ParseException the author is still shown and the time line is cleared.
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
    // Zero likes shows "赞"; any other count shows the number, for example 12 gives "12".
    holder.textPraise.setText(item.getLikeNumber() == 0 ? "赞" : String.valueOf(item.getLikeNumber()));
    // A new listener is set on every bind, so it holds the item currently shown in this row. Only
    // the id is passed on.
    holder.layout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(holder.layout.getContext(), NewsDetailActivity.class);
        intent.putExtra("id", item.getId());
        holder.layout.getContext().startActivity(intent);
      }
    });
    // The like counter is made visible on every bind, whatever state the recycled row was left in.
    holder.textPraise.setVisibility(View.VISIBLE);

  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    public YLCircleImageView image1;
    public YLCircleImageView image2;
    public YLCircleImageView image3;
    public TextView title;
    public TextView textNameTime;
    public TextView textTime;
    public TextView textPraise;
    public TextView textReplyNum;
    public LinearLayout layout;
    public TextView imageCount;

    /**
     * Ten views are found once per created row and reused on every bind.
     */
    public ViewHolder(View itemView) {
      super(itemView);
      image1 = itemView.findViewById(R.id.image1);
      image2 = itemView.findViewById(R.id.image2);
      image3 = itemView.findViewById(R.id.image3);
      title = itemView.findViewById(R.id.title);
      textNameTime = itemView.findViewById(R.id.textNameTime);
      textTime = itemView.findViewById(R.id.textTime);
      textPraise = itemView.findViewById(R.id.textPraise);
      textReplyNum = itemView.findViewById(R.id.textReplyNum);
      layout = itemView.findViewById(R.id.layout);
      imageCount = itemView.findViewById(R.id.imageCount);
    }
  }
}
