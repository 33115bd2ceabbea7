/*
 * Records one points exchange as the server reports it: the exchange and commodity ids, the
 * amount, the user id, the time as text and a result message.
 */
package com.cytaren.consumer.entity;

public class IntegralExchangeBean {

    /**
     * integralExchangeId : 1
     * integralCommodityId : 1
     * amount : 21
     * userId : 1
     * createTime : 2017-03-13 10:27:19
     * description : 兑换成功
     */

    public int integralExchangeId;
    public int integralCommodityId;
    public double amount;
    public int userId;
    public String createTime;
    public String description;
}
