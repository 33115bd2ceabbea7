/*
 * Order totals and payment choices to send, all as strings. Callers must format every amount and
 * id as text before setting it.
 */
package com.cytaren.consumer.entity;

public class UserOrder {

    public String amount;
    public String payType;
    public String companyPayAmount;
    public String familyPayAmount;
    public String discountId;
    public String discountAmount;
    public String actualAmount;
    public String takeTime;
}
