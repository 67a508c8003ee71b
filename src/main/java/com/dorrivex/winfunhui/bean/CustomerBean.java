package com.dorrivex.winfunhui.bean;

import java.io.Serializable;

/**
 * Read-only customer record of an id, name, phone and an integer type.
 */
public class CustomerBean implements Serializable {
    private int customer_id;
    private String name;
    private String phone;
    private int type;

    public int getCustomer_id() {
        return customer_id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getType() {
        return type;
    }
}
