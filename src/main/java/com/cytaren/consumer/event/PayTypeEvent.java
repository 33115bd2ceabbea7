/*
 * Wraps one public int pay type supplied at construction, without validation.
 */
package com.cytaren.consumer.event;

public class PayTypeEvent {
    public int payType;

    public PayTypeEvent(int payType) {
        this.payType = payType;
    }
}
