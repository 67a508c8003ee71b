/*
 * Links the record-order screen to its presenter. It can load customers with a parameter map and
 * add an order from customer and product ids, quantity, amount text, deal time and remark. Results
 * come back through onCustomerList and onAdd.
 */
package com.dorrivex.winfunhui.ui.workbench.common.record.order.add;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.winfunhui.bean.CustomerBean;

import java.util.HashMap;
import java.util.List;

public class RecordOrderContract {
    interface Display extends IBaseDisplay {
        void onCustomerList(List<CustomerBean> list);

        void onAdd();
    }

    interface Presenter extends IBasePresenter<Display> {
        void customerList(HashMap<String, Object> params);

        void customerOrderAdd(int customer_id, int product_id, int num, String money, long deal_time, String remark);
    }
}
