/*
 * Looks up the fragment's table and refresh views in an inflated layout, assigns them to the
 * fragment's fields, and later clears them; unbind may run only once per binding.
 */
package com.dorrivex.winfunhui.ui.workbench.stock.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorrivex.winfunhui.R;

public class StockFragment_ViewBinding implements Unbinder {
  private StockFragment target;

  @UiThread
  public StockFragment_ViewBinding(StockFragment target, View source) {
    this.target = target;

    // The quoted field name is used in the error thrown if the id is missing or the view is
    // another type.
    target.mSmartTable = Utils.findRequiredViewAsType(source, R.id.mSmartTable, "field 'mSmartTable'", SmartTable.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes any later unbind call throw.
    this.target = null;

    target.mSmartTable = null;
    target.mRefreshLayout = null;
  }
}
