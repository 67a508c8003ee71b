/*
 * Shows the task list for one customer on a customer detail screen. The customer id comes in
 * through the argument bundle built by newInstance and is read in initEventAndData; each reload
 * asks TaskPresenter for that customer's tasks, and the results come back through completed, which
 * swaps them into the adapter. Finishing or cancelling a task from a row goes through the
 * presenter, and its onCompleted, onCancel and onDelete callbacks reload the list. A matching
 * EventBus message received while the fragment is attached also reloads it.
 */
package com.dorrivex.winfunhui.ui.workbench.common.customer.detail.task;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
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
import com.dorrivex.winfunhui.ui.workbench.common.task.home.TaskAdapter;
import com.dorrivex.winfunhui.ui.workbench.common.task.home.TaskContract;
import com.dorrivex.winfunhui.ui.workbench.common.task.home.TaskPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerTaskFragment extends RefreshFragment<TaskPresenter> implements TaskContract.Display, View.OnClickListener {
    public static final String KEY_TYPE = "type";
    public static final String KEY_TITLE = "title";
    public static final String KEY_DATA = "data";
    private List<TaskBean> mTaskBeans;
    private TaskAdapter mTaskAdapter;
    private int mCustomer_id;

    /**
     * The fragment must be created here, because initEventAndData reads the customer id back from
     * this arguments bundle under KEY_DATA.
     */
    public static CustomerTaskFragment newInstance(int customer_id) {
        Bundle args = new Bundle();
        args.putInt(KEY_DATA, customer_id);
        CustomerTaskFragment fragment = new CustomerTaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer_task;
    }

    @Override
    protected void initEventAndData() {

        mCustomer_id = getArguments().getInt(KEY_DATA);

        initRefreshLayout();
        initRecyclerView();

        mTaskBeans = new ArrayList<>();
        // At first the adapter and mTaskBeans share the same empty list, so click positions line
        // up with the rows even before any data arrives.
        mTaskAdapter = new TaskAdapter(R.layout.item_customer_task, mTaskBeans);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mTaskAdapter);

        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a bottom offset, from DisplayUtil.dip2px for 4, below every row to space
                // the items.
                outRect.bottom = DisplayUtil.dip2px(getContext(), 4);
            }
        });
        mTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes mTaskBeans, which completed keeps equal to the adapter's
                // current data, so it picks the tapped row; the memo id is passed on as a String.
                TaskDetailActivity.start(getContext(), String.valueOf(mTaskBeans.get(position).getMemo_id()));
            }
        });
        mTaskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the ll_finish and ll_cancal child views act; other child ids are ignored.
                switch (view.getId()) {
                    case R.id.ll_finish:
                        // The presenter reports the result through onCompleted or onCancel, and
                        // both reload the list.
                        getPresenter().taskCompleted(mTaskBeans.get(position).getMemo_id());
                        break;
                    case R.id.ll_cancal:
                        getPresenter().taskCancel(mTaskBeans.get(position).getMemo_id());
                        break;
                }
            }
        });
        loadData();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onRefresh() {
        // Uses the presenter's int overload with the customer id and three zeros rather than
        // loadData's map. finishRefresh is called as soon as the request is issued, not when the
        // data arrives.
        getPresenter().taskList(mCustomer_id, 0, 0, 0);
        finishRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public TaskPresenter createPresenter() {
        return new TaskPresenter();
    }


    @Override
    public void completed(List<TaskBean> datas) {
        // Reassigned so that the click handlers index the same list the adapter now shows.
        mTaskBeans = datas;
        mTaskAdapter.setNewData(datas);
    }

    @Override
    public void onDetail(TaskBean task) {

    }


    private void loadData() {
        // The request carries only customer_id, and the result is delivered to completed.
        HashMap<String, Object> params = new HashMap<>();
        params.put("customer_id", mCustomer_id);
        getPresenter().taskList(params);
    }

    @Override
    public void onCompleted() {
        // Finishing, cancelling or deleting a task reloads the whole list instead of editing the
        // list in place.
        loadData();

    }

    @Override
    public void onCancel() {
        loadData();
    }

    @Override
    public void onDelete() {
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent message) {
        // Only this message code triggers a reload; every other code is ignored.
        switch (message.getCode()) {
            case 1000003://更新任务
                loadData();
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering here and unregistering in onDetach means onEvent receives messages only
        // while the fragment is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }
}
