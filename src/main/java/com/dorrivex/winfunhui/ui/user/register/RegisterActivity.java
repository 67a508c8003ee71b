/*
 * Registration form that collects phone and SMS code, level, an optional real name and ID card
 * with photos of both card sides, WeChat, agent code and a confirmed password. The level radio
 * group writes a string code into identity. The two card frames pick an image through Matisse
 * after a permission check, and the presenter uploads the chosen file. Its upload() callback then
 * stores the URL for the side recorded in pickType. The agreement link depends on the app config
 * fetched at startup. register() runs its checks in order and sends everything to
 * RegisterPresenter; completed() shows a toast and closes the screen.
 */
package com.dorrivex.winfunhui.ui.user.register;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.dorrivex.baselibrary.utils.AppUtil;
import com.dorrivex.baselibrary.utils.CheckUtil;
import com.dorrivex.baselibrary.utils.EmptyUtil;
import com.dorrivex.baselibrary.utils.L;
import com.dorrivex.baselibrary.utils.RegularUtil;
import com.dorrivex.baselibrary.utils.RxPermissionsUtil;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.base.ToolbarActivity;
import com.dorrivex.winfunhui.bean.AppConfigBean;
import com.dorrivex.winfunhui.bean.UploadBean;
import com.dorrivex.winfunhui.ui.user.center.agreement.AgreementActivity;
import com.dorrivex.winfunhui.utils.GifSizeFilter;
import com.dorrivex.winfunhui.utils.Glide4Engine;
import com.dorrivex.winfunhui.utils.ImageUtil;
import com.dorrivex.winfunhui.widget.TimerTextView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.List;

/**
 * 用户注册
 */
public class RegisterActivity extends ToolbarActivity<RegisterPresenter> implements RegisterContract.Display, View.OnClickListener {
    /**
     * Values stored in pickType that tell upload() which card side the picked image belongs to.
     */
    public static final int PICK_BACK = 1;
    public static final int PICK_FRONT = 0;

    @BindView(R.id.rg_register)
    RadioGroup rgRegister;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_sms)
    TimerTextView mTimerTextView;
    @BindView(R.id.et_sms)
    EditText etSms;
    @BindView(R.id.tvAgreement)
    AppCompatTextView tvAgreement;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ivAgree)
    ImageView ivAgree;
    @BindView(R.id.ivCardFront)
    ImageView ivCardFront;
    @BindView(R.id.flCardFront)
    FrameLayout flCardFront;
    @BindView(R.id.ivCardBack)
    ImageView ivCardBack;
    @BindView(R.id.flCardBack)
    FrameLayout flCardBack;
    @BindView(R.id.et_wechat)
    EditText etWechat;
    @BindView(R.id.et_agent_code)
    EditText etAgentCode;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_check_password)
    EditText etCheckPassword;


    /**
     * Level code set by the radio group, "1" to "4". The empty starting value means no level is
     * chosen and makes register() stop with a prompt.
     */
    private String identity = "";
    /**
     * These hold the server URLs returned to upload(), not local file paths; register() requires
     * both only when an ID number was entered.
     */
    private String cardFrontPath;
    private String cardBackPath;
    /**
     * Set by onClick just before pickImage() and read later, when the upload result arrives, so
     * the result goes to whichever card frame was tapped last.
     */
    private int pickType;

    /**
     * Null until the presenter's appConfig() result comes back.
     */
    private AppConfigBean appConfigBean;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initialize() {
        rgRegister.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbtn_county:
                        identity = "1";
                        break;
                    case R.id.rbtn_province:
                        identity = "2";
                        break;
                    case R.id.rbtn_city:
                        identity = "3";
                        break;
                    case R.id.rbtn_agency:
                        identity = "4";
                        break;
                }

            }
        });
        mTimerTextView.setOnClickListener(this);
        tvAgreement.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        ivAgree.setOnClickListener(this);
        flCardFront.setOnClickListener(this);
        flCardBack.setOnClickListener(this);

        // Requests the config that holds the agreement content for the agreement link; until it
        // arrives, taps on that link do nothing.
        getPresenter().appConfig();

    }

    @Override
    @Nullable
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setBackButton(R.drawable.fanghui).setTitle("用户注册")
                .setBottomDivider(getResources().getColor(R.color.colorDivider), 1);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivAgree:
                // The image's selected state acts as the agreement checkbox, which register()
                // checks last.
                ivAgree.setSelected(!ivAgree.isSelected());
                break;
            case R.id.tv_sms:
                sendSMS();
                break;
            case R.id.tvAgreement:
                if (appConfigBean != null) {

                    AgreementActivity.start(getActivity(), appConfigBean.getREG_AGREEMENT());
                }
                break;
            case R.id.btn_submit:
                register();
                break;
            case R.id.flCardFront:
                pickType = PICK_FRONT;
                pickImage();
                break;
            case R.id.flCardBack:
                pickType = PICK_BACK;
                pickImage();
                break;
        }
    }

    private void pickImage() {
        // Matisse opens only once camera and storage permissions are granted; if they are refused,
        // the app's system settings page opens instead.
        RxPermissionsUtil.check(this, RxPermissionsUtil.CAMERA_STORAGE, "使用此功能需要摄像头和存储权限，请开启",
                new RxPermissionsUtil.OnPermissionRequestListener() {
                    @Override
                    public void onSucceed() {
                        // Picks a single image, with camera capture through the app's file
                        // provider; the chosen file comes back to onActivityResult under request
                        // code 86.
                        Matisse.from(RegisterActivity.this)
                                .choose(MimeType.ofImage(), false)
                                .showSingleMediaType(true)
                                .countable(true)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, "com.dorrivex.winfunhui.fileprovider"))
                                .maxSelectable(1)
                                .addFilter(new GifSizeFilter(320, 320, 2 * Filter.K * Filter.K))
                                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .thumbnailScale(0.85F)
                                .imageEngine(new Glide4Engine())
                                .setOnSelectedListener(new OnSelectedListener() {
                                    // The selection and original-image listeners only log; the
                                    // result actually used is the one delivered to
                                    // onActivityResult.
                                    @Override
                                    public void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                                        Log.e("onSelected", "onSelected: pathList=" + pathList);
                                    }
                                })
                                .originalEnable(true)
                                .setOnCheckedListener(new OnCheckedListener() {
                                    @Override
                                    public void onCheck(boolean isChecked) {
                                        Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                                    }
                                })
                                .forResult(86);
                    }

                    @Override
                    public void onFailed() {
                        AppUtil.openAppSetting(getActivity());
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 86 is the request code passed to Matisse in pickImage()
        if (requestCode == 86 && resultCode == RESULT_OK) {
            // Because pickImage() sets maxSelectable(1), the first path is the only one. The local
            // file is uploaded here, and the card view is updated later in upload().
            String path = Matisse.obtainPathResult(data).get(0);
            getPresenter().upload(path);
        }
    }

    @Override
    public void upload(UploadBean bean) {
        // Any value other than PICK_FRONT is treated as the back side.
        if (pickType == PICK_FRONT) {
            cardFrontPath = bean.getUrl();
            ImageUtil.load(ivCardFront, bean.getUrl());
        } else {
            cardBackPath = bean.getUrl();
            ImageUtil.load(ivCardBack, bean.getUrl());
        }
    }

    public void sendSMS() {
        String phone = etPhone.getText().toString().trim();
        if (!RegularUtil.isMobileSimple(phone)) {
            ToastUtil.l("手机号格式不正确");
            return;
        }
        // Registration sends code 1 with the number; the countdown starts before the request
        // result is known.
        mTimerTextView.start();
        getPresenter().sendSMS(phone, 1);
    }

    public void register() {
        L.d("identity=" + identity);
        String phone = etPhone.getText().toString().trim();
        String sms = etSms.getText().toString().trim();
        String agentCode = etAgentCode.getText().toString().trim();
        String name = etName.getText().toString();
        String idCard = etIdCard.getText().toString();
        String wechat = etWechat.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        String checkPassword = etCheckPassword.getText().toString().trim();
        // The checks run in a fixed order and the first failing one ends the method, so at most
        // one prompt appears per tap.
        if (CheckUtil.isEmpty(phone, "请输入手机号")) {
            return;
        }
        if (!RegularUtil.isMobileSimple(phone)) {
            ToastUtil.l("手机号格式不正确");
            return;
        }
        // Name is optional: a blank name skips the check, while a single character such as "A" has
        // length 1, which is less than 2, and is rejected.
        if (EmptyUtil.isNotEmpty(name) && name.length()<2){
                ToastUtil.s("请完整的真实姓名");
                return;
        }
        // An entered ID number must pass the format check, and both card photos must already be
        // uploaded. With a blank ID number, the photos are not required.
        if (EmptyUtil.isNotEmpty(idCard)) {
            if (CheckUtil.isIllegalIDCard(idCard, "身份证号码格式不正确")) {
                return;
            }
            if (CheckUtil.isEmpty(cardFrontPath, "请上传身份证正面")) {
                return;
            }
            if (CheckUtil.isEmpty(cardBackPath, "请上传身份证反面")) {
                return;
            }
        }
        if (CheckUtil.isEmpty(identity, "请选择级别")) {
            return;
        }
        if (CheckUtil.isEmpty(password, "请输入密码")) {
            return;
        }

        if (CheckUtil.isIllegalPwd(password, "密码长度至少6位")) {
            return;
        }
        if (CheckUtil.isEmpty(checkPassword, "请确认密码")) {
            return;
        }
        // Both password values are sent to the presenter once this equality check passes.
        if (CheckUtil.isNotEquals(password, checkPassword, "二次输入的密码不一样")) {
            return;
        }
        if (!ivAgree.isSelected()) {
            ToastUtil.s("您还未同意《用户服务协议》");
            return;
        }

        // Agent code and WeChat are optional and are passed as entered, blank or not; identity and
        // the card URLs come from fields set by earlier callbacks.
        getPresenter().register(phone, sms, agentCode,
                name, idCard, wechat,
                password, checkPassword, identity, cardFrontPath, cardBackPath);
    }


    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }


    /**
     * Called by the presenter after a successful registration; the screen closes and returns to
     * whatever started it, such as the login screen.
     */
    @Override
    public void completed() {
        ToastUtil.l("注册成功");
        finish();
    }

    @Override
    public void appConfig(AppConfigBean appConfigBean) {

        this.appConfigBean = appConfigBean;

    }


}
