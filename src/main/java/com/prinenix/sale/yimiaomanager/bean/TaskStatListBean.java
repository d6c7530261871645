/*
 * Mirrors the statistics reply as four nested sections under statResult, read by walking
 * getStatResult() into one section getter. The fields are filled only by reflective
 * deserialization, since no setters exist. Primitive int fields read 0 when the reply omits them,
 * while Integer fields keep null. An absent value can therefore be told from a zero only through
 * the Integer fields. Unboxing a null Integer into an int throws NullPointerException, so each
 * Integer getter's result must be null-checked before use.
 */
package com.prinenix.sale.yimiaomanager.bean;

/**
 * Reply of the 苗币 task statistics: what the user earned today or in total by sharing, answering,
 * completing the profile and uploading, and what each task pays. A section or a per-task value is
 * null when the server offers no such task.
 */
public class TaskStatListBean {

    private String status;
    private StatResultBean statResult;

    public String getStatus() {
        return status;
    }

    public StatResultBean getStatResult() {
        return statResult;
    }

    /**
     * Groups the four sections. Each section reference is null when the reply omits it, so callers
     * check it before reading any of its values.
     */
    public static class StatResultBean {
        private ShareStatBean shareStat;
        private AnswerStatBean answerStat;
        private PersonalStatBean personalStat;
        private MediaStatBean mediaStat;

        public ShareStatBean getShareStat() {
            return shareStat;
        }

        public AnswerStatBean getAnswerStat() {
            return answerStat;
        }

        public PersonalStatBean getPersonalStat() {
            return personalStat;
        }

        public MediaStatBean getMediaStat() {
            return mediaStat;
        }

        public static class ShareStatBean {
            /**
             * The three int share figures read 0 when absent, while the five per-kind daily counts
             * below are Integer and may be null.
             */
            private int shareIntegralDaily;
            private int shareIntegralUpLimit;
            private int wxSharePerIntegral;
            private Integer shareNewsDailyNumber;
            private Integer shareVideoCourseDailyNumber;
            private Integer shareQuestionDailyNumber;
            private Integer shareDocumentDailyNumber;
            private Integer shareCourseDailyNumber;

            public int getShareIntegralDaily() {
                return shareIntegralDaily;
            }

            public int getShareIntegralUpLimit() {
                return shareIntegralUpLimit;
            }

            public int getWxSharePerIntegral() {
                return wxSharePerIntegral;
            }

            public Integer getShareNewsDailyNumber() {
                return shareNewsDailyNumber;
            }

            public Integer getShareVideoCourseDailyNumber() {
                return shareVideoCourseDailyNumber;
            }

            public Integer getShareQuestionDailyNumber() {
                return shareQuestionDailyNumber;
            }

            public Integer getShareDocumentDailyNumber() {
                return shareDocumentDailyNumber;
            }

            public Integer getShareCourseDailyNumber() {
                return shareCourseDailyNumber;
            }
        }

        public static class AnswerStatBean {
            /**
             * answerTotalIntegral and answerNumber default to 0 when absent, but answerPerIntegral
             * is an Integer and may be null, so any text built from it must check for null first.
             */
            private int answerTotalIntegral;
            private Integer answerPerIntegral;
            private int answerNumber;

            public int getAnswerTotalIntegral() {
                return answerTotalIntegral;
            }

            public Integer getAnswerPerIntegral() {
                return answerPerIntegral;
            }

            public int getAnswerNumber() {
                return answerNumber;
            }
        }

        public static class PersonalStatBean {
            /**
             * All three values are Integer, so each may be null and needs its own null check
             * before unboxing.
             */
            private Integer expertAuditPassedIntegral;
            private Integer personalInformationIntegral;
            private Integer expertAuditPassedUpLimit;

            public Integer getExpertAuditPassedIntegral() {
                return expertAuditPassedIntegral;
            }

            public Integer getPersonalInformationIntegral() {
                return personalInformationIntegral;
            }

            public Integer getExpertAuditPassedUpLimit() {
                return expertAuditPassedUpLimit;
            }
        }

        public static class MediaStatBean {
            /**
             * mediaIntegral and the news and video-course passed counts are ints that read 0 when
             * absent. The per-item values and documentAuditPassedNumber are Integer and may be
             * null. document1 and document3 carry separate per-item values, so each is read on its
             * own.
             */
            private int mediaIntegral;
            private Integer newsAuditPassedPerIntegral;
            private int newsAuditPassedNumber;
            private Integer videoCourseAuditPassedPerIntegral;
            private int videoCourseAuditPassedNumber;
            private Integer documentAuditPassedNumber;
            private Integer document1AuditPassedPerIntegral;
            private Integer document3AuditPassedPerIntegral;

            public int getMediaIntegral() {
                return mediaIntegral;
            }

            public Integer getNewsAuditPassedPerIntegral() {
                return newsAuditPassedPerIntegral;
            }

            public int getNewsAuditPassedNumber() {
                return newsAuditPassedNumber;
            }

            public Integer getVideoCourseAuditPassedPerIntegral() {
                return videoCourseAuditPassedPerIntegral;
            }

            public int getVideoCourseAuditPassedNumber() {
                return videoCourseAuditPassedNumber;
            }

            public Integer getDocumentAuditPassedNumber() {
                return documentAuditPassedNumber;
            }

            public Integer getDocument1AuditPassedPerIntegral() {
                return document1AuditPassedPerIntegral;
            }

            public Integer getDocument3AuditPassedPerIntegral() {
                return document3AuditPassedPerIntegral;
            }
        }
    }
}
