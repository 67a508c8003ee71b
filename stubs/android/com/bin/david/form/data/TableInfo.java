// Stand-in for SmartTable (com.bin.david.form) TableInfo: the measured geometry (column title height, row heights).
package com.bin.david.form.data;

public class TableInfo {

    private int titleHeight;
    private int[] lineHeightArray = new int[0];

    public int getTitleHeight() {
        return titleHeight;
    }

    public void setTitleHeight(int titleHeight) {
        this.titleHeight = titleHeight;
    }

    public int[] getLineHeightArray() {
        return lineHeightArray;
    }

    public void setLineHeightArray(int[] lineHeightArray) {
        this.lineHeightArray = lineHeightArray;
    }
}
