/*
 * A plain holder with getters and setters; it never checks url or id, so callers read a null id in
 * the way the class comment describes.
 */
package com.prinenix.sale.yimiaomanager.bean.topic;

/**
 * 回帖编辑中的一张图片：url 为本地或服务器地址，id 为服务器上的图片 id（本地新选的为空）。
 */
public class UploadImageInfoBean {

    private String url;
    private String id;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
