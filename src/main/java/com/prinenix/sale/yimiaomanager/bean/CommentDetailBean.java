/*
 * Wraps the answer-info reply: status, a numeric code and the answer itself. The answer carries
 * its author, text, update time, and comment and like counters. Every field has a setter, so a
 * held instance can be changed in place.
 */
package com.prinenix.sale.yimiaomanager.bean;

/**
 * Reply of answer/info: one answer with its counters.
 */
public class CommentDetailBean {

    private String status;
    /**
     * Stored alongside status; this class gives neither of them a meaning.
     */
    private int code;
    /**
     * Null when the reply carries no answer, so callers must check it before reading counters.
     */
    private AnswerBean answer;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public AnswerBean getAnswer() {
        return answer;
    }

    public void setAnswer(AnswerBean answer) {
        this.answer = answer;
    }

    /**
     * The answer the comments belong to.
     */
    public static class AnswerBean {

        private int id;
        /**
         * An int, so a missing author id reads as 0 rather than null.
         */
        private int answererId;
        private String answererName;
        private String answererProfileImageUrl;
        private String content;
        /**
         * Kept as the string that was sent.
         */
        private String updatedAt;
        private int commentNumber;
        private int likeNumber;
        /**
         * Like the news comment, this keeps likeStatus and selfLikeStatus as two independent ints.
         */
        private int likeStatus;
        private int selfLikeStatus;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getAnswererId() {
            return answererId;
        }

        public void setAnswererId(int answererId) {
            this.answererId = answererId;
        }

        public String getAnswererName() {
            return answererName;
        }

        public void setAnswererName(String answererName) {
            this.answererName = answererName;
        }

        public String getAnswererProfileImageUrl() {
            return answererProfileImageUrl;
        }

        public void setAnswererProfileImageUrl(String answererProfileImageUrl) {
            this.answererProfileImageUrl = answererProfileImageUrl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public int getCommentNumber() {
            return commentNumber;
        }

        public void setCommentNumber(int commentNumber) {
            this.commentNumber = commentNumber;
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
    }
}
