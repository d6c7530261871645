/*
 * Holds one page of a question list reply: a status and code, then a PagingBean with the page
 * counters and the questions. Each question is a PagedListBean with the asker's details, text,
 * timestamps, counters and pictures. Every field has a setter except collectionNumber, so a page
 * can be built or edited in code as well as filled from a reply.
 */
package com.prinenix.sale.yimiaomanager.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of questions as the question lists (feed, search, my questions, topic) return it.
 */
public class QuestionBean {

    private String status;
    private int code;
    /**
     * Stays null until set, so a reply without paging leaves getPaging() returning null.
     */
    private PagingBean paging;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public PagingBean getPaging() {
        return paging;
    }

    public void setPaging(PagingBean paging) {
        this.paging = paging;
    }

    /**
     * One page of questions.
     */
    public static class PagingBean {

        private int pageNo;
        private int pageSize;
        /**
         * All four counters are ints defaulting to 0; nothing here derives totalPage from
         * totalCount and pageSize, so each holds only what was written to it.
         */
        private int totalCount;
        private int totalPage;
        /**
         * Not initialised, unlike imageList below, so getPagedList() returns null until a list is
         * set.
         */
        private List<PagedListBean> pagedList;

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<PagedListBean> getPagedList() {
            return pagedList;
        }

        public void setPagedList(List<PagedListBean> pagedList) {
            this.pagedList = pagedList;
        }

        /**
         * One question of a list: who asked, what, when, and its counters.
         */
        public static class PagedListBean {

            private int id;
            /**
             * answererId and questionerId are plain ints, so an id that is left out reads as 0
             * rather than null.
             */
            private int answererId;
            private int questionerId;
            private String title;
            private String description;
            /**
             * updatedAt and createdAt are kept as strings and are never parsed here.
             */
            private String updatedAt;
            private String createdAt;
            private String questionerName;
            private String questionerProfileImageUrl;
            /**
             * otherReplyNumber, likeNumber, answerNumber and commentNumber are separate stored
             * counters; none is computed from another or from a list here.
             */
            private int otherReplyNumber;
            private int likeNumber;
            private int answerNumber;
            private int commentNumber;
            /**
             * collectionNumber has a getter but no setter, so code outside the class can read it
             * but can change it only by reflection.
             */
            private int collectionNumber;
            private int integral;
            /**
             * Starts as an empty list, so a question built with new reports no pictures rather
             * than null; setImageList can still replace it with any list, null included.
             */
            private List<ImageListBean> imageList = new ArrayList<>();

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getAnswererId() {
                return answererId;
            }

            public void setAnswererId(int answererId) {
                this.answererId = answererId;
            }

            public int getQuestionerId() {
                return questionerId;
            }

            public void setQuestionerId(int questionerId) {
                this.questionerId = questionerId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getUpdatedAt() {
                return updatedAt;
            }

            public void setUpdatedAt(String updatedAt) {
                this.updatedAt = updatedAt;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public String getQuestionerName() {
                return questionerName;
            }

            public void setQuestionerName(String questionerName) {
                this.questionerName = questionerName;
            }

            public String getQuestionerProfileImageUrl() {
                return questionerProfileImageUrl;
            }

            public void setQuestionerProfileImageUrl(String questionerProfileImageUrl) {
                this.questionerProfileImageUrl = questionerProfileImageUrl;
            }

            public int getOtherReplyNumber() {
                return otherReplyNumber;
            }

            public void setOtherReplyNumber(int otherReplyNumber) {
                this.otherReplyNumber = otherReplyNumber;
            }

            public int getCollectionNumber() {
                return collectionNumber;
            }

            public int getLikeNumber() {
                return likeNumber;
            }

            public void setLikeNumber(int likeNumber) {
                this.likeNumber = likeNumber;
            }

            public int getAnswerNumber() {
                return answerNumber;
            }

            public void setAnswerNumber(int answerNumber) {
                this.answerNumber = answerNumber;
            }

            public int getCommentNumber() {
                return commentNumber;
            }

            public void setCommentNumber(int commentNumber) {
                this.commentNumber = commentNumber;
            }

            public int getIntegral() {
                return integral;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            /**
             * Returns the held list, not a copy, so adding to it changes the question.
             */
            public List<ImageListBean> getImageList() {
                return imageList;
            }

            /**
             * Replaces the list reference outright; the old list is not merged into the new one.
             */
            public void setImageList(List<ImageListBean> imageList) {
                this.imageList = imageList;
            }

            /**
             * One picture of a question.
             */
            public static class ImageListBean {

                /**
                 * This picture type is distinct from QuestionDetailBean's ImageListBean of the
                 * same shape, so a list of one cannot be assigned to the other.
                 */
                private String imageUrl;

                public String getImageUrl() {
                    return imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }
            }
        }
    }
}
