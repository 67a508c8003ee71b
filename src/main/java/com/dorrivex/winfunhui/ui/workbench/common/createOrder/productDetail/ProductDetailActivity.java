/*
 * Product detail screen. start() puts a GoodsBean into the intent, initialize() reads it back and
 * asks ProductPresenter for details by product id, and getGoodsDetail fills the bound views. It
 * implements ProductContract.Display, which also declares getGoodsList; that callback does nothing
 * here.
 */
package com.dorrivex.winfunhui.ui.workbench.common.createOrder.productDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.base.ToolbarActivity;
import com.dorrivex.winfunhui.bean.GoodsBean;
import com.dorrivex.winfunhui.bean.GoodsDetailBean;
import com.dorrivex.winfunhui.ui.workbench.common.createOrder.product.ProductContract;
import com.dorrivex.winfunhui.ui.workbench.common.createOrder.product.ProductPresenter;
import com.dorrivex.winfunhui.utils.ImageUtil;

import java.util.List;

/**
 * 商品详情
 */
public class ProductDetailActivity extends ToolbarActivity<ProductPresenter> implements ProductContract.Display {

    @BindView(R.id.ivCover)
    ImageView ivCover;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvUnit)
    TextView tvUnit;
    @BindView(R.id.tvBrand)
    TextView tvBrand;
    @BindView(R.id.tvContent)
    TextView tvContent;

    public static void start(Context context, GoodsBean goods) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        // The cast selects the Parcelable overload of putExtra; goods must implement Parcelable or
        // the cast throws ClassCastException.
        intent.putExtra("data", (Parcelable) goods);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected void initialize() {
        // The screen must be opened through start() with the same key, since a missing extra
        // leaves goods null.
        GoodsBean goods = getIntent().getParcelableExtra("data");
        // Only the id is used; every field shown on screen comes back from the request.
        getPresenter().getGoodsDetail(goods.getProduct_id());
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setBackButton(R.drawable.fanghui).setTitle("商品详情")
                .setBottomDivider(getResources().getColor(R.color.colorDivider), 1);
    }

    @Override
    public ProductPresenter createPresenter() {
        return new ProductPresenter();
    }

    @Override
    public void getGoodsList(List<GoodsBean> data) {
    }

    @Override
    public void getGoodsDetail(GoodsDetailBean data) {
        ImageUtil.load(ivCover, data.getCover());
        tvName.setText(data.getProduct_name());
        // Labels are prefixed in code, for example 价格： followed by the raw price value.
        tvPrice.setText("价格：" + data.getPrice());
        tvUnit.setText("单位：" + data.getUnit());
        tvBrand.setText("品牌：" + data.getBrand_name());
        // content is HTML markup, rendered to styled text instead of being shown with its tags.
        tvContent.setText(Html.fromHtml(data.getContent()));
    }
}
