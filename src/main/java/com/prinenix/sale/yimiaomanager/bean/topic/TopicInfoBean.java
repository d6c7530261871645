/*
 * Reply of the topic detail request: a status string and one PostInfoBean. The PostInfoBean holds
 * the topic's text, the starter's name, avatar and user id, and the reply and view counts. The
 * fields are filled through plain setters or by Gson, and nothing here validates them.
 */
package com.prinenix.sale.yimiaomanager.bean.topic;

/**
 * Reply of a topic's detail.
 */
public class TopicInfoBean {

    private String status;
    /**
     * This stays null when the reply carries no postInfo key.
     */
    private PostInfoBean postInfo;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public PostInfoBean getPostInfo() {
        return postInfo;
    }

    public void setPostInfo(PostInfoBean postInfo) {
        this.postInfo = postInfo;
    }

    /**
     * 话题：内容、发起人（匿名时为“匿名用户”）、回帖数与浏览数。
     */
    public static class PostInfoBean {

        private int id;
        private String postContent;
        private String poster;
        private String posterImageUrl;
        /**
         * userId is kept next to poster, so the starter can still be told apart when the shown
         * name is the anonymous placeholder.
         */
        private int userId;
        /**
         * The counts are ints, so a missing key reads as 0.
         */
        private int replyNumber;
        private int viewNumber;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPostContent() {
            return postContent;
        }

        public void setPostContent(String postContent) {
            this.postContent = postContent;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public String getPosterImageUrl() {
            return posterImageUrl;
        }

        public void setPosterImageUrl(String posterImageUrl) {
            this.posterImageUrl = posterImageUrl;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getReplyNumber() {
            return replyNumber;
        }

        public void setReplyNumber(int replyNumber) {
            this.replyNumber = replyNumber;
        }

        public int getViewNumber() {
            return viewNumber;
        }

        public void setViewNumber(int viewNumber) {
            this.viewNumber = viewNumber;
        }
    }
}
