/*
 * Event with one int code; MessagePresenter posts one after loading messages.
 */
package com.dorrivex.winfunhui.event;

public class UserInfoEvent {
    private int code;

    public UserInfoEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
