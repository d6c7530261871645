/*
 * Holds one page of news items: a status string and a PagingBean with page number, page size,
 * total count, total page count and the list of PagedListBean items on that page. Each of those
 * items has its own attachment list. All classes are plain mutable holders whose getters return
 * exactly what the setters stored. No paging arithmetic is done, so totalPage, totalCount,
 * pageSize and pagedList are not checked against each other. Unset ints read 0 and unset
 * references read null.
 */
package com.prinenix.sale.yimiaomanager.bean;

import java.util.List;

/**
 *  新闻分页列表bean
 */
public class NewsBean {

    /**
     * Null until setPaging is called; readers must check it before reaching the page fields.
     */
    private PagingBean paging;
    private String status;

    public PagingBean getPaging() {
        return paging;
    }

    public String getStatus() {
        return status;
    }

    public void setPaging(PagingBean paging) {
        this.paging = paging;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Paging values are stored independently: for example, totalCount 45 with pageSize 10 would
     * imply 5 pages, but this class never computes totalPage, so it only holds whatever value was
     * set.
     */
    public static class PagingBean {

        /**
         * pageNo is stored as set; the class fixes no base, so whether the first page is 0 or 1
         * depends on whoever fills it.
         */
        private int pageNo;
        private int pageSize;
        /**
         * The page's items are held by reference; the list size is not compared with pageSize, and
         * the list is null, not empty, if never set.
         */
        private List<PagedListBean> pagedList;
        private int totalCount;
        private int totalPage;

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public List<PagedListBean> getPagedList() {
            return pagedList;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPagedList(List<PagedListBean> pagedList) {
            this.pagedList = pagedList;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * Very close to NewQuestionBean.NewsListBean but has no likeStatus field and is a distinct
         * type, so objects of one cannot be passed where the other is expected.
         */
        public static class PagedListBean {

            private String author;
            private int commentNumber;
            private String createdAt;
            private int id;
            /**
             * isPublish and layoutType are bare ints with no range check; when unset they read 0.
             */
            private int isPublish;
            private int layoutType;
            private int likeNumber;
            private String newsContent;
            private String newsTitle;
            /**
             * Timestamps are strings kept without parsing or validation.
             */
            private String publishAt;
            private String updatedAt;
            private int viewNumber;
            /**
             * Holds this class's own AttachmentListBean type; it is null until set.
             */
            private List<AttachmentListBean> attachmentList;

            public List<AttachmentListBean> getAttachmentList() {
                return attachmentList;
            }

            public String getAuthor() {
                return author;
            }

            public int getCommentNumber() {
                return commentNumber;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public int getId() {
                return id;
            }

            public int getIsPublish() {
                return isPublish;
            }

            public int getLayoutType() {
                return layoutType;
            }

            public int getLikeNumber() {
                return likeNumber;
            }

            public String getNewsContent() {
                return newsContent;
            }

            public String getNewsTitle() {
                return newsTitle;
            }

            public String getPublishAt() {
                return publishAt;
            }

            public String getUpdatedAt() {
                return updatedAt;
            }

            public int getViewNumber() {
                return viewNumber;
            }

            public void setAttachmentList(List<AttachmentListBean> attachmentList) {
                this.attachmentList = attachmentList;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public void setCommentNumber(int commentNumber) {
                this.commentNumber = commentNumber;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsPublish(int isPublish) {
                this.isPublish = isPublish;
            }

            public void setLayoutType(int layoutType) {
                this.layoutType = layoutType;
            }

            public void setLikeNumber(int likeNumber) {
                this.likeNumber = likeNumber;
            }

            public void setNewsContent(String newsContent) {
                this.newsContent = newsContent;
            }

            public void setNewsTitle(String newsTitle) {
                this.newsTitle = newsTitle;
            }

            public void setPublishAt(String publishAt) {
                this.publishAt = publishAt;
            }

            public void setUpdatedAt(String updatedAt) {
                this.updatedAt = updatedAt;
            }

            public void setViewNumber(int viewNumber) {
                this.viewNumber = viewNumber;
            }

            /**
             * Unlike the attachment holder in NewQuestionBean, attachmentType and newsId here are
             * String, so a numeric newsId must be parsed by the reader: Integer.parseInt gives 12
             * for "12" and throws NumberFormatException for null.
             */
            public static class AttachmentListBean {

                private String attachmentPath;
                private String attachmentType;
                private String attachmentUrl;
                /**
                 * id is the only primitive here and reads 0 when never set.
                 */
                private int id;
                private String lastUpdate;
                private String newsId;

                public String getAttachmentPath() {
                    return attachmentPath;
                }

                public String getAttachmentType() {
                    return attachmentType;
                }

                public String getAttachmentUrl() {
                    return attachmentUrl;
                }

                public int getId() {
                    return id;
                }

                public String getLastUpdate() {
                    return lastUpdate;
                }

                public String getNewsId() {
                    return newsId;
                }

                public void setAttachmentPath(String attachmentPath) {
                    this.attachmentPath = attachmentPath;
                }

                public void setAttachmentType(String attachmentType) {
                    this.attachmentType = attachmentType;
                }

                public void setAttachmentUrl(String attachmentUrl) {
                    this.attachmentUrl = attachmentUrl;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setLastUpdate(String lastUpdate) {
                    this.lastUpdate = lastUpdate;
                }

                public void setNewsId(String newsId) {
                    this.newsId = newsId;
                }
            }
        }
    }
}
