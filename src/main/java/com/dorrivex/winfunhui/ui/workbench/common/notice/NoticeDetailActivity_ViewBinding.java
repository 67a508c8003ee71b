/*
 * Connects NoticeDetailActivity's web view, duration text, radio row and link text to views in the
 * layout. Clicks on the radio row and on the link go to target.onViewClicked. The bound views are
 * stored in the target's fields, and the two clickable views are also kept here so that unbind can
 * null the fields and detach both listeners. A binding can be unbound only once.
 */
package com.dorrivex.winfunhui.ui.workbench.common.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrivex.winfunhui.R;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  private NoticeDetailActivity target;

  private View llRadioView;
  private View tvLinkView;

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeDetailActivity_ViewBinding(final NoticeDetailActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", AppCompatTextView.class);
    View view;
    // The failure message names both the field and the method, because this view serves both.
    view = Utils.findRequiredView(source, R.id.llRadio, "field 'llRadio' and method 'onViewClicked'");
    target.llRadio = Utils.castView(view, R.id.llRadio, "field 'llRadio'", LinearLayout.class);
    llRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views share one handler, so onViewClicked has to tell them apart by view
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLink, "field 'tvLink' and method 'onViewClicked'");
    target.tvLink = Utils.castView(view, R.id.tvLink, "field 'tvLink'", AppCompatTextView.class);
    tvLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeDetailActivity target = this.target;
    // A second unbind throws here, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tvDuration = null;
    target.llRadio = null;
    target.tvLink = null;

    // Detaching the listeners drops their references to the activity.
    llRadioView.setOnClickListener(null);
    llRadioView = null;
    tvLinkView.setOnClickListener(null);
    tvLinkView = null;
  }
}
