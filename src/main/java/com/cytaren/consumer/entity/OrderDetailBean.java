/*
 * Holds one order's detail view: the header with its payment split, pickup location and photos,
 * plus one entry per product with its quantities and price. The root and both nested types
 * implement Serializable, so the detail can be serialized in one go if the list object is
 * serializable. Nothing computes totals or checks that the amounts agree. Money is kept in doubles
 * and times in strings.
 */
package com.cytaren.consumer.entity;

import java.io.Serializable;
import java.util.List;

public class OrderDetailBean implements Serializable {

    /**
     * userOrder : {"userOrderId":1,"userId":1,"invalidTime":"2000-01-01","joinCompanyId":1,"payTime":"2000-01-01","createTime":"2000-01-01 10:00:00","machineId":1,"amount":32.17,"actualAmount":32.17,"payType":1,"isMadeInvoice":false,"status":2,"description":"订單","companyPayAmount":11.17,"familyPayAmount":0,"discountAmount":0,"discountId":0,"discountType":0,"evaluation":"评","X":0,"Y":0,"address":"哈哈","easyFind":1,"seekPhotos":"Assets/img/AppraisePhoto.png,Assets/img/AppraisePhoto.png,Assets/img/AppraisePhoto.png,Assets/img/AppraisePhoto.png","putMachineName":"ABC"}
     * userOrderLines : [{"userOrderId":1,"productGlobalId":1,"quantity":3,"price":3,"tastyDegree":1,"productName":"小炒","isStaple":false,"actualQuantity":3},{"userOrderId":1,"productGlobalId":2,"quantity":2,"price":2,"tastyDegree":2,"productName":"啊啊","isStaple":true,"actualQuantity":2},{"userOrderId":1,"productGlobalId":3,"quantity":3,"price":6.17,"tastyDegree":3,"productName":"千千万万","isStaple":true,"actualQuantity":3}]
     */

    public UserOrderBean userOrder;
    /**
     * Product entries for the order. The sample has three, and each repeats the order's
     * userOrderId.
     */
    public List<UserOrderLineBean> userOrderLines;

    public static class UserOrderBean implements Serializable {
        /**
         * userOrderId : 1
         * userId : 1
         * invalidTime : 2000-01-01
         * joinCompanyId : 1
         * payTime : 2000-01-01
         * createTime : 2000-01-01 10:00:00
         * machineId : 1
         * amount : 32.17
         * actualAmount : 32.17
         * payType : 1
         * isMadeInvoice : false
         * status : 2
         * description : 訂單
         * companyPayAmount : 11.17
         * familyPayAmount : 0
         * discountAmount : 0
         * discountId : 0
         * discountType : 0
         * evaluation : 评
         * X : 0
         * Y : 0
         * address : 哈哈
         * easyFind : 1
         * seekPhotos : Assets/img/AppraisePhoto.png,Assets/img/AppraisePhoto.png,Assets/img/AppraisePhoto.png,Assets/img/AppraisePhoto.png
         * putMachineName : ABC
         */

        public long userOrderId;
        public long userId;
        public String invalidTime;
        public long joinCompanyId;
        public String payTime;
        public String createTime;
        public long machineId;
        /**
         * amount and actualAmount come separately. In the sample both are 32.17 while
         * companyPayAmount is 11.17, and no code here splits or reconciles them.
         */
        public double amount;
        public double actualAmount;
        public int payType;
        public boolean isMadeInvoice;
        public int status;
        public String description;
        public double companyPayAmount;
        public double familyPayAmount;
        public double discountAmount;
        public long discountId;
        public int discountType;
        public String evaluation;
        /**
         * X and Y are upper-case to match the sample's keys. Both are doubles and stay 0.0 unless
         * something assigns them.
         */
        public double X;
        public double Y;
        public String address;
        public int easyFind;
        /**
         * One comma-separated string of image paths, unlike the List form in MachineGoodsBean, so
         * split on commas before showing the images.
         */
        public String seekPhotos;
        public String putMachineName;
        public double receiveAmount;
    }

    public static class UserOrderLineBean implements Serializable {
        /**
         * userOrderId : 1
         * productGlobalId : 1
         * quantity : 3
         * price : 3
         * tastyDegree : 1
         * productName : 小炒
         * isStaple : false
         * actualQuantity : 3
         */

        public long userOrderId;
        public long productGlobalId;
        /**
         * quantity and actualQuantity are kept apart. They are equal in the sample, but nothing
         * here keeps them so.
         */
        public int quantity;
        /**
         * No line total is stored, so a caller multiplies. For example, price 6.17 times quantity
         * 3 gives about 18.51, subject to double rounding.
         */
        public double price;
        public int tastyDegree;
        public String productName;
        public boolean isStaple;
        public int actualQuantity;
    }
}
