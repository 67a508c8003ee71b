/*
 * Full notice that adds content, radio with radio_duration, and link to NoticeBean, so code
 * written against NoticeBean also accepts a detail.
 */
package com.dorrivex.winfunhui.bean;

public class NoticeDetailBean extends NoticeBean {
    private String content;
    private String radio;
    private int radio_duration;
    private String link;

    public String getContent() {
        return content;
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
