/*
 * Stock record for one brand: stock_id, brand_id, open_date, dispatch, name and its ProductBean
 * list. Unlike most beans here it has setters for open_date, dispatch, name and the list, so
 * callers can fill or edit those fields.
 */
package com.dorrivex.winfunhui.bean;

import java.io.Serializable;
import java.util.List;

public class StockBean implements Serializable {
    private int stock_id;
    private int brand_id;
    private String open_date;
    private int dispatch;
    private String name;
    /**
     * Null until set; setStock stores the given list itself, so later changes to that list show up
     * here.
     */
    private List<ProductBean> stock;

    public int getStock_id() {
        return stock_id;
    }

    public int getBrand_id() {
        return brand_id;
    }

    public String getOpen_date() {
        return open_date;
    }

    public void setOpen_date(String open_date) {
        this.open_date = open_date;
    }

    public int getDispatch() {
        return dispatch;
    }

    public void setDispatch(int dispatch) {
        this.dispatch = dispatch;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ProductBean> getStock() {
        return stock;
    }

    public void setStock(List<ProductBean> stock) {
        this.stock = stock;
    }
}
