package com.dorrivex.winfunhui.bean;

import java.io.Serializable;

/**
 * Read-only brand record of an id and a name.
 */
public class BrandBean implements Serializable {
    private int brand_id;
    private String brand_name;

    public int getBrand_id() {
        return brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }
}
