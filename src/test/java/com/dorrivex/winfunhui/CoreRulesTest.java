/*
 * Checks three shared rules. CheckUtil validators return true and toast their message only for bad
 * input. The notice list pages through SmartRefreshLayout. RxCallback toasts an error response's
 * message instead of calling onSuccess.
 */
package com.dorrivex.winfunhui;

import android.support.v7.widget.RecyclerView;

import com.dorrivex.baselibrary.utils.CheckUtil;
import com.dorrivex.winfunhui.bean.UserBean;
import com.dorrivex.winfunhui.network.RxCallback;
import com.dorrivex.winfunhui.ui.workbench.common.notice.NoticeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowToast.shownToastCount;

public class CoreRulesTest extends AppTestCase {

    /** CheckUtil: true and a toast only for a wrong value. */
    @Test
    public void checksToastOnlyWhenWrong() {
        int n = shownToastCount();
        // The non-short-circuit & runs all five checks even though each returns true, so five
        // toasts are expected.
        assertTrue(CheckUtil.isEmpty("", "e") & CheckUtil.isIllegalPhone("2390000000", "e")
                & CheckUtil.isIllegalIDCard("110105194913310021", "e") & CheckUtil.isIllegalPwd("12345", "e")
                & CheckUtil.isNotEquals("1", "2", "e"));
        assertEquals(n + 5, shownToastCount());
        // Every failing check was given "e", so the latest toast must be "e".
        assertEquals("e", toast());
        // The | likewise evaluates all five valid inputs, and the toast count must not move.
        assertFalse(CheckUtil.isEmpty("x", "f") | CheckUtil.isIllegalPhone("13900000000", "f")
                | CheckUtil.isIllegalIDCard("11010519491231002x", "f") | CheckUtil.isIllegalPwd("123456", "f")
                | CheckUtil.isNotEquals("1", "1", "f"));
        assertEquals(n + 5, shownToastCount());
    }

    /** setLoadMore: replace, append, a short page ends. */
    @Test
    public void pagesTheNoticeList() {
        NoticeActivity a = start(NoticeActivity.class);
        RecyclerView.Adapter list = ((RecyclerView) a.findViewById(R.id.mRecyclerView)).getAdapter();
        SmartRefreshLayout r = a.findViewById(R.id.mRefreshLayout);
        // The first load brings 10 notices; loading more adds 2 to make 12.
        assertEquals(10, list.getItemCount());
        assertTrue(r.autoLoadMore());
        assertEquals(12, list.getItemCount());
        // The 2-item page was short, so no further load starts and autoLoadMore returns false.
        assertFalse(r.autoLoadMore());
        // Refresh replaces the list with the first page of 10 again and lets loading more work
        // once more.
        assertTrue(r.autoRefresh());
        assertEquals(10, list.getItemCount());
        assertTrue(r.autoLoadMore());
    }

    /** An error code: msg toasted, no onSuccess. */
    @Test
    public void envelopeErrorIsToasted() {
        boolean[] hit = {false};
        // A freshly generated phone is unregistered, so the server answers login with an error
        // code.
        api().login(2, newPhone(), "x", null).subscribe(new RxCallback<UserBean>() {
            @Override
            public void onSuccess(UserBean data) {
                hit[0] = true;
            }
        });
        assertEquals("该手机号未注册", toast());
        assertFalse(hit[0]);
    }
}
