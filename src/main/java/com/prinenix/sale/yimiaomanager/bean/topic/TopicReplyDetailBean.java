/*
 * Reply of the request for one post reply: a status string and a PostReplyBean. The PostReplyBean
 * holds the reply's id, the id of the post it belongs to, the replier's avatar address, the text
 * and the images. Each image keeps its server id next to its address, unlike the attachments in
 * TopicMsgItemBean, which carry only an address.
 */
package com.prinenix.sale.yimiaomanager.bean.topic;

import java.util.List;

/**
 * Reply of one post reply's detail.
 */
public class TopicReplyDetailBean {

    private String status;
    private PostReplyBean postReply;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public PostReplyBean getPostReply() {
        return postReply;
    }

    public void setPostReply(PostReplyBean postReply) {
        this.postReply = postReply;
    }

    /**
     * 一条回帖：回帖人头像、内容与图片。
     */
    public static class PostReplyBean {

        private int id;
        /**
         * Two ids are kept: id identifies this reply and postId identifies the post it belongs to.
         */
        private int postId;
        private String profileImageUrl;
        private String replyContent;
        /**
         * This is null when the JSON has no attachmentList key, so an empty list and a missing key
         * are two different states.
         */
        private List<AttachmentListBean> attachmentList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPostId() {
            return postId;
        }

        public void setPostId(int postId) {
            this.postId = postId;
        }

        public String getProfileImageUrl() {
            return profileImageUrl;
        }

        public void setProfileImageUrl(String profileImageUrl) {
            this.profileImageUrl = profileImageUrl;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        public List<AttachmentListBean> getAttachmentList() {
            return attachmentList;
        }

        public void setAttachmentList(List<AttachmentListBean> attachmentList) {
            this.attachmentList = attachmentList;
        }

        /**
         * 回帖的一张图片。
         */
        public static class AttachmentListBean {

            /**
             * The image id is a String, while the reply's own id and postId are ints.
             */
            private String id;
            private String attachmentUrl;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAttachmentUrl() {
                return attachmentUrl;
            }

            public void setAttachmentUrl(String attachmentUrl) {
                this.attachmentUrl = attachmentUrl;
            }
        }
    }
}
