/*
 * Holds one page of account transactions as parsed from a reply. Each entry keeps its text, types,
 * amount and time as strings, plus an optional extra block that carries a play counter.
 */
package com.prinenix.sale.yimiaomanager.bean;

import java.util.List;

/**
 * One page of the account's transactions ("paging" of the account detail list).
 */
public class AccountDetailBean {

    /**
     * There is no setter and no initial value, so this stays null unless deserialization fills it.
     */
    private List<PagedListBean> pagedList;

    public List<PagedListBean> getPagedList() {
        return pagedList;
    }

    public static class PagedListBean {
        private String accountDetailContent;
        private String lastUpdate;
        private String accountDetailType;
        /**
         * Null for entries that carry no extra block.
         */
        private ExtraBean extra;
        private String transactionType;
        /**
         * Kept as a string, so any arithmetic on it needs parsing first.
         */
        private String amount;

        public String getAccountDetailContent() {
            return accountDetailContent;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public String getAccountDetailType() {
            return accountDetailType;
        }

        public ExtraBean getExtra() {
            return extra;
        }

        public String getTransactionType() {
            return transactionType;
        }

        public String getAmount() {
            return amount;
        }
    }

    public static class ExtraBean {
        private int uniquePlayCounter;

        public int getUniquePlayCounter() {
            return uniquePlayCounter;
        }
    }
}
