/*
 * Holds one news post as mutable fields plus a list of nested attachment records, all read and
 * written through plain getters and setters that neither validate nor derive values. The outer
 * bean and AttachmentListBean share only the list reference: setAttachmentList stores the caller's
 * list and getAttachmentList returns that same object, so adding to or clearing it through either
 * side changes what the bean reports. Counters such as likeNumber and commentNumber change only
 * when their own setters are called.
 */
package com.prinenix.sale.yimiaomanager.bean;

import java.util.List;

public class MyNewsBean {
    /**
     * Null until set; the bean never creates an empty list, so code that loops over
     * getAttachmentList must handle null as well as an empty list.
     */
    private List<AttachmentListBean> attachmentList;
    /**
     * Declared as Object, like rewardEndAt and rewardStartAt, so any value can be stored and a
     * reader must check its runtime type with instanceof before casting, since a wrong cast throws
     * ClassCastException.
     */
    private Object auditContent;
    private String auditStatus;
    private String author;
    private int commentNumber;
    /**
     * createdAt, publishAt and updatedAt are plain Strings that the bean neither parses nor
     * compares, so sorting posts by time means parsing the text outside this class.
     */
    private String createdAt;
    private int id;
    /**
     * isPublish, isTop, likeStatus and selfLikeStatus are int rather than boolean, so any number
     * is accepted and the meaning of each value is left entirely to callers.
     */
    private int isPublish;
    private int isTop;
    private int layoutType;
    private int likeNumber;
    private int likeStatus;
    private String newsContent;
    private String newsTitle;
    private String publishAt;
    private int rewardAmount;
    private int rewardAmountLimit;
    private Object rewardEndAt;
    private String rewardPeriod;
    private Object rewardStartAt;
    private String rewardStatus;
    /**
     * Integer rather than int, so it can hold null; assigning getRewardTotalAmount() to an int
     * when nothing was set throws NullPointerException on unboxing, unlike the int rewardAmount
     * and rewardAmountLimit, which simply read 0.
     */
    private Integer rewardTotalAmount;
    private int rewardViewNumber;
    private int selfLikeStatus;
    /**
     * Integer like rewardTotalAmount, so null and 0 stay distinct here, while the int viewNumber
     * and rewardViewNumber read 0 both when set to 0 and when never set.
     */
    private Integer uniqueViewNumber;
    private String updatedAt;
    private int userId;
    private int viewNumber;

    public List<AttachmentListBean> getAttachmentList() {
        return attachmentList;
    }

    public Object getAuditContent() {
        return auditContent;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getAuthor() {
        return author;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public int getIsPublish() {
        return isPublish;
    }

    public int getIsTop() {
        return isTop;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public String getNewsContent() {
        return newsContent;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getPublishAt() {
        return publishAt;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public int getRewardAmountLimit() {
        return rewardAmountLimit;
    }

    public Object getRewardEndAt() {
        return rewardEndAt;
    }

    public String getRewardPeriod() {
        return rewardPeriod;
    }

    public Object getRewardStartAt() {
        return rewardStartAt;
    }

    public String getRewardStatus() {
        return rewardStatus;
    }

    public Integer getRewardTotalAmount() {
        return rewardTotalAmount;
    }

    public int getRewardViewNumber() {
        return rewardViewNumber;
    }

    public int getSelfLikeStatus() {
        return selfLikeStatus;
    }

    public Integer getUniqueViewNumber() {
        return uniqueViewNumber;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getUserId() {
        return userId;
    }

    public int getViewNumber() {
        return viewNumber;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes the caller makes to that
     * list show up through getAttachmentList, and passing null clears it.
     */
    public void setAttachmentList(List<AttachmentListBean> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setAuditContent(Object auditContent) {
        this.auditContent = auditContent;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsPublish(int isPublish) {
        this.isPublish = isPublish;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public void setNewsContent(String newsContent) {
        this.newsContent = newsContent;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public void setPublishAt(String publishAt) {
        this.publishAt = publishAt;
    }

    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setRewardAmountLimit(int rewardAmountLimit) {
        this.rewardAmountLimit = rewardAmountLimit;
    }

    public void setRewardEndAt(Object rewardEndAt) {
        this.rewardEndAt = rewardEndAt;
    }

    public void setRewardPeriod(String rewardPeriod) {
        this.rewardPeriod = rewardPeriod;
    }

    public void setRewardStartAt(Object rewardStartAt) {
        this.rewardStartAt = rewardStartAt;
    }

    public void setRewardStatus(String rewardStatus) {
        this.rewardStatus = rewardStatus;
    }

    /**
     * Accepts null, which puts the total back into the state it has before any set; any int passed
     * in is autoboxed.
     */
    public void setRewardTotalAmount(Integer rewardTotalAmount) {
        this.rewardTotalAmount = rewardTotalAmount;
    }

    public void setRewardViewNumber(int rewardViewNumber) {
        this.rewardViewNumber = rewardViewNumber;
    }

    public void setSelfLikeStatus(int selfLikeStatus) {
        this.selfLikeStatus = selfLikeStatus;
    }

    public void setUniqueViewNumber(Integer uniqueViewNumber) {
        this.uniqueViewNumber = uniqueViewNumber;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setViewNumber(int viewNumber) {
        this.viewNumber = viewNumber;
    }

    /**
     * One attachment row inside a news post; being a static nested class it can be created without
     * an outer MyNewsBean instance. attachmentType and newsId are Object and need a type check
     * before any cast, while id is int and reads 0 until set.
     */
    public static class AttachmentListBean {
        private String attachmentPath;
        private Object attachmentType;
        private String attachmentUrl;
        private int id;
        private String lastUpdate;
        private Object newsId;

        public String getAttachmentPath() {
            return attachmentPath;
        }

        public Object getAttachmentType() {
            return attachmentType;
        }

        public String getAttachmentUrl() {
            return attachmentUrl;
        }

        public int getId() {
            return id;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public Object getNewsId() {
            return newsId;
        }

        public void setAttachmentPath(String attachmentPath) {
            this.attachmentPath = attachmentPath;
        }

        public void setAttachmentType(Object attachmentType) {
            this.attachmentType = attachmentType;
        }

        public void setAttachmentUrl(String attachmentUrl) {
            this.attachmentUrl = attachmentUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }

        public void setNewsId(Object newsId) {
            this.newsId = newsId;
        }
    }
}
