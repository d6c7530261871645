/*
 * Models a two-level comment thread: a top-level reply with author, content and like data, plus a
 * list of ReplyListBean entries one level below. Those entries hold no list of their own, so the
 * thread stops at two levels here. Both classes are plain mutable holders with getters and setters
 * and no logic.
 */
package com.prinenix.sale.yimiaomanager.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One reply to a news comment, with the replies under it.
 */
public class NewsCommentReplyBean {

    private int id;
    /**
     * replyId is an Integer and can be null, while id is an int that reads 0 when missing; nothing
     * here links the two.
     */
    private Integer replyId;
    private int replyUserId;
    private String replyUserName;
    private String replyUserProfileImageUrl;
    private String replyContent;
    private String lastUpdate;
    private int likeNumber;
    /**
     * likeStatus is a plain int with no fixed set of values defined here. likeNumber is not
     * adjusted when it changes, so a caller that toggles a like must update both fields.
     */
    private int likeStatus;
    /**
     * Starts as an empty list, so iterating it works before anything is set. setReplyList can
     * still store null, after which iteration throws.
     */
    private List<ReplyListBean> replyList = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getReplyId() {
        return replyId;
    }

    public void setReplyId(Integer replyId) {
        this.replyId = replyId;
    }

    public int getReplyUserId() {
        return replyUserId;
    }

    public void setReplyUserId(int replyUserId) {
        this.replyUserId = replyUserId;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }

    public String getReplyUserProfileImageUrl() {
        return replyUserProfileImageUrl;
    }

    public void setReplyUserProfileImageUrl(String replyUserProfileImageUrl) {
        this.replyUserProfileImageUrl = replyUserProfileImageUrl;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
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

    public List<ReplyListBean> getReplyList() {
        return replyList;
    }

    /**
     * Stores the given list itself, not a copy, so later changes the caller makes to that list
     * appear here.
     */
    public void setReplyList(List<ReplyListBean> replyList) {
        this.replyList = replyList;
    }

    /**
     * A reply under a reply; targetUser is the one replied to.
     */
    public static class ReplyListBean {

        /**
         * This id is an Integer, unlike the int id of the outer reply, so it can be null for an
         * entry that has none.
         */
        private Integer id;
        private int replyUserId;
        private String replyUserName;
        /**
         * Each entry names both its author and the user it answers, each as an int id and a name,
         * with no check that ids and names agree.
         */
        private int targetUserId;
        private String targetUserName;
        private String replyContent;
        private String lastUpdate;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public int getReplyUserId() {
            return replyUserId;
        }

        public void setReplyUserId(int replyUserId) {
            this.replyUserId = replyUserId;
        }

        public String getReplyUserName() {
            return replyUserName;
        }

        public void setReplyUserName(String replyUserName) {
            this.replyUserName = replyUserName;
        }

        public int getTargetUserId() {
            return targetUserId;
        }

        public void setTargetUserId(int targetUserId) {
            this.targetUserId = targetUserId;
        }

        public String getTargetUserName() {
            return targetUserName;
        }

        public void setTargetUserName(String targetUserName) {
            this.targetUserName = targetUserName;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }
    }
}
