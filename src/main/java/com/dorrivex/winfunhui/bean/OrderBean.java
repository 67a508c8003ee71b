/*
 * Flat order record for a single product: customer, product id and name, num, money, deal_time and
 * remark. Unlike Order2Bean it holds one product, not a list.
 */
package com.dorrivex.winfunhui.bean;

import java.io.Serializable;

public class OrderBean implements Serializable {
    private int order_id;
    private String order_sn;
    private int customer_id;
    private int product_id;
    private String product_name;
    private int num;
    /**
     * money is kept as a String, so any sum or comparison must parse it first.
     */
    private String money;
    private long deal_time;
    private String remark;

    public int getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public int getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public int getNum() {
        return num;
    }

    public String getMoney() {
        return money;
    }

    public long getDeal_time() {
        return deal_time;
    }

    public String getRemark() {
        return remark;
    }
}
