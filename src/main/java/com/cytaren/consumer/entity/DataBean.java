package com.cytaren.consumer.entity;

//返回数据（code 为1的时候data是字符串，为0的时候是数据）
public class DataBean {

    /**
     *  code: 1;
     *  data: "";
     *  timestamp: "";
     *  message: "";
     *  signType: "";
     *
     */
    public int code;
    /**
     * Always a string, so a structured payload has to be decoded a second time.
     */
    public String data;
    public String timestamp;
    public String message;
    public String signType;
}
