package com.dorrivex.winfunhui.bean;

import java.io.Serializable;

/**
 * Read-only banner record: an id, a picture value and a link value.
 */
public class BannerBean implements Serializable {
    private int banner_id;
    private String pic;
    private String link;

    public int getBanner_id() {
        return banner_id;
    }

    public String getPic() {
        return pic;
    }

    public String getLink() {
        return link;
    }
}
