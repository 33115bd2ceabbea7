package com.cytaren.consumer.entity;

//判断用户是否已经注册（接口）
public class IsRegisterBean {

    /**
     * isExist : 1
     */

    public int isExist;//0=未注册，1=已注册
}
