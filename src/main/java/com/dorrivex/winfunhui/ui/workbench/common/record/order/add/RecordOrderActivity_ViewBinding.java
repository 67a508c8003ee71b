/*
 * Looks up RecordOrderActivity's customer and product spinners, the quantity, amount, deal-date
 * and remark fields, and the save button by id. unbind clears the same seven fields and drops the
 * target. Each lookup is required, so the layout must hold every id with the matching view class.
 */
package com.dorrivex.winfunhui.ui.workbench.common.record.order.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivex.winfunhui.R;

public class RecordOrderActivity_ViewBinding implements Unbinder {
  private RecordOrderActivity target;

  @UiThread
  public RecordOrderActivity_ViewBinding(RecordOrderActivity target) {
    // The decor view is the search root, so this constructor only works once the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordOrderActivity_ViewBinding(RecordOrderActivity target, View source) {
    this.target = target;

    // Fails immediately if sp_customer is missing or is not a Spinner, rather than leaving
    // spCustomer null.
    target.spCustomer = Utils.findRequiredViewAsType(source, R.id.sp_customer, "field 'spCustomer'", Spinner.class);
    target.spProduct = Utils.findRequiredViewAsType(source, R.id.sp_product, "field 'spProduct'", Spinner.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.etDealDate = Utils.findRequiredViewAsType(source, R.id.et_deal_date, "field 'etDealDate'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordOrderActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spCustomer = null;
    target.spProduct = null;
    target.etNum = null;
    target.etMoney = null;
    target.etDealDate = null;
    target.etRemark = null;
    target.btnSave = null;
  }
}
