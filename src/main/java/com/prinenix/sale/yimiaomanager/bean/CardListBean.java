/*
 * Holds the bound-card reply: a status, the withdrawal tax block and the user's cards, each with
 * an id, an opening bank and a card number.
 */
package com.prinenix.sale.yimiaomanager.bean;

import java.util.List;

/**
 * Reply of the bank card list: the user's bound cards and the tax rate taken from a withdrawal.
 */
public class CardListBean {

    private String status;
    private TaxBean tax;
    private List<BankCardListBean> bankCardList;

    public String getStatus() {
        return status;
    }

    public TaxBean getTax() {
        return tax;
    }

    public List<BankCardListBean> getBankCardList() {
        return bankCardList;
    }

    public static class TaxBean {
        /**
         * Stored as received; no conversion happens in this class.
         */
        private double taxRate;

        public double getTaxRate() {
            return taxRate;
        }
    }

    public static class BankCardListBean {
        private int id;
        private String openingBank;
        /**
         * Kept as a string, so leading zeros and the full length are preserved.
         */
        private String cardNumber;

        public int getId() {
            return id;
        }

        public String getOpeningBank() {
            return openingBank;
        }

        public String getCardNumber() {
            return cardNumber;
        }
    }
}
