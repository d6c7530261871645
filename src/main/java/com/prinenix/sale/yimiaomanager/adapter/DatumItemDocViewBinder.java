/*
 * Binds a paged document list entry as a document card: grade icon and star rating, name,
 * description, level, author, release month, and a point cost that appears only for downloaded
 * entries. Tapping the card opens DatumDetailActivity for the document with sharing turned on.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.DatumListBean;
import com.prinenix.sale.yimiaomanager.view.activity.DatumDetailActivity;

import me.drakeet.multitype.ItemViewBinder;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class DatumItemDocViewBinder extends ItemViewBinder<DatumListBean.PagedListBean, DatumItemDocViewBinder.ViewHolder> {
    /**
     * Reassigned on each bind, so it holds only the icon of the row bound most recently; each
     * row's image view gets its own reference during its bind.
     */
    public Drawable drawableImg;
    private Context context;

    public DatumItemDocViewBinder(Context context) {
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final DatumListBean.PagedListBean listBean) {
        // The grade picks the icon: 1 and 2 have their own images, and every other value,
        // including 0 or 3, falls back to icon01.
        if (listBean.getGrade() == 1) {
            drawableImg = ContextCompat.getDrawable(holder.image_icon.getContext(), R.mipmap.icon03);

        } else if (listBean.getGrade() == 2) {
            drawableImg = ContextCompat.getDrawable(holder.image_icon.getContext(), R.mipmap.icon2);
        } else {
            drawableImg = ContextCompat.getDrawable(holder.image_icon.getContext(), R.mipmap.icon01);
        }

        holder.image_icon.setImageDrawable(drawableImg);
        holder.textTitle.setText(listBean.getDocumentName());
        // The same grade feeds the rating bar, so grade 2 shows a rating of 2.
        holder.ratingBar.setRating(listBean.getGrade());
        holder.text_container.setText(listBean.getDocumentDesc());
        // The point cost gets a 苗币 suffix, so 50 becomes 50苗币.
        holder.textPoints.setText(String.format("%d苗币", listBean.getIntegral()));
        holder.textViewLevel.setText(listBean.getDocumentLevel());
        holder.constraint_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the details with the document id and showShare set to true; this card
                // passes no edit flag.
                Intent intent = new Intent(context, DatumDetailActivity.class);
                intent.putExtra("documentId", listBean.getId());
                intent.putExtra("showShare", true);
                context.startActivity(intent);

            }
        });
        //判断是否下载,显示积分
        if (listBean.isDownloaded()) {
            // Both branches set the visibility, so a recycled card does not keep the previous
            // row's point label state.
            holder.textPoints.setVisibility(View.VISIBLE);
        } else {
            holder.textPoints.setVisibility(View.GONE);
        }
        // Year and month are joined as stored, without padding, so month 5 shows as 5月.
        holder.textViewTime.setText(listBean.getReleaseYear() + "年" + listBean.getReleaseMonth() + "月发布");
        holder.tvAuthor.setText(listBean.getAuthor());
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {//实例化我们的布局文件
        View root = inflater.inflate(R.layout.datum_recycler_item, parent, false);

        return new ViewHolder(root);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image_icon;
        TextView textTitle;
        MaterialRatingBar ratingBar;
        TextView text_container;
        TextView textViewLevel;
        TextView textPoints;
        TextView tvAuthor;
        TextView textViewTime;
        ConstraintLayout constraint_layout;

        ViewHolder(View itemView) {
            super(itemView);
            image_icon = itemView.findViewById(R.id.image_icon);
            textTitle = itemView.findViewById(R.id.textTitle);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            text_container = itemView.findViewById(R.id.text_container);
            textViewLevel = itemView.findViewById(R.id.textViewLevel);
            textPoints = itemView.findViewById(R.id.textPoints);
            tvAuthor = itemView.findViewById(R.id.tvAuthor);
            textViewTime = itemView.findViewById(R.id.textViewTime);
            constraint_layout = itemView.findViewById(R.id.constraint_layout);
        }
    }

}
