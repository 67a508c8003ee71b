package com.dorrivex.winfunhui.bean;

import java.io.Serializable;

/**
 * Read-only product detail record. Beyond a product list entry, it adds a brand name and content
 * text and has no quantity or selection fields.
 */
public class GoodsDetailBean implements Serializable {
    private int product_id;
    private String product_name;
    private String brand_name;
    private String cover;
    private String unit;
    /**
     * Price is kept as a string, as in GoodsBean.
     */
    private String price;
    private String content;

    public int getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getCover() {
        return cover;
    }

    public String getUnit() {
        return unit;
    }

    public String getPrice() {
        return price;
    }

    public String getContent() {
        return content;
    }
}
