/*
 * Looks up each annotated view of WorkbenchFragment by id inside the given root view and assigns
 * it to the matching field; unbind() clears them again. findRequiredViewAsType fails when an id is
 * missing or belongs to another view type, and the quoted field name goes into its message. A
 * second unbind throws IllegalStateException, because target is already null by then.
 */
package com.dorrivex.winfunhui.ui.workbench.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivex.winfunhui.R;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

public class WorkbenchFragment_ViewBinding implements Unbinder {
  private WorkbenchFragment target;

  @UiThread
  public WorkbenchFragment_ViewBinding(WorkbenchFragment target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
    target.rlRetail = Utils.findRequiredViewAsType(source, R.id.rl_retail, "field 'rlRetail'", RelativeLayout.class);
    target.rlAgency = Utils.findRequiredViewAsType(source, R.id.rl_agency, "field 'rlAgency'", RelativeLayout.class);
    target.rlStock = Utils.findRequiredViewAsType(source, R.id.rl_stock, "field 'rlStock'", RelativeLayout.class);
    target.mMarqueeView = Utils.findRequiredViewAsType(source, R.id.mMarqueeView, "field 'mMarqueeView'", MarqueeView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkbenchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets a repeated unbind trip the check above.
    this.target = null;

    target.mBanner = null;
    target.rlRetail = null;
    target.rlAgency = null;
    target.rlStock = null;
    target.mMarqueeView = null;
    target.tvMore = null;
  }
}
