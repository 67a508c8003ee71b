/*
 * Two-tab home screen that keeps a workbench fragment and a user-center fragment in one container.
 * It switches between them by show and hide rather than replace, so each keeps its view and state.
 * On first creation both are added with the user center hidden. After recreation the fragment
 * manager has restored them, and they are found again by tag. Tab text colors follow whichever
 * fragment is visible.
 */
package com.dorrivex.winfunhui.ui.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.ui.user.center.home.UserCenterFragment;
import com.dorrivex.winfunhui.ui.workbench.home.WorkbenchFragment;

/**
 * 主界面：工作台 / 我的
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tvWorkbench)
    TextView tvWorkbench;
    @BindView(R.id.tvUserCenter)
    TextView tvUserCenter;

    private WorkbenchFragment mWorkbenchFragment;
    private UserCenterFragment mUserCenterFragment;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initialize() {
        //重建时沿用恢复的页面
        mWorkbenchFragment = (WorkbenchFragment) getSupportFragmentManager().findFragmentByTag("workbench");
        mUserCenterFragment = (UserCenterFragment) getSupportFragmentManager().findFragmentByTag("userCenter");
        // Only the workbench fragment is checked, because both are added in one transaction and
        // are restored together.
        if (mWorkbenchFragment == null) {
            mWorkbenchFragment = WorkbenchFragment.newInstance();
            mUserCenterFragment = UserCenterFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.flContainer, mWorkbenchFragment, "workbench")
                    .add(R.id.flContainer, mUserCenterFragment, "userCenter")
                    .hide(mUserCenterFragment)
                    .commit();
        }
        tvWorkbench.setOnClickListener(this);
        tvUserCenter.setOnClickListener(this);
        // Takes the selected tab from the fragment's current visibility, so after recreation the
        // highlight matches the page actually shown.
        setTab(!mWorkbenchFragment.isHidden());
    }

    @Override
    public void onClick(View v) {
        // Only the two tab views use this listener, so any id other than the workbench tab means
        // the user center.
        boolean workbench = v.getId() == R.id.tvWorkbench;
        getSupportFragmentManager().beginTransaction()
                .show(workbench ? mWorkbenchFragment : mUserCenterFragment)
                .hide(workbench ? mUserCenterFragment : mWorkbenchFragment)
                .commit();
        setTab(workbench);
    }

    private void setTab(boolean workbench) {
        // Both colors are read on every switch; the selected tab gets colorPrimary and the other
        // gets colorGray.
        int selected = getResources().getColor(R.color.colorPrimary);
        int normal = getResources().getColor(R.color.colorGray);
        tvWorkbench.setTextColor(workbench ? selected : normal);
        tvUserCenter.setTextColor(workbench ? normal : selected);
    }
}
