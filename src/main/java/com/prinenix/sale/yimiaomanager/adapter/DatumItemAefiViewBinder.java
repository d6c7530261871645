/*
 * Binds a paged document list entry as an image card showing a cover from the first attachment,
 * the picture count, the name and the update time. Tapping the card opens DatumAefiDetailActivity
 * for that document's id.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.DatumListBean;
import com.prinenix.sale.yimiaomanager.view.activity.DatumAefiDetailActivity;

import me.drakeet.multitype.ItemViewBinder;

public class DatumItemAefiViewBinder extends ItemViewBinder<DatumListBean.PagedListBean, DatumItemAefiViewBinder.ViewHolder> {
    /**
     * This context comes from the creator and is used for every Glide load and every detail
     * launch, in place of the row's own context.
     */
    private Context context;

    public DatumItemAefiViewBinder(Context context) {
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final DatumListBean.PagedListBean item) {
        // The first attachment is the cover image. With no attachments the cover is cleared, so a
        // recycled card does not keep another document's picture.
        Glide.with(context).load(item.getAttachments().isEmpty() ? null : item.getAttachments().get(0).getAttachmentUrl()).into(holder.aefi_image);
        // Counts all attachments, so three attachments read 共3图 and none reads 共0图.
        holder.imageNum.setText(String.format("共%d图", item.getAttachments().size()));
        holder.textTitle.setText(item.getDocumentName());
        // The update time is shown as the raw string from the bean, without reformatting.
        holder.textTime.setText(item.getUpdatedAt());

        // A new listener on each bind captures this item, so a recycled card opens the document it
        // currently shows; the id travels under documentId.
        holder.constraint_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //详情界面
                Intent intent = new Intent(context, DatumAefiDetailActivity.class);
                intent.putExtra("documentId", item.getId());
                context.startActivity(intent);
            }
        });

    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {//实例化我们的布局文件
        View root = inflater.inflate(R.layout.datum_aefi_item, parent, false);

        return new ViewHolder(root);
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
