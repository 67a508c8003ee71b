/*
 * Minimal notice with only id and title; it does not extend NoticeBean even though it shares those
 * two fields.
 */
package com.dorrivex.winfunhui.bean;

import java.io.Serializable;

public class NoticeMinBean implements Serializable {
    private int notice_id;
    private String title;

    public int getNotice_id() {
        return notice_id;
    }

    public String getTitle() {
        return title;
    }
}
