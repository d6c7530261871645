/*
 * Holds one video-course comment along with its nested replies, read and written only through
 * plain getters and setters. `VideoReplyItemViewBinder` reads the name, avatar, time, content,
 * like fields and `replyList`. After a successful like toggle it writes `likeStatus` and
 * `likeNumber` back. Entries of `replyList` are `ReplyListBean`s, which the nested list renders
 * through `VideoReplyListViewBinder`. Several target fields here are typed `Object`, while the
 * nested class types them as `int` or `String`.
 */
package com.prinenix.sale.yimiaomanager.item;

import java.util.List;

public class VideoReplyItemBean {

    /**
     * Sent as the like target and passed to `itemClick` when the content is tapped.
     */
    private int id;
    private int videoCourseId;
    private int commentId;
    private int replyId;
    /**
     * Typed `Object`, so any assigned value is kept without conversion. The nested class uses
     * `int` for the same field.
     */
    private Object targetId;
    private int replyUserId;
    private Object targetUserId;
    /**
     * Shown as the row's main text.
     */
    private String replyContent;
    private String replyType;
    /**
     * The binder changes this by one after each successful like toggle.
     */
    private int likeNumber;
    /**
     * The binder treats 1 as liked and writes 0 or 1 back after a toggle.
     */
    private int likeStatus;
    /**
     * When this is 1 right after a like, the binder shows a toast.
     */
    private int selfLikeStatus;
    /**
     * Kept as a string and converted through `TimeUtil`, so its format must be one that
     * `TimeUtil.getTime` accepts.
     */
    private String lastUpdate;
    private String replyUserName;
    private String replyUserProfileImageUrl;
    private int replyUserLevel;
    /**
     * Like the other `Object` target fields, this keeps whatever value was assigned without any
     * typing.
     */
    private Object targetUserName;
    private Object targetUserProfileImageUrl;
    private Object targetUserLevel;
    /**
     * The binder calls `size()` on this without a null check, so it must be non-null by bind time.
     * An empty list leaves no nested adapter.
     */
    private List<ReplyListBean> replyList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getVideoCourseId() {
        return videoCourseId;
    }

    public void setVideoCourseId(int videoCourseId) {
        this.videoCourseId = videoCourseId;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public int getReplyId() {
        return replyId;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public Object getTargetId() {
        return targetId;
    }

    public void setTargetId(Object targetId) {
        this.targetId = targetId;
    }

    public int getReplyUserId() {
        return replyUserId;
    }

    public void setReplyUserId(int replyUserId) {
        this.replyUserId = replyUserId;
    }

    public Object getTargetUserId() {
        return targetUserId;
    }

    public void setTargetUserId(Object targetUserId) {
        this.targetUserId = targetUserId;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getReplyType() {
        return replyType;
    }

    public void setReplyType(String replyType) {
        this.replyType = replyType;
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

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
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

    public int getReplyUserLevel() {
        return replyUserLevel;
    }

    public void setReplyUserLevel(int replyUserLevel) {
        this.replyUserLevel = replyUserLevel;
    }

    public Object getTargetUserName() {
        return targetUserName;
    }

    public void setTargetUserName(Object targetUserName) {
        this.targetUserName = targetUserName;
    }

    public Object getTargetUserProfileImageUrl() {
        return targetUserProfileImageUrl;
    }

    public void setTargetUserProfileImageUrl(Object targetUserProfileImageUrl) {
        this.targetUserProfileImageUrl = targetUserProfileImageUrl;
    }

    public Object getTargetUserLevel() {
        return targetUserLevel;
    }

    public void setTargetUserLevel(Object targetUserLevel) {
        this.targetUserLevel = targetUserLevel;
    }

    /**
     * Returns the stored list itself. The binder's `subList(0, 2)` is a view over this same list.
     */
    public List<ReplyListBean> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<ReplyListBean> replyList) {
        this.replyList = replyList;
    }

    /**
     * One nested reply, shown inside a comment row's inner list.
     */
    public static class ReplyListBean {

        /**
         * Boxed so it can be null. When a comment has at most two replies and the first one's id
         * is null, the binder hides the whole nested list.
         */
        private Integer id;
        private int videoCourseId;
        private int commentId;
        private int replyId;
        /**
         * Plain `int`, unlike the outer `Object` field, so a value that was never set reads as 0.
         */
        private int targetId;
        private int replyUserId;
        private int targetUserId;
        private String replyContent;
        private String replyType;
        /**
         * Has the same meaning as the outer like count. The binder shown here does not toggle
         * nested likes.
         */
        private int likeNumber;
        private int likeStatus;
        private int selfLikeStatus;
        private String lastUpdate;
        private String replyUserName;
        private String replyUserProfileImageUrl;
        private int replyUserLevel;
        /**
         * Typed `String` here, while the outer class holds the same field as `Object`.
         */
        private String targetUserName;
        private String targetUserProfileImageUrl;
        private int targetUserLevel;
        /**
         * Wildcard element type, so any reader must cast the elements.
         */
        private List<?> replyList;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public int getVideoCourseId() {
            return videoCourseId;
        }

        public void setVideoCourseId(int videoCourseId) {
            this.videoCourseId = videoCourseId;
        }

        public int getCommentId() {
            return commentId;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public int getReplyId() {
            return replyId;
        }

        public void setReplyId(int replyId) {
            this.replyId = replyId;
        }

        public int getTargetId() {
            return targetId;
        }

        public void setTargetId(int targetId) {
            this.targetId = targetId;
        }

        public int getReplyUserId() {
            return replyUserId;
        }

        public void setReplyUserId(int replyUserId) {
            this.replyUserId = replyUserId;
        }

        public int getTargetUserId() {
            return targetUserId;
        }

        public void setTargetUserId(int targetUserId) {
            this.targetUserId = targetUserId;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        public String getReplyType() {
            return replyType;
        }

        public void setReplyType(String replyType) {
            this.replyType = replyType;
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

        public String getLastUpdate() {
            return lastUpdate;
        }

        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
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

        public int getReplyUserLevel() {
            return replyUserLevel;
        }

        public void setReplyUserLevel(int replyUserLevel) {
            this.replyUserLevel = replyUserLevel;
        }

        public String getTargetUserName() {
            return targetUserName;
        }

        public void setTargetUserName(String targetUserName) {
            this.targetUserName = targetUserName;
        }

        public String getTargetUserProfileImageUrl() {
            return targetUserProfileImageUrl;
        }

        public void setTargetUserProfileImageUrl(String targetUserProfileImageUrl) {
            this.targetUserProfileImageUrl = targetUserProfileImageUrl;
        }

        public int getTargetUserLevel() {
            return targetUserLevel;
        }

        public void setTargetUserLevel(int targetUserLevel) {
            this.targetUserLevel = targetUserLevel;
        }

        public List<?> getReplyList() {
            return replyList;
        }

        public void setReplyList(List<?> replyList) {
            this.replyList = replyList;
        }
    }
}
