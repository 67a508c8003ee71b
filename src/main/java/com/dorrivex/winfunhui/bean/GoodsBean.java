/*
 * Product line used when ordering and inside orders. It carries both server fields and two
 * client-side values, a quantity and a selection flag, which are the only fields with setters. It
 * supports Parcelable for Android intents and bundles, and Serializable for Java serialization
 * such as SPUtil storage.
 */
package com.dorrivex.winfunhui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

// 商品（下单、订单里的商品行）；Parcelable 以便放进 Intent 的列表
public class GoodsBean implements Parcelable, Serializable {
    private int product_id;
    private String product_name;
    private String cover;
    private String unit;
    /**
     * Price is kept as the string received, not as a number.
     */
    private String price;
    /**
     * New instances start at quantity 1. Parcelling keeps the current value.
     */
    private int num = 1;
    /**
     * Client-side selection state; it is written to the parcel along with the other fields.
     */
    private boolean selected;

    public GoodsBean() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; changing one order without
     * the other mixes up the values.
     */
    protected GoodsBean(Parcel in) {
        product_id = in.readInt();
        product_name = in.readString();
        cover = in.readString();
        unit = in.readString();
        price = in.readString();
        num = in.readInt();
        // The boolean travels as a byte, with any non-zero value read back as true.
        selected = in.readByte() != 0;
    }

    /**
     * Parcelable requires this static field, used when rebuilding instances and arrays from a
     * parcel.
     */
    public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel in) {
            return new GoodsBean(in);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            return new GoodsBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(product_id);
        dest.writeString(product_name);
        dest.writeString(cover);
        dest.writeString(unit);
        dest.writeString(price);
        dest.writeInt(num);
        // true is written as 1 and false as 0, matching the read in the parcel constructor.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public int getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
