/*
 * Binds one TaskBean to each row of a BaseQuickAdapter list: the execution time, content and
 * executor name as prefixed labels, plus a status label whose code also decides whether the bottom
 * action bar is shown. The finish and cancel views are registered as child-click targets, so the
 * hosting list's OnItemChildClickListener receives them along with the row position.
 */
package com.dorrivex.winfunhui.ui.workbench.common.task.home;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.app.App;
import com.dorrivex.winfunhui.bean.TaskBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class TaskAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {

    public TaskAdapter(int layoutResId, @Nullable List<TaskBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskBean item) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        if (item != null) {
            // execute_time is read as seconds, and the appended "000" makes it milliseconds, e.g.
            // 90 becomes 90000.
            holder.setText(R.id.tv_time, "执行时间：" + format.format(Long.valueOf(item.getExecute_time() + "000")));
            holder.setText(R.id.tv_content, "任务内容：" + item.getContent());
            holder.setText(R.id.tv_doing, "执行人：" + item.getCustomer_name());
            // Statuses 1 and 4 show ll_bottom, while 2 and 3 set it GONE through setGone(...,
            // false). Only statuses 3 and 4 set a text color, gray and red.
            switch (item.getStatus()) {
                case 1:
                    holder.setVisible(R.id.ll_bottom, true);
                    holder.setText(R.id.tv_status, "进行中");
                    break;
                case 2:
                    holder.setGone(R.id.ll_bottom, false);
                    holder.setText(R.id.tv_status, "已完成");
                    break;
                case 3:
                    holder.setGone(R.id.ll_bottom, false);
                    holder.setText(R.id.tv_status, "已取消");
                    holder.setTextColor(R.id.tv_status, App.getInstance().getApplicationContext().getResources().getColor(R.color.colorGray));
                    break;
                case 4:
                    holder.setVisible(R.id.ll_bottom, true);
                    holder.setText(R.id.tv_status, "超时");
                    holder.setTextColor(R.id.tv_status, App.getInstance().getApplicationContext().getResources().getColor(R.color.colorRed));
                    break;
            }
        }
        // These are registered outside the null check, so the buttons on every row report clicks.
        holder.addOnClickListener(R.id.ll_finish);
        holder.addOnClickListener(R.id.ll_cancal);
    }

}
