/*
 * Pairs the customer list screen with its presenter. customerList takes a ready-made parameter
 * map, and onCustomerList returns the page. Both interfaces are visible only inside this package.
 */
package com.dorrivex.winfunhui.ui.workbench.common.customer.home;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.winfunhui.bean.CustomerBean;

import java.util.HashMap;
import java.util.List;

public class CustomerContract {
    interface Display extends IBaseDisplay {
        void onCustomerList(List<CustomerBean> list);
    }

    interface Presenter extends IBasePresenter<Display> {
        void customerList(HashMap<String, Object> params);
    }
}
