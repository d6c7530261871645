/*
 * Binds one paged document entry to a card that shows its first attachment's image, the attachment
 * count, the name and the update time. Tapping the card opens DatumAefiDetailActivity with the
 * entry's id.
 */
package com.prinenix.sale.yimiaomanager.item;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.DatumListBean;
import com.prinenix.sale.yimiaomanager.view.activity.DatumAefiDetailActivity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 不良反应事件的文档管理
 */
public class DatumItemAefiViewBinder extends ItemViewBinder<DatumListBean.PagedListBean, DatumItemAefiViewBinder.ViewHolder> {

    /**
     * Used both to load the thumbnail through Glide and to start the detail screen.
     */
    private Context context;

    public DatumItemAefiViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.datum_aefi_item, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DatumListBean.PagedListBean item) {
        // The first attachment's image is the thumbnail. With no attachments the thumbnail is
        // cleared.
        Glide.with(context)
                .load(item.getAttachments().isEmpty() ? null : item.getAttachments().get(0).getAttachmentUrl())
                .into(holder.aefi_image);
        // getAttachments must be non-null, as the thumbnail step also needs. For example, 3
        // attachments show 共3图 and none shows 共0图.
        holder.imageNum.setText(String.format("共%d图",item.getAttachments().size()));
        holder.textTitle.setText(item.getDocumentName());
        // The update time is shown as the bean returns it, with no formatting.
        holder.textTime.setText(item.getUpdatedAt());
        holder.constraint_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,DatumAefiDetailActivity.class);
                // The detail screen receives only the id, under the key "documentId".
                intent.putExtra("documentId",item.getId());
                context.startActivity(intent);
            }
        });
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its binder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView aefi_image;
        TextView imageNum;
        TextView textTitle;
        TextView textTime;
        ConstraintLayout constraint_layout;
        ViewHolder(View itemView) {
            super(itemView);
            aefi_image = itemView.findViewById(R.id.aefi_image);
            imageNum = itemView.findViewById(R.id.imageNum);
            textTitle = itemView.findViewById(R.id.textTitle);
            textTime = itemView.findViewById(R.id.textTime);
            constraint_layout = itemView.findViewById(R.id.constraint_layout);
        }
    }
}
