/*
 * Binds NoticeBean items into list rows with a layout chosen per item: type 2 notices inflate
 * item_notice2 and load three cover images, while other notices use the base layout and load one.
 * Each row shows the title and the add time formatted as "yyyy-MM-dd HH:mm".
 */
package com.dorrivex.winfunhui.ui.workbench.common.notice;

import android.view.ViewGroup;

import com.dorrivex.baselibrary.base.BaseRVAdapter;
import com.dorrivex.baselibrary.base.BaseRVHolder;
import com.dorrivex.baselibrary.utils.EmptyUtil;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.bean.NoticeBean;
import com.dorrivex.winfunhui.utils.DateUtil;
import com.dorrivex.winfunhui.utils.ImageUtil;

import java.util.List;

public class NoticeAdapter extends BaseRVAdapter<NoticeBean> {

    public NoticeAdapter() {
        super(R.layout.item_notice);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Only type 2 gets its own view type; any other type falls back to the base class default.
        if (getItem(position).getType() == 2) {
            return 2;
        }
        return super.getDefItemViewType(position);
    }

    @Override
    protected BaseRVHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            return createBaseViewHolder(parent, R.layout.item_notice2);
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, NoticeBean bean, int position) {
        holder.setText(R.id.tvTitle, bean.getTitle());
        holder.setText(R.id.tvDate, DateUtil.getDataStr(bean.getAdd_time(), "yyyy-MM-dd HH:mm"));

        // The view type is recomputed from the same item, so the extra cover views are looked up
        // only on rows inflated from item_notice2.
        if (getDefItemViewType(position) == 2) {
            ImageUtil.load(holder.getView(R.id.ivCover), getImageIndex(bean.getImage(), 0));
            ImageUtil.load(holder.getView(R.id.ivCover2), getImageIndex(bean.getImage(), 1));
            ImageUtil.load(holder.getView(R.id.ivCover3), getImageIndex(bean.getImage(), 2));
        } else {
            ImageUtil.load(holder.getView(R.id.ivCover), getImageIndex(bean.getImage(), 0));
        }


    }

    /**
     * For a list of two URLs, index 2 returns an empty string instead of throwing
     * IndexOutOfBoundsException.
     */
    public String getImageIndex(List<String> list, int index) {
        if (EmptyUtil.isEmpty(list)) {
            return "";
        }

        if (index >= list.size()) {
            return "";
        }

        return list.get(index);
    }


}
