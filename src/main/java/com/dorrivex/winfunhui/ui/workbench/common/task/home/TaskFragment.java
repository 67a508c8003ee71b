/*
 * Shows one tab of the task list, filtered by a status code passed to newInstance. loadData sends
 * that code as the "status" entry to TaskPresenter, and completed replaces both the backing list
 * and the adapter's data. Tapping a row opens TaskDetailActivity with its memo id, while the
 * finish and cancel buttons call the presenter directly. Completing or cancelling, here or on the
 * detail screen, posts MessageEvent 1000003, and every registered TaskFragment answers it by
 * reloading.
 */
package com.dorrivex.winfunhui.ui.workbench.common.task.home;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrivex.baselibrary.utils.DisplayUtil;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.base.RefreshFragment;
import com.dorrivex.winfunhui.bean.TaskBean;
import com.dorrivex.winfunhui.event.MessageEvent;
import com.dorrivex.winfunhui.ui.workbench.common.task.detail.TaskDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskFragment extends RefreshFragment<TaskPresenter> implements TaskContract.Display {
    public static final String KEY_TYPE = "type";

    public static final String KEY_DATA = "data";
    public static final String KEY_TITLE = "title";
    private int mStatus;
    private List<TaskBean> mTaskBeans;
    private TaskAdapter mTaskAdapter;

    /**
     * The type argument becomes mStatus in initEventAndData and is the status filter for every
     * request this fragment makes.
     */
    public static TaskFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);

        TaskFragment fragment = new TaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRefresh() {
        loadData();
        // finishRefresh runs right after the request is sent, not when its result arrives.
        finishRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task;
    }

    @Override
    protected void initEventAndData() {
        initRefreshLayout();
        initRecyclerView();
        // The arguments must hold KEY_TYPE, so instances should be created through newInstance.
        mStatus = getArguments().getInt(KEY_TYPE);
        mTaskBeans = new ArrayList<>();
        mTaskAdapter = new TaskAdapter(R.layout.item_customer_task, mTaskBeans);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mTaskAdapter);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DisplayUtil.dip2px(getContext(), 4);
            }
        });
        mTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mTaskBeans, which completed keeps equal to the adapter's
                // list.
                TaskDetailActivity.start(getContext(),String.valueOf(mTaskBeans.get(position).getMemo_id()));
            }
        });
        mTaskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.ll_cancal:
                        getPresenter().taskCancel(mTaskBeans.get(position).getMemo_id());
                        break;
                    case R.id.ll_finish:
                        getPresenter().taskCompleted(mTaskBeans.get(position).getMemo_id());
                        break;
                }
            }
        });
    }


    @Override
    protected void lazyLoad() {
        loadData();
    }

    @Override
    public void completed(List<TaskBean> taskBeans) {
        // Keeping this reference equal to the adapter's data lets the click listeners look up rows
        // by position.
        mTaskBeans = taskBeans;
        mTaskAdapter.setNewData(taskBeans);
        EventBus.getDefault().post(new MessageEvent(10000014));
    }

    public void loadData() {
        HashMap<String, Object> data = new HashMap<>();
        // The map holds only the status filter; no paging values are sent.
        data.put("status", mStatus);
        getPresenter().taskList(data);
    }

    @Override
    public void onCompleted() {
        // This fragment reloads itself through onEvent when this code arrives, and so do the other
        // registered instances.
        EventBus.getDefault().post(new MessageEvent(1000003));
    }

    @Override
    public void onCancel() {
        EventBus.getDefault().post(new MessageEvent(1000003));
    }

    @Override
    public void onDetail(TaskBean taskBean) {

    }

    @Override
    public void onDelete() {

    }

    @Override
    public TaskPresenter createPresenter() {
        return new TaskPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Other codes, such as the 10000014 that completed posts, are ignored here, so a finished
        // load does not start another one.
        if (event.getCode() == 1000003) {
            loadData();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so the list also reloads on events posted
        // while another screen is in front.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
