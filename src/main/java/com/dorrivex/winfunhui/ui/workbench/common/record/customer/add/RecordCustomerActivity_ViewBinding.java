/*
 * Looks up RecordCustomerActivity's name, phone, content and execute-time fields and its save
 * button by id, and sets each one back to null on unbind. Every lookup is required, so a missing
 * id or a view of the wrong class fails at bind time instead of leaving a null field.
 */
package com.dorrivex.winfunhui.ui.workbench.common.record.customer.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivex.winfunhui.R;

public class RecordCustomerActivity_ViewBinding implements Unbinder {
  private RecordCustomerActivity target;

  @UiThread
  public RecordCustomerActivity_ViewBinding(RecordCustomerActivity target) {
    // Searches under the window's decor view, so binding has to happen after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordCustomerActivity_ViewBinding(RecordCustomerActivity target, View source) {
    this.target = target;

    // The message names the target field, so a failed lookup points straight at the field whose
    // view is missing from the layout.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etExecuteTime = Utils.findRequiredViewAsType(source, R.id.et_execute_time, "field 'etExecuteTime'", EditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordCustomerActivity target = this.target;
    // target acts as the bound flag; a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.etContent = null;
    target.etExecuteTime = null;
    target.btnSave = null;
  }
}
