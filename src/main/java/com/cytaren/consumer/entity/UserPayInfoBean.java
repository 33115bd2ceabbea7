/*
 * Holds the payment options and meal-time windows returned when an order is submitted: the
 * balance, whether family or company pay applies, the coupon count, and each payer's quota
 * details. The meal windows are plain text such as 07:30-09:30, so any time check has to parse
 * them. Nothing here combines balances or quotas to decide how to pay.
 */
package com.cytaren.consumer.entity;

import java.util.List;

//提交订餐数据 带出
public class UserPayInfoBean {

    /**
     * isPayPaypassword : false
     * usableBalance : 10.0
     * isFamilyPay : true
     * isCompanyPay : true
     * breakfast : 07:30-09:30 1
     * lunch : 11:30-13:30
     * dinner : 17:30-19:30
     * currentTime : 17:30-19:30
     * isCommonTime : false
     * userCouponSize : 1
     * companyPay : {"userId":1,"companyId":1,"paymentDefinitionId":1,"limitQuota":false,"totalQuota":10.0,"consumeQuota":1.0,"quotaType":3,"balance":11.0}
     * familyPay : {"userId":1,"masterUserId":1,"limitQuota":false,"totalQuota":100.0,"consumeQuota":10.0,"totalAmount":10.0,"usableBalance":10.0,"quotaType":1}
     * takeTimes : []
     */

    public boolean isPayPaypassword;
    public double usableBalance;
    /**
     * isFamilyPay and isCompanyPay are flags only. The familyPay and companyPay objects below
     * carry the figures and stay null unless assigned.
     */
    public boolean isFamilyPay;
    public boolean isCompanyPay;

    public String breakfast;
    public String lunch;
    public String dinner;
    public String currentTime;
    public boolean isCommonTime;

    public int userCouponSize;
    public CompanyPayBean companyPay;
    public FamilyPayBean familyPay;
    public boolean disabled;
    /**
     * Empty in the sample; each take-time option is held as text.
     */
    public List<String> takeTimes;

    /**
     * Company quota view; quotaType is an int code that is not spelled out here.
     */
    public static class CompanyPayBean {
        /**
         * userId : 1
         * companyId : 1
         * paymentDefinitionId : 1
         * limitQuota : false
         * totalQuota : 10.0
         * consumeQuota : 1.0
         * quotaType : 3
         * balance : 11.0
         */

        public long userId;
        public long companyId;
        public long paymentDefinitionId;
        public double totalQuota;
        public double consumeQuota;
        public int quotaType;
        public double balance;
    }

    public static class FamilyPayBean {
        /**
         * userId : 1
         * masterUserId : 1
         * limitQuota : false
         * totalQuota : 100.0
         * consumeQuota : 10.0
         * totalAmount : 10.0
         * usableBalance : 10.0
         * quotaType : 1
         */

        public long userId;
        public long masterUserId;
        public boolean limitQuota;
        public double totalQuota;
        public double consumeQuota;
        public double totalAmount;
        public double usableBalance;
        public int quotaType;
    }
}
