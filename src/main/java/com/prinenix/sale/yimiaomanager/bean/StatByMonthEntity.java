/*
 * Holds the monthly totals. With no setters or constructor, only reflective deserialization, as a
 * JSON mapper does, can fill the fields, and statByMonth stays null when the reply lacks it.
 */
package com.prinenix.sale.yimiaomanager.bean;

import java.util.List;

/**
 * Reply of knowledge/app/product_issue/stat_by_month: issued quantity per month of one year.
 */
public class StatByMonthEntity {

    private String status;
    private List<StatByMonthBean> statByMonth;

    public String getStatus() {
        return status;
    }

    public List<StatByMonthBean> getStatByMonth() {
        return statByMonth;
    }

    public static class StatByMonthBean {

        private int statMonth;
        private long totalQty;

        public int getStatMonth() {
            return statMonth;
        }

        public long getTotalQty() {
            return totalQty;
        }
    }
}
