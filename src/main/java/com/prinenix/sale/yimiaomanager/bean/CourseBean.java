/*
 * Holds one course record as a flat set of private fields, each read and written through a
 * matching getter and setter with no checks, conversion or other logic. No field is tied to any
 * other: setting price leaves salePrice, discountPrice and freePrice unchanged, and paid is stored
 * apart from payStatus, so callers must keep related fields consistent themselves. An instance
 * built with the implicit no-argument constructor starts with null strings, zero numbers and paid
 * false until its setters run.
 */
package com.prinenix.sale.yimiaomanager.bean;

public class CourseBean {

    /**
     * No field here is final and no setter validates its input, so any value, including null
     * strings or negative numbers, is stored exactly as given.
     */
    private String accountNumber;
    private String courseDesc;
    private String userName;
    /**
     * limitedStart and limitedEnd are plain Strings, and nothing here parses or compares them, so
     * checking that the start comes before the end is left to callers.
     */
    private String limitedStart;
    private String payStatus;
    private String serialNo;
    private String talkerImageUrl;
    /**
     * viewerNumber, itemNumber and integral are ints, so a count that was never set reads as 0,
     * the same as a real zero.
     */
    private int viewerNumber;
    private int recommendStatus;
    /**
     * price, freePrice, salePrice and discountPrice are doubles, so decimal amounts are held only
     * approximately: 0.1 + 0.2 gives 0.30000000000000004, and totals built from them need rounding
     * before they are shown as money.
     */
    private double price;
    /**
     * payAt, lastUpdate, createdAt and updatedAt are kept as Strings in whatever form they arrive,
     * and no date handling happens in this class.
     */
    private String payAt;
    /**
     * id, courseId and userId are three independent ints, and no code here relates id to courseId,
     * so callers must pick the field they mean.
     */
    private int id;
    private String courseImageUrl;
    private String courseImagePath;
    private String limitedEnd;
    private String courseType;
    private String lastUpdate;
    private String paymentType;
    private String progressFormat;
    private String createdAt;
    /**
     * sectionIds and userTypeIds are single Strings rather than lists, so any splitting into
     * separate values is done outside this class.
     */
    private String sectionIds;
    private String updatedAt;
    private String userTypeIds;
    private double freePrice;
    private String publishStatus;
    /**
     * paid is a primitive boolean, so it is false when never set and cannot express an unknown
     * state; payStatus is a separate String that nothing keeps in step with it.
     */
    private boolean paid;
    private int courseId;
    private String courseTitle;
    private int userId;
    private double salePrice;
    private double discountPrice;
    /**
     * payIntegral is a String while integral is an int, and neither is converted into the other
     * here.
     */
    private String payIntegral;
    private String payChannel;
    private int integral;
    private int itemNumber;
    private String talkerDesc;
    private String talkerName;
    private String talkerImagePath;
    private String targets;
    /**
     * payPrice is a String, unlike the double price fields, so using it in arithmetic needs
     * parsing, and parsing text such as an empty string throws NumberFormatException.
     */
    private String payPrice;

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getCourseDesc() {
        return courseDesc;
    }

    public void setCourseDesc(String courseDesc) {
        this.courseDesc = courseDesc;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLimitedStart() {
        return limitedStart;
    }

    public void setLimitedStart(String limitedStart) {
        this.limitedStart = limitedStart;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getTalkerImageUrl() {
        return talkerImageUrl;
    }

    public void setTalkerImageUrl(String talkerImageUrl) {
        this.talkerImageUrl = talkerImageUrl;
    }

    public int getViewerNumber() {
        return viewerNumber;
    }

    public void setViewerNumber(int viewerNumber) {
        this.viewerNumber = viewerNumber;
    }

    public int getRecommendStatus() {
        return recommendStatus;
    }

    public void setRecommendStatus(int recommendStatus) {
        this.recommendStatus = recommendStatus;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPayAt() {
        return payAt;
    }

    public void setPayAt(String payAt) {
        this.payAt = payAt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCourseImageUrl() {
        return courseImageUrl;
    }

    public void setCourseImageUrl(String courseImageUrl) {
        this.courseImageUrl = courseImageUrl;
    }

    public String getCourseImagePath() {
        return courseImagePath;
    }

    public void setCourseImagePath(String courseImagePath) {
        this.courseImagePath = courseImagePath;
    }

    public String getLimitedEnd() {
        return limitedEnd;
    }

    public void setLimitedEnd(String limitedEnd) {
        this.limitedEnd = limitedEnd;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getProgressFormat() {
        return progressFormat;
    }

    public void setProgressFormat(String progressFormat) {
        this.progressFormat = progressFormat;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getSectionIds() {
        return sectionIds;
    }

    public void setSectionIds(String sectionIds) {
        this.sectionIds = sectionIds;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUserTypeIds() {
        return userTypeIds;
    }

    public void setUserTypeIds(String userTypeIds) {
        this.userTypeIds = userTypeIds;
    }

    public double getFreePrice() {
        return freePrice;
    }

    public void setFreePrice(double freePrice) {
        this.freePrice = freePrice;
    }

    public String getPublishStatus() {
        return publishStatus;
    }

    public void setPublishStatus(String publishStatus) {
        this.publishStatus = publishStatus;
    }

    /**
     * The getter is named isPaid rather than getPaid, following the JavaBeans rule for boolean
     * getters, so bean-based tools see a property named paid.
     */
    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getPayIntegral() {
        return payIntegral;
    }

    public void setPayIntegral(String payIntegral) {
        this.payIntegral = payIntegral;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getItemNumber() {
        return itemNumber;
    }

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    public String getTalkerDesc() {
        return talkerDesc;
    }

    public void setTalkerDesc(String talkerDesc) {
        this.talkerDesc = talkerDesc;
    }

    public String getTalkerName() {
        return talkerName;
    }

    public void setTalkerName(String talkerName) {
        this.talkerName = talkerName;
    }

    public String getTalkerImagePath() {
        return talkerImagePath;
    }

    public void setTalkerImagePath(String talkerImagePath) {
        this.talkerImagePath = talkerImagePath;
    }

    public String getTargets() {
        return targets;
    }

    public void setTargets(String targets) {
        this.targets = targets;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }
}
