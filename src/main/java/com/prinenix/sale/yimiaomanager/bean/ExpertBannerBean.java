/*
 * Carries one expert entry for a banner, with profile, rating and counter fields behind plain
 * getters and setters. It implements Parcelable so an instance can be passed between Android
 * components in an Intent or Bundle. writeToParcel and the protected Parcel constructor form a
 * pair that must visit the fields in one fixed order, and CREATOR is the hook Android calls to
 * rebuild an instance from a Parcel.
 */
package com.prinenix.sale.yimiaomanager.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ExpertBannerBean implements Parcelable {

    private double score;
    private int userLevel;
    private int requiredIntegral;
    private String description;
    private String company;
    private String expertRecommendStatus;
    private int id;
    private String position;
    private int answerNumber;
    private String userName;
    private String trueName;
    private String department;
    private int counter;
    private String consultingField;
    private String profileImageUrl;

    /**
     * This public no-argument constructor lets a JSON mapper or a caller build an empty instance.
     * It has to be declared explicitly, because declaring the Parcel constructor removes the
     * implicit default one.
     */
    public ExpertBannerBean() {
    }

    public int getAnswerNumber() {
        return answerNumber;
    }

    public String getCompany() {
        return company;
    }

    public String getConsultingField() {
        return consultingField;
    }

    public int getCounter() {
        return counter;
    }

    public String getDepartment() {
        return department;
    }

    public String getDescription() {
        return description;
    }

    public String getExpertRecommendStatus() {
        return expertRecommendStatus;
    }

    public int getId() {
        return id;
    }

    public String getPosition() {
        return position;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public int getRequiredIntegral() {
        return requiredIntegral;
    }

    public double getScore() {
        return score;
    }

    public String getTrueName() {
        return trueName;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public String getUserName() {
        return userName;
    }

    public void setAnswerNumber(int answerNumber) {
        this.answerNumber = answerNumber;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setConsultingField(String consultingField) {
        this.consultingField = consultingField;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpertRecommendStatus(String expertRecommendStatus) {
        this.expertRecommendStatus = expertRecommendStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public void setRequiredIntegral(int requiredIntegral) {
        this.requiredIntegral = requiredIntegral;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returning 0 tells Android that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.score);
        dest.writeInt(this.userLevel);
        dest.writeInt(this.requiredIntegral);
        dest.writeString(this.description);
        dest.writeString(this.company);
        dest.writeString(this.expertRecommendStatus);
        dest.writeInt(this.id);
        dest.writeString(this.position);
        dest.writeInt(this.answerNumber);
        dest.writeString(this.userName);
        dest.writeString(this.trueName);
        dest.writeString(this.department);
        dest.writeInt(this.counter);
        dest.writeString(this.consultingField);
        dest.writeString(this.profileImageUrl);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel used: double, int, int, three
     * strings, int, string, int, three strings, int, two strings. If a field is added to one
     * method and not at the same position in the other, every later read shifts. For example,
     * swapping the writes of userLevel and requiredIntegral would silently give each field the
     * other's value.
     */
    protected ExpertBannerBean(Parcel in) {
        this.score = in.readDouble();
        this.userLevel = in.readInt();
        this.requiredIntegral = in.readInt();
        this.description = in.readString();
        this.company = in.readString();
        this.expertRecommendStatus = in.readString();
        this.id = in.readInt();
        this.position = in.readString();
        this.answerNumber = in.readInt();
        this.userName = in.readString();
        this.trueName = in.readString();
        this.department = in.readString();
        this.counter = in.readInt();
        this.consultingField = in.readString();
        this.profileImageUrl = in.readString();
    }

    /**
     * Android needs a public static field with exactly this name to unparcel the type.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of nulls
     * of the requested size.
     */
    public static final Parcelable.Creator<ExpertBannerBean> CREATOR = new Parcelable.Creator<ExpertBannerBean>() {
        @Override
        public ExpertBannerBean createFromParcel(Parcel source) {
            return new ExpertBannerBean(source);
        }

        @Override
        public ExpertBannerBean[] newArray(int size) {
            return new ExpertBannerBean[size];
        }
    };
}
