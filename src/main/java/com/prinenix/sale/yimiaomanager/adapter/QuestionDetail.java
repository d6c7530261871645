/*
 * Models a server reply that carries one page of answers to a question: a status string and a
 * numeric code wrap a PagingBean, which holds the page counters and the list of PagedListBean
 * answers. Everything is plain get/set with no validation, so nothing here checks that status or
 * code report success before paging is read, and paging or pagedList is null when never set. The
 * nested classes are static, so each can be built and filled without an outer instance.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import java.util.List;

/**
 * A page of answers to one question.
 */
public class QuestionDetail {

    private String status;
    /**
     * An int, so a code that was never set reads 0 rather than null.
     */
    private int code;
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
     * One page of answers.
     */
    public static class PagingBean {

        /**
         * The counters are stored as given and nothing ties them together: totalPage is not
         * recomputed from totalCount and pageSize. For example, 45 answers at a pageSize of 20
         * need 3 pages, but whatever value was set is the value kept.
         */
        private int pageNo;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        /**
         * Null until set, so callers must tell a missing list apart from an empty page.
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
         * One answer: bestAnswer is 1 for the chosen answer; bestAnswerControl tells whether the viewer may choose.
         */
        public static class PagedListBean {

            private int id;
            /**
             * A plain int, so a missing answerer reads 0.
             */
            private int answererId;
            private String answererName;
            private String answererProfileImageUrl;
            private String content;
            /**
             * Kept as a raw string; parsing and formatting are left to the code that displays it.
             */
            private String updatedAt;
            /**
             * commentNumber and likeNumber are counts as received; changing them through the
             * setters notifies no view.
             */
            private int commentNumber;
            private int likeNumber;
            /**
             * An int flag, unlike bestAnswerControl, which is a boolean; no range of values is
             * enforced here.
             */
            private int likeStatus;
            private int bestAnswer;
            private boolean bestAnswerControl;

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

            public String getAnswererName() {
                return answererName;
            }

            public void setAnswererName(String answererName) {
                this.answererName = answererName;
            }

            public String getAnswererProfileImageUrl() {
                return answererProfileImageUrl;
            }

            public void setAnswererProfileImageUrl(String answererProfileImageUrl) {
                this.answererProfileImageUrl = answererProfileImageUrl;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getUpdatedAt() {
                return updatedAt;
            }

            public void setUpdatedAt(String updatedAt) {
                this.updatedAt = updatedAt;
            }

            public int getCommentNumber() {
                return commentNumber;
            }

            public void setCommentNumber(int commentNumber) {
                this.commentNumber = commentNumber;
            }

            public int getLikeNumber() {
                return likeNumber;
            }

            public void setLikeNumber(int likeNumber) {
                this.likeNumber = likeNumber;
            }

            public int getLikeStatus() {
                return likeStatus;
            }

            public void setLikeStatus(int likeStatus) {
                this.likeStatus = likeStatus;
            }

            public int getBestAnswer() {
                return bestAnswer;
            }

            public void setBestAnswer(int bestAnswer) {
                this.bestAnswer = bestAnswer;
            }

            public boolean isBestAnswerControl() {
                return bestAnswerControl;
            }

            public void setBestAnswerControl(boolean bestAnswerControl) {
                this.bestAnswerControl = bestAnswerControl;
            }
        }
    }
}
