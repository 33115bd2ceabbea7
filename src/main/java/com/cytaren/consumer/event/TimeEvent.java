/*
 * Wraps one public String; the constructor stores it as given, null included.
 */
package com.cytaren.consumer.event;

public class TimeEvent {
    public String time;

    public TimeEvent(String time) {
        this.time = time;
    }
}
