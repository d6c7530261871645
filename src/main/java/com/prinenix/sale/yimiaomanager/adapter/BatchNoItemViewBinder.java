/*
 * Fills a row of a paged batch query list with an entry's serial, batch and issue numbers, its
 * expiry and issue dates, its process description, category name and vendor country abbreviation.
 * It also picks a status icon from the issue conclusion code. The view holder looks the views up
 * once, and onBindViewHolder writes each field to its view.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.BatchNoListBean;

import me.drakeet.multitype.ItemViewBinder;

public class BatchNoItemViewBinder extends ItemViewBinder<BatchNoListBean.PagingBean.PagedListBean, BatchNoItemViewBinder.ViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BatchNoListBean.PagingBean.PagedListBean item) {
        // The pairing of fields to views follows the code, not the view ids: text_vaccine_type
        // gets the batch number, text_manufacturer the expiry, text_product_name the issue number
        // and text_code_abbreviation the issue date.
        holder.text_issue_no.setText(item.getSerialNo());
        holder.text_vaccine_type.setText(item.getBatchNo());
        // Removing 00:00:00 drops a midnight time from the value and leaves the date with its
        // trailing space. A value with any other time is shown unchanged.
        holder.text_manufacturer.setText(item.getExpiredAt().replace("00:00:00", ""));
        holder.text_product_name.setText(item.getIssueNo());
        holder.text_code_abbreviation.setText(item.getIssuedAt().replace("00:00:00", ""));
        holder.text_unit.setText(item.getProductProcessDesc());

//        0-不合格；
//        1-合格；
//        2-召回。

        if (item.getIssueConclusion() == 0) {
            // Codes 0, 1 and 2 each select one mipmap icon. Any other code sets nothing, so the
            // ImageView keeps whatever it showed for a previously bound item.
            holder.imageView.setImageDrawable(ContextCompat.getDrawable(holder.imageView.getContext(), R.mipmap.chanpinjuqian));
        } else if (item.getIssueConclusion() == 1) {
            holder.imageView.setImageDrawable(ContextCompat.getDrawable(holder.imageView.getContext(), R.mipmap.chanpinhege));
        } else if (item.getIssueConclusion() == 2) {
            holder.imageView.setImageDrawable(ContextCompat.getDrawable(holder.imageView.getContext(), R.mipmap.chanpinzhaohui));
        }

        holder.text_type_content.setText(item.getVaccineCategoryName());
        holder.text_manu_content.setText(item.getVaccineVendorCountryAbbr());

    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.query_batch_no_item_layout, parent, false);
        return new ViewHolder(root);
    }

    /**
     * Static, so holders keep no reference to the binder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView text_issue_no;
        TextView text_vaccine_type;
        TextView text_manufacturer;
        TextView text_product_name;
        TextView text_code_abbreviation;
        TextView text_unit;
        ImageView imageView;
        TextView text_type_content;
        TextView text_manu_content;

        ViewHolder(View itemView) {
            super(itemView);
            text_issue_no = (TextView) itemView.findViewById(R.id.text_issue_no);
            text_vaccine_type = (TextView) itemView.findViewById(R.id.text_vaccine_type);
            text_manufacturer = (TextView) itemView.findViewById(R.id.text_manufacturer);
            text_product_name = (TextView) itemView.findViewById(R.id.text_product_name);
            text_code_abbreviation = (TextView) itemView.findViewById(R.id.text_code_abbreviation);
            text_unit = (TextView) itemView.findViewById(R.id.text_unit);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
            text_type_content = itemView.findViewById(R.id.text_type_content);
            text_manu_content = itemView.findViewById(R.id.text_manu_content);
        }
    }
}
