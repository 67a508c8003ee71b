/*
 * Builds the workbench home tab. Setup wires the click handlers and sends three presenter
 * requests: banner images, the product list and the short notice list. The presenter answers
 * through onBanner and getNoticeMinList, which fill the banner carousel and the scrolling notice
 * strip. Tapping a tile opens the retail, agency or stock screen, and tapping a notice opens its
 * detail through the list kept in noticeMinList. Banner autoplay and notice flipping start in
 * onStart and stop in onStop.
 */
package com.dorrivex.winfunhui.ui.workbench.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.dorrivex.baselibrary.utils.BaseSPManager;
import com.dorrivex.baselibrary.utils.EmptyUtil;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.base.ToolbarFragment;
import com.dorrivex.winfunhui.bean.BannerBean;
import com.dorrivex.winfunhui.bean.NoticeMinBean;
import com.dorrivex.winfunhui.ui.main.MainActivity;
import com.dorrivex.winfunhui.ui.user.center.message.home.MessageActivity;
import com.dorrivex.winfunhui.ui.workbench.agency.home.AgencyActivity;
import com.dorrivex.winfunhui.ui.workbench.common.notice.NoticeActivity;
import com.dorrivex.winfunhui.ui.workbench.common.notice.NoticeDetailActivity;
import com.dorrivex.winfunhui.ui.workbench.retail.home.RetailActivity;
import com.dorrivex.winfunhui.ui.workbench.stock.home.StockActivity;
import com.dorrivex.winfunhui.widget.BannerImageLoader;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作台Fragment
 */
public class WorkbenchFragment extends ToolbarFragment<WorkbenchPresenter> implements WorkbenchContract.Display, View.OnClickListener, MarqueeView.OnItemClickListener {

    /**
     * View fields are filled by WorkbenchFragment_ViewBinding from these layout ids and set back
     * to null on unbind.
     */
    @BindView(R.id.mBanner)
    Banner mBanner;
    @BindView(R.id.rl_retail)
    RelativeLayout rlRetail;
    @BindView(R.id.rl_agency)
    RelativeLayout rlAgency;
    @BindView(R.id.rl_stock)
    RelativeLayout rlStock;
    @BindView(R.id.mMarqueeView)
    MarqueeView mMarqueeView;
    @BindView(R.id.tvMore)
    AppCompatTextView tvMore;

    /**
     * Full image URLs, built anew in onBanner for every banner response by putting the host string
     * resource in front of each banner's pic path.
     */
    private List<String> mBannerUrl;
    /**
     * Kept from the last notice response so onItemClick can map a marquee position back to its
     * notice. Titles go into the marquee in this list's order, so marquee index i is element i
     * here.
     */
    private List<NoticeMinBean> noticeMinList;

    /**
     * Creates the fragment with an empty arguments bundle; no parameters are passed in.
     */
    public static WorkbenchFragment newInstance() {
        Bundle bundle = new Bundle();
        WorkbenchFragment fragment = new WorkbenchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_workbench;
    }

    @Override
    protected void initialize() {
        rlRetail.setOnClickListener(this);
        rlAgency.setOnClickListener(this);
        rlStock.setOnClickListener(this);
        tvMore.setOnClickListener(this);
        mMarqueeView.setOnItemClickListener(this);

        // The three requests go out together and answer on their own. Only the banner and notice
        // replies come back to this view; the presenter stores the product reply under the
        // "product" key.
        getPresenter().getBanner(1);
        getPresenter().getProduct();
        getPresenter().getNoticeMinList();
    }

    @Override
    protected void initEventAndData() {
        // Light status-bar mode is requested only in day mode, and the cast needs the fragment to
        // be hosted by MainActivity.
        if (!BaseSPManager.isNightMode()) {
            StatusBarUtil.setStatusBarLightModeWithNoSupport((MainActivity) getContext(), true);
        }
    }

    /**
     * Called from onBanner after mBannerUrl is rebuilt, so each banner response applies the whole
     * configuration again.
     */
    public void initBanner() {
        mBanner.setBannerStyle(1);
        //设置图片加载器
        mBanner.setImageLoader(new BannerImageLoader());
        mBanner.setImages(mBannerUrl);
        mBanner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播，默认为true
        mBanner.isAutoPlay(false);
        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder mBuilder) {
        // Title bar with a message icon on the right that opens MessageActivity.
        return mBuilder.setTitle("工作台")
                .setStatusBarColor(getResources().getColor(R.color.colorPrimary))
                .addRightImage(R.drawable.xiaoxi, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageActivity.start(getContext());
                    }
                });
    }

    /**
     * Left empty; the data requests are sent from initialize instead.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        mBanner.startAutoPlay();
        // Flipping starts only once the marquee holds notices, which happens after
        // getNoticeMinList has received a non-empty list.
        if (EmptyUtil.isNotEmpty(mMarqueeView.getNotices())) {
            //开始自动滚动
            mMarqueeView.startFlipping();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        //停止轮播
        mBanner.stopAutoPlay();
        //停止滚动公告
        mMarqueeView.stopFlipping();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onClick(View v) {
        // Each tile id leads to one destination screen; any other id matches no case and does
        // nothing.
        switch (v.getId()) {
            case R.id.rl_retail:
                RetailActivity.start(getContext());
                break;

            case R.id.rl_agency:
                AgencyActivity.start(getContext());
                break;

            case R.id.rl_stock:
                StockActivity.start(getContext());
                break;

            case R.id.tvMore:
                NoticeActivity.start(getActivity());
                break;
        }
    }

    @Override
    public WorkbenchPresenter createPresenter() {
        return new WorkbenchPresenter();
    }

    @Override
    public void onBanner(List<BannerBean> list) {
        // For each banner, the host string is joined with its pic path: host "H/" and pic "a.png"
        // give "H/a.png". The finished list then goes to initBanner.
        mBannerUrl = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            mBannerUrl.add(getString(R.string.host) + list.get(i).getPic());
            mBanner.setImages(mBannerUrl);
        }
        initBanner();
    }

    @Override
    public void getNoticeMinList(List<NoticeMinBean> list) {
        // The list is stored even when it is empty, so onItemClick reads the latest response. The
        // marquee is restarted only when the list has entries, so an empty reply leaves the
        // earlier titles showing.
        noticeMinList = list;
        if (EmptyUtil.isNotEmpty(list)) {
            List<String> titles = new ArrayList<>();
            for (NoticeMinBean noticeBean : list) {
                titles.add(noticeBean.getTitle());
            }
            mMarqueeView.startWithList(titles, R.anim.anim_bottom_in, R.anim.anim_top_out);
        }
    }

    @Override
    public void onItemClick(int position, TextView textView) {
        // The marquee position indexes noticeMinList directly, which works because the titles were
        // added in list order.
        NoticeDetailActivity.start(getActivity(), noticeMinList.get(position).getNotice_id());
    }
}
