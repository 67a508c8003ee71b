/*
 * Links the record-customer form to its presenter: customerAdd sends the form values, with the
 * execute time in seconds, and onAdd signals success.
 */
package com.dorrivex.winfunhui.ui.workbench.common.record.customer.add;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;

public class RecordCustomerContract {
    interface Display extends IBaseDisplay {
        void onAdd();
    }

    interface Presenter extends IBasePresenter<Display> {
        void customerAdd(int type, String name, String phone, String content, long execute_time);
    }
}
