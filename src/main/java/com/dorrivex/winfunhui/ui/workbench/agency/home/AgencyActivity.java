/*
 * Shows the agency workbench: a toolbar with a message shortcut, entry rows that each open a
 * different screen, an image banner and a badge for unhandled orders. initialize() routes every
 * entry row to the one onClick switch and asks the WorkbenchPresenter for banners, which come back
 * through onBanner; onBanner builds full image URLs and then configures and starts the banner.
 * Each onResume queries the unhandled order count again, and onStart and onStop start and stop
 * banner autoplay.
 */
package com.dorrivex.winfunhui.ui.workbench.agency.home;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.base.ToolbarActivity;
import com.dorrivex.winfunhui.bean.BannerBean;
import com.dorrivex.winfunhui.bean.NoticeMinBean;
import com.dorrivex.winfunhui.bean.OrderUnHandleNumBean;
import com.dorrivex.winfunhui.bean.TypeBean;
import com.dorrivex.winfunhui.network.NetworkTransformer;
import com.dorrivex.winfunhui.network.RetrofitClient;
import com.dorrivex.winfunhui.network.RxCallback;
import com.dorrivex.winfunhui.ui.user.center.message.home.MessageActivity;
import com.dorrivex.winfunhui.ui.workbench.common.createOrder.product.SelectProductActivity;
import com.dorrivex.winfunhui.ui.workbench.common.customer.home.CustomerActivity;
import com.dorrivex.winfunhui.ui.workbench.common.myOrder.MyOrderActivity;
import com.dorrivex.winfunhui.ui.workbench.common.record.customer.add.RecordCustomerActivity;
import com.dorrivex.winfunhui.ui.workbench.common.record.order.add.RecordOrderActivity;
import com.dorrivex.winfunhui.ui.workbench.common.task.home.TaskActivity;
import com.dorrivex.winfunhui.ui.workbench.home.WorkbenchContract;
import com.dorrivex.winfunhui.ui.workbench.home.WorkbenchPresenter;
import com.dorrivex.winfunhui.widget.BannerImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class AgencyActivity extends ToolbarActivity<WorkbenchPresenter>
        implements WorkbenchContract.Display, View.OnClickListener {

    @BindView(R.id.ll_record_customer)
    LinearLayout llRecordCustomer;
    @BindView(R.id.ll_record_order)
    LinearLayout llRecordOrder;
    @BindView(R.id.ll_regular_customer)
    LinearLayout llRegularCustomer;
    @BindView(R.id.ll_latent_customer)
    LinearLayout llLatentCustomer;
    @BindView(R.id.ll_to_do_task)
    LinearLayout llTodoTask;
    @BindView(R.id.ll_create_order)
    LinearLayout llCreateOrder;
    @BindView(R.id.ll_my_order)
    LinearLayout llMyOrder;
    @BindView(R.id.tvUnRead)
    TextView tvUnRead;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AgencyActivity.class));
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        // Sets the back button and the 代理 title; the right-hand image opens the message screen.
        return builder.setBackButton(R.drawable.fanghui).setTitle("代理")
                .addRightImage(R.drawable.xiaoxi, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageActivity.start(getContext());
                    }
                });
    }

    @Override
    protected void initialize() {
        //记录客户
        llRecordCustomer.setOnClickListener(this);
        //记录下单
        llRecordOrder.setOnClickListener(this);

        //已成交客户
        llRegularCustomer.setOnClickListener(this);
        //待成交客户
        llLatentCustomer.setOnClickListener(this);
        //待办任务
        llTodoTask.setOnClickListener(this);
        //创建订单
        llCreateOrder.setOnClickListener(this);
        //我的订单
        llMyOrder.setOnClickListener(this);
        // The answer arrives asynchronously in onBanner, so the banner has no images until then.
        getPresenter().getBanner(3);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the badge also picks up changes made while another screen was
        // on top.
        refreshOrderMsg();
    }

    private void refreshOrderMsg(){
        // Each call sends a new request; no earlier subscription is kept or cancelled here.
        RetrofitClient.getOrderService().orderUnHandleNum().compose(new NetworkTransformer<OrderUnHandleNumBean>(this, false)).subscribe(new RxCallback<OrderUnHandleNumBean>() {
            @Override
            public void onSuccess(@Nullable OrderUnHandleNumBean model) {
                int unhandle_num = model.getUnhandle_num();
                // A count above zero shows the badge; zero or less hides it with GONE, so it takes
                // no layout space.
                tvUnRead.setVisibility(unhandle_num > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agency;
    }
    @Override
    public void onClick(View v) {
        // Every entry row shares this listener, so the row's view id decides which screen opens;
        // an id with no case does nothing.
        switch (v.getId()) {
            case R.id.ll_record_customer:
                RecordCustomerActivity.start(getContext(), 2);
                break;
            case R.id.ll_record_order:
                // The value 2 is passed to both record screens and as the first TypeBean argument
                // for both customer lists; only the second TypeBean argument (1 for 已成交, 0 for
                // 待成交) tells the two customer lists apart.
                RecordOrderActivity.start(getContext(), null,2);
                break;
            case R.id.ll_regular_customer:
                CustomerActivity.start(getContext(), new TypeBean(2, 1));
                break;
            case R.id.ll_latent_customer:
                CustomerActivity.start(getContext(), new TypeBean(2, 0));
                break;
            case R.id.ll_to_do_task:
                TaskActivity.start(getContext());
                break;
            case R.id.ll_create_order:
                SelectProductActivity.start(getActivity());
                break;
            case R.id.ll_my_order:
                MyOrderActivity.start(getActivity());
                break;
        }
    }

    /**
     * 滚动图片
     */
    @BindView(R.id.banner_agency)
    Banner mBanner;
    private List<String> mBannerUrl;
    /**
     * Reads mBannerUrl, so it must run after onBanner has filled that list; start() then shows the
     * images with the settings applied above.
     */
    public void initBanner() {
        mBanner.setBannerStyle(1);
        mBanner.setImageLoader(new BannerImageLoader());
        mBanner.setImages(mBannerUrl);
        mBanner.setBannerAnimation(Transformer.DepthPage);
        mBanner.isAutoPlay(false);
        mBanner.setIndicatorGravity(6);
        mBanner.start();
    }
    @Override
    public void onStart() {
        // Autoplay follows visibility: it starts here and stops in onStop, so it does not run
        // while the screen is hidden.
        super.onStart();
        //开始轮播
        mBanner.startAutoPlay();
    }
    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        mBanner.stopAutoPlay();
    }
    /**
     * Creates the WorkbenchPresenter whose getBanner call leads back to onBanner.
     */
    @Override
    public WorkbenchPresenter createPresenter() {
        return new WorkbenchPresenter();
    }
    @Override
    public void onBanner(List<BannerBean> list) {
        // A new list is built on each call, so a repeated callback replaces the URLs instead of
        // appending to them.
        mBannerUrl = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Each URL is the host string resource followed by the item's pic path; for a pic of
            // "/a.jpg" the result is host + "/a.jpg".
            mBannerUrl.add(getString(R.string.host) + list.get(i).getPic());
            mBanner.setImages(mBannerUrl);
        }
        // Also runs for an empty list, which leaves the banner configured with no images.
        initBanner();

    }

    /**
     * This screen ignores the notice lists that the shared Display contract delivers.
     */
    @Override
    public void getNoticeMinList(List<NoticeMinBean> list) {

    }

}
