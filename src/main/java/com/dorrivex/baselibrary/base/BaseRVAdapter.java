/*
 * Passes each item's data index to subclasses, not its adapter layout position, so header rows do
 * not shift the index.
 */
package com.dorrivex.baselibrary.base;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 在 convert 中带上数据下标(不含头部)
 */
public abstract class BaseRVAdapter<T> extends BaseQuickAdapter<T, BaseRVHolder> {

    public BaseRVAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseRVHolder holder, T item) {
        // Example: with one header, an item at layout position 3 is reported as data index 2.
        onBindVH(holder, item, holder.getLayoutPosition() - getHeaderLayoutCount());
    }

    public abstract void onBindVH(BaseRVHolder holder, T item, int position);
}
