/*
 * Connects RegisterActivity to its seventeen registration-form views. The constructor looks up
 * each view by resource id inside a source view and stores it in the matching field of the
 * activity. unbind later sets those fields and the stored target to null, so the activity stops
 * holding the views. The one-argument constructor searches the whole window, so the activity's
 * content view must already be set when it runs.
 */
package com.dorrivex.winfunhui.ui.user.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.widget.TimerTextView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view is the root of the activity's window, so every id in the inflated layout can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    // The target is kept so that unbind can clear the same fields later; it also records whether
    // unbind has already run.
    this.target = target;

    // Each lookup throws if the id is missing from the source or the view is not of the given
    // class. The quoted field name goes into that error message, so every one of these ids must
    // exist in the layout.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etSms = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'etSms'", EditText.class);
    // The view with id tv_sms must be a TimerTextView in the layout, or this cast-checked lookup
    // fails.
    target.mTimerTextView = Utils.findRequiredViewAsType(source, R.id.tv_sms, "field 'mTimerTextView'", TimerTextView.class);
    target.etAgentCode = Utils.findRequiredViewAsType(source, R.id.et_agent_code, "field 'etAgentCode'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.rgRegister = Utils.findRequiredViewAsType(source, R.id.rg_register, "field 'rgRegister'", RadioGroup.class);
    target.etWechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'etWechat'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etCheckPassword = Utils.findRequiredViewAsType(source, R.id.et_check_password, "field 'etCheckPassword'", EditText.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tvAgreement, "field 'tvAgreement'", AppCompatTextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.ivAgree = Utils.findRequiredViewAsType(source, R.id.ivAgree, "field 'ivAgree'", ImageView.class);
    target.flCardFront = Utils.findRequiredViewAsType(source, R.id.flCardFront, "field 'flCardFront'", FrameLayout.class);
    target.flCardBack = Utils.findRequiredViewAsType(source, R.id.flCardBack, "field 'flCardBack'", FrameLayout.class);
    target.ivCardFront = Utils.findRequiredViewAsType(source, R.id.ivCardFront, "field 'ivCardFront'", ImageView.class);
    target.ivCardBack = Utils.findRequiredViewAsType(source, R.id.ivCardBack, "field 'ivCardBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local variable and the field is set to null before the views are
    // cleared. A second call therefore sees null and throws instead of running again.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each view field to null drops the activity's references to the old views.
    target.etPhone = null;
    target.etSms = null;
    target.mTimerTextView = null;
    target.etAgentCode = null;
    target.etName = null;
    target.etIdCard = null;
    target.rgRegister = null;
    target.etWechat = null;
    target.etPassword = null;
    target.etCheckPassword = null;
    target.tvAgreement = null;
    target.btnSubmit = null;
    target.ivAgree = null;
    target.flCardFront = null;
    target.flCardBack = null;
    target.ivCardFront = null;
    target.ivCardBack = null;
  }
}
