/*
 * Item binder for a MultiType list of OtherAnswerBean entries. onCreateViewHolder inflates
 * item_other_answer, and the ViewHolder constructor calls ButterKnife.bind. That call fills the
 * avatar, name, content and time fields through the generated ViewBinding class.
 */
package com.prinenix.sale.yimiaomanager.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.OtherAnswerBean;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

import me.drakeet.multitype.ItemViewBinder;

public class OtherAnswerViewBinder extends ItemViewBinder<OtherAnswerBean, OtherAnswerViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected OtherAnswerViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = inflater.inflate(R.layout.item_other_answer, parent, false);

        return new OtherAnswerViewBinder.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull OtherAnswerViewBinder.ViewHolder holder, @NonNull OtherAnswerBean testQuestion) {
    }

    /**
     * The fields are package-private so the generated binding class, which sits in the same
     * package, can assign them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.ivHeader)
        YLCircleImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvTime)
        TextView tvTime;

        ViewHolder(View view){
            super(view);
            // Views are looked up once, when the holder is created, and not again each time a
            // recycled holder is rebound.
            ButterKnife.bind(this,view);
        }

    }
}
