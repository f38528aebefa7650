/*
 * Event carrying a payment Status of SUCCESS, ERROR or CANCEL.
 */
package com.taldelia.zenvito.eventbus;

/**
 * 告知外部支付结果
 */
public class EventOrderPaymentResult {
    public enum Status {
        SUCCESS,//成功
        ERROR,//失败
        CANCEL//取消
    }

    /**
     * The no-argument constructor keeps this default, so an event built that way reports CANCEL;
     * the other constructor stores whatever it is given, including null.
     */
    private Status paymentStatus = Status.CANCEL;//默认取消支付

    public EventOrderPaymentResult(Status paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public EventOrderPaymentResult() {
    }


    public Status getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(Status paymentStatus) {
        this.paymentStatus = paymentStatus;
    }
}
