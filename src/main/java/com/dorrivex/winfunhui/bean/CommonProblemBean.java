package com.dorrivex.winfunhui.bean;

import java.io.Serializable;

/**
 * Read-only question entry of a title and content text.
 */
public class CommonProblemBean implements Serializable {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
