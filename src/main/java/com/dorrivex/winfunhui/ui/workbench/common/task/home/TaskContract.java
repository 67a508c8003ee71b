/*
 * Pairs the task screens with TaskPresenter. Presenter methods start network requests to list
 * tasks or to fetch, complete, cancel or delete one task by memo id, and each successful response
 * comes back through one Display callback. taskList has both a positional overload and a map
 * overload.
 */
package com.dorrivex.winfunhui.ui.workbench.common.task.home;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.winfunhui.bean.TaskBean;

import java.util.HashMap;
import java.util.List;

public class TaskContract {
    public interface Display extends IBaseDisplay {
        void completed(List<TaskBean> taskBeans);
        void onCompleted();
        void onCancel();
        void onDetail(TaskBean taskBean);
        void onDelete();
    }

    public interface Presenter extends IBasePresenter<Display> {
        void taskList(int customerId, int page, int pageSize, int status);

        void taskList(HashMap<String, Object> data);
        void taskCompleted(int memoId);
        void taskDetail(int memoId);
        void taskCancel(int memo_id);
        void taskDelete(int memo_id);
    }
}
