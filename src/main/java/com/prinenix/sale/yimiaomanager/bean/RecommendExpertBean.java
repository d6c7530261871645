/*
 * Holds the expert recommendation reply as a status and a list of ExpertRecommendBean entries.
 * Each entry has an expert's id, user and true names, picture, company, position and required
 * integral. Every field has a getter and a setter, and no list is created here, so getExpertList()
 * returns null until one is set.
 */
package com.prinenix.sale.yimiaomanager.bean;

import java.util.List;

/**
 * Reply of user/expert_recommend.
 */
public class RecommendExpertBean {

    private String status;
    /**
     * Returned by reference, so edits made through the getter change this bean.
     */
    private List<ExpertRecommendBean> expertList;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ExpertRecommendBean> getExpertList() {
        return expertList;
    }

    public void setExpertList(List<ExpertRecommendBean> expertList) {
        this.expertList = expertList;
    }

    /**
     * One recommended expert.
     */
    public static class ExpertRecommendBean {

        private int id;
        private String userName;
        /**
         * userName and trueName are both kept; nothing here picks one of them for display.
         */
        private String trueName;
        private String profileImageUrl;
        private String company;
        private String position;
        /**
         * A plain int, so a value the reply leaves out reads as 0; nothing here checks it against
         * any balance.
         */
        private int requiredIntegral;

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

        public String getTrueName() {
            return trueName;
        }

        public void setTrueName(String trueName) {
            this.trueName = trueName;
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

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public int getRequiredIntegral() {
            return requiredIntegral;
        }

        public void setRequiredIntegral(int requiredIntegral) {
            this.requiredIntegral = requiredIntegral;
        }
    }
}
