/*
 * One order line to send, with the product id, quantity and price all as text.
 */
package com.cytaren.consumer.entity;

public class UserOrderLine {

    /**
     * productId : 1
     * quantity : 2
     * price : 44
     */

    public String productId;
    public String quantity;
    public String price;
}
