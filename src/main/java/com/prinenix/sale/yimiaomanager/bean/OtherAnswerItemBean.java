/*
 * Read-only holder for one other expert's answer, with its text, author and update time; nothing
 * in the class assigns a field, so absent values keep their defaults.
 */
package com.prinenix.sale.yimiaomanager.bean;

/**
 * One answer of another expert to a system-allocated question (qa/allocation/other_answer_list).
 */
public class OtherAnswerItemBean {

    private int id;
    private int questionId;
    /**
     * Boxed, unlike the other ids, so it can be null; unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer answererId;
    private String answererName;
    private String answererProfileImageUrl;
    private String content;
    private String updatedAt;

    public int getId() {
        return id;
    }

    public int getQuestionId() {
        return questionId;
    }

    public Integer getAnswererId() {
        return answererId;
    }

    public String getAnswererName() {
        return answererName;
    }

    public String getAnswererProfileImageUrl() {
        return answererProfileImageUrl;
    }

    public String getContent() {
        return content;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
