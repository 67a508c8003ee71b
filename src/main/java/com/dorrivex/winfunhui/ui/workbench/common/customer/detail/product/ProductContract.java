/*
 * Pairs a request for a customer's orders, taking a key-value map of query parameters, with the
 * view callback that receives the resulting OrderBean list.
 */
package com.dorrivex.winfunhui.ui.workbench.common.customer.detail.product;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.winfunhui.bean.OrderBean;

import java.util.HashMap;
import java.util.List;

public class ProductContract {
    interface Presenter extends IBasePresenter<Display> {
        void orderList(HashMap<String, Object> kv);

    }

    interface Display extends IBaseDisplay {
        void orderList(List<OrderBean> beans);
    }
}
