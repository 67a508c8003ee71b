/*
 * Adds consignee, phone, address and remark to Order2Bean; remark exists only here, so a plain
 * Order2Bean has no remark to show.
 */
package com.dorrivex.winfunhui.bean;

/**
 * 订单详情：列表中的订单加上收货信息
 */
public class OrderDetailBean extends Order2Bean {
    private String consignee;
    private String phone;
    private String address;
    private String remark;

    public String getConsignee() {
        return consignee;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getRemark() {
        return remark;
    }
}
