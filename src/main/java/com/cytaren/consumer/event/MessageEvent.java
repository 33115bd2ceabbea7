/*
 * Holds one public int code set by the constructor; the field stays mutable.
 */
package com.cytaren.consumer.event;

public class MessageEvent {
    public int code;

    public MessageEvent(int code) {
        this.code = code;
    }
}
