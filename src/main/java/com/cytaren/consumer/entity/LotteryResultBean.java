package com.cytaren.consumer.entity;

//抽奖记录
public class LotteryResultBean {

    /**
     * integral : 20
     * couponDefinitionId : 0
     * couponName :
     * prize : 8
     * count : 0
     */

    public long integral;
    public int prize;
    public int count;
}
