/*
 * Renders selectable goods rows with a quantity field and keeps each GoodsBean's selected flag and
 * quantity in step with the row's controls. Binding writes bean values into the views, while a
 * text watcher on each quantity field writes typed values back into the bean at the holder's
 * current position. Taps on the select, minus and plus icons are registered as child clicks for
 * the hosting screen to handle; the bulk selection methods change every bean and then redraw the
 * whole list.
 */
package com.dorrivex.winfunhui.ui.workbench.common.createOrder.product;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.dorrivex.baselibrary.base.BaseRVHolder;
import com.dorrivex.baselibrary.base.SelectedAdapter;
import com.dorrivex.baselibrary.utils.EmptyUtil;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.bean.GoodsBean;
import com.dorrivex.winfunhui.utils.ImageUtil;
import com.dorrivex.winfunhui.utils.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

public class SelectGoodsAdapter extends SelectedAdapter<GoodsBean> {
    public SelectGoodsAdapter() {
        super(R.layout.item_goods);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, GoodsBean item, int position) {
        ImageUtil.load(holder.getView(R.id.ivCover), item.getCover());
        //设置基本信息
        holder.setText(R.id.tvName, item.getProduct_name())
                .setText(R.id.tvUnit, String.format("单位：%s", item.getUnit()))
                .addOnClickListener(R.id.ivSelect)
                .addOnClickListener(R.id.ivSub)
                .addOnClickListener(R.id.ivAdd);

        holder.setSelected(R.id.ivSelect, item.isSelected());

        //输入监听保存在tag中复用，设置文字时先移除以免触发回写
        final EditText edtNum = holder.getView(R.id.edtNum);
        // One watcher per EditText is kept in its tag, so rebinding a recycled row reuses it
        // instead of stacking another listener.
        final TextWatcher oldTextWatcher = (TextWatcher) edtNum.getTag();
        if (oldTextWatcher == null) {
            final SimpleTextWatcher newTextWatcher = new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    String text = s.toString();
                    // Empty text counts as 0, and 0 is raised to 1 and written back, so a cleared
                    // field ends at "1"; that write re-enters this watcher, which then stores 1.
                    if (EmptyUtil.isEmpty(text)) {
                        text = "0";
                    }
                    try {
                        // Text that does not parse as an int ends in the catch block and leaves
                        // the bean's quantity as it was.
                        int num = Integer.valueOf(text);
                        if (num == 0) {
                            num = 1;
                            edtNum.setText(String.valueOf(num));
                        }
                        // The item is found through the holder's current adapter position rather
                        // than captured at creation, because the same watcher serves whatever item
                        // the recycled row shows later.
                        getData().get(holder.getAdapterPosition()).setNum(num);
                    } catch (Exception e) {
                    }
                }
            };
            // The text is set before the watcher is attached, so this first value is not written
            // back to the bean.
            edtNum.setText(String.valueOf(item.getNum()));
            edtNum.setTag(newTextWatcher);
            edtNum.addTextChangedListener(newTextWatcher);
        } else {
            edtNum.removeTextChangedListener(oldTextWatcher);
            edtNum.setText(String.valueOf(item.getNum()));
            edtNum.addTextChangedListener(oldTextWatcher);
        }

    }

    /**
     * Collects the selected beans themselves, in display order, into a new list; it is empty when
     * nothing is selected.
     */
    public List<GoodsBean> getSelectedGoods() {
        List<GoodsBean> isSelectGoods =new ArrayList<>();
        for (GoodsBean bean : getData()) {
            if (bean.isSelected()){
                isSelectGoods.add(bean);
            }
        }

        return isSelectGoods;
    }

    /**
     * 全选
     */
    public void selectAll() {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelected(true);
        }

        notifyDataSetChanged();
    }

    /**
     * 全不选
     */
    public void unSelectAll() {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelected(false);
        }
        notifyDataSetChanged();
    }

    /**
     * 是否全选
     */
    public boolean isSelectAll() {
        // An empty list counts as all selected and returns true; otherwise the loop stops at the
        // first unselected item.
        boolean allSelected = true;
        for (int i = 0; i < getData().size(); i++) {
            allSelected = allSelected && getData().get(i).isSelected();
            if (!allSelected) {
                return false;
            }
        }
        return true;
    }
}
