/*
 * Binds each dictionary entry of a user-type list to a one-text row for a MultiType adapter and
 * reports a tap on that row to the listener given at construction, passing the entry's display
 * name and id. The same listener is called for every row, so it must be set before any row can be
 * tapped.
 */
package com.prinenix.sale.yimiaomanager.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.UserTypeListBean;

import me.drakeet.multitype.ItemViewBinder;

public class BottomSheetIdentityViewBinder extends ItemViewBinder<UserTypeListBean.DictListBean, BottomSheetIdentityViewBinder.ViewHolder> {
    private OnItemSelectedListener listener;

    public BottomSheetIdentityViewBinder(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_bottom_sheet_identity, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull UserTypeListBean.DictListBean item) {
        holder.item.setText(item.getDictName());
        // Each bind replaces the click listener, so a recycled row always reports the entry it was
        // most recently bound to.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name and id are read from the bound entry at click time, not copied at bind
                // time.
                listener.chooseItem(item.getDictName(),item.getId());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView item;

        ViewHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);

        }
    }

    public interface OnItemSelectedListener {
        /**
         * Receives the entry's display name and its id as an int.
         */
        void chooseItem(String item,int itemId);
    }
}
