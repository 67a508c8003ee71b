/*
 * Holds a single unread count, exposed through a getter only.
 */
package com.dorrivex.winfunhui.bean;

import java.io.Serializable;

public class MessageNumBean implements Serializable {
    private int unread_num;

    public int getUnread_num() {
        return unread_num;
    }
}
