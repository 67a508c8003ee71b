/*
 * Message record with getters only, so nothing here changes it after parsing; MessageAdapter shows
 * its title, content and add_time, and is_read is an int flag.
 */
package com.dorrivex.winfunhui.bean;

import java.io.Serializable;

// 消息：订单被接收、受理、撤回时发给相关用户
public class MessageBean implements Serializable {
    private int message_id;
    private String title;
    private String content;
    private long add_time;
    private int is_read;

    public int getMessage_id() {
        return message_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getAdd_time() {
        return add_time;
    }

    public int getIs_read() {
        return is_read;
    }
}
