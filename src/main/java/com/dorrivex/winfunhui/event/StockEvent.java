/*
 * Immutable event: code, type and data are set once in the constructor and only read afterwards,
 * so no receiver can alter what another receiver sees.
 */
package com.dorrivex.winfunhui.event;

// BottomEdit 输入完成：code 1000009 编辑 / 10000010 添加，type 列名，data 输入值
public class StockEvent {
    private int code;
    private String type;
    private String data;

    public StockEvent(int code, String type, String data) {
        this.code = code;
        this.type = type;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }
}
