/*
 * Renders each selected goods item as a row with cover image, name, unit and quantity.
 */
package com.dorrivex.winfunhui.ui.workbench.common.createOrder;


import com.dorrivex.baselibrary.base.BaseRVAdapter;
import com.dorrivex.baselibrary.base.BaseRVHolder;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.bean.GoodsBean;
import com.dorrivex.winfunhui.utils.ImageUtil;

public class GoodsAdapter extends BaseRVAdapter<GoodsBean> {
    public GoodsAdapter() {
        super(R.layout.item_selected_goods);
    }
    @Override
    public void onBindVH(BaseRVHolder helper, GoodsBean item, int position) {
        ImageUtil.load(helper.getView(R.id.ivCover),item.getCover());
        // Unit and quantity get fixed prefixes, so unit "box" and num 3 show as "单位：box" and "X3".
        // The %d needs getNum to return an integer type, or format throws.
        helper.setText(R.id.tvName,item.getProduct_name())
                .setText(R.id.tvUnit, String.format("单位：%s",item.getUnit()))
                .setText(R.id.tvNum, String.format("X%d", item.getNum()));
    }
}
