package com.cytaren.consumer.entity;

//退款商品
public class GoodsBean {

    /**
     * productGlobalId : 6356470959628321
     * productName : 西兰花
     * onlinePrice : 200
     * quantity : 2
     */

    public long productGlobalId;
    public String productName;
    /**
     * An int price; the sample 200 with quantity 2 gives a line total of 400.
     */
    public int onlinePrice;
    public int quantity;
}
