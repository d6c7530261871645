/*
 * Models one page of a paged document listing: page counters plus a list of entries, and each
 * entry reuses DocumentDetailBean's attachment type, so list rows and detail replies share one
 * attachment shape. The classes have only getters and nothing in them assigns a field. Every field
 * therefore keeps its Java default (0, false, null) unless it is written from outside the class.
 */
package com.prinenix.sale.yimiaomanager.bean;

import java.util.List;

/**
 * One page of knowledge/app/document/list (the "paging" of the reply): documents and AEFI
 * picture sets, told apart by documentType ("doc" or "aefi").
 */
public class DatumListBean {

    private int pageNo;
    private int totalPage;
    private int totalCount;
    /**
     * This field has no initializer, so when it is not filled it is null rather than empty, and
     * callers must check it before iterating.
     */
    private List<PagedListBean> pagedList;

    public int getPageNo() {
        return pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<PagedListBean> getPagedList() {
        return pagedList;
    }

    public static class PagedListBean {

        private int id;
        private String documentType;
        private String documentName;
        private String documentDesc;
        private String author;
        private String documentLevel;
        /**
         * grade and integral are plain ints, so a missing value reads as 0 and cannot be told
         * apart from a real zero.
         */
        private int grade;
        private int integral;
        private boolean downloaded;
        private int releaseYear;
        private int releaseMonth;
        private String updatedAt;
        /**
         * Typed as DocumentDetailBean.DocumentBean.AttachmentsBean, so changing that nested class
         * also changes how list entries are read.
         */
        private List<DocumentDetailBean.DocumentBean.AttachmentsBean> attachments;

        public int getId() {
            return id;
        }

        public String getDocumentType() {
            return documentType;
        }

        public String getDocumentName() {
            return documentName;
        }

        public String getDocumentDesc() {
            return documentDesc;
        }

        public String getAuthor() {
            return author;
        }

        public String getDocumentLevel() {
            return documentLevel;
        }

        public int getGrade() {
            return grade;
        }

        public int getIntegral() {
            return integral;
        }

        public boolean isDownloaded() {
            return downloaded;
        }

        public int getReleaseYear() {
            return releaseYear;
        }

        public int getReleaseMonth() {
            return releaseMonth;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public List<DocumentDetailBean.DocumentBean.AttachmentsBean> getAttachments() {
            return attachments;
        }

    }
}
