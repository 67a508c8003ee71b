/*
 * Wraps a single order_id behind a getter and nothing else.
 */
package com.dorrivex.winfunhui.bean;

import java.io.Serializable;

public class OrderIdBean implements Serializable {
    private int order_id;

    public int getOrder_id() {
        return order_id;
    }
}
