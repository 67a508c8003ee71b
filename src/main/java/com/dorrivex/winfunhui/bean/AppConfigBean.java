package com.dorrivex.winfunhui.bean;

import java.io.Serializable;

/**
 * Read-only pair of configuration strings; the field names are used exactly as written.
 */
public class AppConfigBean implements Serializable {
    private String HELP;
    private String REG_AGREEMENT;

    public String getHELP() {
        return HELP;
    }

    public String getREG_AGREEMENT() {
        return REG_AGREEMENT;
    }
}
