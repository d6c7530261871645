package com.prinenix.sale.yimiaomanager.bean;

/**
 * Reply of an Alipay order: result is the signed order string handed to the Alipay SDK.
 */
public class ZfbSignBean {

    private String status;
    private int integralRechargeId;
    private String result;

    public String getStatus() {
        return status;
    }

    public int getIntegralRechargeId() {
        return integralRechargeId;
    }

    public String getResult() {
        return result;
    }
}
