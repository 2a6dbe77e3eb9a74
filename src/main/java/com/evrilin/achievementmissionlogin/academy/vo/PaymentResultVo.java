/*
 * Holds payment identifiers and an error code and name, each starting empty, plus a final
 * reference to the PaymentResponse that built it. Only the two error fields can be read.
 */
package com.evrilin.achievementmissionlogin.academy.vo;

public final class PaymentResultVo {
    final PaymentResponse paymentResponse;
    private String PayIdx;
    private String PaymentDetailIdx;
    private String UserItemIdx;
    private String errCD;
    private String errNm;

    public PaymentResultVo(PaymentResponse paymentResponse) {
        // Only stored here: at this point the owning response has set complete but not data, so
        // reading its data from this constructor would give null.
        this.paymentResponse = paymentResponse;
        this.PayIdx = "";
        this.PaymentDetailIdx = "";
        this.UserItemIdx = "";
        this.errCD = "";
        this.errNm = "";
    }

    public final String getErrCD() {
        return this.errCD;
    }

    public final String getErrNm() {
        return this.errNm;
    }
}
