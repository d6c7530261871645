/*
 * Holds one course record as a mutable set of fields, each read and written through a plain getter
 * and setter pair that neither validates nor derives anything. Nothing ties fields together:
 * setting courseId leaves courseTitle and every price field as they were, and calls may come in
 * any order. Until a setter runs, int fields read 0 and String fields read null.
 */
package com.prinenix.sale.yimiaomanager.bean;

public class MyCourseItem {
    /**
     * The identifiers courseId, id, userId and itemNumber are int, so a value that was never set
     * cannot be told from a real 0, whereas the String fields stay null until set.
     */
    private String accountNumber;
    private int courseId;
    private String courseImageUrl;
    private String courseTitle;
    private int discountPrice;
    private int freePrice;
    private int id;
    private int integral;
    private int itemNumber;
    private String lastUpdate;
    private String payAt;
    private String payChannel;
    private String payIntegral;
    /**
     * payPrice and payIntegral are String while price, salePrice, discountPrice, freePrice and
     * integral are int, so arithmetic across them needs a parse such as
     * Integer.parseInt(getPayPrice()), which throws NumberFormatException when the text is null or
     * not a whole number.
     */
    private String payPrice;
    private String payStatus;
    private String paymentType;
    private int price;
    private String progressFormat;
    private int salePrice;
    /**
     * Kept as one String rather than a list; the bean does no splitting, so a caller that wants
     * separate ids must parse the text itself.
     */
    private String sectionIds;
    private String serialNo;
    private int userId;
    private String userName;
    private int viewerNumber;

    /**
     * Getters hand back the stored value with no formatting or fallback, so a String never set
     * comes back as null and must be null-checked before use.
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseImageUrl() {
        return courseImageUrl;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public int getFreePrice() {
        return freePrice;
    }

    public int getId() {
        return id;
    }

    public int getIntegral() {
        return integral;
    }

    public int getItemNumber() {
        return itemNumber;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public String getPayAt() {
        return payAt;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getPayIntegral() {
        return payIntegral;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public int getPrice() {
        return price;
    }

    public String getProgressFormat() {
        return progressFormat;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public String getSectionIds() {
        return sectionIds;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getViewerNumber() {
        return viewerNumber;
    }

    /**
     * Setters store the argument exactly as given, so null, empty text and negative numbers are
     * kept, and each call overwrites the previous value with no record of it.
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseImageUrl(String courseImageUrl) {
        this.courseImageUrl = courseImageUrl;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setDiscountPrice(int discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setFreePrice(int freePrice) {
        this.freePrice = freePrice;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setPayAt(String payAt) {
        this.payAt = payAt;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayIntegral(String payIntegral) {
        this.payIntegral = payIntegral;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProgressFormat(String progressFormat) {
        this.progressFormat = progressFormat;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public void setSectionIds(String sectionIds) {
        this.sectionIds = sectionIds;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setViewerNumber(int viewerNumber) {
        this.viewerNumber = viewerNumber;
    }
}
