/*
 * Shows how many subordinate agents the user has at each of four levels, and opens a detail list
 * for the level whose row is tapped. initialize wires the four rows to onClick and calls loadData,
 * which asks the presenter for the counts. The presenter later calls completed with an
 * AgentNumBean, and its four values fill the matching text views. A tap starts
 * AgentDetailListActivity with a level code from 1 to 4, so the codes in onClick must match what
 * that screen expects.
 */
package com.dorrivex.winfunhui.ui.user.center.agent.home;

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
import com.dorrivex.winfunhui.base.RefreshActivity;
import com.dorrivex.winfunhui.bean.AgentMemberBean;
import com.dorrivex.winfunhui.bean.AgentNumBean;
import com.dorrivex.winfunhui.ui.user.center.agent.detail.AgentDetailListActivity;

import java.util.List;

public class AgentListActivity extends RefreshActivity<AgentListPresenter> implements AgentListContract.Display, View.OnClickListener {

    @BindView(R.id.ll_region)
    LinearLayout llRegion;
    @BindView(R.id.ll_province)
    LinearLayout llProvince;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.ll_special)
    LinearLayout llSpecial;
    @BindView(R.id.tv_region_num)
    TextView tvRegionNum;
    @BindView(R.id.tv_province_num)
    TextView tvProvinceNum;
    @BindView(R.id.tv_city_num)
    TextView tvCityNum;
    @BindView(R.id.tv_special_num)
    TextView tvSpecialNum;


    /**
     * Launches this screen from any Context without extras, because everything it shows is fetched
     * after it opens.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AgentListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initialize() {
        initRefreshLayout();
        llRegion.setOnClickListener(this);
        llProvince.setOnClickListener(this);
        llCity.setOnClickListener(this);
        llSpecial.setOnClickListener(this);
        // Starts the first count request as soon as the screen is set up.
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_list;
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setBackButton(R.drawable.fanghui).setTitle("我的下级代理")
                .setBottomDivider(getResources().getColor(R.color.colorDivider), 1);
    }

    @Override
    public void onClick(View v) {
        // agent level: 1 region, 2 province, 3 city, 4 special
        switch (v.getId()) {
            case R.id.ll_region:
                AgentDetailListActivity.start(getContext(), 1);
                break;
            case R.id.ll_province:
                AgentDetailListActivity.start(getContext(), 2);
                break;
            case R.id.ll_city:
                AgentDetailListActivity.start(getContext(), 3);
                break;
            case R.id.ll_special:
                AgentDetailListActivity.start(getContext(), 4);
                break;
        }
    }

    @Override
    public AgentListPresenter createPresenter() {
        return new AgentListPresenter();
    }

    @Override
    protected void loadData() {
        getPresenter().getAgentNum();
        finishRefresh();
    }

    @Override
    public void completed(AgentNumBean agentNumBean) {
        tvRegionNum.setText(agentNumBean.getRegion() + "");
        tvProvinceNum.setText(agentNumBean.getProvince() + "");
        tvCityNum.setText(agentNumBean.getCity() + "");
        tvSpecialNum.setText(agentNumBean.getSpecial() + "");
    }

    @Override
    public void getAgentList(List<AgentMemberBean> memberBeans) {
    }
}
