/*
 * Holds an issue statistics response: a status string and a StatBean. The StatBean has a yearly
 * quantity plus a list of per-month entries, each with a month number, a monthly quantity and a
 * total issue count. Fields are only stored and returned. Nothing sums the monthly quantities into
 * yearlyQty or checks the range of statMonth.
 */
package com.prinenix.sale.yimiaomanager.bean;

import java.util.List;

public class ProductIssueStatBean {

    private String status;
    private StatBean stat;

    public String getStatus() {
        return status;
    }

    public StatBean getStat() {
        return stat;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStat(StatBean stat) {
        this.stat = stat;
    }

    /**
     * An inner class, like MonthlyStatBean inside it. Creating an instance needs an instance of
     * the enclosing class.
     */
    public class StatBean {

        private int yearlyQty;
        /**
         * Reads null when unset, which differs from a year with no monthly entries.
         */
        private List<MonthlyStatBean> monthlyStat;

        public int getYearlyQty() {
            return yearlyQty;
        }

        public List<MonthlyStatBean> getMonthlyStat() {
            return monthlyStat;
        }

        public void setYearlyQty(int yearlyQty) {
            this.yearlyQty = yearlyQty;
        }

        public void setMonthlyStat(List<MonthlyStatBean> monthlyStat) {
            this.monthlyStat = monthlyStat;
        }

        public class MonthlyStatBean {

            private int monthlyQty;
            private int statMonth;
            private int totalIssue;

            public int getMonthlyQty() {
                return monthlyQty;
            }

            public int getStatMonth() {
                return statMonth;
            }

            public int getTotalIssue() {
                return totalIssue;
            }

            public void setMonthlyQty(int monthlyQty) {
                this.monthlyQty = monthlyQty;
            }

            public void setStatMonth(int statMonth) {
                this.statMonth = statMonth;
            }

            public void setTotalIssue(int totalIssue) {
                this.totalIssue = totalIssue;
            }
        }
    }
}
