/*
 * Links AgentListActivity's annotated fields to the views in its layout, and clears them again.
 * The one-argument constructor passes the activity's window decor view to the two-argument one as
 * the search root. That constructor then looks up each id, checks the view's class and assigns it
 * to the field. unbind nulls every field and the target, and it may succeed only once.
 */
package com.dorrivex.winfunhui.ui.user.center.agent.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivex.winfunhui.R;

public class AgentListActivity_ViewBinding implements Unbinder {
  private AgentListActivity target;

  @UiThread
  public AgentListActivity_ViewBinding(AgentListActivity target) {
    // Uses the decor view as the root, so any id inside the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentListActivity_ViewBinding(AgentListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another class. The quoted
    // field name appears in that failure message.
    target.llRegion = Utils.findRequiredViewAsType(source, R.id.ll_region, "field 'llRegion'", LinearLayout.class);
    target.llProvince = Utils.findRequiredViewAsType(source, R.id.ll_province, "field 'llProvince'", LinearLayout.class);
    target.llCity = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    target.llSpecial = Utils.findRequiredViewAsType(source, R.id.ll_special, "field 'llSpecial'", LinearLayout.class);
    target.tvRegionNum = Utils.findRequiredViewAsType(source, R.id.tv_region_num, "field 'tvRegionNum'", TextView.class);
    target.tvProvinceNum = Utils.findRequiredViewAsType(source, R.id.tv_province_num, "field 'tvProvinceNum'", TextView.class);
    target.tvCityNum = Utils.findRequiredViewAsType(source, R.id.tv_city_num, "field 'tvCityNum'", TextView.class);
    target.tvSpecialNum = Utils.findRequiredViewAsType(source, R.id.tv_special_num, "field 'tvSpecialNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentListActivity target = this.target;
    // Because the target is nulled on the first call, a second unbind throws here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields means this binding no longer holds the
    // activity.
    this.target = null;

    target.llRegion = null;
    target.llProvince = null;
    target.llCity = null;
    target.llSpecial = null;
    target.tvRegionNum = null;
    target.tvProvinceNum = null;
    target.tvCityNum = null;
    target.tvSpecialNum = null;
  }
}
