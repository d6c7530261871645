/*
 * Holds the question detail reply as a status, a code and one nested QuestionBean. That
 * QuestionBean carries the question's text and asker, its counters, the viewer's like and
 * collection flags, integral and score, the best answer id and the pictures. Every field has a
 * setter, so the held question can be updated in code without a new reply.
 */
package com.prinenix.sale.yimiaomanager.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of question/info for the question detail screen.
 */
public class QuestionDetailBean {

    private String status;
    private int code;
    /**
     * Inside this class QuestionBean names the nested type below, which shadows the top-level
     * QuestionBean of the same package; the two types are unrelated and cannot be assigned to each
     * other.
     */
    private QuestionBean question;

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

    public QuestionBean getQuestion() {
        return question;
    }

    public void setQuestion(QuestionBean question) {
        this.question = question;
    }

    /**
     * The question; likeStatus/collectionStatus are 1 when the viewer liked/collected it, bestAnswerId is null until one is chosen.
     */
    public static class QuestionBean {

        private int id;
        private String title;
        private String description;
        private String updatedAt;
        /**
         * questionerId and answererId are ints, so a missing id reads as 0.
         */
        private int questionerId;
        private String questionerName;
        private String questionerProfileImageUrl;
        private int answererId;
        /**
         * answerNumber and likeNumber are separate stored counts; setting likeStatus does not
         * change likeNumber, so both have to be set together for them to stay consistent.
         */
        private int answerNumber;
        private int likeNumber;
        /**
         * likeStatus, selfLikeStatus and collectionStatus are plain ints, so a flag that the reply
         * leaves out reads as 0.
         */
        private int likeStatus;
        private int selfLikeStatus;
        private int collectionStatus;
        private int integral;
        private int score;
        /**
         * Boxed so that it can be null; unboxing it into an int while it is null throws
         * NullPointerException, so compare it with null first.
         */
        private Integer bestAnswerId;
        /**
         * Created empty, so getImageList() is not null on a new instance, although setImageList
         * may set null.
         */
        private List<ImageListBean> imageList = new ArrayList<>();

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public int getQuestionerId() {
            return questionerId;
        }

        public void setQuestionerId(int questionerId) {
            this.questionerId = questionerId;
        }

        public String getQuestionerName() {
            return questionerName;
        }

        public void setQuestionerName(String questionerName) {
            this.questionerName = questionerName;
        }

        public String getQuestionerProfileImageUrl() {
            return questionerProfileImageUrl;
        }

        public void setQuestionerProfileImageUrl(String questionerProfileImageUrl) {
            this.questionerProfileImageUrl = questionerProfileImageUrl;
        }

        public int getAnswererId() {
            return answererId;
        }

        public void setAnswererId(int answererId) {
            this.answererId = answererId;
        }

        public int getAnswerNumber() {
            return answerNumber;
        }

        public void setAnswerNumber(int answerNumber) {
            this.answerNumber = answerNumber;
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

        public int getCollectionStatus() {
            return collectionStatus;
        }

        public void setCollectionStatus(int collectionStatus) {
            this.collectionStatus = collectionStatus;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        /**
         * Returns null as it is; no 0 or other value is put in its place.
         */
        public Integer getBestAnswerId() {
            return bestAnswerId;
        }

        public void setBestAnswerId(Integer bestAnswerId) {
            this.bestAnswerId = bestAnswerId;
        }

        /**
         * Returns the live list, so changes made through it alter this question.
         */
        public List<ImageListBean> getImageList() {
            return imageList;
        }

        public void setImageList(List<ImageListBean> imageList) {
            this.imageList = imageList;
        }

        /**
         * One picture of a question.
         */
        public static class ImageListBean {

            /**
             * Same shape as the picture type in QuestionBean's list entries, but a separate class.
             */
            private String imageUrl;

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }
        }
    }
}
