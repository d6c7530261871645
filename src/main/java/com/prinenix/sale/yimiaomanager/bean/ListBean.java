/*
 * Holds one group code and its entry list behind getters only. With no setters and no
 * initializers, fields that are not filled stay null or 0.
 */
package com.prinenix.sale.yimiaomanager.bean;

import java.util.List;

/**
 * One dictionary group of the appointment server: its code (emiao_class, emiao_class_&lt;id&gt;,
 * emiao_vender_&lt;productId&gt;, emiao_format_&lt;vendorId&gt;) and its entries.
 */
public class ListBean {

    private String code;
    /**
     * Null rather than empty when it is not filled, so check it before iterating.
     */
    private List<DetailBean> detail;

    public String getCode() {
        return code;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    public static class DetailBean {
        private int id;
        private String name;
        private String code;
        private int num;
        /**
         * num and pid are ints, so absent values read as 0; each entry also has its own code,
         * separate from the group code.
         */
        private int pid;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public int getNum() {
            return num;
        }

        public int getPid() {
            return pid;
        }
    }
}
