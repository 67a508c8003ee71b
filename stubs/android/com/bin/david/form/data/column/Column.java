// Stand-in for SmartTable (com.bin.david.form) Column: a named column of values with its draw format.
package com.bin.david.form.data.column;

import com.bin.david.form.data.format.draw.IDrawFormat;

import java.util.List;

public class Column<T> {

    private String columnName;
    private List<T> datas;
    private IDrawFormat<T> drawFormat;
    private int computeWidth;

    public Column(String columnName, List<T> datas, IDrawFormat<T> drawFormat) {
        this.columnName = columnName;
        this.datas = datas;
        this.drawFormat = drawFormat;
    }

    public String getColumnName() {
        return columnName;
    }

    public List<T> getDatas() {
        return datas;
    }

    public IDrawFormat<T> getDrawFormat() {
        return drawFormat;
    }

    public String format(int position) {
        T t = datas.get(position);
        return t == null ? "" : t.toString();
    }

    public int getComputeWidth() {
        return computeWidth;
    }

    public void setComputeWidth(int computeWidth) {
        this.computeWidth = computeWidth;
    }
}
