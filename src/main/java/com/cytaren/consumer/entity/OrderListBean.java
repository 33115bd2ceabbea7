package com.cytaren.consumer.entity;

import java.io.Serializable;

/**
 * Summary row in the order list.
 */
public class OrderListBean implements Serializable {

    /**
     * userOrderId : 1
     * userId : 1
     * invalidTime : 2000-01-01 08:00:00
     * joinCompanyId : 1
     * createTime : 2000-01-01 08:00:00
     * machineId : 1
     * amount : 2.01
     * actualAmount : 2.01
     * payType : 1
     * isMadeInvoice : false
     * status : 4
     * description : 评价备注
     * companyPayAmount : 0
     * familyPayAmount : 0
     * discountAmount : 0
     * discountId : 0
     * discountType : 0
     * easyFind : 1
     * imageUrl : Assets/img/AppraisePhoto.png
     * address: 梦想堂
     */

    public long userOrderId;
    public long userId;
    public String invalidTime;
    public long joinCompanyId;
    public String createTime;
    public long machineId;
    public double amount;
    public double actualAmount;
    public int payType;
    public boolean isMadeInvoice;
    /**
     * 订单状态
     * 0	订单未生成
     * 1	订单已支付
     * 2	取餐
     * 3	评价
     * 4	追评
     * 5	退款
     * 6	订餐审核中
     * 7	机器卡住
     * 8  机器重启
     * 9  指定取餐
     * 10  系统异常
     * 11  公司过期
     * 12  支付异常
     */
    public int status;
    public String description;
    public double companyPayAmount;
    public double familyPayAmount;
    public double discountAmount;
    public long discountId;
    public int discountType;
    public int easyFind;
    public String imageUrl;
    public String address;
}
