/*
 * Runs the agent screen's two network requests and hands each result to the attached view. Each
 * call gets the API service, composes a NetworkTransformer bound to mView and subscribes with an
 * RxCallback. That callback's onSuccess forwards the parsed body to the matching Display method.
 * Only success is handled here, and mView must be attached before either method is called.
 */
package com.dorrivex.winfunhui.ui.user.center.agent.home;

import android.support.annotation.Nullable;

import com.dorrivex.baselibrary.base.BasePresenter;
import com.dorrivex.winfunhui.api.ApiService;
import com.dorrivex.winfunhui.bean.AgentMemberBean;
import com.dorrivex.winfunhui.bean.AgentNumBean;
import com.dorrivex.winfunhui.network.NetworkTransformer;
import com.dorrivex.winfunhui.network.RetrofitClient;
import com.dorrivex.winfunhui.network.RxCallback;

import java.util.List;

public class AgentListPresenter extends BasePresenter<AgentListContract.Display> implements AgentListContract.Presenter {
    @Override
    public void getAgentNum() {
        RetrofitClient.getAPIService(ApiService.class)
                .mySubordinateAgentNum()
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<AgentNumBean>() {
                    @Override
                    public void onSuccess(@Nullable AgentNumBean agentNumBean) {
                        mView.completed(agentNumBean);
                    }
                });

    }

    @Override
    public void getAgentList(int memberType, int pageNo, int pageSize) {
        // Follows the same chain as getAgentNum and differs only in the endpoint and the list
        // result type.
        RetrofitClient.getAPIService(ApiService.class)
                .mySubordinateAgent(memberType, pageNo, pageSize)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<List<AgentMemberBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<AgentMemberBean> agentMemberBeans) {
                        mView.getAgentList(agentMemberBeans);
                    }
                });

    }
}
