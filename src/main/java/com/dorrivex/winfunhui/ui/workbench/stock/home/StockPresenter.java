/*
 * Connects the stock screens' four contract calls to ApiService endpoints: a brand's products, the
 * stock rows, adding a row and editing one. Each call builds the service from RetrofitClient and
 * runs through a NetworkTransformer tied to mView. On success it hands the body to the matching
 * Display callback, and every other outcome is left to NetworkTransformer and RxCallback. The
 * calls return at once; results arrive later in onProductList, onList, onAdd or onEdit.
 */
package com.dorrivex.winfunhui.ui.workbench.stock.home;

import android.support.annotation.Nullable;

import com.dorrivex.baselibrary.base.BasePresenter;
import com.dorrivex.winfunhui.api.ApiService;
import com.dorrivex.winfunhui.bean.ProductBean;
import com.dorrivex.winfunhui.bean.StockBean;
import com.dorrivex.winfunhui.network.NetworkTransformer;
import com.dorrivex.winfunhui.network.RetrofitClient;
import com.dorrivex.winfunhui.network.RxCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StockPresenter extends BasePresenter<StockContract.Display> implements StockContract.Presenter {

    @Override
    public void productList(int brand_id) {
        RetrofitClient.getAPIService(ApiService.class)
                .brandProductList(brand_id)
                .compose(new NetworkTransformer<>(mView, false))
                .subscribe(new RxCallback<List<ProductBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<ProductBean> list) {
                        // The list is marked @Nullable and is forwarded as is, so onProductList
                        // must accept null.
                        mView.onProductList(list);
                    }
                });
    }

    @Override
    public void stockList(HashMap<String, Object> params) {
        RetrofitClient.getAPIService(ApiService.class)
                .stockList(params)
                .compose(new NetworkTransformer<>(mView, false))
                .subscribe(new RxCallback<List<StockBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<StockBean> list) {
                        mView.onList(list);
                    }
                });
    }

    @Override
    public void stockAdd(int brand_id, int dispatch, String open_date, String name, String stock) {
        RetrofitClient.getAPIService(ApiService.class)
                .stockAdd(brand_id, dispatch, open_date, name, stock)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String s) {
                        // The response string is ignored; only the fact of success reaches onAdd.
                        mView.onAdd();
                    }
                });
    }

    @Override
    public void stockEdit(Map<String, Object> params) {
        RetrofitClient.getAPIService(ApiService.class)
                .stockEdit(params)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String s) {
                        mView.onEdit();
                    }
                });
    }
}
