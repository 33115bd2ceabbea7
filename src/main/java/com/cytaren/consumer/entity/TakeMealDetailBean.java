/*
 * Pickup detail for an order: the take number, the overall order status, and per-product entries.
 */
package com.cytaren.consumer.entity;

import java.util.List;

public class TakeMealDetailBean {

    public String takeNo;//取餐号 
    public int userOrderStatus;//订餐状态 
    public List<ProductLinesBean> productLines;

    public static class ProductLinesBean {

        public long userOrderProductLineId;//商品流水id 
        public String productName;//商品名 
        public boolean isStaple;//是否主食 
        /**
         * Each entry carries its own pickup status, separate from userOrderStatus above.
         */
        public int status;//取餐状态 
        public long userOrderId;
        public long productGlobalId;
    }
}
