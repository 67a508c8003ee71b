/*
 * Binds each CustomerBean to the item_customer row, writing its name into tv_name and its phone
 * into tv_phone.
 */
package com.dorrivex.winfunhui.ui.workbench.common.customer.home;

import com.dorrivex.baselibrary.base.BaseRVAdapter;
import com.dorrivex.baselibrary.base.BaseRVHolder;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.bean.CustomerBean;

public class CustomerAdapter extends BaseRVAdapter<CustomerBean> {

    public CustomerAdapter() {
        super(R.layout.item_customer);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, CustomerBean bean, int position) {
        holder.setText(R.id.tv_name, bean.getName());
        holder.setText(R.id.tv_phone, bean.getPhone());
    }
}
