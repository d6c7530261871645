/*
 * Holds the yearly totals. The fields have no setters, so only reflective deserialization fills
 * them, and totalQty is a long, so callers summing years should keep to long arithmetic.
 */
package com.prinenix.sale.yimiaomanager.bean;

import java.util.List;

/**
 * Reply of knowledge/app/product_issue/stat_by_year: issued quantity per year.
 */
public class StatByYearEntity {

    private String status;
    private List<StatByYearBean> statByYear;

    public String getStatus() {
        return status;
    }

    public List<StatByYearBean> getStatByYear() {
        return statByYear;
    }

    public static class StatByYearBean {

        private int statYear;
        private long totalQty;

        public int getStatYear() {
            return statYear;
        }

        public long getTotalQty() {
            return totalQty;
        }
    }
}
