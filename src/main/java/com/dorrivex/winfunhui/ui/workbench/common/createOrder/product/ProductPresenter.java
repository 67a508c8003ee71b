/*
 * Fetches product data through the order service and hands each successful result to the attached
 * display. Both methods follow the same path: build the request, compose it with a
 * NetworkTransformer bound to the view, then subscribe with a callback whose success branch
 * forwards the result unchanged.
 */
package com.dorrivex.winfunhui.ui.workbench.common.createOrder.product;

import android.support.annotation.Nullable;

import com.dorrivex.baselibrary.base.BasePresenter;
import com.dorrivex.winfunhui.bean.GoodsBean;
import com.dorrivex.winfunhui.bean.GoodsDetailBean;
import com.dorrivex.winfunhui.network.NetworkTransformer;
import com.dorrivex.winfunhui.network.RetrofitClient;
import com.dorrivex.winfunhui.network.RxCallback;

import java.util.List;

public class ProductPresenter extends BasePresenter<ProductContract.Display> implements ProductContract.Presenter {

    @Override
    public void getGoodsList(String searchKey, int page, int pageCount) {
        // The search key is passed through as given; the select screen sends null here, with page
        // and page size taken from its refresh state.
        RetrofitClient.getOrderService().getProductList(searchKey, page, pageCount)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<List<GoodsBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<GoodsBean> result) {
                        // The result is marked nullable and forwarded without a check, so the
                        // display must cope with a null list.
                        mView.getGoodsList(result);
                    }
                });

    }

    @Override
    public void getGoodsDetail(int productId) {
        RetrofitClient.getOrderService().getProductDetail(productId)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<GoodsDetailBean>() {
                    @Override
                    public void onSuccess(@Nullable GoodsDetailBean result) {
                        mView.getGoodsDetail(result);
                    }
                });
    }
}
