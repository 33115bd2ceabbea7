package com.cytaren.consumer.entity;

/**
 * An item that can be redeemed with points.
 */
public class IntegralGoodsBean {

    /**
     * integralCommodityId : 1
     * commodityName : 阿迪
     * definition : 5
     * imageUrl : Assets/img/TokenImg.png
     * quantity : 10
     * price : 121
     * commodityType : 1
     * active : true
     */

    public long integralCommodityId;
    public String commodityName;
    public int definition;
    public String imageUrl;
    public int quantity;
    /**
     * Points cost; the sample is 121.
     */
    public double price;
    public int commodityType;
    /**
     * Named active here, where other beans use isActive; the JSON key must match.
     */
    public boolean active;
}
