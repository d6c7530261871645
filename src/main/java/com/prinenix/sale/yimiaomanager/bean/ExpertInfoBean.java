/*
 * Holds an expert profile result as plain mutable data. An outer object carries a numeric code, a
 * status string and one nested expert record. The expert record carries profile, contact,
 * location, audit, image-path, counter and balance fields, plus a list of question-category pairs.
 * Every member is a private field with a public getter and setter that read or write it directly,
 * with no validation, conversion or cross-field checks. The nested objects stay null until a
 * setter stores them, so a reader must check getExpert() and getQuestionCategoryList() before
 * walking into them.
 */
package com.prinenix.sale.yimiaomanager.bean;

import java.util.List;

/**
 * Top-level holder: a caller reads getCode() and getStatus() for the result, then getExpert() for
 * the record itself, which may be null if setExpert was never called.
 */
public class ExpertInfoBean {

    /**
     * The explicit 0 equals Java's own default for int, so an instance whose code was never set
     * cannot be told apart from one set to 0; status and expert start null.
     */
    private int code = 0;
    private String status;
    /**
     * Holds one ExpertBean by reference; the getter hands back that same object, so changes made
     * through it show in this holder.
     */
    private ExpertBean expert;

    /**
     * Returns the stored code unchanged, 0 unless setCode was called with another value.
     */
    public int getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    /**
     * May return null; for example, new ExpertInfoBean().getExpert().getId() throws
     * NullPointerException because no expert was stored.
     */
    public ExpertBean getExpert() {
        return expert;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Stores the given reference as-is, null included; no copy is made, so later edits to the
     * passed object remain visible here.
     */
    public void setExpert(ExpertBean expert) {
        this.expert = expert;
    }

    /**
     * Static nested class, so instances need no enclosing ExpertInfoBean and can be built and
     * filled on their own.
     */
    public static class ExpertBean {

        private String leader;
        private String updatedAt;
        private String userSource;
        /**
         * The Integer fields here (areaId, answerNumber, questionNumber, userLevel, provinceId and
         * the others) are null until set, unlike the int and double fields, which start at zero.
         */
        private Integer areaId;
        private Integer answerNumber;
        private String expertAuditStatus;
        private String userName;
        private Integer questionNumber;
        private String vendorPosition;
        private Integer userLevel;
        private String companyAddress;
        private Integer provinceId;
        private String description;
        private String department;
        private String accountNumber;
        /**
         * Age is kept as text; nothing here parses it, so any arithmetic on it needs the caller to
         * convert and handle non-numeric values.
         */
        private String age;
        /**
         * When personalIntegral and requiredIntegral are compared with an operator such as <, Java
         * unboxes both Integers, so a null in either throws NullPointerException rather than
         * yielding false.
         */
        private Integer personalIntegral;
        private Integer requiredIntegral;
        private String identityAuditStatus;
        /**
         * Most of the *Id fields are String, while areaId, provinceId, cityId and userTypeId are
         * Integer, so matching ids across these fields needs a conversion on one side.
         */
        private String saleDepartmentId;
        private String salePosition;
        private String idFrontPath;
        private String clinicPositionId;
        private String email;
        private String certifiedPath;
        private String accountNumberZone;
        private String idBackPath;
        private String clinicPosition;
        private String vendorDepartmentId;
        private String phoneNumber;
        private Integer cityId;
        /**
         * Primitive double, so an unset score reads as 0.0 and cannot be told apart from a real
         * zero.
         */
        private double score;
        private String signupSource;
        private String clinicDepartmentId;
        private String company;
        /**
         * Kept as a String rather than a boolean; no parsing is done here, so any meaning given to
         * its values lies with the caller.
         */
        private String disabled;
        private String userType;
        private Integer userTypeId;
        /**
         * Primitive double, defaulting to 0.0; being binary floating point, sums of amounts can
         * carry rounding error, for example 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double accountAmount;
        private String workPermitPath;
        private String cdcCompanyLevelId;
        private String vendorDepartment;
        private String createdAt;
        private String vendorPositionId;
        private String cdcCompanyLevel;
        private String clinicDepartment;
        private String profileImagePath;
        private String cdcDepartmentId;
        private String position;
        private String workPermitUrl;
        private String bizCardPath;
        private String cdcDepartment;
        private String cdcPosition;
        private String birthday;
        private String certifiedUrl;
        private String sex;
        private String areaName;
        private String salePositionId;
        private String cdcPositionId;
        private String idNumber;
        private String provinceName;
        private String bizPath;
        private String trueName;
        /**
         * Stored as primitive int although getId and setId use Integer, so this field is 0 until
         * set and can never hold null.
         */
        private int id;
        /**
         * Integer here, while expertUnansweredQuestionNumber below is a String; the two are stored
         * separately and nothing keeps them equal.
         */
        private Integer unansweredQuestionNumber;
        private String bizUrl;
        /**
         * noticeNumber, noticeReadNumber and noticeUnreadNumber are three independent fields; no
         * code here derives one from the others, so read plus unread need not equal the total.
         */
        private Integer noticeNumber;
        private Integer noticeReadNumber;
        private String dogInjury;
        private String bizCardUrl;
        private String consultingField;
        private Integer noticeUnreadNumber;
        private String idBackUrl;
        private String saleDepartment;
        private String cityName;
        private String identityAuditPassedAt;
        private String expertRecommendStatus;
        private String expertUnansweredQuestionNumber;
        private String idFrontUrl;
        private String profileImageUrl;
        private Integer collectionNumber;
        /**
         * Null until setQuestionCategoryList is called; the bean keeps the caller's list object
         * rather than its own copy.
         */
        private List<QuestionCategoryListBean> questionCategoryList;

        public String getLeader() {
            return leader;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getUserSource() {
            return userSource;
        }

        public Integer getAreaId() {
            return areaId;
        }

        public Integer getAnswerNumber() {
            return answerNumber;
        }

        public String getExpertAuditStatus() {
            return expertAuditStatus;
        }

        public String getUserName() {
            return userName;
        }

        public Integer getQuestionNumber() {
            return questionNumber;
        }

        public String getVendorPosition() {
            return vendorPosition;
        }

        public Integer getUserLevel() {
            return userLevel;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public Integer getProvinceId() {
            return provinceId;
        }

        public String getDescription() {
            return description;
        }

        public String getDepartment() {
            return department;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getAge() {
            return age;
        }

        public Integer getPersonalIntegral() {
            return personalIntegral;
        }

        public Integer getRequiredIntegral() {
            return requiredIntegral;
        }

        public String getIdentityAuditStatus() {
            return identityAuditStatus;
        }

        public String getSaleDepartmentId() {
            return saleDepartmentId;
        }

        public String getSalePosition() {
            return salePosition;
        }

        public String getIdFrontPath() {
            return idFrontPath;
        }

        public String getClinicPositionId() {
            return clinicPositionId;
        }

        public String getEmail() {
            return email;
        }

        public String getCertifiedPath() {
            return certifiedPath;
        }

        public String getAccountNumberZone() {
            return accountNumberZone;
        }

        public String getIdBackPath() {
            return idBackPath;
        }

        public String getClinicPosition() {
            return clinicPosition;
        }

        public String getVendorDepartmentId() {
            return vendorDepartmentId;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public Integer getCityId() {
            return cityId;
        }

        /**
         * Returns 0.0 for a never-set score, since the backing field is primitive.
         */
        public double getScore() {
            return score;
        }

        public String getSignupSource() {
            return signupSource;
        }

        public String getClinicDepartmentId() {
            return clinicDepartmentId;
        }

        public String getCompany() {
            return company;
        }

        public String getDisabled() {
            return disabled;
        }

        public String getUserType() {
            return userType;
        }

        public Integer getUserTypeId() {
            return userTypeId;
        }

        public double getAccountAmount() {
            return accountAmount;
        }

        public String getWorkPermitPath() {
            return workPermitPath;
        }

        public String getCdcCompanyLevelId() {
            return cdcCompanyLevelId;
        }

        public String getVendorDepartment() {
            return vendorDepartment;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getVendorPositionId() {
            return vendorPositionId;
        }

        public String getCdcCompanyLevel() {
            return cdcCompanyLevel;
        }

        public String getClinicDepartment() {
            return clinicDepartment;
        }

        public String getProfileImagePath() {
            return profileImagePath;
        }

        public String getCdcDepartmentId() {
            return cdcDepartmentId;
        }

        public String getPosition() {
            return position;
        }

        public String getWorkPermitUrl() {
            return workPermitUrl;
        }

        public String getBizCardPath() {
            return bizCardPath;
        }

        public String getCdcDepartment() {
            return cdcDepartment;
        }

        public String getCdcPosition() {
            return cdcPosition;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCertifiedUrl() {
            return certifiedUrl;
        }

        public String getSex() {
            return sex;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getSalePositionId() {
            return salePositionId;
        }

        public String getCdcPositionId() {
            return cdcPositionId;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getBizPath() {
            return bizPath;
        }

        public String getTrueName() {
            return trueName;
        }

        /**
         * Boxes the int field on return, so the result is never null; an unset id comes back as
         * Integer 0.
         */
        public Integer getId() {
            return id;
        }

        /**
         * May return null, unlike getId, because the backing field is an Integer.
         */
        public Integer getUnansweredQuestionNumber() {
            return unansweredQuestionNumber;
        }

        public String getBizUrl() {
            return bizUrl;
        }

        public Integer getNoticeNumber() {
            return noticeNumber;
        }

        public Integer getNoticeReadNumber() {
            return noticeReadNumber;
        }

        public String getDogInjury() {
            return dogInjury;
        }

        public String getBizCardUrl() {
            return bizCardUrl;
        }

        public String getConsultingField() {
            return consultingField;
        }

        public Integer getNoticeUnreadNumber() {
            return noticeUnreadNumber;
        }

        public String getIdBackUrl() {
            return idBackUrl;
        }

        public String getSaleDepartment() {
            return saleDepartment;
        }

        public String getCityName() {
            return cityName;
        }

        public String getIdentityAuditPassedAt() {
            return identityAuditPassedAt;
        }

        public String getExpertRecommendStatus() {
            return expertRecommendStatus;
        }

        /**
         * Returns the text form as stored; a caller wanting a number must parse it and handle null
         * or non-digit text.
         */
        public String getExpertUnansweredQuestionNumber() {
            return expertUnansweredQuestionNumber;
        }

        public String getIdFrontUrl() {
            return idFrontUrl;
        }

        public String getProfileImageUrl() {
            return profileImageUrl;
        }

        public Integer getCollectionNumber() {
            return collectionNumber;
        }

        /**
         * Returns the stored list itself, so adding or removing elements through the result
         * changes this bean's list too.
         */
        public List<QuestionCategoryListBean> getQuestionCategoryList() {
            return questionCategoryList;
        }

        public void setLeader(String leader) {
            this.leader = leader;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setUserSource(String userSource) {
            this.userSource = userSource;
        }

        public void setAreaId(Integer areaId) {
            this.areaId = areaId;
        }

        public void setAnswerNumber(Integer answerNumber) {
            this.answerNumber = answerNumber;
        }

        public void setExpertAuditStatus(String expertAuditStatus) {
            this.expertAuditStatus = expertAuditStatus;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setQuestionNumber(Integer questionNumber) {
            this.questionNumber = questionNumber;
        }

        public void setVendorPosition(String vendorPosition) {
            this.vendorPosition = vendorPosition;
        }

        /**
         * Accepts null, leaving userLevel null for later readers.
         */
        public void setUserLevel(Integer userLevel) {
            this.userLevel = userLevel;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public void setProvinceId(Integer provinceId) {
            this.provinceId = provinceId;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public void setAge(String age) {
            this.age = age;
        }

        /**
         * Stores null as-is; the null only causes trouble later, when the value is unboxed for
         * arithmetic or comparison.
         */
        public void setPersonalIntegral(Integer personalIntegral) {
            this.personalIntegral = personalIntegral;
        }

        public void setRequiredIntegral(Integer requiredIntegral) {
            this.requiredIntegral = requiredIntegral;
        }

        public void setIdentityAuditStatus(String identityAuditStatus) {
            this.identityAuditStatus = identityAuditStatus;
        }

        public void setSaleDepartmentId(String saleDepartmentId) {
            this.saleDepartmentId = saleDepartmentId;
        }

        public void setSalePosition(String salePosition) {
            this.salePosition = salePosition;
        }

        public void setIdFrontPath(String idFrontPath) {
            this.idFrontPath = idFrontPath;
        }

        public void setClinicPositionId(String clinicPositionId) {
            this.clinicPositionId = clinicPositionId;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setCertifiedPath(String certifiedPath) {
            this.certifiedPath = certifiedPath;
        }

        public void setAccountNumberZone(String accountNumberZone) {
            this.accountNumberZone = accountNumberZone;
        }

        public void setIdBackPath(String idBackPath) {
            this.idBackPath = idBackPath;
        }

        public void setClinicPosition(String clinicPosition) {
            this.clinicPosition = clinicPosition;
        }

        public void setVendorDepartmentId(String vendorDepartmentId) {
            this.vendorDepartmentId = vendorDepartmentId;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setCityId(Integer cityId) {
            this.cityId = cityId;
        }

        /**
         * Takes a primitive, so a score can be reset to 0.0 but never cleared to null.
         */
        public void setScore(double score) {
            this.score = score;
        }

        public void setSignupSource(String signupSource) {
            this.signupSource = signupSource;
        }

        public void setClinicDepartmentId(String clinicDepartmentId) {
            this.clinicDepartmentId = clinicDepartmentId;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setDisabled(String disabled) {
            this.disabled = disabled;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public void setUserTypeId(Integer userTypeId) {
            this.userTypeId = userTypeId;
        }

        /**
         * Stores the value unchanged, with no rounding or range check; negative amounts are
         * accepted.
         */
        public void setAccountAmount(double accountAmount) {
            this.accountAmount = accountAmount;
        }

        public void setWorkPermitPath(String workPermitPath) {
            this.workPermitPath = workPermitPath;
        }

        public void setCdcCompanyLevelId(String cdcCompanyLevelId) {
            this.cdcCompanyLevelId = cdcCompanyLevelId;
        }

        public void setVendorDepartment(String vendorDepartment) {
            this.vendorDepartment = vendorDepartment;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setVendorPositionId(String vendorPositionId) {
            this.vendorPositionId = vendorPositionId;
        }

        public void setCdcCompanyLevel(String cdcCompanyLevel) {
            this.cdcCompanyLevel = cdcCompanyLevel;
        }

        public void setClinicDepartment(String clinicDepartment) {
            this.clinicDepartment = clinicDepartment;
        }

        public void setProfileImagePath(String profileImagePath) {
            this.profileImagePath = profileImagePath;
        }

        public void setCdcDepartmentId(String cdcDepartmentId) {
            this.cdcDepartmentId = cdcDepartmentId;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setWorkPermitUrl(String workPermitUrl) {
            this.workPermitUrl = workPermitUrl;
        }

        public void setBizCardPath(String bizCardPath) {
            this.bizCardPath = bizCardPath;
        }

        public void setCdcDepartment(String cdcDepartment) {
            this.cdcDepartment = cdcDepartment;
        }

        public void setCdcPosition(String cdcPosition) {
            this.cdcPosition = cdcPosition;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCertifiedUrl(String certifiedUrl) {
            this.certifiedUrl = certifiedUrl;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setSalePositionId(String salePositionId) {
            this.salePositionId = salePositionId;
        }

        public void setCdcPositionId(String cdcPositionId) {
            this.cdcPositionId = cdcPositionId;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setBizPath(String bizPath) {
            this.bizPath = bizPath;
        }

        public void setTrueName(String trueName) {
            this.trueName = trueName;
        }

        /**
         * Unboxes its Integer argument into the int field, so setId(null) throws
         * NullPointerException and the previous id stays in place.
         */
        public void setId(Integer id) {
            this.id = id;
        }

        /**
         * Stores the Integer without touching expertUnansweredQuestionNumber; callers that want
         * both counts aligned must set both.
         */
        public void setUnansweredQuestionNumber(Integer unansweredQuestionNumber) {
            this.unansweredQuestionNumber = unansweredQuestionNumber;
        }

        public void setBizUrl(String bizUrl) {
            this.bizUrl = bizUrl;
        }

        public void setNoticeNumber(Integer noticeNumber) {
            this.noticeNumber = noticeNumber;
        }

        public void setNoticeReadNumber(Integer noticeReadNumber) {
            this.noticeReadNumber = noticeReadNumber;
        }

        public void setDogInjury(String dogInjury) {
            this.dogInjury = dogInjury;
        }

        public void setBizCardUrl(String bizCardUrl) {
            this.bizCardUrl = bizCardUrl;
        }

        public void setConsultingField(String consultingField) {
            this.consultingField = consultingField;
        }

        /**
         * No update of noticeNumber or noticeReadNumber happens here; each notice counter is set
         * on its own.
         */
        public void setNoticeUnreadNumber(Integer noticeUnreadNumber) {
            this.noticeUnreadNumber = noticeUnreadNumber;
        }

        public void setIdBackUrl(String idBackUrl) {
            this.idBackUrl = idBackUrl;
        }

        public void setSaleDepartment(String saleDepartment) {
            this.saleDepartment = saleDepartment;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setIdentityAuditPassedAt(String identityAuditPassedAt) {
            this.identityAuditPassedAt = identityAuditPassedAt;
        }

        public void setExpertRecommendStatus(String expertRecommendStatus) {
            this.expertRecommendStatus = expertRecommendStatus;
        }

        /**
         * Takes a String, so a count such as 3 must be passed as "3"; no format check is made.
         */
        public void setExpertUnansweredQuestionNumber(String expertUnansweredQuestionNumber) {
            this.expertUnansweredQuestionNumber = expertUnansweredQuestionNumber;
        }

        public void setIdFrontUrl(String idFrontUrl) {
            this.idFrontUrl = idFrontUrl;
        }

        public void setProfileImageUrl(String profileImageUrl) {
            this.profileImageUrl = profileImageUrl;
        }

        public void setCollectionNumber(Integer collectionNumber) {
            this.collectionNumber = collectionNumber;
        }

        /**
         * Keeps the given reference, null included; elements added to the caller's list afterwards
         * appear in this bean as well.
         */
        public void setQuestionCategoryList(List<QuestionCategoryListBean> questionCategoryList) {
            this.questionCategoryList = questionCategoryList;
        }

        /**
         * One category entry: a display name and its id, both plain strings with no link checked
         * between them.
         */
        public static class QuestionCategoryListBean {
            /**
             * questionCategory : 猪牛
             * questionCategoryId : 1
             */

            private String questionCategory;
            /**
             * Kept as a String even though it holds an identifier, so comparing it with an Integer
             * id needs a conversion.
             */
            private String questionCategoryId;

            /**
             * Returns null until setQuestionCategory is called.
             */
            public String getQuestionCategory() {
                return questionCategory;
            }

            /**
             * Returns the id text exactly as stored, null if never set.
             */
            public String getQuestionCategoryId() {
                return questionCategoryId;
            }

            /**
             * Stores any string, empty or null, without validation.
             */
            public void setQuestionCategory(String questionCategory) {
                this.questionCategory = questionCategory;
            }

            /**
             * Stores the id text unchanged; the same id may appear in several entries of the list,
             * since nothing here checks for duplicates.
             */
            public void setQuestionCategoryId(String questionCategoryId) {
                this.questionCategoryId = questionCategoryId;
            }
        }
    }
}
