/*
 * Tests the to-do task screen reached from the retail home: one tab per task state, each with its
 * own list, plus row actions and the detail screen. tasks logs in a level-3 user and adds type-2
 * customers whose memo becomes a task. A memo starting with 过 gets an execute time in the past, so
 * its task shows under the overdue tab. As the tests use them, tab 0 holds tasks in progress, 1
 * finished ones, 2 cancelled ones and 3 overdue ones.
 */
package com.dorrivex.winfunhui;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dorrivex.winfunhui.ui.workbench.common.task.detail.TaskDetailActivity;
import com.dorrivex.winfunhui.ui.workbench.common.task.home.TaskActivity;
import com.dorrivex.winfunhui.ui.workbench.retail.home.RetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.*;

public class TaskTest extends AppTestCase {

    private TaskActivity tasks(String... memos) {
        login(3, "");
        long now = System.currentTimeMillis() / 1000;
        // now - 60 is one minute ago and now + 86400 is one day ahead, both in seconds.
        for (String m : memos) api().customerAdd(2, "客" + m, newPhone(), m, m.startsWith("过") ? now - 60 : now + 86400).blockingFirst();
        RetailActivity home = start(RetailActivity.class);
        click(home, R.id.ll_to_do_task);
        return next(home);
    }

    private static RecyclerView list(TaskActivity a, int tab) {
        ((ViewGroup) ((ViewGroup) a.findViewById(R.id.mSlidingtablayout)).getChildAt(0)).getChildAt(tab).performClick();
        idle();
        ViewPager vp = a.findViewById(R.id.mViewPager);
        return ((android.support.v4.app.FragmentPagerAdapter) vp.getAdapter()).getItem(tab).getView().findViewById(R.id.mRecyclerView);
    }

    private static View row(RecyclerView rv, int i) {
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Each tab loads its status when shown; a row shows time, content, customer, buttons while doing or overdue. */
    @Test
    public void tabsListTasksByStatus() {
        TaskActivity a = tasks("明天回访", "过期回访");
        RecyclerView doing = list(a, 0);
        View r = row(doing, 0);
        // Only the future task is in progress, because the past one counts as overdue.
        assertEquals(1, doing.getAdapter().getItemCount());
        assertEquals("任务内容：明天回访", text(r, R.id.tv_content));
        assertEquals("执行人：客明天回访", text(r, R.id.tv_doing));
        // The time follows its label and starts with a four-digit year.
        assertTrue(text(r, R.id.tv_time).startsWith("执行时间：20"));
        assertTrue(r.findViewById(R.id.ll_bottom).isShown());
        r = row(list(a, 3), 0);
        assertEquals("超时", text(r, R.id.tv_status));
        assertTrue(r.findViewById(R.id.ll_bottom).isShown());
        // Nothing is finished yet.
        assertEquals(0, list(a, 1).getAdapter().getItemCount());
    }

    /** Finish and cancel from a row; the other lists follow. */
    @Test
    public void finishAndCancelFromRow() {
        TaskActivity a = tasks("甲", "乙");
        // The finished list is taken before any action, so the later check shows it reloads once
        // its tab is shown again.
        RecyclerView done = list(a, 1);
        RecyclerView doing = list(a, 0);
        // Finishing the first row removes it from the list, so the next first row is the other
        // task, which is then cancelled.
        row(doing, 0).findViewById(R.id.ll_finish).performClick();
        idle();
        row(doing, 0).findViewById(R.id.ll_cancal).performClick();
        idle();
        assertEquals(0, doing.getAdapter().getItemCount());
        list(a, 1);
        assertEquals("已完成", text(row(done, 0), R.id.tv_status));
        assertFalse(row(done, 0).findViewById(R.id.ll_bottom).isShown());
        assertEquals("任务内容：乙", text(row(list(a, 2), 0), R.id.tv_content));
    }

    /** The detail finishes, cancels, deletes once done; the lists follow. */
    @Test
    public void detailFinishesCancelsAndDeletes() {
        TaskActivity a = tasks("甲", "过期乙");
        RecyclerView doing = list(a, 0);
        row(doing, 0).performClick();
        // next builds the detail from the intent the row click started.
        TaskDetailActivity d = next(a);
        assertEquals("客甲", text(d, R.id.tv_name));
        assertEquals("进行中", text(d, R.id.tv_status));
        // Delete stays hidden until the task is finished.
        assertFalse(d.findViewById(R.id.ll_delete).isShown());
        click(d, R.id.ll_completed);
        assertEquals("已完成", text(d, R.id.tv_status));
        // Finishing in the detail also empties the in-progress list of the task activity
        // underneath.
        assertEquals(0, doing.getAdapter().getItemCount());
        click(d, R.id.ll_delete);
        assertTrue(d.isFinishing());
        // Reopens the deleted task from the same intent and completes it, after which the finished
        // list must stay empty.
        click(Robolectric.buildActivity(TaskDetailActivity.class, d.getIntent()).setup().get(), R.id.ll_completed);
        assertEquals(0, list(a, 1).getAdapter().getItemCount());
        // The overdue task is opened from its tab and cancelled in the detail, and it then shows
        // under the cancelled tab.
        row(list(a, 3), 0).performClick();
        d = next(a);
        click(d, R.id.ll_cancal);
        assertEquals("已取消", text(d, R.id.tv_status));
        assertEquals("任务内容：过期乙", text(row(list(a, 2), 0), R.id.tv_content));
    }
}
