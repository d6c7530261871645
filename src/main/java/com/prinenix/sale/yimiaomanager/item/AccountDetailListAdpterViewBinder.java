/*
 * Renders one account ledger entry per RecyclerView row for the MultiType adapter.
 * onCreateViewHolder inflates the row layout and ViewHolder looks up its four TextViews once;
 * onBindViewHolder then fills them from an AccountDetailBean.PagedListBean each time a holder is
 * bound or reused. The amount is signed and coloured by transaction type, and a play count appears
 * only for one detail type.
 */
package com.prinenix.sale.yimiaomanager.item;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.AccountDetailBean;

import me.drakeet.multitype.ItemViewBinder;

public class AccountDetailListAdpterViewBinder extends ItemViewBinder<AccountDetailBean.PagedListBean, AccountDetailListAdpterViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected AccountDetailListAdpterViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing false for attachToRoot lets RecyclerView add the row itself while the parent
        // still supplies the layout params.
        View root = inflater.inflate(R.layout.item_account_detail_list_adpter, parent, false);
        return new AccountDetailListAdpterViewBinder.ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull AccountDetailListAdpterViewBinder.ViewHolder holder, @NonNull AccountDetailBean.PagedListBean pagedListBean) {
        holder.detailTitle.setText(pagedListBean.getAccountDetailContent());
        holder.detailTime.setText(pagedListBean.getLastUpdate());

        // Only the video_course_play_accumulated_reward type shows a play count; every other type
        // gets empty text, so a reused row cannot keep the previous entry's count.
        if (pagedListBean.getAccountDetailType().equals("video_course_play_accumulated_reward")) {
            holder.playCount.setText(String.format("播放%s次", pagedListBean.getExtra().getUniquePlayCounter()));
        } else {
            holder.playCount.setText("");
        }

        // Only "income" gets a leading plus and colorPrimary, so an amount of 5.00 shows as
        // "+5.00元". "payout" and any other type show the amount as returned, for example "5.00元",
        // in red47.
        if (pagedListBean.getTransactionType().equals("income")) {
            holder.detailNum.setText(String.format("+%s元", pagedListBean.getAmount()));
            holder.detailNum.setTextColor(ContextCompat.getColor(holder.detailNum.getContext(), R.color.colorPrimary));
        } else if (pagedListBean.getTransactionType().equals("payout")) {
            holder.detailNum.setText(String.format("%s元", pagedListBean.getAmount()));
            holder.detailNum.setTextColor(ContextCompat.getColor(holder.detailNum.getContext(), R.color.red47));
        } else {
            holder.detailNum.setText(String.format("%s元", pagedListBean.getAmount()));
            holder.detailNum.setTextColor(ContextCompat.getColor(holder.detailNum.getContext(), R.color.red47));
        }
    }


    /**
     * Finds the views once per inflated row, so binding never searches the view tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView detailTitle;
        TextView detailTime;
        TextView detailNum;
        TextView playCount;

        ViewHolder(View itemView) {
            super(itemView);
            detailTitle = itemView.findViewById(R.id.detailTitle);
            detailTime = itemView.findViewById(R.id.detailTime);
            detailNum = itemView.findViewById(R.id.detailNum);
            playCount = itemView.findViewById(R.id.playCount);

        }
    }
}
