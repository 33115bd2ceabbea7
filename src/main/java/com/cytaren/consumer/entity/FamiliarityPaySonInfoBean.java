/*
 * Holds one family-pay sub-account's details: its disabled flag, master link, quota limits,
 * spending and balances, plus an isMaster int for the viewer.
 */
package com.cytaren.consumer.entity;

//亲情支付子账户的信息
public class FamiliarityPaySonInfoBean {

    /**
     * isMaster : 0
     * data : {"disabled":false,"userId":1,"masterUserId":1,"userName":"sss","portrait":"Assets/img/Head-portrait.png","limitQuota":false,"totalQuota":100,"consumeQuota":10,"totalAmount":10,"usableBalance":10,"quotaType":1,"createTime":"2017-03-22"}
     */

    public int isMaster;
    /**
     * A single object here, whereas FamiliarityPayBean holds a list under the same key.
     */
    public DataBean data;

    /**
     * Within this class, DataBean names this nested type and shadows the top-level DataBean of the
     * package.
     */
    public static class DataBean {
        /**
         * disabled : false
         * userId : 1
         * masterUserId : 1
         * userName : sss
         * portrait : Assets/img/Head-portrait.png
         * limitQuota : false
         * totalQuota : 100.0
         * consumeQuota : 10.0
         * totalAmount : 10.0
         * usableBalance : 10.0
         * quotaType : 1
         * createTime : 2017-03-22
         */

        public boolean disabled;
        public long userId;
        public long masterUserId;
        public String userName;
        public String portrait;
        public boolean limitQuota;
        public double totalQuota;
        public double consumeQuota;
        public double totalAmount;
        /**
         * usableBalance, totalAmount and both quotas are independent doubles, and none is derived
         * from the others here.
         */
        public double usableBalance;
        public int quotaType;
        public String createTime;
    }
}
