/*
 * Holds the url of an upload result; UserInfoContract's upload callback receives it.
 */
package com.dorrivex.winfunhui.bean;

import java.io.Serializable;

public class UploadBean implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
