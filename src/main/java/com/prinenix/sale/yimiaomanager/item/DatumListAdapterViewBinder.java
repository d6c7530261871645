/*
 * Binds rows of a document list: name, an icon for "doc" or any other type, an audit badge and the
 * update time. The mode given at construction controls the badge and the flags the detail screens
 * get. A tap on a "doc" item opens DatumDetailActivity, and any other type opens
 * DatumAefiDetailActivity, each with the document id. In mode 1, a non-pending item also gets an
 * edit or ownership flag.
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

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.DatumFileItemBean;
import com.prinenix.sale.yimiaomanager.model.DeleteItemListener;
import com.prinenix.sale.yimiaomanager.view.activity.DatumAefiDetailActivity;
import com.prinenix.sale.yimiaomanager.view.activity.DatumDetailActivity;

import me.drakeet.multitype.ItemViewBinder;

public class DatumListAdapterViewBinder extends ItemViewBinder<DatumFileItemBean, DatumListAdapterViewBinder.ViewHolder> {

    /**
     * Fixed per binder: 2 hides the audit badge, 1 shows it and allows the flag on non-pending
     * items, and other values show the badge without the flag.
     */
    private int DatumMood;
    private DeleteItemListener listener;


    public DatumListAdapterViewBinder(int DatumMood, DeleteItemListener listener) {
        this.DatumMood = DatumMood;
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_datum_list_adapter, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DatumFileItemBean item) {
        holder.textTitle.setText(item.getDocumentName());
        // getDocumentType must be non-null. Only an exact "doc" match counts, so "DOC" or any
        // other value gets the second icon and the other detail screen.
        if (item.getDocumentType().equals("doc")) {
            holder.fileImg.setImageResource(R.drawable.ic_icon04);
        } else {
            holder.fileImg.setImageResource(R.drawable.ic_icon05);
        }
        if (DatumMood == 2) {
            holder.tvState.setVisibility(View.GONE);
        } else {
            holder.tvState.setVisibility(View.VISIBLE);
            // getAuditStatus must be non-null. A status other than the three shown sets no image,
            // so the badge keeps whatever it already displayed.
            if (item.getAuditStatus().equals("passed")) {
                holder.tvState.setImageResource(R.mipmap.pass);
            } else if (item.getAuditStatus().equals("pending")) {
                holder.tvState.setImageResource(R.mipmap.review);
            } else if (item.getAuditStatus().equals("not_passed")) {
                holder.tvState.setImageResource(R.mipmap.notthrough);
            }
        }

        holder.textTime.setText(item.getUpdatedAt());
        // The view's own context starts the screen, so the binder holds no context.
        holder.layoutItem.setOnClickListener(v -> {
            if (item.getDocumentType().equals("doc")) {
                Intent intent = new Intent(v.getContext(), DatumDetailActivity.class);
                // For example, mode 1 with "passed" or "not_passed" sets canEdit, while "pending"
                // or mode 2 does not.
                if (!item.getAuditStatus().equals("pending") && DatumMood == 1)
                    intent.putExtra("canEdit", true);//设置是否可以删除
                intent.putExtra("documentId", item.getId());
                v.getContext().startActivity(intent);
            } else {
                Intent intent = new Intent(v.getContext(), DatumAefiDetailActivity.class);
                // The second screen gets the key "isMine" instead of "canEdit", under the same
                // condition.
                if (!item.getAuditStatus().equals("pending") && DatumMood == 1)
                    intent.putExtra("isMine", true);//设置是否可以删除
                intent.putExtra("documentId", item.getId());
                v.getContext().startActivity(intent);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView fileImg;
        private TextView textTitle;
        private TextView textTime;
        private ImageView tvState;
        private LinearLayout layoutItem;

        ViewHolder(View itemView) {
            super(itemView);
            fileImg = itemView.findViewById(R.id.fileImg);
            textTitle = itemView.findViewById(R.id.textTitle);
            textTime = itemView.findViewById(R.id.textTime);
            tvState = itemView.findViewById(R.id.tvState);
            layoutItem = itemView.findViewById(R.id.layoutItem);
        }
    }
}
