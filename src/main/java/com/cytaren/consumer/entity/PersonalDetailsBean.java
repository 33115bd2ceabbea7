/*
 * Immutable message holder. Instances come only from getInstance, because the constructor is
 * private and the message field is final.
 */
package com.cytaren.consumer.entity;

public class PersonalDetailsBean {

    public final String message;

    /**
     * @desc 生成一个实例
     */
    public static PersonalDetailsBean getInstance(String message) {
        return new PersonalDetailsBean(message);
    }

    private PersonalDetailsBean(String message) {
        this.message = message;
    }
}
