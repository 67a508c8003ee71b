/*
 * Profile screen that shows the stored user's head image, nickname, phone, agent code and level,
 * and lets the user change the nickname and head. Tapping the head checks camera and storage
 * permissions, opens a single-image picker with camera capture, and passes the chosen path to the
 * presenter for upload. The returned URL replaces mHead and triggers a save at once. Save checks
 * the nickname and sends it with mHead, so the two values always go together.
 */
package com.dorrivex.winfunhui.ui.user.center.info;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.dorrivex.baselibrary.utils.AppUtil;
import com.dorrivex.baselibrary.utils.CheckUtil;
import com.dorrivex.baselibrary.utils.RxPermissionsUtil;
import com.dorrivex.baselibrary.utils.SPUtil;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.base.ToolbarActivity;
import com.dorrivex.winfunhui.bean.UploadBean;
import com.dorrivex.winfunhui.bean.UserBean;
import com.dorrivex.winfunhui.utils.Glide4Engine;
import com.dorrivex.winfunhui.utils.ImageUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 我的信息
 */
public class UserInfoActivity extends ToolbarActivity<UserInfoPresenter> implements UserInfoContract.Display, View.OnClickListener {
    /**
     * Identity codes 1 to 4 index their level names directly; slot 0 is blank.
     */
    private static final String[] LEVELS = {"", "区域代理", "省级代理", "市级代理", "特约代理"};

    @BindView(R.id.ivHead)
    CircleImageView ivHead;
    @BindView(R.id.etNickname)
    EditText etNickname;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvAgentCode)
    TextView tvAgentCode;
    @BindView(R.id.tvLevel)
    TextView tvLevel;
    @BindView(R.id.btnSave)
    Button btnSave;

    /**
     * Holds the current head URL: it starts as the stored one and is replaced after each upload,
     * so save always sends the latest image even when only the nickname changed.
     */
    private String mHead;

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserInfoActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initialize() {
        // Reads the user saved under "userinfo", the same key the network client reads the token
        // from.
        UserBean user = SPUtil.getSerializableObject("userinfo");
        mHead = user.getHead();
        ImageUtil.load(ivHead, mHead);
        etNickname.setText(user.getNickname());
        tvPhone.setText(user.getPhone());
        tvAgentCode.setText(user.getAgent_code());
        // The identity must lie between 0 and 4 to index LEVELS; 0 shows an empty level.
        tvLevel.setText(LEVELS[user.getIdentity()]);

        ivHead.setOnClickListener(this);
        btnSave.setOnClickListener(this);
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setBackButton(R.drawable.fanghui).setTitle("我的信息")
                .setBottomDivider(getResources().getColor(R.color.colorDivider), 1);
    }

    @Override
    public UserInfoPresenter createPresenter() {
        return new UserInfoPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivHead:
                pickImage();
                break;
            case R.id.btnSave:
                save();
                break;
        }
    }

    private void save() {
        // Trimmed before the check, so surrounding spaces are never saved.
        String nickname = etNickname.getText().toString().trim();
        if (CheckUtil.isEmpty(nickname, "请输入昵称")) {
            return;
        }
        getPresenter().updateUserInfo(nickname, mHead);
    }

    private void pickImage() {
        // On denial the helper shows this message before onFailed runs.
        RxPermissionsUtil.check(this, RxPermissionsUtil.CAMERA_STORAGE, "使用此功能需要摄像头和存储权限，请开启",
                new RxPermissionsUtil.OnPermissionRequestListener() {
                    @Override
                    public void onSucceed() {
                        // The picker allows images only, a single selection, and camera capture
                        // saved through the app's FileProvider authority; the result returns to
                        // onActivityResult under request code 86.
                        Matisse.from(UserInfoActivity.this)
                                .choose(MimeType.ofImage(), false)
                                .showSingleMediaType(true)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, "com.dorrivex.winfunhui.fileprovider"))
                                .maxSelectable(1)
                                .imageEngine(new Glide4Engine())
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
        // Code 86 matches forResult above, and a cancelled pick is ignored; get(0) takes the one
        // allowed selection.
        if (requestCode == 86 && resultCode == RESULT_OK) {
            getPresenter().upload(Matisse.obtainPathResult(data).get(0));
        }
    }

    @Override
    public void upload(UploadBean bean) {
        //头像上传后立即保存
        mHead = bean.getUrl();
        ImageUtil.load(ivHead, mHead);
        // save reads the nickname field again, so the new head is stored only if the nickname
        // check passes.
        save();
    }

    @Override
    public void completed() {
        // Called by the presenter only after the local user copy has been updated and the event
        // posted.
        ToastUtil.s("保存成功");
    }
}
