package com.prinenix.sale.yimiaomanager.bean;

/**
 * Reply of the log-in and sign-up calls: status "success" with the access token, or a failure
 * code (1005 when an account logged in by code has no password yet).
 */
public class TokenBean {

    private String status;
    private int code;
    private String accessToken;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
