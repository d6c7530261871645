/*
 * Holds one comment on a news item together with the replies under it. That covers the commenting
 * and mentioned users' details, the content, like and reply counts, and a list of ReplyListBean.
 * Each reply repeats most of the comment's fields and has its own untyped reply list. Both classes
 * are plain mutable holders whose getters return what the setters stored, with nothing computed,
 * so replyNumber is not kept equal to the size of replyList.
 */
package com.prinenix.sale.yimiaomanager.bean;

import java.util.List;

/**
 *  新闻评论列表 的 bean
 */
public class NewsCommentBean {

    /**
     * atUserId and commentId are Integer rather than int, so they may be null when unset;
     * assigning a null one to an int variable throws NullPointerException on unboxing.
     */
    private Integer atUserId;
    private String atUserName;
    private String atUserProfileImageUrl;
    private String commentContent;
    private Integer commentId;
    /**
     * commentType is an uninterpreted string; no set of allowed values is enforced here.
     */
    private String commentType;
    /**
     * commentUserId, likeNumber, newsId, position and replyNumber are primitive ints, so they read
     * 0 when never set.
     */
    private int commentUserId;
    private String commentUserName;
    private String commentUserProfileImageUrl;
    /**
     * id is kept as a String, unlike the int ids elsewhere in this class, so comparing it with a
     * number needs explicit parsing by the caller.
     */
    private String id;
    private String lastUpdate;
    private int likeNumber;
    private int newsId;
    /**
     * position is stored as given, with no range check against any list.
     */
    private int position;
    private int replyNumber;
    /**
     * Replies are held by reference and may be null when never set; for example, replyNumber 3
     * with an empty replyList is accepted as-is.
     */
    private List<ReplyListBean> replyList;

    public Integer getAtUserId() {
        return atUserId;
    }

    public String getAtUserName() {
        return atUserName;
    }

    public String getAtUserProfileImageUrl() {
        return atUserProfileImageUrl;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public Integer getCommentId() {
        return commentId;
    }

    public String getCommentType() {
        return commentType;
    }

    public int getCommentUserId() {
        return commentUserId;
    }

    public String getCommentUserName() {
        return commentUserName;
    }

    public String getCommentUserProfileImageUrl() {
        return commentUserProfileImageUrl;
    }

    public String getId() {
        return id;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public int getNewsId() {
        return newsId;
    }

    public int getPosition() {
        return position;
    }

    public List<ReplyListBean> getReplyList() {
        return replyList;
    }

    public int getReplyNumber() {
        return replyNumber;
    }

    public void setAtUserId(Integer atUserId) {
        this.atUserId = atUserId;
    }

    public void setAtUserName(String atUserName) {
        this.atUserName = atUserName;
    }

    public void setAtUserProfileImageUrl(String atUserProfileImageUrl) {
        this.atUserProfileImageUrl = atUserProfileImageUrl;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentId(Integer commentId) {
        this.commentId = commentId;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public void setCommentUserId(int commentUserId) {
        this.commentUserId = commentUserId;
    }

    public void setCommentUserName(String commentUserName) {
        this.commentUserName = commentUserName;
    }

    public void setCommentUserProfileImageUrl(String commentUserProfileImageUrl) {
        this.commentUserProfileImageUrl = commentUserProfileImageUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public void setNewsId(int newsId) {
        this.newsId = newsId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setReplyList(List<ReplyListBean> replyList) {
        this.replyList = replyList;
    }

    public void setReplyNumber(int replyNumber) {
        this.replyNumber = replyNumber;
    }

    /**
     * Reply holder with the same shape as the outer comment minus position, but several types
     * differ. commentId is a String here instead of Integer, and commentUserId is Integer instead
     * of int, so code copying between the two must convert.
     */
    public static class ReplyListBean {

        private Integer atUserId;
        private String atUserName;
        private String atUserProfileImageUrl;
        private String commentContent;
        private String commentId;
        private String commentType;
        /**
         * commentUserId may be null here, unlike the outer bean's primitive commentUserId.
         */
        private Integer commentUserId;
        private String commentUserName;
        private String commentUserProfileImageUrl;
        private String id;
        private String lastUpdate;
        private int likeNumber;
        private int newsId;
        private int replyNumber;
        /**
         * Declared as List<?>, so elements can be read only as Object and, through this type,
         * nothing but null can be added; replies nested below this level have no typed class.
         */
        private List<?> replyList;

        public Integer getAtUserId() {
            return atUserId;
        }

        public String getAtUserName() {
            return atUserName;
        }

        public String getAtUserProfileImageUrl() {
            return atUserProfileImageUrl;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public String getCommentId() {
            return commentId;
        }

        public String getCommentType() {
            return commentType;
        }

        public Integer getCommentUserId() {
            return commentUserId;
        }

        public String getCommentUserName() {
            return commentUserName;
        }

        public String getCommentUserProfileImageUrl() {
            return commentUserProfileImageUrl;
        }

        public String getId() {
            return id;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public int getLikeNumber() {
            return likeNumber;
        }

        public int getNewsId() {
            return newsId;
        }

        /**
         * Returns the wildcard list as stored; callers cast each element themselves after checking
         * its runtime type.
         */
        public List<?> getReplyList() {
            return replyList;
        }

        public int getReplyNumber() {
            return replyNumber;
        }

        public void setAtUserId(Integer atUserId) {
            this.atUserId = atUserId;
        }

        public void setAtUserName(String atUserName) {
            this.atUserName = atUserName;
        }

        public void setAtUserProfileImageUrl(String atUserProfileImageUrl) {
            this.atUserProfileImageUrl = atUserProfileImageUrl;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public void setCommentType(String commentType) {
            this.commentType = commentType;
        }

        public void setCommentUserId(Integer commentUserId) {
            this.commentUserId = commentUserId;
        }

        public void setCommentUserName(String commentUserName) {
            this.commentUserName = commentUserName;
        }

        public void setCommentUserProfileImageUrl(String commentUserProfileImageUrl) {
            this.commentUserProfileImageUrl = commentUserProfileImageUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }

        public void setLikeNumber(int likeNumber) {
            this.likeNumber = likeNumber;
        }

        public void setNewsId(int newsId) {
            this.newsId = newsId;
        }

        public void setReplyList(List<?> replyList) {
            this.replyList = replyList;
        }

        public void setReplyNumber(int replyNumber) {
            this.replyNumber = replyNumber;
        }
    }
}
