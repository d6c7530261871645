/*
 * Binds ExpertHonorBean entries to ranked rows showing name, phone number, a rank number and a
 * profile photo loaded with Glide. A fixed default image URL is used when a bean has no photo URL.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

import me.drakeet.multitype.ItemViewBinder;

public class ExpertHonorItemViewBinder extends ItemViewBinder<ExpertHonorBean, ExpertHonorItemViewBinder.ViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ExpertHonorBean expertList) {


        holder.tvExpertName.setText(expertList.getUserName());

        holder.tvExpertPhone.setText(expertList.getPhoneNumber());

        // The rank is the adapter position plus 4, so position 0 shows "4" and position 2 shows
        // "6".
        holder.tvIndex.setText(String.valueOf(holder.getAdapterPosition() + 4));

        // A null or empty photo URL is replaced by the default before loading. Glide.with(view)
        // ties the request to that view's lifecycle.
        Glide.with(holder.ivHeader).load(TextUtils.isEmpty(expertList.getProfileImageUrl()) ? "http://images.example/default_profile.png" : expertList.getProfileImageUrl()).into(holder.ivHeader);

    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_expert_honor_item, parent, false);
        return new ViewHolder(root);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvIndex, tvExpertName, tvExpertPhone;
        YLCircleImageView ivHeader;

        ViewHolder(@NonNull View view) {
            super(view);
            tvIndex = view.findViewById(R.id.tvIndex);
            tvExpertName = view.findViewById(R.id.tvExpertName);
            tvExpertPhone = view.findViewById(R.id.tvExpertPhone);
            ivHeader = view.findViewById(R.id.ivHeader);


        }

    }

}
