/*
 * Declares the callbacks and requests shared by the stock screens. It covers a product list for a
 * brand, a paged stock list from a parameter map, adding a stock entry and editing one from a map.
 * Results return through the Display methods. Unlike the other contracts shown, both interfaces
 * are public, so classes outside this package can implement them.
 */
package com.dorrivex.winfunhui.ui.workbench.stock.home;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.winfunhui.bean.ProductBean;
import com.dorrivex.winfunhui.bean.StockBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StockContract {
    public interface Display extends IBaseDisplay {
        void onList(List<StockBean> data);

        void onProductList(List<ProductBean> list);

        void onAdd();

        void onEdit();

        void onDelete();
    }

    public interface Presenter extends IBasePresenter<Display> {
        void productList(int brand_id);

        void stockList(HashMap<String, Object> params);

        void stockAdd(int brand_id, int dispatch, String open_date, String name, String stock);

        void stockEdit(Map<String, Object> params);
    }
}
