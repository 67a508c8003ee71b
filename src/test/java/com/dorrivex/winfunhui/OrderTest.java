/*
 * Tests the order flow between a level-4 user and its level-1 superior: picking goods, checking
 * the order form, searching and viewing products, cancelling one's own orders, and confirming
 * received ones while the home badge follows. users logs in the superior and then the subordinate
 * under its agent code, so the subordinate is current when the orders are placed. list walks
 * nested ViewPagers whose pages are fragments, with the outer index choosing placed or received
 * orders and the inner index a state filter. prompt clicks a button and accepts the confirmation
 * dialog it raises.
 */
package com.dorrivex.winfunhui;

import android.app.Activity;
import android.support.v4.app.*;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorrivex.baselibrary.utils.SPUtil;
import com.dorrivex.winfunhui.bean.UserBean;
import com.dorrivex.winfunhui.network.RetrofitClient;
import com.dorrivex.winfunhui.ui.workbench.common.createOrder.product.SelectGoodsAdapter;
import com.dorrivex.winfunhui.ui.workbench.agency.home.AgencyActivity;
import com.dorrivex.winfunhui.ui.workbench.retail.home.RetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class OrderTest extends AppTestCase {

    private UserBean users(int n) {
        // The superior logs in first, so its agent code can link the level-4 account.
        UserBean agent = login(1, null);
        login(4, agent.getAgent_code());
        while (n-- > 0) RetrofitClient.getOrderService().orderAdd("{\"1\":\"2\"}", "李四", "13912345678", "一路1号", "").blockingFirst();
        // Returns the superior so callers can store it and act as that user.
        return agent;
    }

    private static Activity from(Activity a, int id) {
        click(a, id);
        return next(a);
    }

    private static View row(RecyclerView rv, int pos) {
        idle();
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static void prompt(View v) {
        v.performClick();
        idle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(-1).performClick();
        idle();
    }

    /** Page o: placed, received; subpage i: all, handled, unhandled. */
    private static RecyclerView list(Activity a, int o, int i) {
        // Two page lookups: the outer pager is found in the decor view, and the inner one inside
        // the chosen fragment's view.
        return page(page(a.getWindow().getDecorView(), o), i).findViewById(R.id.mRecyclerView);
    }

    private static View page(View v, int i) {
        ViewPager p = v.findViewById(R.id.mViewPager);
        p.setCurrentItem(i);
        // Selecting the page and idling lets its fragment create the view before getView is read.
        idle();
        return ((Fragment) ((FragmentPagerAdapter) p.getAdapter()).getItem(i)).getView();
    }

    private static boolean badge(Activity a) {
        // The badge counts as shown only while the unread view is VISIBLE.
        return a.findViewById(R.id.tvUnRead).getVisibility() == View.VISIBLE;
    }

    private static int n(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    /** Job 1: goods picked, the form checked, the order sent to the superior. */
    @Test
    public void createsAnOrderForTheSuperior() {
        UserBean agent = users(0);
        Activity sel = from(start(RetailActivity.class), R.id.ll_create_order);
        RecyclerView rv = sel.findViewById(R.id.mRecyclerView);
        // The first page shows 10 products, and loading more makes 12.
        assertEquals(10, n(rv));
        ((SmartRefreshLayout) sel.findViewById(R.id.mRefreshLayout)).autoLoadMore();
        assertEquals(12, n(rv));
        click(sel, R.id.tvOrderNow);
        assertEquals("您还未选择任何商品", toast());
        // On the first row: plus, plus, minus, then its own select toggle; llSelectAll afterwards
        // selects every row.
        for (int id : new int[]{R.id.ivAdd, R.id.ivAdd, R.id.ivSub, R.id.ivSelect}) row(rv, 0).findViewById(id).performClick();
        click(sel, R.id.llSelectAll);
        Activity order = from(sel, R.id.tvOrderNow);
        // Each pass clicks finish while the form is incomplete, expects the next message, and then
        // types the value that clears it: empty name, empty phone, 12345 failing the phone format,
        // then empty address.
        int[] at = {R.id.edtName, R.id.edtPhone, R.id.edtPhone, R.id.edtAddress};
        String[] in = {"李四", "12345", "13912345678", "一路1号"}, says = {"请填写收货人姓名", "请填写电话号码", "手机号码格式不正确", "请填写详细收货地址"};
        for (int i = 0; i < 4; i++) {
            click(order, R.id.tvFinish);
            assertEquals(says[i], toast());
            type(order, at[i], in[i]);
        }
        click(order, R.id.tvFinish);
        // Switches to the superior, so the order list request returns orders that this user
        // received.
        SPUtil.putSerializableObject("userinfo", agent);
        assertEquals(13, RetrofitClient.getOrderService().orderList(2, 0, 1, 10).blockingFirst().getData().get(0).getTotal());
    }

    /** A quantity typed in a row bound again to another product goes to that product. */
    @Test
    public void quantityGoesToTheRowsProduct() {
        users(0);
        RecyclerView rv = from(start(RetailActivity.class), R.id.ll_create_order).findViewById(R.id.mRecyclerView);
        idle();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(0);
        // Rebinding the holder from position 0 to position 1 imitates recycling; the quantity
        // typed afterwards must land on item 1, not on the product first shown.
        rv.getAdapter().bindViewHolder(h, 1);
        ((TextView) h.itemView.findViewById(R.id.edtNum)).setText("5");
        assertEquals(5, ((SelectGoodsAdapter) rv.getAdapter()).getData().get(1).getNum());
    }

    /** Job 2: search from the toolbar; a row opens its detail. */
    @Test
    public void searchesProducts() {
        users(0);
        Activity sel = from(start(RetailActivity.class), R.id.ll_create_order);
        // The first touchable view in the window is used as the toolbar's search entry.
        sel.getWindow().getDecorView().getTouchables().get(0).performClick();
        Activity search = next(sel);
        type(search, R.id.etSearch, "普洱");
        click(search, R.id.tvSearch);
        RecyclerView rv = search.findViewById(R.id.mRecyclerView);
        assertEquals(1, n(rv));
        row(rv, 0).performClick();
        assertEquals("汇丰普洱 357g", text(next(search), R.id.tvName));
    }

    /** Job 3: a product row opens its detail. */
    @Test
    public void showsProductDetail() {
        users(0);
        Activity sel = from(start(RetailActivity.class), R.id.ll_create_order);
        row(sel.findViewById(R.id.mRecyclerView), 1).performClick();
        assertEquals("汾惠陈酿 475ml", text(next(sel), R.id.tvName));
    }

    /** Job 4: my orders by state; cancelled from the list and the detail. */
    @Test
    public void cancelsMyOrders() {
        users(2);
        Activity my = from(start(RetailActivity.class), R.id.ll_my_order);
        // The handled filter shows neither of the two fresh orders.
        assertEquals(0, n(list(my, 0, 1)));
        RecyclerView all = list(my, 0, 0);
        assertEquals(2, n(all));
        prompt(row(all, 0).findViewById(R.id.tvCancel));
        assertEquals("已撤回", text(row(all, 0), R.id.tvOrderStatus));
        // After one cancel, the unhandled filter holds the remaining order.
        assertEquals(1, n(list(my, 0, 2)));
        row(list(my, 0, 0), 1).performClick();
        Activity detail = next(my);
        // This first click raises the cancel dialog, and recreate then checks that the new
        // instance does not show it again.
        detail.findViewById(R.id.tvCancel).performClick();
        detail = recreate(detail);
        prompt(detail.findViewById(R.id.tvCancel));
        // Hands RESULT_OK to the list activity as a finished detail would, so the list refreshes
        // and the second row shows it was withdrawn.
        shadowOf(my).receiveResult(detail.getIntent(), Activity.RESULT_OK, null);
        assertEquals("已撤回", text(row(all, 1), R.id.tvOrderStatus));
    }

    /** Job 5: the superior confirms from the list and the detail; the badge follows. */
    @Test
    public void confirmsReceivedOrdersAndBadgeFollows() {
        // Stores the superior so both homes show its received orders.
        SPUtil.putSerializableObject("userinfo", users(2));
        ActivityController<RetailActivity> home = Robolectric.buildActivity(RetailActivity.class).setup();
        // The two unconfirmed received orders light the badge on both homes.
        assertTrue(badge(home.get()));
        assertTrue(badge(start(AgencyActivity.class)));
        Activity my = from(home.get(), R.id.ll_my_order);
        // Outer page 1 holds the received orders.
        RecyclerView rv = list(my, 1, 0);
        prompt(row(rv, 0).findViewById(R.id.tvConfirm));
        assertEquals("已受理", text(row(rv, 0), R.id.tvOrderStatus));
        row(rv, 1).performClick();
        Activity detail = next(my);
        prompt(detail.findViewById(R.id.tvConfirm));
        // Pausing and resuming makes the home read its badge again, and with both orders confirmed
        // the badge is hidden.
        home.pause().resume();
        assertFalse(badge(home.get()));
        assertFalse(badge(start(AgencyActivity.class)));
    }
}
