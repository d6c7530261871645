/*
 * Binds a user's document list entry to a row with a type icon, name, update time and, outside
 * mode 2, an audit badge. The mode given to the constructor also controls editing. A tap opens
 * DatumDetailActivity for doc entries and DatumAefiDetailActivity for every other type, and only
 * mode 1 with a non-pending audit status adds the canEdit or isMine extra.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.DatumFileItemBean;
import com.prinenix.sale.yimiaomanager.model.DeleteItemListener;
import com.prinenix.sale.yimiaomanager.view.activity.DatumAefiDetailActivity;
import com.prinenix.sale.yimiaomanager.view.activity.DatumDetailActivity;

import me.drakeet.multitype.ItemViewBinder;

public class DatumListAdapterViewBinder extends ItemViewBinder<DatumFileItemBean, DatumListAdapterViewBinder.ViewHolder> {

    private DeleteItemListener listener;
    /**
     * Mode 1 allows editing of non-pending entries, mode 2 hides the audit badge, and any other
     * value shows the badge without allowing edits.
     */
    private int DatumMood;


    public DatumListAdapterViewBinder(int Mood, DeleteItemListener listener) {
        DatumMood = Mood;
        this.listener = listener;

    }

    /**
     * The audit status is tested before the mode, so it must be non-null even when the mode is not
     * 1; documentType must also be non-null.
     */
    private void openDetail(DatumFileItemBean bean, View v) {
        if (bean.getDocumentType().equals("doc")) {
            Intent intent = new Intent(v.getContext(), DatumDetailActivity.class);
            //不在审核中的才能够编辑
            if (!(bean.getAuditStatus().equals("pending")) && DatumMood == 1) {
                intent.putExtra("canEdit", true);
            }
            intent.putExtra("documentId", bean.getId());
            v.getContext().startActivity(intent);
        } else {
            Intent intent = new Intent(v.getContext(), DatumAefiDetailActivity.class);
            //不在审核中的才能够编辑
            if (!(bean.getAuditStatus().equals("pending")) && DatumMood == 1) {
                // The image-document screen takes isMine, not canEdit, under the same condition.
                intent.putExtra("isMine", true);
            }
            intent.putExtra("documentId", bean.getId());
            v.getContext().startActivity(intent);
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final DatumFileItemBean bean) {
        holder.textTitle.setText(bean.getDocumentName());

        // Only the exact type doc gets the document icon; all other types share the second icon,
        // matching the split in openDetail.
        if (bean.getDocumentType().equals("doc")) {
            holder.fileImg.setImageResource(R.drawable.ic_icon04);
        } else {
            holder.fileImg.setImageResource(R.drawable.ic_icon05);
        }
        //审核状态
        if (DatumMood == 2) {
            holder.tvState.setVisibility(View.GONE);
        } else {
            holder.tvState.setVisibility(View.VISIBLE);
            // Maps passed, pending and not_passed to their badges; any other status sets no image
            // here.
            if (bean.getAuditStatus().equals("passed")) {
                holder.tvState.setImageResource(R.mipmap.pass);
            } else if (bean.getAuditStatus().equals("pending")) {
                holder.tvState.setImageResource(R.mipmap.review);
            } else if (bean.getAuditStatus().equals("not_passed")) {
                holder.tvState.setImageResource(R.mipmap.notthrough);

            }
        }

        holder.textTime.setText(bean.getUpdatedAt());

        // Set again on each bind, so the tap opens the bean this row currently shows.
        holder.layoutItem.setOnClickListener(v -> {
            openDetail(bean, v);
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {//实例化我们的布局文件
        View root = inflater.inflate(R.layout.item_datum_list_adapter, parent, false);
        return new ViewHolder(root);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView fileImg;
        private TextView textTitle;
        private TextView textTime;
        private ImageView tvState;
        private LinearLayout layoutItem;

        ViewHolder(View view) {
            super(view);
            fileImg = (ImageView) view.findViewById(R.id.fileImg);
            textTitle = (TextView) view.findViewById(R.id.textTitle);
            textTime = (TextView) view.findViewById(R.id.textTime);
            tvState = (ImageView) view.findViewById(R.id.tvState);
            layoutItem = view.findViewById(R.id.layoutItem);
        }
    }
}
