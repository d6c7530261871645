/*
 * Shows each dictionary entry's name as one tappable line in a list and reports the tapped entry
 * through OnItemSelectedListener. The listener is given once to the constructor and shared by
 * every row.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.UserTypeListBean;

import me.drakeet.multitype.ItemViewBinder;

public class BottomSheetIdentityViewBinder extends ItemViewBinder<UserTypeListBean.DictListBean, BottomSheetIdentityViewBinder.ViewHolder> {

    private OnItemSelectedListener listener;

    public BottomSheetIdentityViewBinder(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull UserTypeListBean.DictListBean item) {
        holder.item.setText(item.getDictName());
        // The click handler is replaced on every bind, so it always reports the entry this row
        // currently shows.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the entry's display name together with its id.
                listener.chooseItem(item.getDictName(), item.getId());
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_bottom_sheet_identity, parent, false);
        return new ViewHolder(root);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView item;

        ViewHolder(View itemView) {
            super(itemView);
            item = (TextView) itemView.findViewById(R.id.item);
        }
    }


    /**
     * Callback for a tapped entry: item is the entry's name and id is its dictionary id.
     */
    public interface OnItemSelectedListener {
        void chooseItem(String item, int id);
    }

}
