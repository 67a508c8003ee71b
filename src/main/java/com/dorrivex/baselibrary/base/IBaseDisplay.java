/*
 * Contract a presenter uses to reach its screen. BaseFragment meets getContext() through
 * Fragment's own method.
 */
package com.dorrivex.baselibrary.base;

import android.content.Context;

/**
 * 界面(View)层接口
 */
public interface IBaseDisplay {

    Context getContext();

    void showProgressDialog();

    void hideProgressDialog();
}
