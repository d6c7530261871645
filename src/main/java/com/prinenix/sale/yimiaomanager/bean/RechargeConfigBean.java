package com.prinenix.sale.yimiaomanager.bean;

/**
 * Reply of the recharge configuration call: the smallest amount in yuan that may be recharged and
 * how many 苗币 one yuan buys.
 */
public class RechargeConfigBean {

    private String status;
    private double exchangeRatio;
    private double rechargeMinAmount;

    public String getStatus() {
        return status;
    }

    public double getExchangeRatio() {
        return exchangeRatio;
    }

    public double getRechargeMinAmount() {
        return rechargeMinAmount;
    }
}
