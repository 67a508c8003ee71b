/*
 * Event object carrying a single integer code.
 */
package com.dorrivex.winfunhui.event;

public class MessageEvent {
    private int code;

    public MessageEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
