/*
 * One reply under a comment on a post reply. It holds who wrote it, which comment it sits under,
 * whom it answers, the text and a last-update stamp, all in plain getters and setters.
 */
package com.prinenix.sale.yimiaomanager.bean.topic;

/**
 * 对回帖评论的一条回复；atUserId 为被回复的人（null 表示回复评论本身）。
 */
public class TopicCommentReplyBean {

    private String id;
    /**
     * This is the text id of the comment the reply sits under; TopicCommentBean also keeps its id
     * as text.
     */
    private String commentId;
    private int commentUserId;
    private String commentUserName;
    private String commentUserProfileImageUrl;
    /**
     * This is a boxed Integer rather than an int so that null can stand for a reply to the comment
     * itself. An int would turn a missing value into 0.
     */
    private Integer atUserId;
    /**
     * This is held apart from atUserId, and nothing here checks that both are set or both are
     * null.
     */
    private String atUserName;
    private String commentContent;
    private String lastUpdate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public int getCommentUserId() {
        return commentUserId;
    }

    public void setCommentUserId(int commentUserId) {
        this.commentUserId = commentUserId;
    }

    public String getCommentUserName() {
        return commentUserName;
    }

    public void setCommentUserName(String commentUserName) {
        this.commentUserName = commentUserName;
    }

    public String getCommentUserProfileImageUrl() {
        return commentUserProfileImageUrl;
    }

    public void setCommentUserProfileImageUrl(String commentUserProfileImageUrl) {
        this.commentUserProfileImageUrl = commentUserProfileImageUrl;
    }

    public Integer getAtUserId() {
        return atUserId;
    }

    public void setAtUserId(Integer atUserId) {
        this.atUserId = atUserId;
    }

    public String getAtUserName() {
        return atUserName;
    }

    public void setAtUserName(String atUserName) {
        this.atUserName = atUserName;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
}
