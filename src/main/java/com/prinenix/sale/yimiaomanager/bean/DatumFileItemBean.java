package com.prinenix.sale.yimiaomanager.bean;

/**
 * A row of my uploaded or downloaded documents; auditStatus is passed, pending or not_passed.
 */
public class DatumFileItemBean {

    private int id;
    private String documentType;
    private String documentName;
    private String auditStatus;
    private String updatedAt;

    public int getId() {
        return id;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getDocumentName() {
        return documentName;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

}
