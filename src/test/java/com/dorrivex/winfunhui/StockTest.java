/*
 * Tests the stock screen opened from the main activity's stock tile, with one tab per brand and
 * one SmartTable of string columns per page. stock logs in a level-1 user, can save one row
 * through stockAdd, and follows the started activity. tap builds a touch point inside the wanted
 * cell from the table's computed column widths, title height and first line height, then returns
 * the dialog that appeared. enter fills and confirms that dialog and returns its title, so a test
 * can tell the add dialog from the edit dialog.
 */
package com.dorrivex.winfunhui;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.TableInfo;
import com.bin.david.form.data.column.Column;
import com.dorrivex.winfunhui.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;

public class StockTest extends AppTestCase {

    private Activity stock(String saved) {
        login(1, null);
        // Saves one row dated 2024-05-01 with a JSON map of quantities; "{\"2\":\"7\"}" shows up
        // as 7 in the second product column.
        if (saved != null) api().stockAdd(1, 1, "2024-05-01", "王五", saved).blockingFirst();
        Activity main = start(MainActivity.class);
        click(main, R.id.rl_stock);
        return next(main);
    }

    private static SmartTable<String> table(Activity a) {
        ViewPager p = a.findViewById(R.id.mViewPager);
        // Idles so the current page's fragment view and table data exist before they are read.
        idle();
        return ((Fragment) ((FragmentPagerAdapter) p.getAdapter()).getItem(p.getCurrentItem())).getView().findViewById(R.id.mSmartTable);
    }

    private static String row(Activity a, int r) {
        StringBuilder b = new StringBuilder();
        // When r < 0, the column names are returned; otherwise each column's value at row r, where
        // null prints as null. Every value is followed by a comma, the last one included.
        for (Column<String> c : table(a).getTableData().getColumns()) b.append(r < 0 ? c.getColumnName() : c.getDatas().get(r)).append(',');
        return b.toString();
    }

    private static Dialog tap(Activity a, int c, int r) {
        SmartTable<String> t = table(a);
        // Sends ACTION_DOWN first, then ACTION_UP at the target cell.
        t.dispatchTouchEvent(obtain(0, 0, ACTION_DOWN, 0, 0, 0));
        List<Column<String>> cols = t.getTableData().getColumns();
        TableInfo info = t.getTableData().getTableInfo();
        // x is the centre of column c, half its width plus every earlier column's width: widths
        // 100, 80 and 120 with c = 2 give 60 + 180 = 240.
        int x = cols.get(c).getComputeWidth() / 2, h = info.getLineHeightArray()[0];
        for (int i = 0; i < c; i++) x += cols.get(i).getComputeWidth();
        // y adds r line heights and half a line to the title height, so every row is taken to be
        // as tall as the first.
        t.dispatchTouchEvent(obtain(0, 0, ACTION_UP, x, info.getTitleHeight() + r * h + h / 2, 0));
        idle();
        return ShadowDialog.getLatestDialog();
    }

    private static String enter(Activity a, int c, int r, String v) {
        Dialog d = tap(a, c, r);
        String title = ((TextView) d.findViewById(R.id.tv_title)).getText().toString();
        // With v null, the dialog is confirmed exactly as it opened.
        if (v != null) ((TextView) d.findViewById(R.id.et_value)).setText(v);
        d.findViewById(R.id.btn_confirm).performClick();
        idle();
        return title;
    }

    /** Job 1: the workbench's stock tile; a tab per brand with its table. */
    @Test
    public void showsATabPerBrand() {
        Activity a = stock(null);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) a.findViewById(R.id.mSlidingtablayout)).getChildAt(0);
        // Three tab views, the second carrying the brand name checked next.
        assertEquals(3, tabs.getChildCount());
        assertEquals("汇丰茶饮", ((TextView) tabs.getChildAt(1)).getText().toString());
        tabs.getChildAt(1).performClick();
        assertTrue(row(a, -1).contains("姓名,汇丰绿茶"));
    }

    /** Job 2: the columns; the saved rows first, then empty ones. */
    @Test
    public void showsSavedRowsThenEmptyOnes() {
        Activity a = stock("{\"2\":\"7\"}");
        assertEquals("时间,出库入库,姓名,汾惠清香型白酒 500ml,汾惠陈酿 475ml,汾惠礼盒装 2x500ml,汾惠小酒 125ml,", row(a, -1));
        // The saved row comes first, with unset product quantities shown as 0.
        assertEquals("2024-05-01,入库,王五,0,7,0,0,", row(a, 0));
        // After it comes an empty row: every data cell is null and the in/out cell is blank.
        assertEquals("null,,null,null,null,null,null,", row(a, 1));
    }

    /** Job 3: empty cells fill a new row; a filled one saves it. */
    @Test
    public void addsARow() {
        Activity a = stock(null);
        // Entering into row 2 of an empty table opens the add dialog, and the value lands in row
        // 0, as the row check below shows.
        assertEquals("添加", enter(a, 0, 2, "2024-06-01"));
        enter(a, 1, 0, null);
        enter(a, 2, 0, "李四");
        enter(a, 4, 0, "5");
        assertEquals("2024-06-01,入库,李四,null,5,null,null,", row(a, 0));
        // Confirming a filled cell saves the row, and afterwards its empty product cells read 0.
        tap(a, 2, 0).findViewById(R.id.btn_confirm).performClick();
        idle();
        assertEquals("2024-06-01,入库,李四,0,5,0,0,", row(a, 0));
        // The saved row now opens the edit dialog.
        assertEquals("编辑", enter(a, 2, 0, null));
        enter(a, 2, 1, "王");
        // Leaves this cell's dialog open, and recreate then checks that it does not come back on
        // the new instance.
        tap(a, 2, 1);
        recreate(a);
    }

    /** Job 4: a saved cell is edited and saved. */
    @Test
    public void editsASavedRow() {
        Activity a = stock("{\"2\":\"7\"}");
        assertEquals("编辑", enter(a, 2, 0, "赵六"));
        enter(a, 4, 0, "9");
        assertEquals("2024-05-01,入库,赵六,0,9,0,0,", row(a, 0));
        tap(a, 2, 0);
        recreate(a);
    }

    /** An edit confirmed on one brand's page leaves the other brand's rows as they were. */
    @Test
    public void editsOnlyTheShownBrand() {
        Activity a = stock("{\"2\":\"7\"}");
        // A dialog is opened on the first brand and dismissed before the page switches to the
        // second brand.
        tap(a, 2, 0).dismiss();
        ((ViewPager) a.findViewById(R.id.mViewPager)).setCurrentItem(1);
        enter(a, 2, 0, "赵六");
        ((ViewPager) a.findViewById(R.id.mViewPager)).setCurrentItem(0);
        // The first brand keeps both its saved row and its empty row after an edit confirmed on
        // the second brand.
        assertEquals("2024-05-01,入库,王五,0,7,0,0,", row(a, 0));
        assertEquals("null,,null,null,null,null,null,", row(a, 1));
    }
}
