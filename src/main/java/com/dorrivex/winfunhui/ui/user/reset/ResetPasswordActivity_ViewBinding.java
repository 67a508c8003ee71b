/*
 * Connects ResetPasswordActivity to its six views. The constructor finds each id inside a source
 * view and assigns it to the activity's field. unbind sets them back to null. A missing id or a
 * view of the wrong class makes the lookup throw, with the field name in the error. unbind works
 * once, and a second call throws.
 */
package com.dorrivex.winfunhui.ui.user.reset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.widget.TimerTextView;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
    this.target = target;

    // mTimer and btn_reset are the ids that the activity's onClick switches on, so these bindings
    // must succeed before clicks can be dispatched.
    target.mTimer = Utils.findRequiredViewAsType(source, R.id.mTimer, "field 'mTimer'", TimerTextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etSMS = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'etSMS'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etCheckPassword = Utils.findRequiredViewAsType(source, R.id.et_check_password, "field 'etCheckPassword'", EditText.class);
    target.btnReset = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'btnReset'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes a repeat call fail the null check above.
    this.target = null;

    target.mTimer = null;
    target.etPhone = null;
    target.etSMS = null;
    target.etPassword = null;
    target.etCheckPassword = null;
    target.btnReset = null;
  }
}
