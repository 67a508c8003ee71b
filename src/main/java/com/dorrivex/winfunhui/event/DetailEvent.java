/*
 * Event holding one int code, fixed at construction.
 */
package com.dorrivex.winfunhui.event;

public class DetailEvent {
    private int code;

    public DetailEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
