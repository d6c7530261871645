/*
 * Holds one answer together with the question it belongs to: answer, answerer and question ids,
 * timestamps, text fields, counters and like states. It is a plain data holder with a getter and a
 * setter for each field and no validation or derived values. Unset int fields read 0, which cannot
 * be told apart from a real zero id or count, and unset String fields read null.
 */
package com.prinenix.sale.yimiaomanager.bean;

public class MyAnswerBean {

    /**
     * answerId, answererId, questionId and questionerId are separate ints; this class does not
     * link them to each other.
     */
    private int answerId;
    /**
     * Kept as the raw String; no parsing or time-zone handling happens here, so callers that
     * compare dates must parse it themselves.
     */
    private String answeredAt;
    private int answererId;
    private int answererLevel;
    private String answererName;
    private String answererProfileImageUrl;
    /**
     * Stored counters only; changing likeNumber or commentNumber here does not touch likeStatus or
     * selfLikeStatus.
     */
    private int commentNumber;
    private String content;
    private String description;
    private int integral;
    private int likeNumber;
    /**
     * A String here, whereas PaymentQuestionBean keeps likeStatus and selfLikeStatus as ints, so
     * values cannot be copied between the two classes without conversion.
     */
    private String likeStatus;
    private int questionId;
    private String questionType;
    /**
     * Question timestamp, kept next to answeredAt as a separate raw String.
     */
    private String questionedAt;
    private int questionerId;
    /**
     * A second like state held apart from likeStatus; this class assigns neither one any meaning.
     */
    private String selfLikeStatus;
    private String title;

    public int getAnswerId() {
        return answerId;
    }

    public String getAnsweredAt() {
        return answeredAt;
    }

    public int getAnswererId() {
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

    public int getCommentNumber() {
        return commentNumber;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public int getIntegral() {
        return integral;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public String getLikeStatus() {
        return likeStatus;
    }

    public int getQuestionId() {
        return questionId;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getQuestionedAt() {
        return questionedAt;
    }

    public int getQuestionerId() {
        return questionerId;
    }

    public String getSelfLikeStatus() {
        return selfLikeStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public void setAnsweredAt(String answeredAt) {
        this.answeredAt = answeredAt;
    }

    public void setAnswererId(int answererId) {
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

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public void setLikeStatus(String likeStatus) {
        this.likeStatus = likeStatus;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setQuestionedAt(String questionedAt) {
        this.questionedAt = questionedAt;
    }

    public void setQuestionerId(int questionerId) {
        this.questionerId = questionerId;
    }

    public void setSelfLikeStatus(String selfLikeStatus) {
        this.selfLikeStatus = selfLikeStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
