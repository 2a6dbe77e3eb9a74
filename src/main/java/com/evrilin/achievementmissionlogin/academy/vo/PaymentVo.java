/*
 * A read-only record of one payment: id, price and sale price, registration and cancel dates, pay
 * type, company and card number, all strings starting empty. The only mutator is resetSalePrice,
 * which overwrites the sale price.
 */
package com.evrilin.achievementmissionlogin.academy.vo;

public final class PaymentVo {
    private String cancelDate;
    private String cardNumber;
    private String payCompany;
    private String payType;
    private String payid;
    private String price;
    private String regDate;
    private String salePrice;

    /**
     * Every field starts as an empty string, so each getter returns non-null on a fresh instance.
     */
    public PaymentVo() {
        this.payid = "";
        this.price = "";
        this.salePrice = "";
        this.regDate = "";
        this.payType = "";
        this.payCompany = "";
        this.cardNumber = "";
        this.cancelDate = "";
    }

    public final String getCancelDate() {
        return this.cancelDate;
    }

    public final String getCardNumber() {
        return this.cardNumber;
    }

    public final String getPayCompany() {
        return this.payCompany;
    }

    public final String getPayType() {
        return this.payType;
    }

    public final String getPayid() {
        return this.payid;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getRegDate() {
        return this.regDate;
    }

    public final String getSalePrice() {
        return this.salePrice;
    }

    public final void resetSalePrice() {
        // Sets the string "0" rather than an empty string, so any caller that parses salePrice as
        // a number gets zero.
        this.salePrice = "0";
    }
}
