/*
 * Shows one task's details: it is opened with a task id string, asks TaskPresenter for that task,
 * and fills the name, execution time, remark and status views when onDetail returns it. The
 * delete, cancel and complete buttons send the cached task's memo id back through the same
 * presenter, and the matching callbacks either redraw the status locally or close the screen.
 * After each change it posts DetailEvent and MessageEvent codes on the default EventBus; code
 * 1000003 is the one TaskFragment listens for to reload its list.
 */
package com.dorrivex.winfunhui.ui.workbench.common.task.detail;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.base.ToolbarActivity;
import com.dorrivex.winfunhui.bean.TaskBean;
import com.dorrivex.winfunhui.event.DetailEvent;
import com.dorrivex.winfunhui.event.MessageEvent;
import com.dorrivex.winfunhui.event.UserInfoEvent;
import com.dorrivex.winfunhui.ui.workbench.common.task.home.TaskContract;
import com.dorrivex.winfunhui.ui.workbench.common.task.home.TaskPresenter;

import java.text.SimpleDateFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TaskDetailActivity extends ToolbarActivity<TaskPresenter> implements TaskContract.Display, View.OnClickListener {

    @BindView(R.id.ll_edit)
    LinearLayout   llEdit;
    @BindView(R.id.ll_delete)
    LinearLayout   llDelete;
    @BindView(R.id.tv_name)
    TextView       tvName;
    @BindView(R.id.tv_time)
    TextView       tvTime;
    @BindView(R.id.tv_remark)
    TextView       tvRemark;
    @BindView(R.id.tv_status)
    TextView       tvStatus;
    @BindView(R.id.ll_completed)
    LinearLayout   llCompleted;
    @BindView(R.id.ll_cancal)
    LinearLayout   llCancal;
    private int mStatus;
    private TaskBean mTaskBean;

    /**
     * The id travels as a String under the "data" extra, and initialize parses it back with
     * Integer.valueOf, so callers must pass a decimal integer string.
     */
    public static void start(Context context, String data) {
        Intent intent = new Intent(context, TaskDetailActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected void initialize() {
        String memoId = getIntent().getStringExtra("data");
        // The result arrives later through onDetail; until then mTaskBean is null, which is why
        // onClick returns early.
        getPresenter().taskDetail(Integer.valueOf(memoId));

        llDelete.setOnClickListener(this);
        llCompleted.setOnClickListener(this);
        llCancal.setOnClickListener(this);
    }


    public void initData(TaskBean taskBean) {
        initView(taskBean.getStatus());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Execution time is treated as seconds: appending "000" turns it into milliseconds as text
        // before Long.valueOf parses it for the formatter, e.g. 90 becomes "90000".
        String time = format.format(Long.valueOf(taskBean.getExecute_time() + "000"));
        tvName.setText(taskBean.getCustomer_name());
        tvTime.setText(time);
        tvRemark.setText(taskBean.getContent());
    }

    /**
     * Maps the status code to a label and the buttons. Statuses 1 and 4 show edit and hide delete,
     * while 2 and 3 hide edit and show delete. Any other value leaves the views and the label as
     * they were.
     */
    public void initView(int status) {
        switch (status) {
            case 1:
                llEdit.setVisibility(View.VISIBLE);
                llDelete.setVisibility(View.GONE);
                tvStatus.setText("进行中");
                break;
            case 2:
                llEdit.setVisibility(View.GONE);
                llDelete.setVisibility(View.VISIBLE);
                tvStatus.setText("已完成");
                break;
            case 3:
                llEdit.setVisibility(View.GONE);
                llDelete.setVisibility(View.VISIBLE);
                tvStatus.setText("已取消");
                break;
            case 4:
                llEdit.setVisibility(View.VISIBLE);
                llDelete.setVisibility(View.GONE);
                tvStatus.setText("超时");
                break;
        }
    }


    @Override
    @Nullable
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setBackButton(R.drawable.fanghui).setTitle("任务详情")
                .setBottomDivider(getResources().getColor(R.color.colorDivider), 1);  //设置底部分割线及颜色
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_detail;
    }

    @Override
    public TaskPresenter createPresenter() {
        return new TaskPresenter();
    }

    /**
     * This screen shows no task list, so the list callback is left empty.
     */
    @Override
    public void completed(List<TaskBean> taskBeans) {

    }

    /**
     * Redraws the screen as status 2 without fetching the task again, then posts events so other
     * screens can refresh. onCancel follows the same pattern with status 3.
     */
    @Override
    public void onCompleted() {
        initView(2);
        EventBus.getDefault().post(new DetailEvent(1000000));
        EventBus.getDefault().post(new MessageEvent(1000003));

    }

    @Override
    public void onCancel() {
        initView(3);
        EventBus.getDefault().post(new DetailEvent(1000000));
        EventBus.getDefault().post(new MessageEvent(1000003));
    }

    /**
     * Caches the bean so later button clicks can read its memo id, then fills the views.
     */
    @Override
    public void onDetail(TaskBean taskBean) {
        mTaskBean = taskBean;
        initData(taskBean);
        EventBus.getDefault().post(new UserInfoEvent(10000011));
        EventBus.getDefault().post(new MessageEvent(10000014));
    }

    /**
     * The events are posted before finish, so listeners such as TaskFragment still reload even
     * though this screen closes.
     */
    @Override
    public void onDelete() {
        EventBus.getDefault().post(new DetailEvent(1000000));
        EventBus.getDefault().post(new MessageEvent(1000003));
        finish();
    }

    @Override
    public void onClick(View v) {
        if (mTaskBean == null) return; //详情未加载
        switch (v.getId()) {
            case R.id.ll_delete:
                //删除
                getPresenter().taskDelete(mTaskBean.getMemo_id());
                break;
            case R.id.ll_cancal:
                getPresenter().taskCancel(mTaskBean.getMemo_id());
                break;
            case R.id.ll_completed:
                getPresenter().taskCompleted(mTaskBean.getMemo_id());
                break;
        }
    }
}
