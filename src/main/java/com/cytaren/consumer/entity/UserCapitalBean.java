/*
 * Holds one balance-change log entry from the server, plus two fields that are only set locally.
 */
package com.cytaren.consumer.entity;

public class UserCapitalBean {

    /**
     * userId : 1
     * userCapitalLogId : 3
     * amount : 10.0
     * description : fdsfsds
     * sourceType : 7
     * sourceId : 1
     * balance : 100.0
     * createTime : 2017-03-12 10:09:15
     */

    public long userId;
    public long userCapitalLogId;
    public double amount;
    public String description;
    public String sourceType;
    public long sourceId;
    public double balance;
    public String createTime;

    //以下为处理数据类
    public String headTime;
    public boolean isSync;

    /**
     * The only constructor sets headTime alone. Every log field stays at its default of 0 or null,
     * and isSync stays false.
     */
    public UserCapitalBean(String headTime) {
        this.headTime = headTime;
    }
}
