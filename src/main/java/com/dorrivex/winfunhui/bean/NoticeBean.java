/*
 * Notice list entry with getters only; NoticeDetailBean extends it, so list and detail share
 * notice_id, type, title, add_time and the image string list.
 */
package com.dorrivex.winfunhui.bean;

import java.io.Serializable;
import java.util.List;

public class NoticeBean implements Serializable {
    private int notice_id;
    private int type;
    private String title;
    private long add_time;
    private List<String> image;

    public int getNotice_id() {
        return notice_id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public long getAdd_time() {
        return add_time;
    }

    public List<String> getImage() {
        return image;
    }
}
