/*
 * Holds the payment reply from the server. Every field stays a String and is passed on as text,
 * without parsing.
 */
package com.cytaren.consumer.entity;

//微信支付后台返回的数据
public class WxPayBean {

    public String timestamp;//时间戳
    public String appid;//应用id
    public String noncestr;
    public String partnerid;
    public String prepayid;
    public String sign;
}
