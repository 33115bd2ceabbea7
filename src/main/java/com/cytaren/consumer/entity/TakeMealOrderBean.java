/*
 * Lists orders waiting at one machine: the machine's id, name, address and pickup spot, and each
 * order's id, pay time, description and status. The root and both nested types implement
 * Serializable, so the set can be serialized together with a serializable list.
 */
package com.cytaren.consumer.entity;

import java.io.Serializable;
import java.util.List;

public class TakeMealOrderBean implements Serializable {

    /**
     * machine : {"machineId":6,"machineName":"量子迷宫","address":"五环内","putMachineName":"东1门口右侧楼梯"}
     * userOrders : [{"userOrderId":7,"payTime":"2000-01-01 08:00:00","description":"订单正在生成中","status":2},{"userOrderId":9,"payTime":"2000-01-01 08:00:00","description":"订单正在生成中","status":2}]
     */

    public MachineBean machine;
    /**
     * Several orders share the single machine above; the sample holds two of them.
     */
    public List<UserOrdersBean> userOrders;

    public static class MachineBean implements Serializable {
        /**
         * machineId : 6
         * machineName : 量子迷宫
         * address : 五环内
         * putMachineName : 东1门口右侧楼梯
         */

        public long machineId;
        public String machineName;
        public String address;
        public String putMachineName;
    }

    /**
     * Summary of one order; status is a raw int code and payTime is text.
     */
    public static class UserOrdersBean implements Serializable {
        /**
         * userOrderId : 7
         * payTime : 2000-01-01 08:00:00
         * description : 订单正在生成中
         * status : 2
         */

        public long userOrderId;
        public String payTime;
        public String description;
        public int status;
    }
}
