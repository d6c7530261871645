/*
 * Supplies banner pages: Glide loads each carousel entry's attachment URL into the banner_image
 * view of the banner_item layout.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.BannerBean;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class BannerViewHolder extends BaseBannerAdapter<BannerBean.CarouselListBean> {
    @Override
    protected void bindData(BaseViewHolder<BannerBean.CarouselListBean> holder, BannerBean.CarouselListBean data, int position, int pageSize) {
        ImageView imageView = (ImageView) holder.findViewById(R.id.banner_image);
        // Passing SIZE_ORIGINAL for width and height makes Glide load the image at its source size
        // rather than scaling it down to the view.
        Glide.with(holder.itemView)
                .applyDefaultRequestOptions(new RequestOptions()
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                .load(data.getAttachmentUrl())
                .into(imageView);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every view type uses the same layout.
        return R.layout.banner_item;
    }
}
