/*
 * One page of the "my orders" screen, set up for the order type passed to newInstance. It shows a
 * segmented control over an inner pager with three order lists, one per status title. The
 * segmented control is not bound to the pager, so two listeners keep them in step. Tab clicks move
 * the pager, and swipes move the selected tab.
 */
package com.dorrivex.winfunhui.ui.workbench.common.myOrder;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dorrivex.baselibrary.base.BaseLazyFragment;
import com.dorrivex.baselibrary.base.FragmentBasePagerAdapter;
import com.dorrivex.winfunhui.R;

/**
 * 订单
 */
public class MyOrderFragment extends BaseLazyFragment {
    @BindView(R.id.mTabLayout)
    SegmentTabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * The type is stored in the arguments bundle so it survives fragment re-creation; read back in
     * initEventAndData.
     */
    public static MyOrderFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        MyOrderFragment fragment = new MyOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initEventAndData() {
        // If no "type" argument was stored, the default is 1, which gives the "placed" titles.
        int type = getArguments().getInt("type", 1);

        String[] mTitleList;
        // Type 1 gives accepted/not-accepted status titles, and any other value gives
        // handled/not-handled titles. Each set has "all" first.
        if (type == 1) {
            mTitleList = new String[]{"全部", "已受理", "未受理"};
        } else {
            mTitleList = new String[]{"全部", "已处理", "未处理"};
        }

        // All three inner pages get the same type and nothing else, so they differ only by their
        // position under the titles. getChildFragmentManager is used because these pages are
        // nested inside this fragment.
        FragmentBasePagerAdapter adapter = new FragmentBasePagerAdapter(getChildFragmentManager(),
                OrderListFragment.newInstance(type),
                OrderListFragment.newInstance(type),
                OrderListFragment.newInstance(type));
        adapter.setTitle(mTitleList);
        mViewPager.setAdapter(adapter);
        // SegmentTabLayout only takes the titles and does not track the pager itself, hence the
        // listeners below.
        mTabLayout.setTabData(mTitleList);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab index equals page index, since both come from the same three-element title
                // array.
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors swipes back to the segmented control so a page change keeps the
                // highlighted tab correct.
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Left empty: all setup happens in initEventAndData.
     */
    @Override
    protected void lazyLoad() {

    }
}
