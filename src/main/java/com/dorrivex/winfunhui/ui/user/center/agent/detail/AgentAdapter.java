/*
 * Fills one list row per subordinate agent: the head image, name, phone, the agent code after a
 * label, and add_time formatted as a yyyy-MM-dd date. The row layout item_agent is given to the
 * base adapter in the constructor.
 */
package com.dorrivex.winfunhui.ui.user.center.agent.detail;


import com.dorrivex.baselibrary.base.BaseRVAdapter;
import com.dorrivex.baselibrary.base.BaseRVHolder;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.bean.AgentMemberBean;
import com.dorrivex.winfunhui.utils.DateUtil;
import com.dorrivex.winfunhui.utils.ImageUtil;

public class AgentAdapter extends BaseRVAdapter<AgentMemberBean> {

    public AgentAdapter() {
        super(R.layout.item_agent);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, AgentMemberBean bean, int position) {
        ImageUtil.load(holder.getView(R.id.ivHead), bean.getHead());
        holder.setText(R.id.tvName, bean.getName())
                .setText(R.id.tvPhone, bean.getPhone())
                .setText(R.id.tvAgentCode, "代理码：" + bean.getAgent_code())
                .setText(R.id.tvDate, DateUtil.getDataStr(bean.getAdd_time(), "yyyy-MM-dd"));
    }
}
