/*
 * Binds the login screen's views to fields of LoginActivity and later clears them. The constructor
 * looks up each view by id under a root view and stores it in the matching activity field. unbind
 * nulls those same fields and allows only one call. Create the binding on the UI thread before the
 * activity reads any of these fields, and unbind at most once.
 */
package com.dorrivex.winfunhui.ui.user.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.widget.TimerTextView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // field name appears in that error message.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_login, "field 'mRadioGroup'", RadioGroup.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.llUsername = Utils.findRequiredViewAsType(source, R.id.ll_username, "field 'llUsername'", LinearLayout.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
    target.tvResetPassword = Utils.findRequiredViewAsType(source, R.id.tv_reset_password, "field 'tvResetPassword'", TextView.class);
    target.rbtnPhone = Utils.findRequiredViewAsType(source, R.id.rbtn_phone, "field 'rbtnPhone'", RadioButton.class);
    target.rbtnUsername = Utils.findRequiredViewAsType(source, R.id.rbtn_username, "field 'rbtnUsername'", RadioButton.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    // The layout id is spelled mTimer while the field is mtimer; both names must match their
    // declarations exactly.
    target.mtimer = Utils.findRequiredViewAsType(source, R.id.mTimer, "field 'mtimer'", TimerTextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etSMS = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'etSMS'", EditText.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a second unbind hit the null check above and
    // throw.
    this.target = null;

    // Nulls every field the constructor set, so the activity keeps no view references after
    // unbinding.
    target.mRadioGroup = null;
    target.llPhone = null;
    target.llUsername = null;
    target.tvRegister = null;
    target.tvResetPassword = null;
    target.rbtnPhone = null;
    target.rbtnUsername = null;
    target.btnLogin = null;
    target.mtimer = null;
    target.etPhone = null;
    target.etSMS = null;
    target.etUsername = null;
    target.etPassword = null;
  }
}
