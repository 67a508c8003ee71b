/*
 * Paged list of subordinate agents at one level, which arrives as the "level" extra. initialize
 * reads the level, sets up the refresh layout and list, then loads the first page. Each page is
 * requested through the presenter and comes back through getAgentList, where setLoadMore hands it
 * to the adapter. The screen implements AgentListContract.Display, so it must also provide
 * completed, which it leaves empty.
 */
package com.dorrivex.winfunhui.ui.user.center.agent.detail;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.base.RefreshActivity;
import com.dorrivex.winfunhui.bean.AgentMemberBean;
import com.dorrivex.winfunhui.bean.AgentNumBean;
import com.dorrivex.winfunhui.ui.user.center.agent.home.AgentListContract;
import com.dorrivex.winfunhui.ui.user.center.agent.home.AgentListPresenter;

import java.util.List;

/**
 * 某一级别的下级代理列表
 */
public class AgentDetailListActivity extends RefreshActivity<AgentListPresenter> implements AgentListContract.Display {
    /**
     * Index 1 to 4 matches the identity codes sent with the agent list request; slot 0 is blank so
     * a level can index the array directly.
     */
    public static final String[] LEVELS = {"", "区域代理", "省级代理", "市级代理", "特约代理"};

    private AgentAdapter mAdapter;
    private int mLevel;

    public static void start(Context context, int level) {
        Intent intent = new Intent(context, AgentDetailListActivity.class);
        intent.putExtra("level", level);
        context.startActivity(intent);
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        // Uses the same default level 1 as initialize, so a missing extra gives a title that
        // matches the list loaded.
        return builder.setBackButton(R.drawable.fanghui).setTitle(LEVELS[getIntent().getIntExtra("level", 1)])
                .setBottomDivider(getResources().getColor(R.color.colorDivider), 1);
    }

    @Override
    protected void initialize() {
        mLevel = getIntent().getIntExtra("level", 1);
        initRefreshLayout();
        initRecyclerView();
        addItemDecoration();
        mAdapter = new AgentAdapter();
        mRecyclerView.setAdapter(mAdapter);

        loadData();
    }

    @Override
    protected void loadData() {
        // Sends the level with the inherited page number and page size; the same call serves every
        // page, with only mPage changing.
        getPresenter().getAgentList(mLevel, mPage, PAGE_COUNT);
    }

    @Override
    public void getAgentList(List<AgentMemberBean> agentMemberBeans) {
        // Each page's result goes to setLoadMore together with the adapter.
        setLoadMore(mAdapter, agentMemberBeans);
    }

    @Override
    public void completed(AgentNumBean agentNumBean) {
    }

    @Override
    public AgentListPresenter createPresenter() {
        // Creates the presenter directly instead of relying on the reflective default in
        // BaseActivity.
        return new AgentListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview_refresh;
    }
}
