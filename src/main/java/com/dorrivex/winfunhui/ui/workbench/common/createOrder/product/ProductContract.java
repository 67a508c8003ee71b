/*
 * Declares the contract between the product-selection screen and its presenter: the presenter
 * fetches a paged goods list or one product's detail, and the display receives the results.
 */
package com.dorrivex.winfunhui.ui.workbench.common.createOrder.product;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.winfunhui.bean.GoodsBean;
import com.dorrivex.winfunhui.bean.GoodsDetailBean;

import java.util.List;

public interface ProductContract {
    interface Presenter extends IBasePresenter<Display> {
        void getGoodsList(String searchKey, int page, int pageCount);

        void getGoodsDetail(int productId);
    }

    interface Display extends IBaseDisplay {
        /**
         * Receives one page of goods from the presenter's success callback, which may pass null.
         */
        void getGoodsList(List<GoodsBean> data);
        void getGoodsDetail(GoodsDetailBean data);
    }
}
