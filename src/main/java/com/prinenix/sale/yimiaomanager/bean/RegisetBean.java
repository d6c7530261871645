package com.prinenix.sale.yimiaomanager.bean;

/**
 * Reply of the verification code requests.
 */
public class RegisetBean {

    private String status;

    public String getStatus() {
        return status;
    }
}
