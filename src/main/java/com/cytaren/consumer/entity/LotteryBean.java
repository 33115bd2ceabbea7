/*
 * Describes a lottery: a draw count kept as text, and a prize list giving each prize's type, value
 * as text, stock count, name and probability.
 */
package com.cytaren.consumer.entity;

import java.util.List;

public class LotteryBean {

    /**
     * count : 3
     * prizes : [{"id":1,"type":6,"value":"1","count":1,"name":"体育用品","probability":0.2},{"id":2,"type":5,"value":"50","count":3,"name":"积分","probability":0.4},{"id":3,"type":5,"value":"20","count":3,"name":"积分","probability":0.4}]
     */

    public String count;
    public List<PrizeBean> prizes;

    public static class PrizeBean {
        /**
         * id : 1
         * type : 6
         * value : 1
         * count : 1
         * name : 体育用品
         * probability : 0.2
         */

        public int id;
        public int type;
        public String value;
        public int count;
        public String name;
        /**
         * The sample probabilities are 0.2, 0.4 and 0.4, which sum to 1.0. Nothing here checks
         * that sum or picks a prize.
         */
        public double probability;
    }
}
