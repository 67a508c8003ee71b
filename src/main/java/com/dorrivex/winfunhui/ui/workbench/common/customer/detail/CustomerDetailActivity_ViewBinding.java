/*
 * Looks up the name and phone text views and the two action buttons for CustomerDetailActivity by
 * id, and nulls them again on unbind. Each lookup is required, so the layout must contain every id
 * with the matching view type.
 */
package com.dorrivex.winfunhui.ui.workbench.common.customer.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivex.winfunhui.R;

public class CustomerDetailActivity_ViewBinding implements Unbinder {
  private CustomerDetailActivity target;

  @UiThread
  public CustomerDetailActivity_ViewBinding(CustomerDetailActivity target) {
    // Uses the window's decor view as the search root, so the binding must be made after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerDetailActivity_ViewBinding(CustomerDetailActivity target, View source) {
    this.target = target;

    // A required lookup fails at once if the id is absent or the view has another class, rather
    // than leaving the field null.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.btnBought = Utils.findRequiredViewAsType(source, R.id.btn_bought, "field 'btnBought'", Button.class);
    target.btnRecordOrder = Utils.findRequiredViewAsType(source, R.id.btn_record_order, "field 'btnRecordOrder'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerDetailActivity target = this.target;
    // Guards against unbinding twice, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.btnBought = null;
    target.btnRecordOrder = null;
  }
}
