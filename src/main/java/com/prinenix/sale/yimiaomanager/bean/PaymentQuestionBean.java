/*
 * Holds one paid question as a flat record: question text and state, questioner and answerer
 * details, counters, an optional expert answer and a list of attached images. The class has no
 * logic; every getter returns its field as stored and every setter stores its argument unchecked.
 * Field types are mixed: primitive ints and booleans read 0 or false when absent, while Integer,
 * Boolean, String and Object fields can be null. The SerializedName import shows Gson is used, and
 * Gson fills the Object-typed fields with whatever JSON value it finds.
 */
package com.prinenix.sale.yimiaomanager.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PaymentQuestionBean {

    /**
     * Nested object that stays null until it is set; every field in it except one is untyped.
     */
    private ExpertAnswerBean expertAnswer;
    private int id;
    private int integral;
    private int questionerId;
    private String title;
    private String description;
    private String createdAt;
    /**
     * An Object, so a Gson-read JSON number arrives as a Double, for example 12 becomes 12.0;
     * compare it by value, not by casting to Integer.
     */
    private Object bestAnswerId;
    private String evaluation;
    private String scoredAt;
    /**
     * Also an untyped Object, so callers must check its runtime type before doing arithmetic with
     * it.
     */
    private Object score;
    private Object icon;
    /**
     * Boxed Boolean, so it has a null state separate from false.
     */
    private Boolean accepted;
    private String updatedAt;
    /**
     * answerNumber, otherAnswerNumber and ownAnswerNumber are each set on their own; nothing here
     * makes them add up.
     */
    private int answerNumber;
    private String scheduledAt;
    private String expiredAt;
    private String questionerName;
    private int answererId;
    private String answererName;
    private String answererProfileImageUrl;
    private String questionerProfileImageUrl;
    private int questionerLevel;
    /**
     * Boxed Integer, unlike the other counts, so it can be null and unboxing a null throws
     * NullPointerException.
     */
    private Integer answererReplyNumber;
    private String questionStatus;
    private String questionType;
    private Object abbreviate;
    /**
     * Reply counts kept as Strings here and in otherReplyNumber and questionerReplyNumber; they
     * need parsing before any numeric use, and parsing a null or non-numeric value fails.
     */
    private String totalReplyNumber;
    /**
     * Int here, while MyAnswerBean stores the same name as a String.
     */
    private int likeStatus;
    private int otherAnswerNumber;
    /**
     * A boolean flag that exists both here and in ExpertAnswerBean, as two independent values.
     */
    private boolean bestAnswerControl;
    private int likeNumber;
    private int commentNumber;
    private int collectionStatus;
    private int collectionNumber;
    private int selfLikeStatus;
    private int ownAnswerNumber;
    /**
     * Plain int code whose values this class does not name or check; unset reads 0.
     */
    private int privacy;
    /**
     * tag and processed are untyped Objects, read back as whatever was stored.
     */
    private Object tag;
    private Object processed;
    /**
     * Primitive, so a missing value reads false, the same as an explicit false.
     */
    private boolean closed;
    private String otherReplyNumber;
    private String questionerReplyNumber;
    /**
     * This list is returned as stored, not copied, and stays null when no images were set.
     */
    private List<ImageListBean> imageList;

    public Object getAbbreviate() {
        return abbreviate;
    }

    public int getAnswerNumber() {
        return answerNumber;
    }

    public int getAnswererId() {
        return answererId;
    }

    public String getAnswererName() {
        return answererName;
    }

    public String getAnswererProfileImageUrl() {
        return answererProfileImageUrl;
    }

    /**
     * Can return null; assigning the result to an int unboxes it and throws NullPointerException
     * on null.
     */
    public Integer getAnswererReplyNumber() {
        return answererReplyNumber;
    }

    /**
     * Returns the untyped value unchanged, so callers cast or convert it themselves.
     */
    public Object getBestAnswerId() {
        return bestAnswerId;
    }

    public int getCollectionNumber() {
        return collectionNumber;
    }

    public int getCollectionStatus() {
        return collectionStatus;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public ExpertAnswerBean getExpertAnswer() {
        return expertAnswer;
    }

    public String getExpiredAt() {
        return expiredAt;
    }

    public Object getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public List<ImageListBean> getImageList() {
        return imageList;
    }

    public int getIntegral() {
        return integral;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public int getOtherAnswerNumber() {
        return otherAnswerNumber;
    }

    public String getOtherReplyNumber() {
        return otherReplyNumber;
    }

    public int getOwnAnswerNumber() {
        return ownAnswerNumber;
    }

    public int getPrivacy() {
        return privacy;
    }

    public Object getProcessed() {
        return processed;
    }

    public String getQuestionStatus() {
        return questionStatus;
    }

    public String getQuestionType() {
        return questionType;
    }

    public int getQuestionerId() {
        return questionerId;
    }

    public int getQuestionerLevel() {
        return questionerLevel;
    }

    public String getQuestionerName() {
        return questionerName;
    }

    public String getQuestionerProfileImageUrl() {
        return questionerProfileImageUrl;
    }

    public String getQuestionerReplyNumber() {
        return questionerReplyNumber;
    }

    public String getScheduledAt() {
        return scheduledAt;
    }

    public Object getScore() {
        return score;
    }

    public String getScoredAt() {
        return scoredAt;
    }

    public int getSelfLikeStatus() {
        return selfLikeStatus;
    }

    public Object getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalReplyNumber() {
        return totalReplyNumber;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Returns the boxed value, so a test such as if (bean.isAccepted()) throws
     * NullPointerException when accepted was never set.
     */
    public Boolean isAccepted() {
        return accepted;
    }

    /**
     * Primitive getter for the question-level flag; the expert answer's own flag is read through
     * getExpertAnswer().isBestAnswerControl().
     */
    public boolean isBestAnswerControl() {
        return bestAnswerControl;
    }


    /**
     * Defaults to false when never set.
     */
    public boolean isClosed() {
        return closed;
    }


    public void setAbbreviate(Object abbreviate) {
        this.abbreviate = abbreviate;
    }

    /**
     * Accepts null, which leaves isAccepted returning null.
     */
    public void setAccepted(Boolean accepted) {
        this.accepted = accepted;
    }

    public void setAnswerNumber(int answerNumber) {
        this.answerNumber = answerNumber;
    }

    public void setAnswererId(int answererId) {
        this.answererId = answererId;
    }

    public void setAnswererName(String answererName) {
        this.answererName = answererName;
    }

    public void setAnswererProfileImageUrl(String answererProfileImageUrl) {
        this.answererProfileImageUrl = answererProfileImageUrl;
    }

    /**
     * Accepts null, unlike the int setters here.
     */
    public void setAnswererReplyNumber(Integer answererReplyNumber) {
        this.answererReplyNumber = answererReplyNumber;
    }

    public void setBestAnswerControl(boolean bestAnswerControl) {
        this.bestAnswerControl = bestAnswerControl;
    }

    /**
     * Takes any Object; nothing restricts it to a number or a valid answer id.
     */
    public void setBestAnswerId(Object bestAnswerId) {
        this.bestAnswerId = bestAnswerId;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public void setCollectionNumber(int collectionNumber) {
        this.collectionNumber = collectionNumber;
    }

    public void setCollectionStatus(int collectionStatus) {
        this.collectionStatus = collectionStatus;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    /**
     * Replaces the whole nested object; it is stored by reference.
     */
    public void setExpertAnswer(ExpertAnswerBean expertAnswer) {
        this.expertAnswer = expertAnswer;
    }

    public void setExpiredAt(String expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setIcon(Object icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up through getImageList.
     */
    public void setImageList(List<ImageListBean> imageList) {
        this.imageList = imageList;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public void setOtherAnswerNumber(int otherAnswerNumber) {
        this.otherAnswerNumber = otherAnswerNumber;
    }

    public void setOtherReplyNumber(String otherReplyNumber) {
        this.otherReplyNumber = otherReplyNumber;
    }

    public void setOwnAnswerNumber(int ownAnswerNumber) {
        this.ownAnswerNumber = ownAnswerNumber;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    public void setProcessed(Object processed) {
        this.processed = processed;
    }

    public void setQuestionStatus(String questionStatus) {
        this.questionStatus = questionStatus;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setQuestionerId(int questionerId) {
        this.questionerId = questionerId;
    }

    public void setQuestionerLevel(int questionerLevel) {
        this.questionerLevel = questionerLevel;
    }

    public void setQuestionerName(String questionerName) {
        this.questionerName = questionerName;
    }

    public void setQuestionerProfileImageUrl(String questionerProfileImageUrl) {
        this.questionerProfileImageUrl = questionerProfileImageUrl;
    }

    public void setQuestionerReplyNumber(String questionerReplyNumber) {
        this.questionerReplyNumber = questionerReplyNumber;
    }

    public void setScheduledAt(String scheduledAt) {
        this.scheduledAt = scheduledAt;
    }

    public void setScore(Object score) {
        this.score = score;
    }

    public void setScoredAt(String scoredAt) {
        this.scoredAt = scoredAt;
    }

    public void setSelfLikeStatus(int selfLikeStatus) {
        this.selfLikeStatus = selfLikeStatus;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalReplyNumber(String totalReplyNumber) {
        this.totalReplyNumber = totalReplyNumber;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }


    /**
     * Every field is an untyped Object except bestAnswerControl, so reading a number, string or
     * date from it needs a runtime type check and cast; a Gson-read JSON number arrives as a
     * Double.
     */
    public static class ExpertAnswerBean {

        private Object answererId;
        private Object answererLevel;
        private Object answererName;
        private Object answererProfileImageUrl;
        private Object bestAnswer;
        /**
         * The only primitive field, so it reads false when absent while all the others read null.
         */
        private boolean bestAnswerControl;
        private Object commentNumber;
        private Object content;
        private Object createdAt;
        private Object firstLike;
        /**
         * Untyped, unlike the outer id, which is an int.
         */
        private Object id;
        private Object integral;
        private Object likeNumber;
        private Object likeStatus;
        private Object questionId;
        private Object questionerId;
        private Object selfLikeStatus;
        private Object updatedAt;

        public Object getAnswererId() {
            return answererId;
        }

        public Object getAnswererLevel() {
            return answererLevel;
        }

        public Object getAnswererName() {
            return answererName;
        }

        public Object getAnswererProfileImageUrl() {
            return answererProfileImageUrl;
        }

        public Object getBestAnswer() {
            return bestAnswer;
        }

        public Object getCommentNumber() {
            return commentNumber;
        }

        public Object getContent() {
            return content;
        }

        public Object getCreatedAt() {
            return createdAt;
        }

        public Object getFirstLike() {
            return firstLike;
        }

        public Object getId() {
            return id;
        }

        public Object getIntegral() {
            return integral;
        }

        public Object getLikeNumber() {
            return likeNumber;
        }

        public Object getLikeStatus() {
            return likeStatus;
        }

        public Object getQuestionId() {
            return questionId;
        }

        public Object getQuestionerId() {
            return questionerId;
        }

        public Object getSelfLikeStatus() {
            return selfLikeStatus;
        }

        public Object getUpdatedAt() {
            return updatedAt;
        }

        /**
         * Gives this nested flag, which is separate from PaymentQuestionBean.isBestAnswerControl.
         */
        public boolean isBestAnswerControl() {
            return bestAnswerControl;
        }

        public void setAnswererId(Object answererId) {
            this.answererId = answererId;
        }

        public void setAnswererLevel(Object answererLevel) {
            this.answererLevel = answererLevel;
        }

        public void setAnswererName(Object answererName) {
            this.answererName = answererName;
        }

        public void setAnswererProfileImageUrl(Object answererProfileImageUrl) {
            this.answererProfileImageUrl = answererProfileImageUrl;
        }

        public void setBestAnswer(Object bestAnswer) {
            this.bestAnswer = bestAnswer;
        }

        public void setBestAnswerControl(boolean bestAnswerControl) {
            this.bestAnswerControl = bestAnswerControl;
        }

        public void setCommentNumber(Object commentNumber) {
            this.commentNumber = commentNumber;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public void setCreatedAt(Object createdAt) {
            this.createdAt = createdAt;
        }

        public void setFirstLike(Object firstLike) {
            this.firstLike = firstLike;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public void setIntegral(Object integral) {
            this.integral = integral;
        }

        public void setLikeNumber(Object likeNumber) {
            this.likeNumber = likeNumber;
        }

        public void setLikeStatus(Object likeStatus) {
            this.likeStatus = likeStatus;
        }

        public void setQuestionId(Object questionId) {
            this.questionId = questionId;
        }

        public void setQuestionerId(Object questionerId) {
            this.questionerId = questionerId;
        }

        public void setSelfLikeStatus(Object selfLikeStatus) {
            this.selfLikeStatus = selfLikeStatus;
        }

        public void setUpdatedAt(Object updatedAt) {
            this.updatedAt = updatedAt;
        }
    }

    /**
     * One attached image: an id, a path and a URL, plus two untyped fields.
     */
    public static class ImageListBean {
        /**
         * Gson reads and writes this field under the JSON key "id"; getIdX and setIdX keep the
         * Java name idX.
         */
        @SerializedName("id")
        private int idX;
        private String imagePath;
        private String imageUrl;
        /**
         * Untyped, so its runtime type depends on the incoming value, for example a String or a
         * Double.
         */
        private Object lastUpdate;
        /**
         * Untyped here, while the outer question's id is an int, so matching an image to its
         * question needs a conversion.
         */
        private Object questionId;

        public int getIdX() {
            return idX;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public Object getLastUpdate() {
            return lastUpdate;
        }

        public Object getQuestionId() {
            return questionId;
        }

        public void setIdX(int idX) {
            this.idX = idX;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setLastUpdate(Object lastUpdate) {
            this.lastUpdate = lastUpdate;
        }

        public void setQuestionId(Object questionId) {
            this.questionId = questionId;
        }
    }
}
