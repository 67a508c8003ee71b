/*
 * Pairs the agent screen with its presenter. The presenter fetches data, and the display receives
 * the agent counts through completed, or one page of members through getAgentList.
 */
package com.dorrivex.winfunhui.ui.user.center.agent.home;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.winfunhui.bean.AgentMemberBean;
import com.dorrivex.winfunhui.bean.AgentNumBean;

import java.util.List;

public interface AgentListContract {

    interface Display extends IBaseDisplay {

        void completed(AgentNumBean agentNumBean);

        void getAgentList(List<AgentMemberBean> agentMemberBeans);
    }

    interface Presenter extends IBasePresenter<Display> {

        void getAgentNum();

        /**
         * Selects a page of members by type, page number and page size, which are passed through
         * to the request.
         */
        void getAgentList(int memberType, int pageNo, int pageSize);

    }
}
