/*
 * Screen for resetting a password with a phone number, an SMS code and a new password entered
 * twice. Tapping the timer view checks the phone format, starts the countdown and asks the
 * presenter to send an SMS. Tapping the reset button checks all fields in turn and then passes
 * phone, password and code to the presenter. The completed callback shows a toast and closes the
 * screen. The matching view-binding class fills the view fields.
 */
package com.dorrivex.winfunhui.ui.user.reset;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.dorrivex.baselibrary.utils.CheckUtil;
import com.dorrivex.baselibrary.utils.RegularUtil;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.base.ToolbarActivity;
import com.dorrivex.winfunhui.widget.TimerTextView;

public class ResetPasswordActivity extends ToolbarActivity<ResetPasswordPresenter> implements ResetPasswordContract.Display, View.OnClickListener {

    /**
     * Lets callers open this screen without building the Intent themselves.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ResetPasswordActivity.class));
    }

    @BindView(R.id.mTimer)
    TimerTextView mTimer;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_sms)
    EditText etSMS;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_check_password)
    EditText etCheckPassword;
    @BindView(R.id.btn_reset)
    Button btnReset;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void initialize() {
        // Both views share the single onClick below, which chooses the action by view id.
        mTimer.setOnClickListener(this);
        btnReset.setOnClickListener(this);
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setBackButton(R.drawable.fanghui)
                .setTitle("忘记密码");
    }

    @Override
    public void completed() {
        ToastUtil.s("修改成功!");
        finish();
    }

    @Override
    public ResetPasswordPresenter createPresenter() {
        return new ResetPasswordPresenter();
    }

    @Override
    public void onClick(View view) {
        // Clicks on any other id fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.mTimer:
                sendSMS();
                break;
            case R.id.btn_reset:
                reset();
                break;
        }
    }

    public void sendSMS() {
        String phone = etPhone.getText().toString().trim();
        if (!RegularUtil.isMobileSimple(phone)) {
            ToastUtil.l("手机号格式不正确");
            return;
        }
        // The countdown starts as soon as the phone passes the format check, before the presenter
        // call is made.
        mTimer.start();
        getPresenter().sendSMS(phone, 3);
    }

    public void reset() {
        String phone = etPhone.getText().toString().trim();
        String sms = etSMS.getText().toString().trim();
        // Passwords are trimmed like the other fields, so leading and trailing spaces are never
        // part of what is compared or sent.
        String password = etPassword.getText().toString().trim();
        String checkPassword = etCheckPassword.getText().toString().trim();

        // The checks run in this order, and each one returns at the first failure, so at most one
        // problem is reported per tap. The empty checks are handed the text to show.
        if (CheckUtil.isEmpty(phone, "请输入手机号")) {
            return;
        }
        if (!RegularUtil.isMobileSimple(phone)) {
            ToastUtil.l("手机号格式不正确");
            return;
        }
        if (CheckUtil.isEmpty(sms, "请输入短信验证码")) {
            return;
        }
        if (CheckUtil.isEmpty(password, "请输入密码")) {
            return;
        }
        if (CheckUtil.isEmpty(checkPassword, "请确认密码")) {
            return;
        }
        // Only identical strings pass; for example, "abc1" and "abc2" stop here.
        if (CheckUtil.isNotEquals(password, checkPassword, "密码不匹配")) {
            return;
        }

        // The arguments go in the order phone, password, sms, which differs from the order of the
        // fields on screen.
        getPresenter().reset(phone, password, sms);
    }
}
