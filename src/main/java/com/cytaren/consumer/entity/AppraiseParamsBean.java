/*
 * Carries one product's rating to submit. All three values are strings, so the caller must format
 * the product id and rating degree as text.
 */
package com.cytaren.consumer.entity;

//提交订单评价
public class AppraiseParamsBean {

    public String productId;
    public String tastyDegree;
    public String evaluation;

    public AppraiseParamsBean(String productId, String tastyDegree, String evaluation) {
        this.productId = productId;
        this.tastyDegree = tastyDegree;
        this.evaluation = evaluation;
    }
}
