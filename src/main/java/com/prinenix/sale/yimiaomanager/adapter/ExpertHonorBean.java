/*
 * Holds one expert's entry for the honor ranking as plain fields, each with a getter and setter.
 * Nothing is checked or derived here, so an unset id or answerNumber reads 0 and an unset string
 * reads null.
 */
package com.prinenix.sale.yimiaomanager.adapter;

/**
 * One expert of the honor ranking.
 */
public class ExpertHonorBean {

    private int id;
    private String userName;
    private String phoneNumber;
    private String profileImageUrl;
    /**
     * Kept as received; this class does not rank or compare entries by it.
     */
    private int answerNumber;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public int getAnswerNumber() {
        return answerNumber;
    }

    public void setAnswerNumber(int answerNumber) {
        this.answerNumber = answerNumber;
    }
}
