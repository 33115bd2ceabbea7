/*
 * Holds one order's appraisal view as a tree of plain public fields: a share-card record, the
 * order header with its amounts and times, and one entry per product with its rating, text and
 * photos. The root and every nested type implement Serializable, so the whole tree can be
 * serialized in one go, provided the list object placed in userOrderLines is serializable too. No
 * method reads or checks the fields. Money stays in doubles and every time stays a string in the
 * server's format.
 */
package com.cytaren.consumer.entity;

import java.io.Serializable;
import java.util.List;

public class AppraiseDetailBean implements Serializable {


    /**
     * imagesShare : {"imagesShareId":0,"description":"个人用户的分享","shareImage":"","showImage":"","url":"","isActive":true}
     * userOrder : {"userOrderId":1,"userId":1,"invalidTime":"2000-01-01 08:00:00","joinCompanyId":1,"payTime":"####################","createTime":"####################","machineId":1,"amount":13.21,"actualAmount":13.21,"payType":1,"isMadeInvoice":false,"status":1,"description":"在线支付","companyPayAmount":0,"familyPayAmount":0,"discountAmount":0,"discountId":0,"discountType":0,"takeTime":"2000-01-01 08:00:00","easyFind":1,"evaluation":"可以","assessTime":"2000-01-01 08:00:00","imageUrl":"Assets/img/AppraisePhoto.png","takeNo":"1","receiveAmount":4.59}
     * userOrderLines : [{"userOrderId":1,"productGlobalId":1,"tastyDegree":1,"evaluation":"色香味俱全","isStaple":false,"attachImageUrls":"Assets/img/AppraisePhoto.png,Assets/img/AppraisePhoto.png","imageUrl":"Assets/img/AppraisePhoto.png","productName":"小炒"}]
     */

    public ImagesShareBean imagesShare;
    /**
     * Order header for the appraised order. Like the other two reference fields, it is null until
     * something assigns it.
     */
    public UserOrderBean userOrder;
    /**
     * One entry per product in the order. Each entry repeats the order's userOrderId, so an entry
     * can be matched back to the header by that id.
     */
    public List<UserOrderLinesBean> userOrderLines;

    /**
     * Share-card data attached to the appraisal. The sample has empty strings for the images and
     * url, so empty text is a normal value here.
     */
    public static class ImagesShareBean implements Serializable{
        /**
         * imagesShareId : 0
         * description : 个人用户的分享
         * shareImage :
         * showImage :
         * url :
         * isActive : true
         */

        public int imagesShareId;
        public String description;
        public String shareImage;
        public String showImage;
        public String url;
        public boolean isActive;
    }

    public static class UserOrderBean implements Serializable{
        /**
         * userOrderId : 1
         * userId : 1
         * invalidTime : 2000-01-01 08:00:00
         * joinCompanyId : 1
         * payTime : ####################
         * createTime : ####################
         * machineId : 1
         * amount : 13.21
         * actualAmount : 13.21
         * payType : 1
         * isMadeInvoice : false
         * status : 1
         * description : 在线支付
         * companyPayAmount : 0
         * familyPayAmount : 0
         * discountAmount : 0
         * discountId : 0
         * discountType : 0
         * takeTime : 2000-01-01 08:00:00
         * easyFind : 1
         * evaluation : 可以
         * assessTime : 2000-01-01 08:00:00
         * imageUrl : Assets/img/AppraisePhoto.png
         * takeNo : 1
         * receiveAmount : 4.59
         */

        public long userOrderId;
        public long userId;
        /**
         * invalidTime, payTime, createTime, takeTime and assessTime are all kept as text, so
         * comparing or reformatting them needs parsing first.
         */
        public String invalidTime;
        public int joinCompanyId;
        public String payTime;
        public String createTime;
        public long machineId;
        public double amount;
        /**
         * amount and actualAmount are separate doubles. Nothing here derives one from the other,
         * or from the discount, company and family parts below.
         */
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
        public String takeTime;
        public int easyFind;
        public String evaluation;
        public String assessTime;
        public String imageUrl;
        /**
         * takeNo is text even though the sample holds a digit, so leading zeros or letters are
         * kept as sent.
         */
        public String takeNo;
        public double receiveAmount;
    }

    public static class UserOrderLinesBean implements Serializable{
        /**
         * userOrderId : 1
         * productGlobalId : 1
         * tastyDegree : 1
         * evaluation : 色香味俱全
         * isStaple : false
         * attachImageUrls : Assets/img/AppraisePhoto.png,Assets/img/AppraisePhoto.png
         * imageUrl : Assets/img/AppraisePhoto.png
         * productName : 小炒
         */

        public long userOrderId;
        public long productGlobalId;
        /**
         * tastyDegree is a bare int, and no range of ratings is enforced here.
         */
        public int tastyDegree;
        public String evaluation;
        public boolean isStaple;
        /**
         * Packs several image paths into one comma-separated string, as in the sample, so split on
         * commas to get each image. imageUrl holds a single path.
         */
        public String attachImageUrls;
        public String imageUrl;
        public String productName;
    }
}
