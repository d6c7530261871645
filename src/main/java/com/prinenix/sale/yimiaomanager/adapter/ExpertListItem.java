/*
 * Holds one expert's profile for the expert directory as plain get/set fields with no logic, so
 * values go out exactly as they came in. Unset int and double fields read 0 and unset strings read
 * null, which callers must handle before display.
 */
package com.prinenix.sale.yimiaomanager.adapter;

/**
 * One expert of the expert directory; requiredIntegral is the price of a question in coins.
 */
public class ExpertListItem {

    private int id;
    /**
     * trueName and userName are kept apart; which one a screen shows is decided by the caller, not
     * here.
     */
    private String trueName;
    private String userName;
    /**
     * A whole number of coins held in an int, so a price of 0 cannot be told apart from a price
     * that was never set.
     */
    private int requiredIntegral;
    private String profileImageUrl;
    private String company;
    /**
     * description, consultingField, department and position are free text with no length or format
     * rule in this class.
     */
    private String description;
    private String consultingField;
    private String department;
    private String position;
    private int answerNumber;
    /**
     * A double, so a fractional rating such as 4.5 is kept as received; no rounding or range check
     * is done here, and formatting for display is up to the caller.
     */
    private double score;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getRequiredIntegral() {
        return requiredIntegral;
    }

    public void setRequiredIntegral(int requiredIntegral) {
        this.requiredIntegral = requiredIntegral;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getConsultingField() {
        return consultingField;
    }

    public void setConsultingField(String consultingField) {
        this.consultingField = consultingField;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public int getAnswerNumber() {
        return answerNumber;
    }

    public void setAnswerNumber(int answerNumber) {
        this.answerNumber = answerNumber;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }
}
