/*
 * Stock screen with one tab page per brand. initialize requests the brand list directly from the
 * ApiService, without a presenter. When it succeeds, initPager builds a StockFragment for each
 * brand, with the brand name as its tab title, and attaches the pager to the sliding tab layout.
 * Until the response arrives, the pager has no adapter.
 */
package com.dorrivex.winfunhui.ui.workbench.stock.home;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.dorrivex.baselibrary.base.FragmentBasePagerAdapter;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.api.ApiService;
import com.dorrivex.winfunhui.base.ToolbarActivity;
import com.dorrivex.winfunhui.bean.BrandBean;
import com.dorrivex.winfunhui.network.NetworkTransformer;
import com.dorrivex.winfunhui.network.RetrofitClient;
import com.dorrivex.winfunhui.network.RxCallback;
import com.dorrivex.winfunhui.ui.workbench.stock.fragment.StockFragment;

import java.util.List;

/**
 * 库存：每个品牌一页
 */
public class StockActivity extends ToolbarActivity {

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mSlidingtablayout)
    SlidingTabLayout mSlidingTabLayout;
    /**
     * Created only when the brand list arrives and replaced if initPager runs again.
     */
    private FragmentBasePagerAdapter mPagerAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, StockActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initialize() {
        // The activity itself is handed to NetworkTransformer as the view for this request.
        RetrofitClient.getAPIService(ApiService.class).brandList()
                .compose(new NetworkTransformer<List<BrandBean>>(this))
                .subscribe(new RxCallback<List<BrandBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<BrandBean> list) {
                        initPager(list);
                    }
                });
    }

    private void initPager(List<BrandBean> list) {
        // Both arrays are sized to the list, so index i holds brand i's fragment and title; three
        // brands give three pages and three tabs.
        Fragment[] fragments = new Fragment[list.size()];
        String[] titles = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            fragments[i] = StockFragment.newInstance(list.get(i));
            titles[i] = list.get(i).getBrand_name();
        }
        mPagerAdapter = new FragmentBasePagerAdapter(getSupportFragmentManager(), fragments);
        mPagerAdapter.setTitle(titles);
        // The tab layout builds its tabs from the pager's adapter, so the adapter is set before
        // setViewPager.
        mViewPager.setAdapter(mPagerAdapter);
        mSlidingTabLayout.setViewPager(mViewPager);
    }

    @Override
    @Nullable
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setBackButton(R.drawable.fanghui).setTitle("库存")
                .setBottomDivider(getResources().getColor(R.color.colorDivider), 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock;
    }
}
