/*
 * Sends the workbench network requests through RetrofitClient and ApiService, each wrapped in a
 * NetworkTransformer built from mView. On success, banner and notice results go back to the
 * display held in mView. The product list is not shown; it is saved under the "product" key with
 * SPUtil.putSerializableObject. Only onSuccess is overridden in these callbacks.
 */
package com.dorrivex.winfunhui.ui.workbench.home;

import android.support.annotation.Nullable;

import com.dorrivex.baselibrary.base.BasePresenter;
import com.dorrivex.baselibrary.utils.SPUtil;
import com.dorrivex.winfunhui.api.ApiService;
import com.dorrivex.winfunhui.bean.BannerBean;
import com.dorrivex.winfunhui.bean.NoticeMinBean;
import com.dorrivex.winfunhui.bean.ProductBean;
import com.dorrivex.winfunhui.network.NetworkTransformer;
import com.dorrivex.winfunhui.network.RetrofitClient;
import com.dorrivex.winfunhui.network.RxCallback;

import java.util.List;

public class WorkbenchPresenter extends BasePresenter<WorkbenchContract.Display> implements WorkbenchContract.Presenter {


    /**
     * num picks which banner set to request: WorkbenchFragment passes 1 and RetailActivity passes
     * 2.
     */
    @Override
    public void getBanner(int num) {
        RetrofitClient.getAPIService(ApiService.class).banner(num)
                .compose(new NetworkTransformer<List<BannerBean>>(mView))
                .subscribe(new RxCallback<List<BannerBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<BannerBean> list) {
                        mView.onBanner(list);
                    }
                });
    }

    @Override
    public void getProduct() {
        RetrofitClient.getAPIService(ApiService.class).product()
                .compose(new NetworkTransformer<List<ProductBean>>(mView))
                .subscribe(new RxCallback<List<ProductBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<ProductBean> productBeans) {
                        // The list is stored as it arrives, replacing any earlier "product" entry.
                        SPUtil.putSerializableObject("product", productBeans);
                    }
                });
    }

    @Override
    public void getNoticeMinList() {
        RetrofitClient.getAPIService(ApiService.class).getNoticeMinList()
                .compose(new NetworkTransformer<List<NoticeMinBean>>(mView))
                .subscribe(new RxCallback<List<NoticeMinBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<NoticeMinBean> noticeMinBeans) {
                        mView.getNoticeMinList(noticeMinBeans);
                    }
                });
    }
}
