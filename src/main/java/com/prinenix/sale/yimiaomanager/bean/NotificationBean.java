/*
 * Holds one entry of the user's notice list as read-only data: the notice text, type, read state
 * and update time, plus an ExtraBean for the object it points to. Nothing in the class assigns a
 * field, so each value stays at its Java default (0 or null) unless it is written reflectively.
 * Callers only read it through the getters.
 */
package com.prinenix.sale.yimiaomanager.bean;

/**
 * 我的通知列表的一条通知（knowledge/app/notice/list 的 pagedList 项）。
 */
public class NotificationBean {

    private int id;
    private int objectId;
    private String noticeType;
    private String noticeContent;
    private String readStatus;
    private String lastUpdate;
    /**
     * Null until something writes it, since the class never creates one, so check it before
     * reading its ids.
     */
    private ExtraBean extra;

    public int getId() {
        return id;
    }

    public int getObjectId() {
        return objectId;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    /**
     * 通知所指对象的附加信息，按通知类型只填其中几项。
     */
    public static class ExtraBean {
        /**
         * Any id that a notice type leaves out reads as 0, so 0 cannot be told apart from an id
         * that was never sent.
         */
        private int questionId;
        private int answererId;
        private String questionerName;
        private String documentType;
        private int documentId;
        private int newsId;
        private int videoCourseId;

        public int getQuestionId() {
            return questionId;
        }

        public int getAnswererId() {
            return answererId;
        }

        public String getQuestionerName() {
            return questionerName;
        }

        public String getDocumentType() {
            return documentType;
        }

        public int getDocumentId() {
            return documentId;
        }

        public int getNewsId() {
            return newsId;
        }

        public int getVideoCourseId() {
            return videoCourseId;
        }
    }
}
