/*
 * Holds one stock page as a code, a msg and a DataBean, which pairs a total with this page's
 * records. Each RecordsBean joins a stock amount with a VaccineBean of names and a
 * HospitalDataBean of three order counts. No field is assigned in these classes, so each keeps its
 * Java default unless filled reflectively.
 */
package com.prinenix.sale.yimiaomanager.bean;

import java.util.List;

/**
 * One page of the clinic's vaccine stock: per vaccine the stock amount and the orders waiting,
 * appointed and injected.
 */
public class RepertoryBean {

    /**
     * This reply uses code, msg and data instead of the status and paging used by the other
     * replies in this package, so it needs its own handling.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * total is stored apart from records and is not derived from the list's size.
         */
        private int total;
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private int id;
            /**
             * stockAmount is not derived from the three counts in hospitalData; each value is
             * stored as given.
             */
            private int stockAmount;
            private VaccineBean vaccine;
            /**
             * vaccine and hospitalData are null unless filled, so check them before reading names
             * or counts.
             */
            private HospitalDataBean hospitalData;

            public int getId() {
                return id;
            }

            public int getStockAmount() {
                return stockAmount;
            }

            public VaccineBean getVaccine() {
                return vaccine;
            }

            public HospitalDataBean getHospitalData() {
                return hospitalData;
            }

            public static class VaccineBean {
                private String name;
                private String topClassCn;
                private String venderCn;
                private String formatCn;

                public String getName() {
                    return name;
                }

                public String getTopClassCn() {
                    return topClassCn;
                }

                public String getVenderCn() {
                    return venderCn;
                }

                public String getFormatCn() {
                    return formatCn;
                }
            }

            public static class HospitalDataBean {
                private int waitingCount;
                private int appointCount;
                private int injectedCount;

                public int getWaitingCount() {
                    return waitingCount;
                }

                public int getAppointCount() {
                    return appointCount;
                }

                public int getInjectedCount() {
                    return injectedCount;
                }
            }
        }
    }
}
