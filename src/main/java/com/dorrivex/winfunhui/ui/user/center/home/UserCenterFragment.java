package com.dorrivex.winfunhui.ui.user.center.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dorrivex.baselibrary.base.BaseFragment;
import com.dorrivex.baselibrary.utils.AppUtil;
import com.dorrivex.baselibrary.utils.SPUtil;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.bean.AppConfigBean;
import com.dorrivex.winfunhui.bean.UserBean;
import com.dorrivex.winfunhui.event.UserInfoEvent;
import com.dorrivex.winfunhui.ui.user.center.agent.home.AgentListActivity;
import com.dorrivex.winfunhui.ui.user.center.agreement.AgreementActivity;
import com.dorrivex.winfunhui.ui.user.center.feedback.FeedBackActivity;
import com.dorrivex.winfunhui.ui.user.center.help.CommonProblemActivity;
import com.dorrivex.winfunhui.ui.user.center.info.UserInfoActivity;
import com.dorrivex.winfunhui.ui.user.center.message.home.MessageActivity;
import com.dorrivex.winfunhui.ui.user.login.LoginActivity;
import com.dorrivex.winfunhui.utils.FileCacheUtil;
import com.dorrivex.winfunhui.utils.FileUtil;
import com.dorrivex.winfunhui.utils.GlideApp;
import com.dorrivex.winfunhui.utils.ImageUtil;
import com.dorrivex.winfunhui.widget.dialog.CommonHintDialog;
import com.dorrivex.winfunhui.widget.jpush.TagAliasOperatorHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserCenterFragment extends BaseFragment<UserCenterPresenter> implements UserCenterContract.Display, View.OnClickListener {
    @BindView(R.id.circle_user_head)
    CircleImageView mUserHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickName;
    @BindView(R.id.ll_userinfo)
    LinearLayout llUserinfo;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.ll_agent)
    LinearLayout llAgent;
    @BindView(R.id.ll_clear_cache)
    LinearLayout llClearcache;
    @BindView(R.id.ll_help)
    LinearLayout llHelp;
    @BindView(R.id.ll_version)
    LinearLayout llVersion;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    @BindView(R.id.ll_feedback)
    LinearLayout llFeedback;
    @BindView(R.id.btn_login_out)
    Button btnLoginOut;
    @BindView(R.id.tv_message_num)
    TextView tvMessageNum;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    private UserBean mUserBean;
    private AppConfigBean mAppConfigBean;

    public static UserCenterFragment newInstance() {
        Bundle args = new Bundle();
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initialize() {
        mUserBean = SPUtil.getSerializableObject("userinfo");
        if (mUserBean != null) {
            tvNickName.setText(mUserBean.getNickname());
            if (!TextUtils.isEmpty(mUserBean.getHead())) {
                GlideApp.with(this).load(getString(R.string.host) + mUserBean.getHead()).into(mUserHead);
            }
        }
        tvCache.setText(FileUtil.getFormatSize(FileUtil.getFolderSize(FileUtil.getDiskCacheDir())));
        tvVersion.setText("V" + AppUtil.getVersionName(getContext()));

        llUserinfo.setOnClickListener(this);
        llMessage.setOnClickListener(this);
        llAgent.setOnClickListener(this);
        llClearcache.setOnClickListener(this);
        llHelp.setOnClickListener(this);
        llVersion.setOnClickListener(this);
        llAgreement.setOnClickListener(this);
        llFeedback.setOnClickListener(this);
        btnLoginOut.setOnClickListener(this);

        getPresenter().appConfig();
        getPresenter().messageNum();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_userinfo:
                //我的信息
                UserInfoActivity.start(getContext());
                break;
            case R.id.ll_message:
                //消息界面
                MessageActivity.start(getContext());
                break;
            case R.id.ll_agent:
                //代理商家
                AgentListActivity.start(getContext());
                break;
            case R.id.ll_clear_cache:
                //清除缓存
                new CommonHintDialog()
                        .setContent("确认要清除缓存吗？")
                        .useDefaultButton()
                        .setOnButtonClickListener((dialog, confirm) -> {
                            if (confirm) {
                                FileCacheUtil.clearImageAllCache();
                                ImageUtil.clearCache(getBaseActivity())
                                        .subscribe(result -> {
                                            ToastUtil.s("清除成功");
                                            String fileSize = FileUtil.getFormatSize(FileUtil.getFolderSize
                                                    (FileUtil.getDiskCacheDir()));
                                            tvCache.setText(fileSize);
                                        });
                            }
                        })
                        .show(getChildFragmentManager());
                break;
            case R.id.ll_help:
                //常见问题
                if (mAppConfigBean != null) {
                    CommonProblemActivity.start(getContext(), mAppConfigBean.getHELP());
                }
                break;
            case R.id.ll_agreement:
                //用户协议
                if (mAppConfigBean != null) {
                    AgreementActivity.start(getContext(), mAppConfigBean.getREG_AGREEMENT());
                }
                break;
            case R.id.ll_feedback:
                //意见反馈
                FeedBackActivity.start(getContext());
                break;
            case R.id.btn_login_out:
                //登出
                getPresenter().loginOut();
                break;
        }
    }

    @Override
    public UserCenterPresenter createPresenter() {
        return new UserCenterPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_usercenter;
    }


    @Override
    public void onLoginOut() {
        //解绑定
        TagAliasOperatorHelper.getInstance().deleteAlias();
        SPUtil.remove("userinfo");
        LoginActivity.start(getContext());
        getActivity().finish();
    }

    @Override
    public void onAppConfig(AppConfigBean result) {
        //获取配置
        mAppConfigBean = result;
    }

    @Override
    public void onMessage(int num) {
        //消息数量
        if (num > 0) {
            tvMessageNum.setVisibility(View.VISIBLE);
            tvMessageNum.setText(num + "");
        } else {
            tvMessageNum.setVisibility(View.INVISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoEvent event) {
        switch (event.getCode()) {
            case 1000007:
                mUserBean = SPUtil.getSerializableObject("userinfo");
                tvNickName.setText(mUserBean.getNickname());
                if (!TextUtils.isEmpty(mUserBean.getHead())) {
                    GlideApp.with(UserCenterFragment.this).load(getString(R.string.host) + mUserBean.getHead()).into(mUserHead);
                }
                break;
            case 10000011:
                getPresenter().messageNum();
                break;

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        tvCache.setText(FileUtil.getFormatSize(FileUtil.getFolderSize(FileUtil.getDiskCacheDir())));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }
}
