package com.prinenix.sale.yimiaomanager.bean;

/**
 * Reply of the appointment server: code 0 on success, msg for the user, data a string (a session
 * id, an uploaded file's URL, ...).
 */
public class AppointResponse {

    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
