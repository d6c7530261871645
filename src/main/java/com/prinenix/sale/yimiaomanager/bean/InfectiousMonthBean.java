/*
 * Holds a status string and a list of per-month disease and death counts, with plain getters and
 * setters. Unset ints read 0 and unset references read null.
 */
package com.prinenix.sale.yimiaomanager.bean;

import java.util.List;

public class InfectiousMonthBean {

    private String status;
    private List<StatByMonthBean> statByMonth;

    public List<StatByMonthBean> getStatByMonth() {
        return statByMonth;
    }

    public String getStatus() {
        return status;
    }

    public void setStatByMonth(List<StatByMonthBean> statByMonth) {
        this.statByMonth = statByMonth;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static nested, so rows can be created on their own; it has no table annotations, unlike the
     * inner row type in InfectiousDetailBean, and the two row types cannot be swapped in lists.
     */
    public static class StatByMonthBean {

        private int deathCount;
        private int diseaseCount;
        /**
         * Plain int with no range check.
         */
        private int statMonth;

        public int getDeathCount() {
            return deathCount;
        }

        public int getDiseaseCount() {
            return diseaseCount;
        }

        public int getStatMonth() {
            return statMonth;
        }

        public void setDeathCount(int deathCount) {
            this.deathCount = deathCount;
        }

        public void setDiseaseCount(int diseaseCount) {
            this.diseaseCount = diseaseCount;
        }

        public void setStatMonth(int statMonth) {
            this.statMonth = statMonth;
        }
    }
}
