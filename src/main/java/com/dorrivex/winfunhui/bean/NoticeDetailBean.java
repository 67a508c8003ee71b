package com.dorrivex.winfunhui.bean;

import java.io.Serializable;
import java.util.List;

public class NoticeDetailBean implements Serializable {
    private int notice_id;
    private int type;
    private String title;
    private String content;
    private long add_time;
    private List<String> image;
    private String radio;
    private int radio_duration;
    private String link;

    public int getNotice_id() {
        return notice_id;
    }

    public int getType() {
        return type;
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

    public List<String> getImage() {
        return image;
    }

    public String getRadio() {
        return radio;
    }

    public int getRadio_duration() {
        return radio_duration;
    }

    public String getLink() {
        return link;
    }
}
