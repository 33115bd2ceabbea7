package com.cytaren.consumer.entity;

//消息（实体类）
public class MessageBean {

    /**
     * messageInfoId : 2
     * messageType : 2
     * content :
     * contentType : 1
     * isRead : true
     * createTime : 2017-04-05 14:39:32
     */

    public int messageInfoId;
    public int messageType;
    public String content;
    public int contentType;
    /**
     * Named read where the sample key is isRead; the JSON key has to match this name to bind.
     */
    public boolean read;
    public String createTime;
    public boolean deleted;
}
