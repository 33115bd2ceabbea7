package com.cytaren.consumer.entity;

//消费记录
public class ConsumptionBean {

    /**
     * userCapitalLogId : 3
     * userId : 2
     * amount : 10
     * familyPayAmount : 10
     * description : 消费
     * sourceType : 7
     * sourceId : 1
     * balance : 100
     * createTime : 2017-03-22
     */

    public long userCapitalLogId;
    public long userId;
    public double amount;
    public double familyPayAmount;
    public String description;
    /**
     * A string here, even though the sample value is the number 7.
     */
    public String sourceType;
    public long sourceId;
    public double balance;
    public String createTime;
}
