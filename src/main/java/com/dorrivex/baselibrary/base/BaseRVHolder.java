/*
 * View holder type for BaseRVAdapter; adds nothing to BaseViewHolder beyond its constructor.
 */
package com.dorrivex.baselibrary.base;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class BaseRVHolder extends BaseViewHolder {

    public BaseRVHolder(View view) {
        super(view);
    }
}
