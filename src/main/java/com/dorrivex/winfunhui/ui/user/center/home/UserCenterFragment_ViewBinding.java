/*
 * Finds fourteen views of a UserCenterFragment by id under a given root view and stores each one
 * in the matching fragment field; unbind later sets all of them back to null. Binding happens in
 * the constructor, which is marked to run on the UI thread. unbind works only once, because it
 * clears its target first and throws if the target is already gone.
 */
package com.dorrivex.winfunhui.ui.user.center.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivex.winfunhui.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserCenterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were cleared.
   */
  private UserCenterFragment target;

  @UiThread
  public UserCenterFragment_ViewBinding(UserCenterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not the requested class,
    // and the quoted field name identifies the failing binding in the error.
    target.llUserinfo = Utils.findRequiredViewAsType(source, R.id.ll_userinfo, "field 'llUserinfo'", LinearLayout.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    target.llAgent = Utils.findRequiredViewAsType(source, R.id.ll_agent, "field 'llAgent'", LinearLayout.class);
    target.llClearcache = Utils.findRequiredViewAsType(source, R.id.ll_clear_cache, "field 'llClearcache'", LinearLayout.class);
    target.llHelp = Utils.findRequiredViewAsType(source, R.id.ll_help, "field 'llHelp'", LinearLayout.class);
    target.llVersion = Utils.findRequiredViewAsType(source, R.id.ll_version, "field 'llVersion'", LinearLayout.class);
    target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    target.llFeedback = Utils.findRequiredViewAsType(source, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
    target.btnLoginOut = Utils.findRequiredViewAsType(source, R.id.btn_login_out, "field 'btnLoginOut'", Button.class);
    target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", TextView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // The avatar is a CircleImageView from the hdodenhof library, so the layout must use that
    // class for circle_user_head.
    target.mUserHead = Utils.findRequiredViewAsType(source, R.id.circle_user_head, "field 'mUserHead'", CircleImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets this.target be cleared first while the fragment's fields can still be
    // reset through it.
    UserCenterFragment target = this.target;
    // A second unbind call reaches this line with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the fragment holds no view references after unbind.
    target.llUserinfo = null;
    target.llMessage = null;
    target.llAgent = null;
    target.llClearcache = null;
    target.llHelp = null;
    target.llVersion = null;
    target.llAgreement = null;
    target.llFeedback = null;
    target.btnLoginOut = null;
    target.tvMessageNum = null;
    target.tvCache = null;
    target.tvVersion = null;
    target.mUserHead = null;
    target.tvNickName = null;
  }
}
