package com.prinenix.sale.yimiaomanager.bean;

import java.util.List;

/**
 * One page of the clinic's work schedule from the appointment server: one record per half day
 * (morning or afternoon of a date), which the outpatient screens fold into a ConvertWorkRestBean
 * per date.
 */
public class WorkRestBean {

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
        private int total;
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }
    }

    public static class RecordsBean {
        private String id;
        private int hospitalId;
        /** Epoch milliseconds of the day, as text. */
        private String workDate;
        /** "am" or "pm". */
        private String noon;
        /** The working hours ("08:00-11:30"), or "REST" on a day off. */
        private String workTime;
        private int maxOrderCount;
        private int orderCount;
        private int type;

        public String getId() {
            return id;
        }

        public int getHospitalId() {
            return hospitalId;
        }

        public String getWorkDate() {
            return workDate;
        }

        public String getNoon() {
            return noon;
        }

        public String getWorkTime() {
            return workTime;
        }

        public int getMaxOrderCount() {
            return maxOrderCount;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public int getType() {
            return type;
        }
    }
}
