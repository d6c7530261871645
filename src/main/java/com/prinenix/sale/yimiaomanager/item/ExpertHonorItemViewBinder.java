/*
 * Binds one ranked expert into a list row: the ViewHolder caches four views once, then
 * onBindViewHolder sets name, phone, a rank derived from the row position, and a Glide-loaded
 * avatar.
 */
package com.prinenix.sale.yimiaomanager.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.library.YLCircleImageView;
import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;

import me.drakeet.multitype.ItemViewBinder;

public class ExpertHonorItemViewBinder extends ItemViewBinder<ExpertHonorBean,ExpertHonorItemViewBinder.ViewHolder> {

	@NonNull
	@Override
	protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		View root = inflater.inflate(R.layout.item_expert_honor_item, parent, false);
		return new ViewHolder(root);
	}

	@Override
	protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ExpertHonorBean expertHonorBean) {
		holder.tvExpertName.setText(expertHonorBean.getUserName());
		holder.tvExpertPhone.setText(expertHonorBean.getPhoneNumber());
		// The first three ranks are shown elsewhere, so the list starts at 4
		holder.tvIndex.setText(String.valueOf(holder.getAdapterPosition()+4));
		// TextUtils.isEmpty treats both null and "" as missing, so either falls back to the fixed
		// default avatar address; loading into the view also replaces any earlier request on a
		// recycled row.
		Glide.with(holder.ivHeader)
				.load(TextUtils.isEmpty(expertHonorBean.getProfileImageUrl())?"http://images.example/default_profile.png":
				expertHonorBean.getProfileImageUrl())
				.into(holder.ivHeader);
	}

	static class ViewHolder extends RecyclerView.ViewHolder{
		TextView tvIndex;
		TextView tvExpertName;
		TextView tvExpertPhone;
		YLCircleImageView ivHeader;
		ViewHolder(View itemView) {
			super(itemView);
			tvIndex = itemView.findViewById(R.id.tvIndex);
			tvExpertName = itemView.findViewById(R.id.tvExpertName);
			tvExpertPhone = itemView.findViewById(R.id.tvExpertPhone);
			ivHeader = itemView.findViewById(R.id.ivHeader);
		}
	}
}
