/*
 * The presenter's orderAdd sends an order, and on success it calls the display's orderAdd with the
 * server's OrderIdBean.
 */
package com.dorrivex.winfunhui.ui.workbench.common.createOrder;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.winfunhui.bean.OrderIdBean;

public interface CreateOrderContract {
    interface Display extends IBaseDisplay {
        void orderAdd(OrderIdBean model);

    }

    interface Presenter extends IBasePresenter<Display> {
        void orderAdd(String productJson, String name, String mobile, String address, String remark);

    }
}
