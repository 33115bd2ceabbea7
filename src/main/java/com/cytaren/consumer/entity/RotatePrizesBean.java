package com.cytaren.consumer.entity;

/**
 * One wheel slot; imageIcon is an int, not a URL.
 */
public class RotatePrizesBean {

    public int id;//奖项id
    public int imageIcon;//圆形图标
    public String strName;//奖项减到
    /**
     * Codes 0 to 4, as listed.
     */
    public int type;//0:优惠券,1:新手大礼包,2:积分,3:体贴产品,4:谢谢参与
}
