/*
 * Login screen with two modes: phone number plus SMS code, or username plus password. A radio
 * group switches between them by toggling which input block is visible and setting the type field.
 * Taps on the timer, the login button and the register and reset links all go through one onClick
 * switch. login() checks only the active mode's fields and hands them to LoginPresenter. When the
 * presenter reports success through completed(), the screen sets the push alias, opens the main
 * screen and closes itself.
 */
package com.dorrivex.winfunhui.ui.user.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.utils.CheckUtil;
import com.dorrivex.baselibrary.utils.RegularUtil;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.ui.main.MainActivity;
import com.dorrivex.winfunhui.ui.user.register.RegisterActivity;
import com.dorrivex.winfunhui.ui.user.reset.ResetPasswordActivity;
import com.dorrivex.winfunhui.widget.TimerTextView;
import com.dorrivex.winfunhui.widget.jpush.TagAliasOperatorHelper;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.Display, View.OnClickListener {

    @BindView(R.id.rg_login)
    RadioGroup mRadioGroup;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_username)
    LinearLayout llUsername;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_reset_password)
    TextView tvResetPassword;
    @BindView(R.id.rbtn_phone)
    RadioButton rbtnPhone;
    @BindView(R.id.rbtn_username)
    RadioButton rbtnUsername;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.mTimer)
    TimerTextView mtimer;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_sms)
    EditText etSMS;

    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_password)
    EditText etPassword;

    /**
     * Login mode read by login(): 1 is the phone and SMS form, 2 the username and password form.
     * It starts at 1, so the phone branch is used until the user checks the username button.
     */
    private int type = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initialize() {
        setStatusBarLightMode();
        tvRegister.setOnClickListener(this);
        tvResetPassword.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        mtimer.setOnClickListener(this);

        // Each check both swaps which input block is visible and updates type, which keeps the
        // shown form and the branch taken in login() in step.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbtn_phone: {
                        llPhone.setVisibility(View.VISIBLE);
                        llUsername.setVisibility(View.GONE);
                        type = 1;
                        break;
                    }
                    case R.id.rbtn_username: {
                        llPhone.setVisibility(View.GONE);
                        llUsername.setVisibility(View.VISIBLE);
                        type = 2;
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mTimer:
                sendSMS();
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_register:
                RegisterActivity.start(getContext());
                break;
            case R.id.tv_reset_password:
                ResetPasswordActivity.start(getContext());
                break;
        }
    }


    /**
     * Called by LoginPresenter after the login response has been saved; finish() takes this screen
     * off the stack, so going back from the main screen does not land on login.
     */
    @Override
    public void completed() {
        //设置别名
        TagAliasOperatorHelper.getInstance().setAlias();
        MainActivity.start(getContext());
        finish();
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }


    public void sendSMS() {
        String phone = etPhone.getText().toString().trim();
        if (!RegularUtil.isMobileSimple(phone)) {
            ToastUtil.l("手机号格式不正确");
            return;
        }
        // The countdown starts as soon as the number passes the format check, before the request
        // result is known; the code 2 sent here differs from the 1 sent by registration.
        mtimer.start();
        getPresenter().sendSMS(phone, 2);
    }

    public void login() {
        String phone = etPhone.getText().toString().trim();
        String sms = etSMS.getText().toString().trim();
        String username = etUsername.getText().toString().trim();
        String password = etPassword.getText().toString().trim();

        // Only the active mode's fields are checked, and any CheckUtil call that reports a failure
        // ends the method. The unused credential goes to the presenter as null, so phone mode
        // sends a null password and username mode sends a null SMS code.
        switch (type) {
            case 1:
                if (CheckUtil.isEmpty(phone, "请输入手机号"))
                    return;
                if (CheckUtil.isEmpty(sms, "请输入验证码"))
                    return;
                getPresenter().login(type, phone, null, sms);
                break;
            case 2:
                if (CheckUtil.isEmpty(username, "请输入手机号"))
                    return;
                if (CheckUtil.isEmpty(password, "请输入密码"))
                    return;
                getPresenter().login(type, username, password, null);
                break;
        }


    }


}
