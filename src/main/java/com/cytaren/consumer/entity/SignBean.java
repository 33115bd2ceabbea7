/*
 * Holds a user's sign-in tally: the last sign-in time as text, plus the current streak, best
 * streak and total days. None of these is checked against the others.
 */
package com.cytaren.consumer.entity;

public class SignBean {

    /**
     * userId : 1
     * signedTime : 2017-03-06 20:07:16.034741
     * continuousSignedDays : 3
     * maxContinuousSignedDays : 3
     * totalSignedDays : 3
     */

    public long userId;
    public String signedTime;
    public int continuousSignedDays;
    public int maxContinuousSignedDays;
    public int totalSignedDays;
}
