package com.prinenix.sale.yimiaomanager.bean;

import java.util.List;

/**
 * Reply of the batch image upload: the URLs of the stored images, in upload order.
 */
public class UploadImageUrlsBean {

    private String status;
    private List<String> urls;

    public String getStatus() {
        return status;
    }

    public List<String> getUrls() {
        return urls;
    }
}
