/*
 * Order as listed, keeping its handling state twice: as the int is_handle and as ready-made
 * is_handle_text. It also holds total, add_time and the GoodsBean items. OrderDetailBean extends
 * it, so a detail can go wherever a list order is expected.
 */
package com.dorrivex.winfunhui.bean;

import java.io.Serializable;
import java.util.List;

public class Order2Bean implements Serializable {
    private int order_id;
    private String order_sn;
    private int is_handle;
    private String is_handle_text;
    private int total;
    private long add_time;
    private List<GoodsBean> product;

    public int getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public int getIs_handle() {
        return is_handle;
    }

    public String getIs_handle_text() {
        return is_handle_text;
    }

    public int getTotal() {
        return total;
    }

    public long getAdd_time() {
        return add_time;
    }

    public List<GoodsBean> getProduct() {
        return product;
    }
}
