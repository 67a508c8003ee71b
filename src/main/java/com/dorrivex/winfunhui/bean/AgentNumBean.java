package com.dorrivex.winfunhui.bean;

import java.io.Serializable;

/**
 * Read-only record of four integer counts, one per getter.
 */
public class AgentNumBean implements Serializable {
    private int region;
    private int province;
    private int city;
    private int special;

    public int getRegion() {
        return region;
    }

    public int getProvince() {
        return province;
    }

    public int getCity() {
        return city;
    }

    public int getSpecial() {
        return special;
    }
}
