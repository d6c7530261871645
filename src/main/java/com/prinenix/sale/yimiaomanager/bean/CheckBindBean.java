package com.prinenix.sale.yimiaomanager.bean;

/**
 * Reply of the public-account bind checks (check_ysyn_bind / check_ymbst_bind): code 1024 means bound, 1023 means
 * not bound yet, and then the attachment url is the QR image to follow.
 */
public class CheckBindBean {

    private String status;
    private int code;
    private String ymbstUserBindAttachmentUrl;
    private String ysynExpertBindAttachmentUrl;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getYmbstUserBindAttachmentUrl() {
        return ymbstUserBindAttachmentUrl;
    }

    public String getYsynExpertBindAttachmentUrl() {
        return ysynExpertBindAttachmentUrl;
    }
}
