/*
 * Declares what the order screens ask for and what they receive back. The presenter loads order
 * lists and details and sends confirm or cancel actions, and the display gets one callback for
 * each request.
 */
package com.dorrivex.winfunhui.ui.workbench.common.myOrder;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.winfunhui.bean.Order2Bean;
import com.dorrivex.winfunhui.bean.OrderDetailBean;

import java.util.List;

public interface OrderContract {

    interface Display extends IBaseDisplay {
        /**
         * Receives one page of orders as requested by orderList(type, sub_type, page, limit).
         */
        void orderList(List<Order2Bean> data);

        void orderDetail(OrderDetailBean data);

        /**
         * Confirm and cancel results come back untyped, as Object, so a display only learns that
         * the call succeeded.
         */
        void orderConfirm(Object data);

        void orderCancel(Object data);
    }

    interface Presenter extends IBasePresenter<Display> {
        /**
         * page and limit select a slice of the list; type and sub_type are passed to the service
         * as given.
         */
        void orderList(int type, int sub_type, int page, int limit);

        void orderDetail(int type, int order_id);

        void orderConfirm(int order_id);

        void orderCancel(int order_id);
    }

}
