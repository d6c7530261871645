/*
 * Callback that receives the list position an item click came from.
 */
package com.prinenix.sale.yimiaomanager.adapter;

/**
 * 提交评论接口
 */
public interface PublishCommentListener {
    void itemClick(int position);
}
