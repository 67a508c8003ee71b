/*
 * Adds no behaviour to BaseRVAdapter beyond its constructor; any selection state is kept by
 * subclasses.
 */
package com.dorrivex.baselibrary.base;

/**
 * 可选择条目的列表适配器，选中状态由子类保存在条目中
 */
public abstract class SelectedAdapter<T> extends BaseRVAdapter<T> {

    public SelectedAdapter(int layoutResId) {
        super(layoutResId);
    }
}
