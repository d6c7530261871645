/*
 * Wraps one comment under status and comment, and its setters store the values as given.
 * CommentBean's id is an int here, while VideoCommentBean uses String ids. Matching a detail
 * against a list entry therefore needs a conversion, e.g. String.valueOf(42) equals "42". The like
 * values are ints rather than booleans, so callers test them as numbers.
 */
package com.prinenix.sale.yimiaomanager.bean;


/**
 * 视频评论详情bean: one video comment (comment_info).
 */
public class VideoCommentDetailBean {

    private String status;
    private CommentBean comment;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Null when the reply carries no comment object, so check it before calling any of its
     * getters.
     */
    public CommentBean getComment() {
        return comment;
    }

    public void setComment(CommentBean comment) {
        this.comment = comment;
    }

    public static class CommentBean {

        private int id;
        private String content;
        private String lastUpdate;
        private int likeNumber;
        /**
         * likeStatus and selfLikeStatus are both ints and start at 0 when absent or unset, so a
         * missing value cannot be told apart from 0.
         */
        private int likeStatus;
        private int selfLikeStatus;
        private String profileImageUrl;
        private int replyNumber;
        /**
         * userId is an Integer and may be null, unlike the int fields around it. Unboxing it into
         * an int throws NullPointerException when it is null.
         */
        private Integer userId;
        private String userName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getProfileImageUrl() {
            return profileImageUrl;
        }

        public void setProfileImageUrl(String profileImageUrl) {
            this.profileImageUrl = profileImageUrl;
        }

        public int getReplyNumber() {
            return replyNumber;
        }

        public void setReplyNumber(int replyNumber) {
            this.replyNumber = replyNumber;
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
    }
}
