/*
 * Plain mutable holder for one question put to an expert, with a nested answer and a list of
 * attached images. It contains no logic: each getter returns its field as stored and each setter
 * overwrites it, with no checks, conversion or copying. Primitive fields read 0 until set, and
 * reference fields read null. Many fields are typed Object, so callers must check the runtime type
 * before casting them. The two nested static classes follow the same get/set pattern and can be
 * created without an outer instance.
 */
package com.prinenix.sale.yimiaomanager.item;

import java.util.List;

public class ExpertQuestionList {

    /**
     * Holds 0 until set, so 0 cannot be told apart from a missing id.
     */
    private int id;
    private int questionerId;
    private int answererId;
    /**
     * Typed Object, so it can hold any value type; a caller must check the runtime type before
     * casting it to a number.
     */
    private Object bestAnswerId;
    private String title;
    private Object abbreviate;
    private Object icon;
    private String description;
    /**
     * A plain int with no range check; negative values are stored as given.
     */
    private int integral;
    private int privacy;
    private Object tag;
    private int answerNumber;
    private int commentNumber;
    private int likeNumber;
    /**
     * Kept as text and never parsed here; any date handling is left to callers.
     */
    private String createdAt;
    private String updatedAt;
    private String questionerName;
    /**
     * Unlike the String fields, this is typed Object, so an image loader caller needs a cast or
     * toString and must handle null.
     */
    private Object questionerProfileImageUrl;
    private int questionerLevel;
    private Object collectionStatus;
    /**
     * Stays null until set, so callers must null-check before reading the nested answer.
     */
    private ExpertAnswerBean expertAnswer;
    /**
     * Boxed so that "not set" (null) differs from 0; unboxing it into an int while it is null
     * throws NullPointerException.
     */
    private Integer score;
    /**
     * Stays null until set; no empty list is substituted.
     */
    private List<ImageListBean> imageList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getQuestionerId() {
        return questionerId;
    }

    public void setQuestionerId(int questionerId) {
        this.questionerId = questionerId;
    }

    public int getAnswererId() {
        return answererId;
    }

    public void setAnswererId(int answererId) {
        this.answererId = answererId;
    }

    public Object getBestAnswerId() {
        return bestAnswerId;
    }

    public void setBestAnswerId(Object bestAnswerId) {
        this.bestAnswerId = bestAnswerId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getAbbreviate() {
        return abbreviate;
    }

    public void setAbbreviate(Object abbreviate) {
        this.abbreviate = abbreviate;
    }

    public Object getIcon() {
        return icon;
    }

    public void setIcon(Object icon) {
        this.icon = icon;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getPrivacy() {
        return privacy;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public int getAnswerNumber() {
        return answerNumber;
    }

    public void setAnswerNumber(int answerNumber) {
        this.answerNumber = answerNumber;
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

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getQuestionerName() {
        return questionerName;
    }

    public void setQuestionerName(String questionerName) {
        this.questionerName = questionerName;
    }

    public Object getQuestionerProfileImageUrl() {
        return questionerProfileImageUrl;
    }

    public void setQuestionerProfileImageUrl(Object questionerProfileImageUrl) {
        this.questionerProfileImageUrl = questionerProfileImageUrl;
    }

    public int getQuestionerLevel() {
        return questionerLevel;
    }

    public void setQuestionerLevel(int questionerLevel) {
        this.questionerLevel = questionerLevel;
    }

    public Object getCollectionStatus() {
        return collectionStatus;
    }

    public void setCollectionStatus(Object collectionStatus) {
        this.collectionStatus = collectionStatus;
    }

    public ExpertAnswerBean getExpertAnswer() {
        return expertAnswer;
    }

    public void setExpertAnswer(ExpertAnswerBean expertAnswer) {
        this.expertAnswer = expertAnswer;
    }

    /**
     * Returns the stored list itself, so changes made through it are visible to every holder of
     * this object.
     */
    public List<ImageListBean> getImageList() {
        return imageList;
    }

    /**
     * Stores the caller's list reference without copying it; later changes the caller makes to
     * that list show through getImageList.
     */
    public void setImageList(List<ImageListBean> imageList) {
        this.imageList = imageList;
    }

    /**
     * May return null, unlike the other numeric getters, which return 0 when unset.
     */
    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    /**
     * Answer shown with the question. Of its fifteen fields only answererId is a primitive and
     * only content and answererName are Strings; the other twelve are typed Object.
     */
    public static class ExpertAnswerBean {

        private Object id;
        private Object questionId;
        /**
         * Typed Object here while the outer class stores questionerId as int, so comparing the two
         * needs a type check or conversion first.
         */
        private Object questionerId;
        /**
         * The only primitive in this class, so it reads 0 when unset, while every other field
         * reads null.
         */
        private int answererId;
        private String content;
        private Object integral;
        private Object commentNumber;
        private Object likeNumber;
        private Object bestAnswer;
        private Object createdAt;
        private Object updatedAt;
        private String answererName;
        private Object answererProfileImageUrl;
        private Object answererLevel;
        private Object likeStatus;

        /**
         * Returns whatever object was stored, possibly null; there is no numeric conversion.
         */
        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getQuestionId() {
            return questionId;
        }

        public void setQuestionId(Object questionId) {
            this.questionId = questionId;
        }

        public Object getQuestionerId() {
            return questionerId;
        }

        public void setQuestionerId(Object questionerId) {
            this.questionerId = questionerId;
        }

        public int getAnswererId() {
            return answererId;
        }

        public void setAnswererId(int answererId) {
            this.answererId = answererId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Object getIntegral() {
            return integral;
        }

        public void setIntegral(Object integral) {
            this.integral = integral;
        }

        public Object getCommentNumber() {
            return commentNumber;
        }

        public void setCommentNumber(Object commentNumber) {
            this.commentNumber = commentNumber;
        }

        public Object getLikeNumber() {
            return likeNumber;
        }

        public void setLikeNumber(Object likeNumber) {
            this.likeNumber = likeNumber;
        }

        public Object getBestAnswer() {
            return bestAnswer;
        }

        public void setBestAnswer(Object bestAnswer) {
            this.bestAnswer = bestAnswer;
        }

        public Object getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(Object createdAt) {
            this.createdAt = createdAt;
        }

        public Object getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(Object updatedAt) {
            this.updatedAt = updatedAt;
        }

        public String getAnswererName() {
            // May return null when the answer carries no name; TextView.setText shows null as
            // empty text.
            return answererName;
        }

        public void setAnswererName(String answererName) {
            this.answererName = answererName;
        }

        public Object getAnswererProfileImageUrl() {
            return answererProfileImageUrl;
        }

        public void setAnswererProfileImageUrl(Object answererProfileImageUrl) {
            this.answererProfileImageUrl = answererProfileImageUrl;
        }

        public Object getAnswererLevel() {
            return answererLevel;
        }

        public void setAnswererLevel(Object answererLevel) {
            this.answererLevel = answererLevel;
        }

        public Object getLikeStatus() {
            return likeStatus;
        }

        public void setLikeStatus(Object likeStatus) {
            this.likeStatus = likeStatus;
        }
    }

    /**
     * One attached image. Path and URL are stored independently, and nothing here derives one from
     * the other.
     */
    public static class ImageListBean {

        private int id;
        private Object questionId;
        private String imagePath;
        private String imageUrl;
        private Object lastUpdate;

        /**
         * Reads 0 until set, like the outer id.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getQuestionId() {
            return questionId;
        }

        public void setQuestionId(Object questionId) {
            this.questionId = questionId;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        /**
         * Returned exactly as stored, possibly null or empty; nothing here applies a default.
         */
        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        /**
         * Typed Object and never interpreted here, so its format is whatever the setter was given.
         */
        public Object getLastUpdate() {
            return lastUpdate;
        }

        public void setLastUpdate(Object lastUpdate) {
            this.lastUpdate = lastUpdate;
        }
    }
}
