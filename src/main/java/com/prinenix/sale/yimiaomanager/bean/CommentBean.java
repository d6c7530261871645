/*
 * Plain holder for one news comment: the author's id, name and avatar, the text, a time string, a
 * like count, two separate like-status ints and a reply count. Every field has a setter, so a held
 * instance can have its counts changed in place.
 */
package com.prinenix.sale.yimiaomanager.bean;

/**
 * One comment on a news item.
 */
public class CommentBean {

    private int id;
    /**
     * Boxed, unlike id, so it can be null. Unboxing a null into an int throws.
     */
    private Integer userId;
    private String userName;
    private String profileImageUrl;
    private String content;
    private String lastUpdate;
    private int likeNumber;
    /**
     * likeStatus and selfLikeStatus are stored as two independent ints; nothing here relates them.
     */
    private int likeStatus;
    private int selfLikeStatus;
    /**
     * An int, so a missing value reads as 0.
     */
    private int replyNumber;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public int getSelfLikeStatus() {
        return selfLikeStatus;
    }

    public void setSelfLikeStatus(int selfLikeStatus) {
        this.selfLikeStatus = selfLikeStatus;
    }

    public int getReplyNumber() {
        return replyNumber;
    }

    public void setReplyNumber(int replyNumber) {
        this.replyNumber = replyNumber;
    }
}
