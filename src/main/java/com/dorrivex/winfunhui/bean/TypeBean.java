/*
 * Immutable pair fixed in the constructor, so a customer list selector cannot change after it is
 * built.
 */
package com.dorrivex.winfunhui.bean;

import java.io.Serializable;

// 客户列表的类型（1 零售 2 代理）和状态（0 潜在 1 常规）
public class TypeBean implements Serializable {
    private int type;
    private int status;

    public TypeBean(int type, int status) {
        this.type = type;
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }
}
