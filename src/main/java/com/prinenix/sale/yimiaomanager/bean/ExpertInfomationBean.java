/*
 * Holds a status string together with one nested UserBean record describing a user, as plain
 * mutable state with no logic beyond field access. Callers fill an instance through the setters
 * and read it back through the getters, and nothing checks values, fills defaults or links one
 * field to another. The nested class is static, so a UserBean can be created and passed around
 * without an outer instance, and the outer bean only keeps a reference to it. Neither class
 * overrides equals, hashCode or toString, so two instances holding the same values still compare
 * as different objects.
 */
package com.prinenix.sale.yimiaomanager.bean;

public class ExpertInfomationBean {

    /**
     * Kept as a String rather than a number or enum, so any text is accepted, and checks against
     * expected values must use equals, not ==.
     */
    private String status;
    /**
     * Null until setUser is called; getUser then returns the same object that was stored, so
     * changes made through it show up in this bean too.
     */
    private UserBean user;

    public String getStatus() {
        return status;
    }

    public UserBean getUser() {
        return user;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Flat record of profile, location, counter and document fields; each getter returns its field
     * unchanged and each setter overwrites it without validation.
     */
    public static class UserBean {

        /**
         * The int fields start at 0 when never set, so a 0 cannot be told apart from a value that
         * was never assigned; the String and Object fields start at null instead.
         */
        private int id;
        private String userName;
        private String accountNumber;
        /**
         * Fields typed Object, such as this one and age, phoneNumber, email, birthday and the id
         * and permit fields below, accept any value, so code reading them must check the runtime
         * type before casting, since the setter puts no limit on it.
         */
        private Object accountNumberZone;
        private String sex;
        private Object age;
        private Object phoneNumber;
        private Object email;
        private String profileImagePath;
        private String profileImageUrl;
        /**
         * The three location ids are stored separately from the three names below, and nothing
         * keeps an id in step with its name, so updating one leaves the other as it was.
         */
        private int provinceId;
        private int cityId;
        private int areaId;
        private String provinceName;
        private String cityName;
        private String areaName;
        private String consultingField;
        private String description;
        private Object birthday;
        private Object certifiedUrl;
        private Object certifiedPath;
        private Object signupSource;
        private Object idFrontPath;
        private Object idBackPath;
        private Object workPermitPath;
        /**
         * Counters are plain ints with no bounds check, so negative values are stored as given,
         * and adding to them can overflow past Integer.MAX_VALUE into negative numbers.
         */
        private int questionNumber;
        private int answerNumber;
        private int collectionNumber;
        private int personalIntegral;
        private int requiredIntegral;
        /**
         * noticeNumber is not derived from the unread and read counts; all three are set
         * independently, so values such as 5, 2 and 2 can coexist without any correction.
         */
        private int noticeNumber;
        private int noticeUnreadNumber;
        private int noticeReadNumber;
        private int userLevel;
        /**
         * Stored as free text; no method compares it or changes other fields when it is set.
         */
        private String expertAuditStatus;
        private String company;
        private String companyAddress;
        private Object idNumber;
        private Object idFrontUrl;
        private Object idBackUrl;
        private Object workPermitUrl;
        /**
         * Timestamps are raw Strings with no parsing or ordering check, so createdAt may be later
         * than updatedAt, or not a date at all.
         */
        private String createdAt;
        private String updatedAt;

        public int getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public Object getAccountNumberZone() {
            return accountNumberZone;
        }

        public String getSex() {
            return sex;
        }

        public Object getAge() {
            return age;
        }

        public Object getPhoneNumber() {
            return phoneNumber;
        }

        public Object getEmail() {
            return email;
        }

        public String getProfileImagePath() {
            return profileImagePath;
        }

        public String getProfileImageUrl() {
            return profileImageUrl;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public int getCityId() {
            return cityId;
        }

        public int getAreaId() {
            return areaId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getConsultingField() {
            return consultingField;
        }

        public String getDescription() {
            return description;
        }

        public Object getBirthday() {
            return birthday;
        }

        public Object getCertifiedUrl() {
            return certifiedUrl;
        }

        public Object getCertifiedPath() {
            return certifiedPath;
        }

        public Object getSignupSource() {
            return signupSource;
        }

        public Object getIdFrontPath() {
            return idFrontPath;
        }

        public Object getIdBackPath() {
            return idBackPath;
        }

        public Object getWorkPermitPath() {
            return workPermitPath;
        }

        public int getQuestionNumber() {
            return questionNumber;
        }

        public int getAnswerNumber() {
            return answerNumber;
        }

        public int getCollectionNumber() {
            return collectionNumber;
        }

        public int getPersonalIntegral() {
            return personalIntegral;
        }

        public int getRequiredIntegral() {
            return requiredIntegral;
        }

        public int getNoticeNumber() {
            return noticeNumber;
        }

        public int getNoticeUnreadNumber() {
            return noticeUnreadNumber;
        }

        public int getNoticeReadNumber() {
            return noticeReadNumber;
        }

        public int getUserLevel() {
            return userLevel;
        }

        public String getExpertAuditStatus() {
            return expertAuditStatus;
        }

        public String getCompany() {
            return company;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public Object getIdNumber() {
            return idNumber;
        }

        public Object getIdFrontUrl() {
            return idFrontUrl;
        }

        public Object getIdBackUrl() {
            return idBackUrl;
        }

        public Object getWorkPermitUrl() {
            return workPermitUrl;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        /**
         * Setters may run in any order and be called repeatedly; the last call for a field wins,
         * and no other field changes as a side effect.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public void setAccountNumberZone(Object accountNumberZone) {
            this.accountNumberZone = accountNumberZone;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setAge(Object age) {
            this.age = age;
        }

        public void setPhoneNumber(Object phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public void setProfileImagePath(String profileImagePath) {
            this.profileImagePath = profileImagePath;
        }

        public void setProfileImageUrl(String profileImageUrl) {
            this.profileImageUrl = profileImageUrl;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setConsultingField(String consultingField) {
            this.consultingField = consultingField;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setBirthday(Object birthday) {
            this.birthday = birthday;
        }

        public void setCertifiedUrl(Object certifiedUrl) {
            this.certifiedUrl = certifiedUrl;
        }

        public void setCertifiedPath(Object certifiedPath) {
            this.certifiedPath = certifiedPath;
        }

        public void setSignupSource(Object signupSource) {
            this.signupSource = signupSource;
        }

        public void setIdFrontPath(Object idFrontPath) {
            this.idFrontPath = idFrontPath;
        }

        public void setIdBackPath(Object idBackPath) {
            this.idBackPath = idBackPath;
        }

        public void setWorkPermitPath(Object workPermitPath) {
            this.workPermitPath = workPermitPath;
        }

        public void setQuestionNumber(int questionNumber) {
            this.questionNumber = questionNumber;
        }

        public void setAnswerNumber(int answerNumber) {
            this.answerNumber = answerNumber;
        }

        public void setCollectionNumber(int collectionNumber) {
            this.collectionNumber = collectionNumber;
        }

        public void setPersonalIntegral(int personalIntegral) {
            this.personalIntegral = personalIntegral;
        }

        public void setRequiredIntegral(int requiredIntegral) {
            this.requiredIntegral = requiredIntegral;
        }

        public void setNoticeNumber(int noticeNumber) {
            this.noticeNumber = noticeNumber;
        }

        public void setNoticeUnreadNumber(int noticeUnreadNumber) {
            this.noticeUnreadNumber = noticeUnreadNumber;
        }

        public void setNoticeReadNumber(int noticeReadNumber) {
            this.noticeReadNumber = noticeReadNumber;
        }

        public void setUserLevel(int userLevel) {
            this.userLevel = userLevel;
        }

        public void setExpertAuditStatus(String expertAuditStatus) {
            this.expertAuditStatus = expertAuditStatus;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public void setIdNumber(Object idNumber) {
            this.idNumber = idNumber;
        }

        public void setIdFrontUrl(Object idFrontUrl) {
            this.idFrontUrl = idFrontUrl;
        }

        public void setIdBackUrl(Object idBackUrl) {
            this.idBackUrl = idBackUrl;
        }

        public void setWorkPermitUrl(Object workPermitUrl) {
            this.workPermitUrl = workPermitUrl;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }
    }
}
