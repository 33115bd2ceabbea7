/*
 * Pairs two public ints, place and code, both set by the constructor in that order.
 */
package com.cytaren.consumer.event;

public class WxPayResultEvent {
    public int place;
    public int code;

    public WxPayResultEvent(int place, int code) {
        this.place = place;
        this.code = code;
    }
}
