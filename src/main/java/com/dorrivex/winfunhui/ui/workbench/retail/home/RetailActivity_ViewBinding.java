/*
 * Binds the nine annotated views of RetailActivity by id and clears them on unbind. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set. The two-argument form searches whatever root it is given. A missing id or a view of the
 * wrong type makes findRequiredViewAsType fail, naming the field in its message, and a second
 * unbind throws IllegalStateException.
 */
package com.dorrivex.winfunhui.ui.workbench.retail.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivex.winfunhui.R;
import com.youth.banner.Banner;

public class RetailActivity_ViewBinding implements Unbinder {
  private RetailActivity target;

  @UiThread
  public RetailActivity_ViewBinding(RetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetailActivity_ViewBinding(RetailActivity target, View source) {
    this.target = target;

    // mBanner is bound from the banner_retail id, not from an id named after the field.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_retail, "field 'mBanner'", Banner.class);
    target.llRecordCustomer = Utils.findRequiredViewAsType(source, R.id.ll_record_customer, "field 'llRecordCustomer'", LinearLayout.class);
    target.llRecordOrder = Utils.findRequiredViewAsType(source, R.id.ll_record_order, "field 'llRecordOrder'", LinearLayout.class);
    target.llRegularCustomer = Utils.findRequiredViewAsType(source, R.id.ll_regular_customer, "field 'llRegularCustomer'", LinearLayout.class);
    target.llLatentCustomer = Utils.findRequiredViewAsType(source, R.id.ll_latent_customer, "field 'llLatentCustomer'", LinearLayout.class);
    target.llTodoTask = Utils.findRequiredViewAsType(source, R.id.ll_to_do_task, "field 'llTodoTask'", LinearLayout.class);
    target.llCreateOrder = Utils.findRequiredViewAsType(source, R.id.ll_create_order, "field 'llCreateOrder'", LinearLayout.class);
    target.llMyOrder = Utils.findRequiredViewAsType(source, R.id.ll_my_order, "field 'llMyOrder'", LinearLayout.class);
    target.tvUnRead = Utils.findRequiredViewAsType(source, R.id.tvUnRead, "field 'tvUnRead'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind hit the null check above.
    this.target = null;

    target.mBanner = null;
    target.llRecordCustomer = null;
    target.llRecordOrder = null;
    target.llRegularCustomer = null;
    target.llLatentCustomer = null;
    target.llTodoTask = null;
    target.llCreateOrder = null;
    target.llMyOrder = null;
    target.tvUnRead = null;
  }
}
