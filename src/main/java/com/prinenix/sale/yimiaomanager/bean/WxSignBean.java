/*
 * Holds the parsed reply of a WeChat pay order request: a status and the recharge record id at the
 * top level, and in result the signed fields that go into a PayReq. There are getters but no
 * setters, so the fields are filled by Gson through reflection.
 */
package com.prinenix.sale.yimiaomanager.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of a WeChat pay order: the signed fields a PayReq is built from.
 */
public class WxSignBean {

    private String status;
    private int integralRechargeId;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public int getIntegralRechargeId() {
        return integralRechargeId;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * The JSON key is "package", which is a Java keyword, so the field takes another name and
         * this annotation maps the key back onto it.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
