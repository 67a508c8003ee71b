/*
 * Binds an activity's views to its fields and click handlers. The constructor looks up each view
 * by id under a source view, stores llSelectAll in the activity, and gives that view and
 * tvOrderNow debouncing click listeners that both call the activity's onViewClicked. unbind clears
 * the field and listeners and may run only once per binding.
 */
package com.dorrivex.winfunhui.ui.workbench.common.createOrder.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrivex.winfunhui.R;

public class SelectProductActivity_ViewBinding implements Unbinder {
    private SelectProductActivity target;

    /**
     * Kept so that unbind can remove the listeners from these same views.
     */
    private View view2131230949;
    private View view2131231195;

    @UiThread
    public SelectProductActivity_ViewBinding(SelectProductActivity target) {
        // Uses the window's decor view as the source, so ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectProductActivity_ViewBinding(final SelectProductActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an error built from this description if the id is absent from the source.
        view = Utils.findRequiredView(source, R.id.llSelectAll, "field 'llSelectAll' and method 'onViewClicked'");
        target.llSelectAll = Utils.castView(view, R.id.llSelectAll, "field 'llSelectAll'", LinearLayout.class);
        view2131230949 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // This view only gets a listener; no activity field holds it.
        view = Utils.findRequiredView(source, R.id.tvOrderNow, "method 'onViewClicked'");
        view2131231195 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectProductActivity target = this.target;
        // A second call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llSelectAll = null;

        view2131230949.setOnClickListener(null);
        view2131230949 = null;
        view2131231195.setOnClickListener(null);
        view2131231195 = null;
    }
}
