/*
 * Holds the family-pay overview: an int saying whether the viewer is the master account, and one
 * entry per linked account with its quota figures.
 */
package com.cytaren.consumer.entity;

import java.util.List;

public class FamiliarityPayBean {

    /**
     * isMaster : 0
     * data : [{"userId":1,"loginNo":"1","userName":"sss","portrait":"Assets/img/Head-portrait.png","limitQuota":false,"totalQuota":100,"consumeQuota":10,"quotaType":1,"masterUserId":1}]
     */

    public int isMaster;
    public List<DataBean> data;

    /**
     * Inside this class, the name DataBean means this nested type, not the top-level DataBean of
     * the same package.
     */
    public static class DataBean {
        /**
         * userId : 1
         * loginNo : 1
         * userName : sss
         * portrait : Assets/img/Head-portrait.png
         * limitQuota : false
         * totalQuota : 100.0
         * consumeQuota : 10.0
         * quotaType : 1
         * masterUserId : 1
         */

        public long userId;
        public String loginNo;
        public String userName;
        public String portrait;
        public boolean limitQuota;
        public double totalQuota;
        /**
         * totalQuota and consumeQuota arrive separately. In the sample they are 100 and 10, and
         * nothing here works out the amount left.
         */
        public double consumeQuota;
        public int quotaType;
        public long masterUserId;
    }
}
