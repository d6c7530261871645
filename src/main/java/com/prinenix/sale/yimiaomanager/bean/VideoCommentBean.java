/*
 * Holds one video comment and its replies, filled by setters or a mapper, and each setter stores
 * the reference it is given. The comment's id and each reply's commentId are Strings, so a reply
 * belongs to a comment when commentId.equals(id), not when the two are ==. replyNumber is kept
 * apart from replyList and nothing here keeps them equal, so the count and the list size can
 * differ. lastUpdate is raw text and is not parsed here.
 */
package com.prinenix.sale.yimiaomanager.bean;

import java.util.List;

/**
 * 视频评论bean: a comment on a video course with its replies.
 */
public class VideoCommentBean {

    /**
     * A String id, unlike the int id of VideoCommentDetailBean.CommentBean, so moving an id
     * between the two needs Integer.parseInt or String.valueOf.
     */
    private String id;
    private int commentUserId;
    private String commentUserName;
    private String commentUserProfileImageUrl;
    private String commentContent;
    private String lastUpdate;
    /**
     * Defaults to 0 until it is set. Nothing updates it when replyList changes.
     */
    private int replyNumber;
    /**
     * Null until it is set. setReplyList stores the caller's list object, so later changes to that
     * list show here too.
     */
    private List<ReplyListBean> replyList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public int getReplyNumber() {
        return replyNumber;
    }

    public void setReplyNumber(int replyNumber) {
        this.replyNumber = replyNumber;
    }

    public List<ReplyListBean> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<ReplyListBean> replyList) {
        this.replyList = replyList;
    }

    /**
     * One reply under a comment. Its commentId holds the parent comment's String id, and its own
     * id is also a String.
     */
    public static class ReplyListBean {

        private String id;
        private String commentId;
        private int commentUserId;
        private String commentUserName;
        private String commentUserProfileImageUrl;
        /**
         * atUserId is an Integer that stays null until set, while commentUserId is an int that
         * defaults to 0. Code showing atUserId or atUserName must check them for null first,
         * because unboxing a null atUserId into an int throws NullPointerException.
         */
        private Integer atUserId;
        private String atUserName;
        private String commentContent;
        /**
         * Kept as text, so any ordering or age computation must parse it first.
         */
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
}
