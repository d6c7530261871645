/*
 * One entry in a user's topic messages: msgType names the kind of message and msgContent holds its
 * fields. MsgContentBean keeps two groups of fields side by side. The comment group has the
 * commenter's name, avatar and text with lastUpdate. The post-reply group has the replier, the
 * reply text, its id, its images and updatedAt. Nothing in the class ties a group to msgType, so
 * callers must branch on msgType before choosing getters. Any field whose key is absent keeps its
 * Java default of null or 0.
 */
package com.prinenix.sale.yimiaomanager.bean.topic;

import java.util.List;

/**
 * 一条话题消息：msgType 为 comment_reply、comment 或 post_reply。
 */
public class TopicMsgItemBean {

    /**
     * This is a plain string that callers compare themselves; no enum or constant here limits it
     * to the three values.
     */
    private String msgType;
    private MsgContentBean msgContent;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public MsgContentBean getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(MsgContentBean msgContent) {
        this.msgContent = msgContent;
    }

    /**
     * 消息内容：评论（comment / comment_reply）或回帖（post_reply）。
     */
    public static class MsgContentBean {

        /**
         * This is null when the message JSON has no attachmentList key.
         */
        private List<AttachmentListBean> attachmentList;
        private String commentContent;
        private String commentUserName;
        private String commentUserProfileImageUrl;
        /**
         * Two time stamps are kept, lastUpdate and updatedAt, both as unparsed strings. Which one
         * a message fills depends on what the server sends.
         */
        private String lastUpdate;
        private String postReplyContent;
        /**
         * This is an int, so it reads 0 when the key is absent.
         */
        private int postReplyId;
        private String replier;
        private String replierImageUrl;
        private String updatedAt;

        public List<AttachmentListBean> getAttachmentList() {
            return attachmentList;
        }

        public void setAttachmentList(List<AttachmentListBean> attachmentList) {
            this.attachmentList = attachmentList;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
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

        public String getLastUpdate() {
            return lastUpdate;
        }

        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }

        public String getPostReplyContent() {
            return postReplyContent;
        }

        public void setPostReplyContent(String postReplyContent) {
            this.postReplyContent = postReplyContent;
        }

        public int getPostReplyId() {
            return postReplyId;
        }

        public void setPostReplyId(int postReplyId) {
            this.postReplyId = postReplyId;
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

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        /**
         * 回帖的一张图片。
         */
        public static class AttachmentListBean {

            /**
             * Only the image address is held here, whereas the attachments in TopicReplyDetailBean
             * also carry an id.
             */
            private String attachmentUrl;

            public String getAttachmentUrl() {
                return attachmentUrl;
            }

            public void setAttachmentUrl(String attachmentUrl) {
                this.attachmentUrl = attachmentUrl;
            }
        }
    }
}
