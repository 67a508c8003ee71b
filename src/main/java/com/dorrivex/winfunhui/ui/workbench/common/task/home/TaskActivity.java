/*
 * Shows the to-do task screen. A toolbar with a back button, title and bottom divider sits above a
 * swipeable pager of four task lists, which a sliding tab strip controls.
 */
package com.dorrivex.winfunhui.ui.workbench.common.task.home;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.dorrivex.baselibrary.base.FragmentBasePagerAdapter;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.base.ToolbarActivity;

public class TaskActivity extends ToolbarActivity {

    @BindView(R.id.mViewPager)
    ViewPager          mViewPager;
    @BindView(R.id.mSlidingtablayout)
    SlidingTabLayout   mSlidingTabLayout;
    private FragmentBasePagerAdapter mPagerAdapter;

    /**
     * Launches the screen from any context with an intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TaskActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initialize() {
        // The titles read In progress, Completed, Cancelled and Timed out. Their order must match
        // the fragment arguments 1 to 4 below, so tab i shows TaskFragment.newInstance(i + 1).
        String[] titles = {"进行中", "已完成", "已取消", "超时"};
        mPagerAdapter = new FragmentBasePagerAdapter(getSupportFragmentManager(), TaskFragment.newInstance(1), TaskFragment.newInstance(2), TaskFragment.newInstance(3), TaskFragment.newInstance(4));
        mPagerAdapter.setTitle(titles);
        mViewPager.setAdapter(mPagerAdapter);
        // The adapter is attached before the tab strip is linked, because the strip takes its tab
        // count and titles from the pager's adapter.
        mSlidingTabLayout.setViewPager(mViewPager);
    }


    @Override
    @Nullable
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setBackButton(R.drawable.fanghui).setTitle("待办任务")
                .setBottomDivider(getResources().getColor(R.color.colorDivider), 1);  //设置底部分割线及颜色
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task;
    }
}
