/*
 * Lets the user search goods by keyword and pages through the matches, opening the goods detail
 * screen when a row is tapped. Tapping the search text stores the trimmed keyword in mKey and
 * calls the base class's onRefresh. loadData sends mKey, mPage and PAGE_COUNT to the presenter's
 * getGoodsList. Results come back through the Display method getGoodsList and go to setLoadMore.
 * initialize itself starts no load, so the list stays empty until a keyword is accepted.
 */
package com.dorrivex.winfunhui.ui.workbench.common.createOrder.search;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.dorrivex.baselibrary.utils.CheckUtil;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.base.RefreshActivity;
import com.dorrivex.winfunhui.bean.GoodsBean;
import com.dorrivex.winfunhui.bean.GoodsDetailBean;
import com.dorrivex.winfunhui.ui.workbench.common.createOrder.product.ProductContract;
import com.dorrivex.winfunhui.ui.workbench.common.createOrder.product.ProductPresenter;
import com.dorrivex.winfunhui.ui.workbench.common.createOrder.productDetail.ProductDetailActivity;

import java.util.List;

/**
 * 按关键字搜索商品
 */
public class SearchActivity extends RefreshActivity<ProductPresenter> implements ProductContract.Display, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tvSearch)
    TextView tvSearch;

    private SearchAdapter mAdapter;
    /**
     * Keyword used by every load; null before the first tap, and loadData sends it as it stands.
     */
    private String mKey;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setBackButton(R.drawable.fanghui).setTitle("搜索商品")
                .setBottomDivider(getResources().getColor(R.color.colorDivider), 1);
    }

    @Override
    protected void initialize() {
        initRefreshLayout();
        initRecyclerView();
        addItemDecoration();
        mAdapter = new SearchAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        tvSearch.setOnClickListener(v -> {
            // mKey is assigned before the emptiness check, so after a rejected tap it holds the
            // empty text even though no request is made.
            mKey = etSearch.getText().toString().trim();
            if (CheckUtil.isEmpty(mKey, "请输入关键字")) {
                return;
            }
            onRefresh();
        });
    }

    @Override
    protected void loadData() {
        // Page number and page size come from the base class, and the keyword is whatever the last
        // tap stored.
        getPresenter().getGoodsList(mKey, mPage, PAGE_COUNT);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ProductDetailActivity.start(getActivity(), mAdapter.getItem(position));
    }

    @Override
    public void getGoodsList(List<GoodsBean> data) {
        // Each page of results goes to the base class together with the adapter that shows it.
        setLoadMore(mAdapter, data);
    }

    /**
     * Required by ProductContract.Display; this screen shows only the list, so the body is empty.
     */
    @Override
    public void getGoodsDetail(GoodsDetailBean data) {
    }

    @Override
    public ProductPresenter createPresenter() {
        return new ProductPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }
}
