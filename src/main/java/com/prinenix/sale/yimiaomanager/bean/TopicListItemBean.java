/*
 * Holds one reply row for a list and is filled through setters. Each setter stores the given
 * reference as is, so the attachment list here is the same list object the caller passed, and
 * changes to it show through both. id is an Integer and reads null until set, while the other
 * numeric fields start at 0 and likeStatus starts at false.
 */
package com.prinenix.sale.yimiaomanager.bean;

import com.prinenix.sale.yimiaomanager.bean.topic.TopicReplyDetailBean;
import java.util.List;

/**
 * 一条回帖（参与话题）：所属话题、回帖人（匿名时为“匿名用户”）、内容、图片、点赞与评论数；position 为列表中的序号。
 */
public class TopicListItemBean {

    private Integer id;
    private int postId;
    private String postContent;
    private int userId;
    private String replier;
    private String replierImageUrl;
    private String replyContent;
    /**
     * Uses the attachment element type nested in TopicReplyDetailBean.PostReplyBean, so an
     * attachment list of that type can be stored here without conversion.
     */
    private List<TopicReplyDetailBean.PostReplyBean.AttachmentListBean> attachmentList;
    private int likeNumber;
    /**
     * likeStatus is a boolean here, unlike the int like flags of the video beans, so a value does
     * not carry over between them without conversion.
     */
    private boolean likeStatus;
    private int commentNumber;
    private String updatedAt;
    /**
     * Defaults to 0 until setPosition is called, so rows built without calling it all share
     * position 0.
     */
    private int position;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public int getPostId() {
        return postId;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public String getPostContent() {
        return postContent;
    }

    public void setPostContent(String postContent) {
        this.postContent = postContent;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getReplier() {
        return replier;
    }

    public void setReplier(String replier) {
        this.replier = replier;
    }

    public String getReplierImageUrl() {
        return replierImageUrl;
    }

    public void setReplierImageUrl(String replierImageUrl) {
        this.replierImageUrl = replierImageUrl;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public List<TopicReplyDetailBean.PostReplyBean.AttachmentListBean> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<TopicReplyDetailBean.PostReplyBean.AttachmentListBean> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public boolean getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(boolean likeStatus) {
        this.likeStatus = likeStatus;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
