/*
 * Pairs a paged task query for one customer, filtered by type and status numbers, with the view
 * callback that receives the loaded TaskBean list.
 */
package com.dorrivex.winfunhui.ui.workbench.common.customer.detail.task;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.winfunhui.bean.TaskBean;

import java.util.List;

public class CustomerTaskContract {
    interface Presenter extends IBasePresenter<Display> {
        void taskList(int customer_id, int type,int status,int page);

    }

    interface Display extends IBaseDisplay {
        void completed(List<TaskBean> datas);


    }
}
