/*
 * Fills MainActivity's tvWorkbench and tvUserCenter fields from the view tree; unbind() clears
 * them so the views can be released.
 */
package com.dorrivex.winfunhui.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivex.winfunhui.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted field name appears in
    // that error.
    target.tvWorkbench = Utils.findRequiredViewAsType(source, R.id.tvWorkbench, "field 'tvWorkbench'", TextView.class);
    target.tvUserCenter = Utils.findRequiredViewAsType(source, R.id.tvUserCenter, "field 'tvUserCenter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWorkbench = null;
    target.tvUserCenter = null;
  }
}
