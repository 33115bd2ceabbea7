/*
 * Describes one user coupon with its amount, validity window, type and rule texts. It is
 * Serializable so the whole object can be passed along, and every time is kept as a string.
 */
package com.cytaren.consumer.entity;

import java.io.Serializable;

public class CouponBean implements Serializable{

    /**
     * status : 0
     * userCouponId : 1
     * userId : 1
     * couponDefinitionId : 2
     * couponName : 满减为你
     * amount : 10.0
     * endTime : 2017-06-17 14:36:32
     * couponType : 0
     */

    public int status;
    public long couponId;
    public long userId;
    public long couponDefinitionId;
    public String couponName;
    public double amount;
    /**
     * startTime and endTime are plain text, so checking whether a coupon is still valid needs
     * parsing by the caller.
     */
    public String startTime;
    public String endTime;
    public int couponType;
    public String dayDescribe;
    public String validityRule;//有效规则
    public String useRule;//使用规则
    public String territorialLimitation;//地域限制
    public String content;//规则详情
    public String createTime;
    public String matters;
    public String notice;
}
