/*
 * Binds each MessageBean into the item_message layout: title, content, and add_time formatted by
 * DateUtil down to the minute.
 */
package com.dorrivex.winfunhui.ui.user.center.message.home;

import com.dorrivex.baselibrary.base.BaseRVAdapter;
import com.dorrivex.baselibrary.base.BaseRVHolder;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.bean.MessageBean;
import com.dorrivex.winfunhui.utils.DateUtil;

public class MessageAdapter extends BaseRVAdapter<MessageBean> {

    public MessageAdapter() {
        super(R.layout.item_message);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, MessageBean bean, int position) {
        // setText returns the holder, which lets the three calls chain.
        holder.setText(R.id.tvTitle, bean.getTitle())
                .setText(R.id.tvContent, bean.getContent())
                .setText(R.id.tvDate, DateUtil.getDataStr(bean.getAdd_time(), "yyyy-MM-dd HH:mm"));
    }
}
