/*
 * Reply of the hot-topic request: a status string and two lists of the same item type, one for the
 * hot topics and one for the latest. When a list is missing from the JSON, Gson leaves it null.
 */
package com.prinenix.sale.yimiaomanager.bean.topic;

import java.util.List;

/**
 * Reply of the hot-topic lists: the hot topics and the latest ones.
 */
public class TopicHotListBean {

    /**
     * The status text is kept as sent, and this class does not interpret it.
     */
    private String status;
    private List<HotListBean> hotList;
    private List<HotListBean> latestList;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<HotListBean> getHotList() {
        return hotList;
    }

    public void setHotList(List<HotListBean> hotList) {
        this.hotList = hotList;
    }

    public List<HotListBean> getLatestList() {
        return latestList;
    }

    public void setLatestList(List<HotListBean> latestList) {
        this.latestList = latestList;
    }

    /**
     * 一条热门或最新话题；index 为热门序号（0 不显示），position 为列表中的位置。
     */
    public static class HotListBean {

        private int id;
        private String postContent;
        private int index;
        /**
         * position and index are separate fields, so a topic's place in the list and its hot rank
         * are held apart. Neither one is checked against the list order here.
         */
        private int position;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPostContent() {
            return postContent;
        }

        public void setPostContent(String postContent) {
            this.postContent = postContent;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
