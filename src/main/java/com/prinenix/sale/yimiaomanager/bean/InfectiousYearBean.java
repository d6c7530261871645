/*
 * Holds a status string and a list of per-year disease and death counts, with plain getters and
 * setters. Unset ints read 0 and unset references read null.
 */
package com.prinenix.sale.yimiaomanager.bean;

import java.util.List;

public class InfectiousYearBean {

    private String status;
    /**
     * The getter returns this same list object, not a copy, and it stays null until setStatByYear
     * runs.
     */
    private List<StatByYearBean> statByYear;

    public List<StatByYearBean> getStatByYear() {
        return statByYear;
    }

    public String getStatus() {
        return status;
    }

    public void setStatByYear(List<StatByYearBean> statByYear) {
        this.statByYear = statByYear;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static nested row type that matches the monthly row except that it is keyed by statYear
     * instead of a month.
     */
    public static class StatByYearBean {

        private int deathCount;
        private int diseaseCount;
        /**
         * Plain int year with no bounds check; an unset value reads as 0.
         */
        private int statYear;

        public int getDeathCount() {
            return deathCount;
        }

        public int getDiseaseCount() {
            return diseaseCount;
        }

        public int getStatYear() {
            return statYear;
        }

        public void setDeathCount(int deathCount) {
            this.deathCount = deathCount;
        }

        public void setDiseaseCount(int diseaseCount) {
            this.diseaseCount = diseaseCount;
        }

        public void setStatYear(int statYear) {
            this.statYear = statYear;
        }
    }
}
