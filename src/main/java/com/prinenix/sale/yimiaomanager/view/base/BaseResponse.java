package com.prinenix.sale.yimiaomanager.view.base;

/**
 * Common reply of the knowledge server: status is "success" or "failure", code carries the error
 * number the interceptor reacts to (1008 = session expired), and paging holds the payload (a page
 * of a list, or another record). The other fields come with the calls that need them: exist (the
 * device check of the tip service), url (an uploaded image), questionId (a posted question) and
 * integral (coins granted for an action, absent when none).
 */
public class BaseResponse<T> {

    private String status;
    private int code;
    private boolean exist;
    private String url;
    private int questionId;
    private Integer integral;
    private T paging;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public boolean isExist() {
        return exist;
    }

    public String getUrl() {
        return url;
    }

    public int getQuestionId() {
        return questionId;
    }

    public Integer getIntegral() {
        return integral;
    }

    public T getPaging() {
        return paging;
    }

    /**
     * True when the status is "success".
     */
    public boolean isOk() {
        return "success".equals(status);
    }
}
