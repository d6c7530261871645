/*
 * Models the reply for one document: a status string and a DocumentBean that holds descriptive,
 * category and release fields together with the document's attachments. Every class here has only
 * getters, so values come from whatever fills the private fields. Object and list fields that are
 * not filled stay null, and numbers stay 0. DatumListBean reuses the nested AttachmentsBean for
 * its own entries.
 */
package com.prinenix.sale.yimiaomanager.bean;

import java.util.List;

/**
 * Reply of knowledge/app/document/info: one document (a file document or a set of AEFI pictures)
 * with its attachments.
 */
public class DocumentDetailBean {

    private String status;
    /**
     * Stays null if it is not filled, so check it before calling its getters.
     */
    private DocumentBean document;

    public String getStatus() {
        return status;
    }

    public DocumentBean getDocument() {
        return document;
    }

    public static class DocumentBean {

        private int id;
        private String documentType;
        private String documentName;
        private String documentDesc;
        private String paradoxicalReaction;
        private String author;
        /**
         * Each classification is held twice, as an int id and as a display string, and nothing
         * checks that the two agree; this also holds for vaccineCategoryId and levelId.
         */
        private int category1Id;
        private String category1;
        private int category2Id;
        private String category2;
        private int vaccineCategoryId;
        private String vaccineCategory;
        private int levelId;
        private String documentLevel;
        private int grade;
        private int integral;
        /**
         * The release date appears both as this text and as the separate releaseYear and
         * releaseMonth ints, and nothing here derives one from the other.
         */
        private String releaseDate;
        private int releaseYear;
        private int releaseMonth;
        private boolean downloaded;
        /**
         * A stored count, not computed from attachments, so it can differ from attachments.size(),
         * and attachments itself may be null.
         */
        private int attachmentNumber;
        private List<AttachmentsBean> attachments;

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

        public String getParadoxicalReaction() {
            return paradoxicalReaction;
        }

        public String getAuthor() {
            return author;
        }

        public int getCategory1Id() {
            return category1Id;
        }

        public String getCategory1() {
            return category1;
        }

        public int getCategory2Id() {
            return category2Id;
        }

        public String getCategory2() {
            return category2;
        }

        public int getVaccineCategoryId() {
            return vaccineCategoryId;
        }

        public String getVaccineCategory() {
            return vaccineCategory;
        }

        public int getLevelId() {
            return levelId;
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

        public String getReleaseDate() {
            return releaseDate;
        }

        public int getReleaseYear() {
            return releaseYear;
        }

        public int getReleaseMonth() {
            return releaseMonth;
        }

        public boolean isDownloaded() {
            return downloaded;
        }

        public int getAttachmentNumber() {
            return attachmentNumber;
        }

        public List<AttachmentsBean> getAttachments() {
            return attachments;
        }

        /**
         * One attached file with its URL, its path and a size that is already formatted as text;
         * DatumListBean.PagedListBean uses this same class.
         */
        public static class AttachmentsBean {

            private int id;
            private String attachmentUrl;
            private String attachmentPath;
            private String displaySize;

            public int getId() {
                return id;
            }

            public String getAttachmentUrl() {
                return attachmentUrl;
            }

            public String getAttachmentPath() {
                return attachmentPath;
            }

            public String getDisplaySize() {
                return displaySize;
            }

        }
    }
}
