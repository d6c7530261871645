/*
 * Shows one account entry per row: its content, last update time, a play count for one entry type,
 * and an amount signed and coloured by transaction type. Each row inflates its own layout, and the
 * holder finds the four text views once. Binding only copies item fields into those views and
 * calls no other code.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.AccountDetailBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 账户明细列表适配器
 */
public class AccountDetailListAdpterViewBinder extends ItemViewBinder<AccountDetailBean.PagedListBean, AccountDetailListAdpterViewBinder.ViewHolder> {
  @NonNull
  @Override
  protected AccountDetailListAdpterViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_account_detail_list_adpter, parent, false);
    return new AccountDetailListAdpterViewBinder.ViewHolder(root);
  }

  @Override
  protected void onBindViewHolder(@NonNull AccountDetailListAdpterViewBinder.ViewHolder holder, @NonNull AccountDetailBean.PagedListBean item) {
    holder.detailTitle.setText(item.getAccountDetailContent());
    holder.detailTime.setText(item.getLastUpdate());
    // Only the accumulated video-play reward type fills the play count. Every other type clears
    // it, so a recycled row keeps no old count. The type must be non-null, because equals is
    // called on it.
    if (item.getAccountDetailType().equals("video_course_play_accumulated_reward")) {
      holder.playCount.setText(String.format("播放%s次", item.getExtra().getUniquePlayCounter()));
    }else{
      holder.playCount.setText("");
    }
    // Income gets a leading plus sign and colorPrimary; for example, amount 5 shows "+5元". Payout
    // and every other type show the amount with no added sign, coloured red47.
    if (item.getTransactionType().equals("income")) {
      holder.detailNum.setText(String.format("+%s元", item.getAmount()));
      holder.detailNum.setTextColor(ContextCompat.getColor(holder.detailNum.getContext(), R.color.colorPrimary));
    }else if (item.getTransactionType().equals("payout")) {
      holder.detailNum.setText(String.format("%s元", item.getAmount()));
      holder.detailNum.setTextColor(ContextCompat.getColor(holder.detailNum.getContext(), R.color.red47));
    }else{
      holder.detailNum.setText(String.format("%s元", item.getAmount()));
      holder.detailNum.setTextColor(ContextCompat.getColor(holder.detailNum.getContext(), R.color.red47));
    }

  }

  static class ViewHolder extends RecyclerView.ViewHolder {

    TextView detailTitle;
    TextView detailTime;
    TextView detailNum;
    TextView playCount;

    /**
     * Each holder keeps its four text views so that binds do not have to look them up again.
     */
    ViewHolder(View itemView) {
      super(itemView);
      detailTitle = itemView.findViewById(R.id.detailTitle);
      detailTime = itemView.findViewById(R.id.detailTime);
      detailNum = itemView.findViewById(R.id.detailNum);
      playCount = itemView.findViewById(R.id.playCount);
    }
  }

}
