package com.prinenix.sale.yimiaomanager.adapter.topic;

/**
 * 评论 回复 监听
 */
public interface CommentListener {

    /**
     * 回复
     */
    void itemClick(String id, Integer bean, String object, String address);
}
