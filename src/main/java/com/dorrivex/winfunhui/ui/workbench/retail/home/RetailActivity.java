/*
 * Builds the retail screen. It reuses WorkbenchPresenter and WorkbenchContract.Display but only
 * asks for banner set 2, so getNoticeMinList stays empty. Seven tiles open the customer-record,
 * order-record, customer-list, task, create-order and my-order screens. On every resume it asks
 * the order service for the unhandled-order count and shows the tvUnRead badge only when that
 * count is above zero. Banner autoplay runs between onStart and onStop.
 */
package com.dorrivex.winfunhui.ui.workbench.retail.home;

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

/**
 * 零售Activity
 */
public class RetailActivity extends ToolbarActivity<WorkbenchPresenter> implements WorkbenchContract.Display, View.OnClickListener {
    @BindView(R.id.banner_retail)
    Banner mBanner;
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

    /**
     * Host-prefixed banner image URLs, rebuilt by onBanner and read by initBanner.
     */
    private List<String> mBannerUrl;
    /**
     * Badge shown only while the unhandled order count is positive.
     */
    @BindView(R.id.tvUnRead)
    TextView tvUnRead;

    /**
     * Starts the screen with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_retail;
    }

    @Override
    protected void initialize() {

        llRecordCustomer.setOnClickListener(this);
        llRecordOrder.setOnClickListener(this);
        llRegularCustomer.setOnClickListener(this);
        llLatentCustomer.setOnClickListener(this);
        llTodoTask.setOnClickListener(this);
        llCreateOrder.setOnClickListener(this);
        llMyOrder.setOnClickListener(this);
        // Only the banner is requested here. The unread badge is loaded in onResume, so it also
        // refreshes when the user comes back from other screens.
        getPresenter().getBanner(2);

    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder mBuilder) {
        // Back button plus a message icon that opens MessageActivity.
        return mBuilder.setBackButton(R.drawable.fanghui).setTitle("零售")
                .addRightImage(R.drawable.xiaoxi, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageActivity.start(getContext());
                    }
                });
    }

    /**
     * Same setup as the workbench banner: it runs after each banner response once mBannerUrl is
     * rebuilt, and start() comes last.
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


    @Override
    public void onClick(View v) {
        // The latent and regular customer tiles open the same CustomerActivity and differ only in
        // the second TypeBean value, 0 versus 1. Both record screens are started with 1 as their
        // last argument.
        switch (v.getId()) {
            case R.id.ll_record_customer:
                RecordCustomerActivity.start(getContext(), 1);
                break;

            case R.id.ll_record_order:
                RecordOrderActivity.start(getContext(), null, 1);
                break;

            case R.id.ll_latent_customer:
                CustomerActivity.start(getContext(), new TypeBean(1, 0));
                break;

            case R.id.ll_regular_customer:
                CustomerActivity.start(getContext(), new TypeBean(1, 1));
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

    @Override
    protected void onResume() {
        super.onResume();
        // Because the count is queried in onResume, it is fetched again whenever the activity
        // returns to the front, for example after MyOrderActivity closes.
        refreshOrderMsg();
    }

    private void refreshOrderMsg() {
        // This passes a second NetworkTransformer argument of false, unlike the presenter
        // requests, which pass only the view.
        RetrofitClient.getOrderService().orderUnHandleNum()
                .compose(new NetworkTransformer<OrderUnHandleNumBean>(this, false))
                .subscribe(new RxCallback<OrderUnHandleNumBean>() {

                    @Override
                    public void onSuccess(@Nullable OrderUnHandleNumBean data) {
                        int unread = data.getUnhandle_num();
                        // Example: a count of 3 shows the badge, while 0 or a negative count hides
                        // it with GONE, so it takes no layout space.
                        tvUnRead.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    public void onStart() {
        // Autoplay runs only between this call and the stopAutoPlay call in onStop.
        super.onStart();
        //开始轮播
        mBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //停止轮播
        mBanner.stopAutoPlay();
    }

    @Override
    public WorkbenchPresenter createPresenter() {
        return new WorkbenchPresenter();
    }

    @Override
    public void onBanner(List<BannerBean> list) {
        // Each banner's pic path is appended to the host string resource, and the finished list
        // goes to initBanner.
        mBannerUrl = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            mBannerUrl.add(getString(R.string.host) + list.get(i).getPic());
            mBanner.setImages(mBannerUrl);
        }
        initBanner();
    }

    @Override
    public void getNoticeMinList(List<NoticeMinBean> list) {

    }
}
