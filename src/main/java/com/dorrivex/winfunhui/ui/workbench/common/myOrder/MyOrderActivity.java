/*
 * Hosts the "my orders" screen: a back button and a tab strip over a pager with two order-list
 * pages. The first page is built with type 1 for orders the user placed and the second with type 2
 * for orders the user received. The two pages are nested fragments that each set up their own
 * sub-tabs.
 */
package com.dorrivex.winfunhui.ui.workbench.common.myOrder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.dorrivex.baselibrary.base.FragmentBasePagerAdapter;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.base.ToolbarActivity;

/**
 * 我的订单
 */
public class MyOrderActivity extends ToolbarActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.mTabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * Launches this screen with an explicit intent and no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MyOrderActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        // Returns no toolbar builder because the layout supplies its own back button (ivBack)
        // instead.
        return null;
    }

    @Override
    protected void initialize() {
        // The layout's own back arrow closes the screen.
        ivBack.setOnClickListener(v -> finish());

        String[] mTitleList = {"我下的单", "我收到的单"};

        // Page order must match mTitleList: index 0 is type 1 under the first title, index 1 is
        // type 2 under the second.
        FragmentBasePagerAdapter adapter = new FragmentBasePagerAdapter(getSupportFragmentManager(),
                MyOrderFragment.newInstance(1),
                MyOrderFragment.newInstance(2));
        adapter.setTitle(mTitleList);
        mViewPager.setAdapter(adapter);
        // Must come after setAdapter, since the tab strip builds its tabs from the pager's adapter
        // and its titles.
        mTabLayout.setViewPager(mViewPager);
    }

}
