/*
 * Runs each task request the same way. It gets ApiService from RetrofitClient, composes a
 * NetworkTransformer built with the view in mView, and subscribes with an RxCallback whose
 * onSuccess forwards the result to one Display callback. List responses go to completed and the
 * detail goes to onDetail. Complete, cancel and delete go to onCompleted, onCancel and onDelete,
 * and their returned String is ignored. TaskFragment and TaskDetailActivity each create their own
 * instance, so callbacks reach only the view that made the request.
 */
package com.dorrivex.winfunhui.ui.workbench.common.task.home;

import android.support.annotation.Nullable;

import com.dorrivex.baselibrary.base.BasePresenter;
import com.dorrivex.winfunhui.api.ApiService;
import com.dorrivex.winfunhui.bean.TaskBean;
import com.dorrivex.winfunhui.network.NetworkTransformer;
import com.dorrivex.winfunhui.network.RetrofitClient;
import com.dorrivex.winfunhui.network.RxCallback;

import java.util.HashMap;
import java.util.List;

public class TaskPresenter extends BasePresenter<TaskContract.Display> implements TaskContract.Presenter {

    @Override
    public void taskList(int customerId, int page, int pageSize, int status) {
        // Passes false as the transformer's second argument, as taskCompleted and taskCancel also
        // do; the map overload, taskDetail and taskDelete use the one-argument form.
        RetrofitClient.getAPIService(ApiService.class)
                .taskList(customerId, page, pageSize, status)
                .compose(new NetworkTransformer<List<TaskBean>>(mView, false))
                .subscribe(new RxCallback<List<TaskBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<TaskBean> taskBeans) {
                        // The list is forwarded as delivered, even when null, and TaskFragment
                        // hands it unchanged to setNewData.
                        mView.completed(taskBeans);
                    }
                });
    }

    @Override
    public void taskList(HashMap<String, Object> data) {
        // The map is passed whole to the API; TaskFragment fills it with only "status".
        RetrofitClient.getAPIService(ApiService.class)
                .taskList(data)
                .compose(new NetworkTransformer<List<TaskBean>>(mView))
                .subscribe(new RxCallback<List<TaskBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<TaskBean> taskBeans) {
                        mView.completed(taskBeans);
                    }
                });
    }

    @Override
    public void taskCompleted(int memoId) {
        RetrofitClient.getAPIService(ApiService.class)
                .taskCompleted(memoId)
                .compose(new NetworkTransformer<String>(mView, false))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String result) {
                        // The response body is not read; success alone triggers the view update.
                        mView.onCompleted();
                    }
                });
    }

    @Override
    public void taskDetail(int memoId) {
        RetrofitClient.getAPIService(ApiService.class)
                .taskDetail(memoId)
                .compose(new NetworkTransformer<TaskBean>(mView))
                .subscribe(new RxCallback<TaskBean>() {
                    @Override
                    public void onSuccess(@Nullable TaskBean taskBean) {
                        mView.onDetail(taskBean);
                    }
                });
    }

    @Override
    public void taskCancel(int memo_id) {
        RetrofitClient.getAPIService(ApiService.class)
                .taskCancel(memo_id)
                .compose(new NetworkTransformer<String>(mView, false))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String s) {
                        mView.onCancel();
                    }
                });
    }

    @Override
    public void taskDelete(int memo_id) {
        RetrofitClient.getAPIService(ApiService.class)
                .taskDelete(memo_id)
                .compose(new NetworkTransformer<String>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String s) {
                        // TaskDetailActivity finishes itself in onDelete, while TaskFragment's
                        // onDelete is empty.
                        mView.onDelete();
                    }
                });
    }
}
