/*
 * Product line with brand, unit, cover and a quantity num; StockBean keeps a list of these. num is
 * the only field with a setter, so quantity can change after parsing while the rest stay fixed.
 */
package com.dorrivex.winfunhui.bean;

import java.io.Serializable;

public class ProductBean implements Serializable {
    private int product_id;
    private String product_name;
    private int brand_id;
    private String brand_name;
    private String unit;
    private String cover;
    private int num;

    public ProductBean() {
    }

    /**
     * Sets only id and quantity; name, brand_name, unit and cover stay null and brand_id stays 0.
     */
    public ProductBean(int product_id, int num) {
        this.product_id = product_id;
        this.num = num;
    }

    public int getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public int getBrand_id() {
        return brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getUnit() {
        return unit;
    }

    public String getCover() {
        return cover;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
