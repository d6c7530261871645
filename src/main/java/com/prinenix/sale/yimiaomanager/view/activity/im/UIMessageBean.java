/*
 * Holds the state of one chat message in a question-and-answer conversation as plain mutable
 * fields, each read and written through a getter and setter with no checks, conversion or derived
 * values. Question, answer, reply-count and like data sit beside display data such as a styled
 * SpannableString and a flag for whether the local user sent the message. Attached pictures are
 * kept as a list of the nested ImageListBean, whose Gson annotations map the JSON keys "id" and
 * "questionId" onto renamed fields. No field is synchronized or volatile.
 */
package com.prinenix.sale.yimiaomanager.view.activity.im;

import android.text.SpannableString;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UIMessageBean {

    //是否是自己发的消息
    private boolean isSelf = true;
    /**
     * Wrapper Boolean rather than boolean, so it starts as null and stays null until set;
     * isAccepted hands that null back, and using the result directly in an if or with ! unboxes it
     * and throws NullPointerException.
     */
    private Boolean accepted;

    /**
     * Primitive int counters such as this one start at 0 when never set, so 0 cannot be told apart
     * from a missing value, unlike the Integer fields further down, which start as null.
     */
    private int answerNumber;
    private String answerType;
    private Integer answererId;
    private int answererLevel;
    private String answererName;
    private String answererProfileImageUrl;
    private int answererReplyNumber;
    private int bestAnswer;
    /**
     * Same nullable Boolean rule as accepted: null until setClosed is called with a value.
     */
    private Boolean closed;
    private int commentNumber;
    private String content;
    /**
     * This and the expiredAt, scheduledAt, scoredAt and updatedAt timestamps are kept as the exact
     * strings they were set with; nothing in this class parses or checks their format.
     */
    private String createdAt;
    private String description;
    private String evaluation;
    private String expiredAt;
    /**
     * Typed as Object, so it holds whatever value was set, of any type; callers must check the
     * runtime type before casting.
     */
    private Object firstLike;
    private int id;
    private int integral;
    private int likeNumber;
    private int likeStatus;
    /**
     * This field, answererId, replyRound and score are Integer and may hold null; assigning a
     * getter's result to an int unboxes it and throws NullPointerException when it is null.
     */
    private Integer otherAnswerNumber;
    private int otherReplyNumber;
    private int ownAnswerNumber;
    private int privacy;
    private int questionId;
    private int questionStatus;
    private int questionerId;
    private String questionerName;
    private String questionerProfileImageUrl;
    private int questionerReplyNumber;
    private Integer replyRound;
    private String scheduledAt;
    private Integer score;
    private String scoredAt;
    private String title;
    private int totalReplyNumber;
    private String updatedAt;
    /**
     * attachmentUrl and attachmentPath are two independent strings; setting one never updates the
     * other.
     */
    private   String attachmentUrl;
    private  String attachmentPath;
    private boolean bestAnswerControl;
    /**
     * Android styled text, built and stored by callers; the getter returns the same instance the
     * setter was given.
     */
    private   SpannableString systemContent;
    private int systemHead;
    private int selfLikeStatus;
    /**
     * Null until setImageList is called, so callers must handle a null list as well as an empty
     * one.
     */
    private List<ImageListBean> imageList;



    public int getAnswerNumber() {
        return answerNumber;
    }

    public String getAnswerType() {
        return answerType;
    }

    public Integer getAnswererId() {
        return answererId;
    }

    public int getAnswererLevel() {
        return answererLevel;
    }

    public String getAnswererName() {
        return answererName;
    }

    public String getAnswererProfileImageUrl() {
        return answererProfileImageUrl;
    }

    public int getAnswererReplyNumber() {
        return answererReplyNumber;
    }

    public int getBestAnswer() {
        return bestAnswer;
    }

    /**
     * Returns the nullable Boolean as stored; Boolean.TRUE.equals(isClosed()) avoids the unboxing
     * failure when it is null.
     */
    public Boolean isClosed() {
        return closed;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public String getContent() {
        return content;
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

    public String getExpiredAt() {
        return expiredAt;
    }

    public Object getFirstLike() {
        return firstLike;
    }

    public int getId() {
        return id;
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

    public Integer getOtherAnswerNumber() {
        return otherAnswerNumber;
    }

    public int getOtherReplyNumber() {
        return otherReplyNumber;
    }

    public int getOwnAnswerNumber() {
        return ownAnswerNumber;
    }

    public int getPrivacy() {
        return privacy;
    }

    public int getQuestionId() {
        return questionId;
    }

    public int getQuestionStatus() {
        return questionStatus;
    }

    public int getQuestionerId() {
        return questionerId;
    }

    public String getQuestionerName() {
        return questionerName;
    }

    public String getQuestionerProfileImageUrl() {
        return questionerProfileImageUrl;
    }

    public int getQuestionerReplyNumber() {
        return questionerReplyNumber;
    }

    public Integer getReplyRound() {
        return replyRound;
    }

    public String getScheduledAt() {
        return scheduledAt;
    }

    public Integer getScore() {
        return score;
    }

    public String getScoredAt() {
        return scoredAt;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalReplyNumber() {
        return totalReplyNumber;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setAnswerNumber(int answerNumber) {
        this.answerNumber = answerNumber;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public void setAnswererId(Integer answererId) {
        this.answererId = answererId;
    }

    public void setAnswererLevel(int answererLevel) {
        this.answererLevel = answererLevel;
    }

    public void setAnswererName(String answererName) {
        this.answererName = answererName;
    }

    public void setAnswererProfileImageUrl(String answererProfileImageUrl) {
        this.answererProfileImageUrl = answererProfileImageUrl;
    }

    public void setAnswererReplyNumber(int answererReplyNumber) {
        this.answererReplyNumber = answererReplyNumber;
    }

    public void setBestAnswer(int bestAnswer) {
        this.bestAnswer = bestAnswer;
    }

    public void setClosed(Boolean closed) {
        this.closed = closed;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    public void setContent(String content) {
        this.content = content;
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

    public void setExpiredAt(String expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setFirstLike(Object firstLike) {
        this.firstLike = firstLike;
    }

    public void setId(int id) {
        this.id = id;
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

    public void setOtherAnswerNumber(Integer otherAnswerNumber) {
        this.otherAnswerNumber = otherAnswerNumber;
    }

    public void setOtherReplyNumber(int otherReplyNumber) {
        this.otherReplyNumber = otherReplyNumber;
    }

    public void setOwnAnswerNumber(int ownAnswerNumber) {
        this.ownAnswerNumber = ownAnswerNumber;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setQuestionStatus(int questionStatus) {
        this.questionStatus = questionStatus;
    }

    public void setQuestionerId(int questionerId) {
        this.questionerId = questionerId;
    }

    public void setQuestionerName(String questionerName) {
        this.questionerName = questionerName;
    }

    public void setQuestionerProfileImageUrl(String questionerProfileImageUrl) {
        this.questionerProfileImageUrl = questionerProfileImageUrl;
    }

    public void setQuestionerReplyNumber(int questionerReplyNumber) {
        this.questionerReplyNumber = questionerReplyNumber;
    }

    public void setReplyRound(Integer replyRound) {
        this.replyRound = replyRound;
    }

    public void setScheduledAt(String scheduledAt) {
        this.scheduledAt = scheduledAt;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setScoredAt(String scoredAt) {
        this.scoredAt = scoredAt;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalReplyNumber(int totalReplyNumber) {
        this.totalReplyNumber = totalReplyNumber;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Boolean isAccepted() {
        return accepted;
    }

    public void setAccepted(Boolean accepted) {
        this.accepted = accepted;
    }

    /**
     * The field defaults to true, so a bean that never gets setSelf(false) reports itself as sent
     * by the local user.
     */
    public boolean isSelf() {
        return isSelf;
    }

    /**
     * The parameter is named self, so the bare name isSelf refers to the field here without
     * needing this.
     */
    public void setSelf(boolean self) {
        isSelf = self;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    public String getAttachmentPath() {
        return attachmentPath;
    }

    public void setAttachmentPath(String attachmentPath) {
        this.attachmentPath = attachmentPath;
    }

    public boolean isBestAnswerControl() {
        return bestAnswerControl;
    }

    public void setBestAnswerControl(boolean bestAnswerControl) {
        this.bestAnswerControl = bestAnswerControl;
    }

    public SpannableString getSystemContent() {
        return systemContent;
    }

    public void setSystemContent(SpannableString systemContent) {
        this.systemContent = systemContent;
    }

    public int getSystemHead() {
        return systemHead;
    }

    public void setSystemHead(int systemHead) {
        this.systemHead = systemHead;
    }

    public int getSelfLikeStatus() {
        return selfLikeStatus;
    }

    public void setSelfLikeStatus(int selfLikeStatus) {
        this.selfLikeStatus = selfLikeStatus;
    }

    /**
     * Returns the stored list reference itself, not a copy, so adding or removing items through
     * the result changes this bean's list.
     */
    public List<ImageListBean> getImageList() {
        return imageList;
    }

    /**
     * Keeps the caller's list reference as is; later changes the caller makes to that list show
     * through getImageList.
     */
    public void setImageList(List<ImageListBean> imageList) {
        this.imageList = imageList;
    }

    /**
     * One attached image: a numeric id, a path string and a URL string, plus two Object fields
     * whose runtime type depends on what was set or parsed.
     */
    public static class ImageListBean {

        /**
         * Gson reads and writes this field under the JSON key "id" instead of the Java name idX,
         * so renaming the field keeps the JSON format, but changing the annotation value breaks
         * matching.
         */
        @SerializedName("id")
        private int idX;
        private String imagePath;
        private String imageUrl;
        /**
         * Object type: when Gson fills it, a JSON number becomes a Double, a string a String and a
         * JSON object a map, so a cast to Long or Integer fails.
         */
        private Object lastUpdate;
        /**
         * Mapped from the JSON key "questionId"; being Object, a numeric value arrives from Gson
         * as a Double, such as 12.0 for 12, not as an int.
         */
        @SerializedName("questionId")
        private Object questionIdX;

        /**
         * Returns 0 when the JSON had no "id" key, since the primitive field keeps its default.
         */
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

        public Object getQuestionIdX() {
            return questionIdX;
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

        public void setQuestionIdX(Object questionIdX) {
            this.questionIdX = questionIdX;
        }
    }
}
