/*
 * Wraps a single string value under the key type.
 */
package com.cytaren.consumer.entity;

public class TypeBean {

    /**
     * type : xctest
     */

    public String type;
}
