/*
 * Supplies the Glide request options for avatar images: a head-portrait drawable on load error,
 * decoding at 170×170 pixels, and fit-center scaling.
 */
package com.prinenix.sale.yimiaomanager.utils;

import com.bumptech.glide.request.RequestOptions;
import com.prinenix.sale.yimiaomanager.R;

/**
 * 头像加载
 */


public class HeaderOptions {
    /**
     * 头像的Options
     *
     * @return
     */
    public static RequestOptions getOptions() {
        return new RequestOptions()
                .error(R.drawable.ic_head_portrait)
                .override(170, 170)
                .fitCenter();
    }
}
