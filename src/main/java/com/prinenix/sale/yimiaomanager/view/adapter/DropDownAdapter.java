/*
 * RecyclerView adapter that shows each string as a row inflated from register_spinner_item. A tap
 * on a row reports that row's position to the ChooseItemListener, and the caller maps the position
 * back to its own list.
 */
package com.prinenix.sale.yimiaomanager.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.custom.ChooseItemListener;

import java.util.List;

public class DropDownAdapter extends RecyclerView.Adapter<DropDownAdapter.DropDownViewHolder> {

    private Context context;
    private ChooseItemListener chooseItemListener;
    private List<String> stringList;

    public DropDownAdapter(List<String> stringList, Context context, ChooseItemListener listener) {
        this.stringList = stringList;
        this.context = context;
        this.chooseItemListener = listener;
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DropDownViewHolder holder, final int position) {
        holder.mTextView.setText(stringList.get(position));
        holder.mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when the row was bound, which stays accurate only
                // until the row is bound again.
                chooseItemListener.chooseItem(position);
            }
        });
    }

    @NonNull
    @Override
    public DropDownViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent view, and the layout must contain tv_item for the holder to
        // find its text view.
        return new DropDownViewHolder(View.inflate(context, R.layout.register_spinner_item, null));
    }


    public class DropDownViewHolder extends RecyclerView.ViewHolder {

        TextView mTextView;

        public DropDownViewHolder(@NonNull View itemView) {
            super(itemView);
            // findViewById returns null when the layout lacks tv_item, and the setText in
            // onBindViewHolder would then throw.
            mTextView = itemView.findViewById(R.id.tv_item);
        }
    }
}
