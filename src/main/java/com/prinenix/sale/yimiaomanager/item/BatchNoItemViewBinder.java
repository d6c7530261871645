/*
 * Shows one batch record per row: serial number, batch number, expiry and issue dates, issue
 * number, process description, vaccine category, vendor country abbreviation, and a status icon
 * chosen by the issue conclusion code. onCreateViewHolder inflates query_batch_no_item_layout and
 * the static ViewHolder caches its nine views. onBindViewHolder then copies the bean's fields into
 * them on each bind.
 */
package com.prinenix.sale.yimiaomanager.item;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.BatchNoListBean;

import me.drakeet.multitype.ItemViewBinder;

public class BatchNoItemViewBinder extends ItemViewBinder<BatchNoListBean.PagingBean.PagedListBean, BatchNoItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected BatchNoItemViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.query_batch_no_item_layout, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull BatchNoItemViewBinder.ViewHolder holder, @NonNull BatchNoListBean.PagingBean.PagedListBean pagedListBean) {
        // The view names do not describe their content here: text_vaccine_type gets the batch
        // number, text_manufacturer the expiry date, text_product_name the issue number and
        // text_code_abbreviation the issue date.
        holder.text_issue_no.setText(pagedListBean.getSerialNo());//编号
        holder.text_vaccine_type.setText(pagedListBean.getBatchNo());//批号
        // Removing "00:00:00" drops a midnight time part, so "yyyy-MM-dd 00:00:00" becomes
        // "yyyy-MM-dd " with a trailing space. Any other time of day is left intact.
        holder.text_manufacturer.setText(pagedListBean.getExpiredAt().replace("00:00:00", ""));//有效期至
        holder.text_product_name.setText(pagedListBean.getIssueNo());//证书编号
        holder.text_code_abbreviation.setText(pagedListBean.getIssuedAt().replace("00:00:00", ""));//签发日期
        holder.text_unit.setText(pagedListBean.getProductProcessDesc());
        // Conclusion codes 0, 1 and 2 each pick one status drawable. Any other value sets none, so
        // the ImageView keeps whatever drawable it already had.
        if (pagedListBean.getIssueConclusion() == 0) {
            holder.imageView.setImageDrawable(ContextCompat.getDrawable(holder.imageView.getContext(), R.mipmap.chanpinjuqian));
        } else if (pagedListBean.getIssueConclusion() == 1) {
            holder.imageView.setImageDrawable(ContextCompat.getDrawable(holder.imageView.getContext(), R.mipmap.chanpinhege));
        } else if (pagedListBean.getIssueConclusion() == 2) {
            holder.imageView.setImageDrawable(ContextCompat.getDrawable(holder.imageView.getContext(), R.mipmap.chanpinzhaohui));
        }
        holder.text_type_content.setText(pagedListBean.getVaccineCategoryName());
        holder.text_manu_content.setText(pagedListBean.getVaccineVendorCountryAbbr());

    }

    /**
     * Static because it uses nothing from the binder instance; it only holds the nine view
     * references found once per inflated row.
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
            text_issue_no = itemView.findViewById(R.id.text_issue_no);
            text_vaccine_type = itemView.findViewById(R.id.text_vaccine_type);
            text_manufacturer = itemView.findViewById(R.id.text_manufacturer);
            text_product_name = itemView.findViewById(R.id.text_product_name);
            text_code_abbreviation = itemView.findViewById(R.id.text_code_abbreviation);
            text_unit = itemView.findViewById(R.id.text_unit);
            imageView = itemView.findViewById(R.id.imageView);
            text_type_content = itemView.findViewById(R.id.text_type_content);
            text_manu_content = itemView.findViewById(R.id.text_manu_content);
        }
    }
}
