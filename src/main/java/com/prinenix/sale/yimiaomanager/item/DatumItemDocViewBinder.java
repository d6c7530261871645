/*
 * Binds one paged document entry to a row that shows a grade icon and rating, name, description,
 * coin price, level, author and release year and month. Tapping the row opens DatumDetailActivity
 * with the entry's id and showShare set to true. The grade drives both the icon and the rating
 * bar.
 */
package com.prinenix.sale.yimiaomanager.item;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.DatumListBean;
import com.prinenix.sale.yimiaomanager.view.activity.DatumDetailActivity;

import me.drakeet.multitype.ItemViewBinder;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class DatumItemDocViewBinder extends ItemViewBinder<DatumListBean.PagedListBean, DatumItemDocViewBinder.ViewHolder> {

    private Context context;

    public DatumItemDocViewBinder(Context context) {
        this.context = context;
    }

    /**
     * Public and overwritten on every bind, it holds the drawable of the most recently bound row,
     * not a value per row.
     */
    public Drawable drawableImg;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.datum_recycler_item, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DatumListBean.PagedListBean listBean) {

        // Grade 1 picks icon03 and grade 2 picks icon2; any other grade, including 0 or 3 and
        // above, picks icon01. Drawables are loaded from the image view's own context.
        if (listBean.getGrade() == 1) {
            drawableImg = ContextCompat.getDrawable(holder.image_icon.getContext(), R.mipmap.icon03);
        } else if (listBean.getGrade() == 2) {
            drawableImg = ContextCompat.getDrawable(holder.image_icon.getContext(), R.mipmap.icon2);
        } else {
            drawableImg = ContextCompat.getDrawable(holder.image_icon.getContext(), R.mipmap.icon01);
        }
        holder.image_icon.setImageDrawable(drawableImg);

        holder.textTitle.setText(listBean.getDocumentName());
        // The same grade sets the rating, so the icon and the stars follow one number.
        holder.ratingBar.setRating(listBean.getGrade());
        holder.text_container.setText(listBean.getDocumentDesc());
        // For example, an integral of 50 shows 50苗币.
        holder.textPoints.setText(String.format("%d苗币", listBean.getIntegral()));
        holder.textViewLevel.setText(listBean.getDocumentLevel());
        holder.constraint_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DatumDetailActivity.class);
                // The id goes under the key "documentId"; the share flag is always true from this
                // list.
                intent.putExtra("documentId", listBean.getId());
                intent.putExtra("showShare", true); //是否展示共享按钮
                context.startActivity(intent);
            }
        });

        // Year and month are joined as returned, with 年 and 月发布, without padding or checks.
        holder.textViewTime.setText(listBean.getReleaseYear() + "年" + listBean.getReleaseMonth() + "月发布");
        holder.tvAuthor.setText(listBean.getAuthor());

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
