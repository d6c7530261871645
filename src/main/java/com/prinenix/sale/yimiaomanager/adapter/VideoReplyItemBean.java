/*
 * Holds one top-level reply under a video course together with its nested replies.
 * VideoReplyItemViewBinder binds the outer fields and hands each ReplyListBean in replyList to
 * VideoReplyListViewBinder. State is plain mutable fields with getters and setters and no checks.
 * The binders read the fields on every bind, and the like callback writes likeStatus and
 * likeNumber back, so the bean keeps the like state across view recycling. The binder calls
 * getReplyList().size() without a null check, so replyList must be set, even if empty, before
 * binding.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import java.util.List;

public class VideoReplyItemBean {

    /**
     * Id of this reply; the binder passes it to LikeUtils.giveLike and to the listener's itemClick
     * when the content is tapped.
     */
    private int id;
    private int videoCourseId;
    private int replyUserId;
    private String replyUserName;
    private String replyUserProfileImageUrl;
    private String replyType;
    /**
     * The four target fields and targetUserLevel are typed Object here, unlike the int and String
     * types in ReplyListBean, so they accept any value including null and any reader must cast
     * them.
     */
    private Object targetId;
    private Object targetUserId;
    private Object targetUserName;
    private Object targetUserProfileImageUrl;
    private int replyId;
    private String replyContent;
    /**
     * A value of 1 means the current user has liked this reply. The binder treats every other
     * value as not liked and writes exactly 0 or 1 after a successful toggle.
     */
    private int likeStatus;
    /**
     * Shown as text only when above zero; zero leaves the counter blank. The like callback moves
     * it by one per successful toggle, e.g. 4 becomes 5 on like and 4 again on unlike.
     */
    private int likeNumber;
    private int commentId;
    /**
     * Time text that TimeUtil.getTime turns into a string the binders parse with Long.parseLong as
     * milliseconds for a Date, then format as relative time.
     */
    private String lastUpdate;
    private Object targetUserLevel;
    private int replyUserLevel;
    private int selfLikeStatus;
    /**
     * Nested replies. When there are more than two, the first two are shown with an expand toggle.
     * When there are one or two, the whole list is hidden if the first entry has a null id.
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

    public String getReplyType() {
        return replyType;
    }

    public void setReplyType(String replyType) {
        this.replyType = replyType;
    }

    public Object getTargetId() {
        return targetId;
    }

    public void setTargetId(Object targetId) {
        this.targetId = targetId;
    }

    public Object getTargetUserId() {
        return targetUserId;
    }

    public void setTargetUserId(Object targetUserId) {
        this.targetUserId = targetUserId;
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

    public int getReplyId() {
        return replyId;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public Object getTargetUserLevel() {
        return targetUserLevel;
    }

    public void setTargetUserLevel(Object targetUserLevel) {
        this.targetUserLevel = targetUserLevel;
    }

    public int getReplyUserLevel() {
        return replyUserLevel;
    }

    public void setReplyUserLevel(int replyUserLevel) {
        this.replyUserLevel = replyUserLevel;
    }

    public int getSelfLikeStatus() {
        return selfLikeStatus;
    }

    public void setSelfLikeStatus(int selfLikeStatus) {
        this.selfLikeStatus = selfLikeStatus;
    }

    /**
     * Returns the stored list itself, so the adapter's subList views and setItems calls work on
     * the same list the bean holds.
     */
    public List<ReplyListBean> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<ReplyListBean> replyList) {
        this.replyList = replyList;
    }

    /**
     * One nested reply under the outer reply, with concrete types for the target fields;
     * VideoReplyListViewBinder compares replyUserId with targetUserId to decide whether to show a
     * reply-to prefix.
     */
    public static class ReplyListBean {

        private int commentId;
        /**
         * Boxed so it can be null. A null id makes VideoReplyListViewBinder hide the row, and
         * makes the outer binder hide the whole nested list when this is the first of one or two
         * replies.
         */
        private Integer id;
        private String lastUpdate;
        private int likeNumber;
        private int likeStatus;
        /**
         * May be null; the row binder substitutes an empty string so the span offsets stay valid.
         */
        private String replyContent;
        private int replyId;
        private String replyType;
        /**
         * Compared with targetUserId. When the two differ, the row reads owner, then a reply-to
         * prefix with targetUserName, then the content.
         */
        private int replyUserId;
        private int replyUserLevel;
        private String replyUserName;
        private String replyUserProfileImageUrl;
        private int targetId;
        private int targetUserId;
        private int targetUserLevel;
        /**
         * Placed in the text only when the ids differ; a null value there appears as the word null
         * through string concatenation.
         */
        private String targetUserName;
        private String targetUserProfileImageUrl;
        private int videoCourseId;
        private int selfLikeStatus;
        /**
         * Untyped nested list; the row binder renders only this bean's own text and never descends
         * into it.
         */
        private List<?> replyList;

        public int getCommentId() {
            return commentId;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public Integer getId() {
            return id;
        }

        /**
         * Accepts null, which is the value the binders test to hide a row.
         */
        public void setId(Integer id) {
            this.id = id;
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

        public String getReplyContent() {
            return replyContent;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        public int getReplyId() {
            return replyId;
        }

        public void setReplyId(int replyId) {
            this.replyId = replyId;
        }

        public String getReplyType() {
            return replyType;
        }

        public void setReplyType(String replyType) {
            this.replyType = replyType;
        }

        public int getReplyUserId() {
            return replyUserId;
        }

        public void setReplyUserId(int replyUserId) {
            this.replyUserId = replyUserId;
        }

        public int getReplyUserLevel() {
            return replyUserLevel;
        }

        public void setReplyUserLevel(int replyUserLevel) {
            this.replyUserLevel = replyUserLevel;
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

        public int getTargetId() {
            return targetId;
        }

        public void setTargetId(int targetId) {
            this.targetId = targetId;
        }

        public int getTargetUserId() {
            return targetUserId;
        }

        public void setTargetUserId(int targetUserId) {
            this.targetUserId = targetUserId;
        }

        public int getTargetUserLevel() {
            return targetUserLevel;
        }

        public void setTargetUserLevel(int targetUserLevel) {
            this.targetUserLevel = targetUserLevel;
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

        public int getVideoCourseId() {
            return videoCourseId;
        }

        public void setVideoCourseId(int videoCourseId) {
            this.videoCourseId = videoCourseId;
        }

        public int getSelfLikeStatus() {
            return selfLikeStatus;
        }

        public void setSelfLikeStatus(int selfLikeStatus) {
            this.selfLikeStatus = selfLikeStatus;
        }

        public List<?> getReplyList() {
            return replyList;
        }

        public void setReplyList(List<?> replyList) {
            this.replyList = replyList;
        }
    }
}
