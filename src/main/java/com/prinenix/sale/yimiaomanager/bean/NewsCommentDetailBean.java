/*
 * Wraps a single CommentBean together with a status string; both are set and read through plain
 * accessors and stay null until set.
 */
package com.prinenix.sale.yimiaomanager.bean;

/**
 *   新闻评论的 详情数据 展示
 */
public class NewsCommentDetailBean {
    private CommentBean comment;
    private String status;

    public CommentBean getComment() {
        return comment;
    }

    public String getStatus() {
        return status;
    }

    public void setComment(CommentBean comment) {
        this.comment = comment;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
