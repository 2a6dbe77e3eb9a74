/*
 * Pairs a complete string, empty at start, with a PaymentResultVo built in the constructor. The
 * result holds a back reference to this response, and getData is never null on a fresh instance.
 */
package com.evrilin.achievementmissionlogin.academy.vo;

public final class PaymentResponse {
    private PaymentResultVo data;
    private String complete;

    public PaymentResponse() {
        this.complete = "";
        // this is passed out before the constructor finishes, but PaymentResultVo only stores it,
        // so the partly built response is never read.
        PaymentResultVo paymentResultVo = new PaymentResultVo(this);
        this.data = paymentResultVo;
    }

    public final String getComplete() {
        return this.complete;
    }

    public final PaymentResultVo getData() {
        return this.data;
    }
}
