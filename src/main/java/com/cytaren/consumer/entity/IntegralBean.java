package com.cytaren.consumer.entity;

/**
 * One points-change record; quantity is fractional, as in 3.22.
 */
public class IntegralBean {

    /**
     * userId : 1
     * integralLogId : 1
     * quantity : 3.22
     * sourceType : null
     * sourceId : 0
     * description : adsasdasd
     * balance : 3.22
     * createTime : 2017-03-06 20:07:16.034741
     */

    public long userId;
    public long integralLogId;
    public double quantity;
    /**
     * Can be null, as in the sample.
     */
    public String sourceType;
    public int sourceId;
    public String description;
    public double balance;
    /**
     * Kept as the raw string; the sample has microsecond precision.
     */
    public String createTime;
}
