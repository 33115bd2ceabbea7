/*
 * Describes one machine's stock and location: the quantity, distance, address, pickup spot, status
 * code, finding photos and coordinates. It is Serializable so it can be passed whole.
 */
package com.cytaren.consumer.entity;

import java.io.Serializable;
import java.util.List;

public class MachineGoodsBean implements Serializable {

    /**
     * machineId : 10135
     * quantity : 10
     * distance : 999.9
     */

    public long machineId;
    public int quantity;
    /**
     * A float number, unlike the text-with-unit distance in CouponDetailBean.
     */
    public float distance;

    public String address;//机器回传地址
    public String putMachineName;//自提点
    public int status;//1==在餐厅  2==在电梯  3==在楼层  4==已更新
    public List<String> seekPhotos;//找机器时候的图片
    public double x;
    public double y;

    public boolean inMaintenance;
    public String products;
    /**
     * A non-static inner class, so each instance holds a hidden reference to an enclosing
     * MachineGoodsBean and needs one to be created with new. Serializing a ProductBean therefore
     * also serializes that outer object.
     */
    public class ProductBean  implements Serializable {
        public long productGlobalId;
        public String productName;
        public String description;
        public String imageUrl;
        public int onlinePrice;
        public int offlinePrice;
        public int quantity;
        public int useableQuantity;
        public int lockQuantity;
        public int maxQuantity;
        public boolean isStaple;
        public long machineId;
        public long offProductGlobalId;
        public long companyId;
        public long employeeId;
        public long relProductGlobalId;
        public int turn;
        public boolean isActive;
        public String createTime;
        public String updateTime;
        public int productNum;
        public float distance;
        public String attachImageUrls;
        public int tasteType;
    }
}
