// Stand-in for SmartTable (com.bin.david.form) TableData: the columns, the measured geometry and the cell click listener.
package com.bin.david.form.data.table;

import com.bin.david.form.data.TableInfo;
import com.bin.david.form.data.column.Column;

import java.util.List;

public class TableData<T> {

    private String tableName;
    private List<Column<T>> columns;
    private TableInfo tableInfo = new TableInfo();
    private OnItemClickListener<T> onItemClickListener;

    public TableData(String tableName, List<Column<T>> columns) {
        this.tableName = tableName;
        this.columns = columns;
    }

    public String getTableName() {
        return tableName;
    }

    public List<Column<T>> getColumns() {
        return columns;
    }

    public int getLineSize() {
        int size = 0;
        for (Column<T> column : columns) {
            size = Math.max(size, column.getDatas().size());
        }
        return size;
    }

    public TableInfo getTableInfo() {
        return tableInfo;
    }

    public OnItemClickListener<T> getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onClick(Column<T> column, String value, T t, int col, int row);
    }
}
