/*
 * Binds each GoodsBean search result into item_search_goods. The cover loads through ImageUtil and
 * the product name goes to tvName. The unit gets the "单位：" label, so a unit of 箱 shows as 单位：箱.
 */
package com.dorrivex.winfunhui.ui.workbench.common.createOrder.search;


import com.dorrivex.baselibrary.base.BaseRVAdapter;
import com.dorrivex.baselibrary.base.BaseRVHolder;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.bean.GoodsBean;
import com.dorrivex.winfunhui.utils.ImageUtil;

public class SearchAdapter extends BaseRVAdapter<GoodsBean> {

    public SearchAdapter() {
        super(R.layout.item_search_goods);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, GoodsBean item, int position) {
        ImageUtil.load(holder.getView(R.id.ivCover), item.getCover());
        holder.setText(R.id.tvName, item.getProduct_name())
                .setText(R.id.tvUnit, String.format("单位：%s", item.getUnit()));
    }
}
