/*
 * Exercises the customer screens reached from the agency and retail home workbenches: recording a
 * customer with a follow-up task, recording an order, listing customers by status, and the
 * customer detail. Each test logs in a level-4 user with an empty superior code. open caches the
 * product list under "product" before starting a home, clicks a tile and follows the started
 * activity. Results are then checked against the server through ApiService as well as on screen.
 */
package com.dorrivex.winfunhui;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import com.dorrivex.baselibrary.utils.SPUtil;
import com.dorrivex.winfunhui.bean.CustomerBean;
import com.dorrivex.winfunhui.bean.OrderBean;
import com.dorrivex.winfunhui.bean.TaskBean;
import com.dorrivex.winfunhui.ui.workbench.agency.home.AgencyActivity;
import com.dorrivex.winfunhui.ui.workbench.retail.home.RetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.*;

public class CustomerTest extends AppTestCase {

    private static Activity open(Class<? extends Activity> home, int tile) {
        // Stored before the home starts, so the screens opened from it find the products in
        // SPUtil.
        SPUtil.putSerializableObject("product", api().product().blockingFirst().getData());
        Activity h = start(home);
        click(h, tile);
        return next(h);
    }

    private static List<CustomerBean> customers(int status) {
        // In these tests status 0 holds customers without orders, and an order moves a customer to
        // status 1.
        return api().customerList(Collections.<String, Object>singletonMap("status", status)).blockingFirst().getData();
    }

    private static void order(Activity a, String num) {
        ((Spinner) a.findViewById(R.id.sp_product)).setSelection(1);
        type(a, R.id.et_num, num);
        type(a, R.id.et_money, "516");
        click(a, R.id.btn_save);
        // A successful save finishes the form.
        assertTrue(a.isFinishing());
    }

    private static RecyclerView list(Activity a) {
        // Idles first so loaded data is bound before the list is read.
        idle();
        return a.findViewById(R.id.mRecyclerView);
    }

    private static View row(Activity a) {
        // Expects a bound first row; with an empty list the view holder lookup returns null.
        return list(a).findViewHolderForAdapterPosition(0).itemView;
    }

    /** Name and phone required; the memo with its time becomes the latent customer's task. */
    @Test
    public void recordCustomerWithTask() throws Exception {
        login(4, "");
        Activity a = open(AgencyActivity.class, R.id.ll_record_customer);
        // Saving with both fields empty toasts the name requirement first; the phone check comes
        // only after a name is typed.
        click(a, R.id.btn_save);
        assertEquals("请输入客户姓名", toast());
        type(a, R.id.et_name, "王五");
        click(a, R.id.btn_save);
        assertEquals("请输入手机号", toast());
        type(a, R.id.et_phone, "13800000001");
        type(a, R.id.et_content, "送样品");
        // Typed as yyyy-MM-dd HH:mm, the same pattern the final assertion parses.
        type(a, R.id.et_execute_time, "2031-05-06 09:30");
        click(a, R.id.btn_save);
        assertTrue(a.isFinishing());
        CustomerBean c = customers(0).get(0);
        // A customer recorded here gets type 2 and status 0.
        assertEquals(2, c.getType());
        assertEquals("王五13800000001", c.getName() + c.getPhone());
        TaskBean t = api().taskList(c.getCustomer_id(), 0, 0, 0).blockingFirst().getData().get(0);
        assertEquals("送样品", t.getContent());
        // The server keeps execute_time in seconds: the parsed local time in milliseconds divided
        // by 1000.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2031-05-06 09:30").getTime() / 1000, t.getExecute_time());
    }

    /** From a home, a customer of its type; the order makes it regular, in its bought products. */
    @Test
    public void recordOrderFromHome() {
        login(4, "");
        // Two customers of type 1 and one of type 2, the last one being 丙.
        for (String n : new String[]{"甲", "乙", "丙"}) api().customerAdd(n.equals("丙") ? 2 : 1, n, newPhone(), "", 0).blockingFirst();
        Activity a = open(RetailActivity.class, R.id.ll_record_order);
        Spinner sp = a.findViewById(R.id.sp_customer);
        // Two entries are listed, and the assertions below show that index 1 is 甲.
        assertEquals(2, sp.getCount());
        sp.setSelection(1);
        order(a, "3");
        // Only the ordered customer moved to status 1.
        assertEquals(1, customers(1).size());
        CustomerBean c = customers(1).get(0);
        assertEquals("甲", c.getName());
        OrderBean o = api().orderList(Collections.<String, Object>singletonMap("customer_id", c.getCustomer_id())).blockingFirst().getData().get(0);
        assertEquals("汾惠陈酿 475ml", o.getProduct_name());
        assertEquals(3, o.getNum());
    }

    /** Customers of a type and status, page by page; a row opens the customer's detail. */
    @Test
    public void customersByTypeAndStatus() {
        login(4, "");
        // Thirteen customers: the first of type 1 and the other twelve of type 2.
        for (int i = 0; i < 13; i++) api().customerAdd(i == 0 ? 1 : 2, "客" + i, newPhone(), "", 0).blockingFirst();
        CustomerBean c = customers(0).get(2);
        // An order moves this customer to status 1, leaving eleven in the latent list.
        api().customerOrderAdd(c.getCustomer_id(), 1, 1, "9", 0, "").blockingFirst();
        Activity latent = open(AgencyActivity.class, R.id.ll_latent_customer);
        // The first page holds 10, and loading more brings the eleventh.
        assertEquals(10, list(latent).getAdapter().getItemCount());
        ((SmartRefreshLayout) latent.findViewById(R.id.mRefreshLayout)).autoLoadMore();
        assertEquals(11, list(latent).getAdapter().getItemCount());
        Activity regular = open(AgencyActivity.class, R.id.ll_regular_customer);
        // The regular list holds only the ordered customer.
        assertEquals(1, list(regular).getAdapter().getItemCount());
        row(regular).performClick();
        assertEquals(c.getName(), text(next(regular), R.id.tv_name));
    }

    /** Detail: phone, tasks finished from a row, an order recorded for it, its bought products. */
    @Test
    public void customerDetail() {
        login(4, "");
        // The execute time is one hour ahead, in seconds, and the memo becomes the customer's
        // task.
        api().customerAdd(1, "赵六", "13900000002", "回访", System.currentTimeMillis() / 1000 + 3600).blockingFirst();
        Activity l = open(RetailActivity.class, R.id.ll_latent_customer);
        row(l).performClick();
        Activity d = next(l);
        assertEquals("13900000002", text(d, R.id.tv_phone));
        // Finishing the first task row updates that row's status in place.
        row(d).findViewById(R.id.ll_finish).performClick();
        assertEquals("已完成", text(row(d), R.id.tv_status));
        click(d, R.id.btn_record_order);
        Activity o = next(d);
        // The order form opened from a detail has its customer fixed, so the customer spinner is
        // disabled.
        assertFalse(o.findViewById(R.id.sp_customer).isEnabled());
        order(o, "2");
        click(d, R.id.btn_bought);
        // The bought-products screen shows the product and quantity of the order just saved.
        View b = row(next(d));
        assertEquals("汾惠陈酿 475ml", text(b, R.id.tv_product_name));
        assertEquals("2", text(b, R.id.tv_product_num));
    }
}
