package com.prinenix.sale.yimiaomanager.view.activity.im;

/**
 * Reply of question/info and qa/allocation/question_info: the question itself travels in "paging" as one
 * UIMessageBean.
 */
public class MsgQuestionBean {

    private String status;
    private int code;
    private UIMessageBean paging;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public UIMessageBean getPaging() {
        return paging;
    }
}
