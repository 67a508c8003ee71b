/*
 * Holds one count, unhandle_num, exposed through a getter only.
 */
package com.dorrivex.winfunhui.bean;

import java.io.Serializable;

public class OrderUnHandleNumBean implements Serializable {
    private int unhandle_num;

    public int getUnhandle_num() {
        return unhandle_num;
    }
}
