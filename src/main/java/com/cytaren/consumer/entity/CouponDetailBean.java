package com.cytaren.consumer.entity;

import java.util.List;

/**
 * Where a coupon can be used, plus its product and rule lists.
 */
public class CouponDetailBean {

    /**
     * machineId : 10
     * machineAddress : 智能餐厅
     * x : null
     * y : null
     * distance : 12.4米
     * inMaintenance : false
     * amount : 12.4
     * startTime : 2017-05-01
     * endTime : 2017-08-20
     * product : {"productGlobalId":1,"productName":"意面","imageUrl":"","onlinePrice":20,"quantity":1,"isStaple":true}
     * matters : ["无底层密码","长期有效"]
     * notices : ["无底层密码","长期有效"]
     */

    public long machineId;
    public String machineAddress;
    /**
     * Primitive doubles, so a null x or y from the server, as in the sample, ends up as 0.0.
     */
    public double x;
    public double y;
    /**
     * Text with a unit, as the sample sends it ("12.4米").
     */
    public String distance;
    public boolean inMaintenance;
    public double amount;
    public String startTime;
    public String endTime;
    /**
     * Uses MachineGoodsBean's product type so the product decodes the same way here.
     */
    public MachineGoodsBean.ProductBean product;
    public List<String> matters;
    public List<String> notices;
}
