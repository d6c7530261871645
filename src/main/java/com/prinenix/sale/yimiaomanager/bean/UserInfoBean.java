/*
 * Wraps the user record under status, code and user. code is a primitive int, so it reads 0 when
 * the reply has none. The UserBean fields have only getters, so only reflective deserialization
 * fills them. Primitive ids and counts read 0 when missing, while the Integer ones (userTypeId,
 * leader, cdcCompanyLevelId, requiredIntegral, expertUnansweredQuestionNumber) stay null and must
 * be checked before unboxing. QuestionCategoryListBean is nested in UserInfoBean rather than in
 * UserBean, though within this class only UserBean's list refers to it.
 */
package com.prinenix.sale.yimiaomanager.bean;

import java.util.List;

/**
 * Reply of user/info: status and the signed-in user's record. Audit states are "unaudited",
 * "pending", "passed" or "not_passed"; sex is "male" or "female"; birthday is a date-time text.
 */
public class UserInfoBean {

    private String status;
    private int code;
    private UserBean user;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    /**
     * Null when the reply carries no user object, so read status first and null-check this before
     * calling its getters.
     */
    public UserBean getUser() {
        return user;
    }

    public static class UserBean {
        private int id;
        private String userName;
        private String trueName;
        private String sex;
        private String birthday;
        private String profileImageUrl;
        /**
         * Province, city and area are each held twice: as an int id that reads 0 when absent and
         * as a name string that reads null. Code showing a place should not assume that both the
         * id and the name are present.
         */
        private int provinceId;
        private int cityId;
        private int areaId;
        private String provinceName;
        private String cityName;
        private String areaName;
        private Integer userTypeId;
        private String userType;
        /**
         * Both audit fields take the state texts listed above, so checks compare strings, e.g.
         * "passed".equals(getExpertAuditStatus()), which also stays false when the field is null.
         */
        private String identityAuditStatus;
        private String identityAuditPassedAt;
        private String expertAuditStatus;
        /**
         * Several department and position pairs sit side by side: a general pair, the
         * departmentName and positionName pair, and one pair each for cdc, clinic, vendor and
         * sale. Any of them may be null.
         */
        private String company;
        private String department;
        private String position;
        private String description;
        private Integer leader;
        private Integer cdcCompanyLevelId;
        private String departmentName;
        private String positionName;
        private String cdcDepartment;
        private String cdcPosition;
        private String clinicDepartment;
        private String clinicPosition;
        private String vendorDepartment;
        private String vendorPosition;
        private String saleDepartment;
        private String salePosition;
        /**
         * These URL fields are each null when the reply omits them, so image loading must handle a
         * missing URL.
         */
        private String idFrontUrl;
        private String workPermitUrl;
        private String certifiedUrl;
        private String bizUrl;
        private String bizCardUrl;
        /**
         * personalIntegral is an int that reads 0 when missing, while requiredIntegral is an
         * Integer that may be null. A comparison such as getPersonalIntegral() >=
         * getRequiredIntegral() therefore unboxes and throws NullPointerException when the Integer
         * is null.
         */
        private int personalIntegral;
        private Integer requiredIntegral;
        /**
         * The amount is kept as text, so arithmetic needs parsing first, e.g. new
         * BigDecimal("12.50"), and a null or empty string must be handled before that.
         */
        private String accountAmount;
        private int answerNumber;
        private int noticeUnreadNumber;
        private Integer expertUnansweredQuestionNumber;
        /**
         * Null when the reply has no such list. See QuestionCategoryListBean for how its ids must
         * be compared.
         */
        private List<QuestionCategoryListBean> questionCategoryList;

        public int getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public String getTrueName() {
            return trueName;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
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

        public Integer getUserTypeId() {
            return userTypeId;
        }

        public String getUserType() {
            return userType;
        }

        public String getIdentityAuditStatus() {
            return identityAuditStatus;
        }

        public String getIdentityAuditPassedAt() {
            return identityAuditPassedAt;
        }

        public String getExpertAuditStatus() {
            return expertAuditStatus;
        }

        public String getCompany() {
            return company;
        }

        public String getDepartment() {
            return department;
        }

        public String getPosition() {
            return position;
        }

        public String getDescription() {
            return description;
        }

        public Integer getLeader() {
            return leader;
        }

        public Integer getCdcCompanyLevelId() {
            return cdcCompanyLevelId;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getPositionName() {
            return positionName;
        }

        public String getCdcDepartment() {
            return cdcDepartment;
        }

        public String getCdcPosition() {
            return cdcPosition;
        }

        public String getClinicDepartment() {
            return clinicDepartment;
        }

        public String getClinicPosition() {
            return clinicPosition;
        }

        public String getVendorDepartment() {
            return vendorDepartment;
        }

        public String getVendorPosition() {
            return vendorPosition;
        }

        public String getSaleDepartment() {
            return saleDepartment;
        }

        public String getSalePosition() {
            return salePosition;
        }

        public String getIdFrontUrl() {
            return idFrontUrl;
        }

        public String getWorkPermitUrl() {
            return workPermitUrl;
        }

        public String getCertifiedUrl() {
            return certifiedUrl;
        }

        public String getBizUrl() {
            return bizUrl;
        }

        public String getBizCardUrl() {
            return bizCardUrl;
        }

        public int getPersonalIntegral() {
            return personalIntegral;
        }

        public Integer getRequiredIntegral() {
            return requiredIntegral;
        }

        public String getAccountAmount() {
            return accountAmount;
        }

        public int getAnswerNumber() {
            return answerNumber;
        }

        public int getNoticeUnreadNumber() {
            return noticeUnreadNumber;
        }

        public Integer getExpertUnansweredQuestionNumber() {
            return expertUnansweredQuestionNumber;
        }

        public List<QuestionCategoryListBean> getQuestionCategoryList() {
            return questionCategoryList;
        }
    }

    /**
     * A question domain the expert answers in (1256 children, 1257 adults, 1258 dog bites).
     */
    public static class QuestionCategoryListBean {

        /**
         * Kept as a String although the ids listed above are numbers, so a match must compare
         * text, e.g. "1256".equals(getQuestionCategoryId()), not the int 1256.
         */
        private String questionCategoryId;

        public String getQuestionCategoryId() {
            return questionCategoryId;
        }
    }
}
