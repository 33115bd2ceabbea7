/*
 * Carries a single public long, set once by the constructor and read directly.
 */
package com.cytaren.consumer.event;

public class IntegralEvent {
    public long integral;

    public IntegralEvent(long integral) {
        this.integral = integral;
    }
}
