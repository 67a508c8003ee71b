/*
 * Robolectric tests for the workbench shown when MainActivity starts, and for the screens it leads
 * to. go clicks a view, given either as a View or as an id, and checks that the next started
 * Intent targets a class named screen plus "Activity". banner reads the first image from a banner
 * view's mImages field. Tests combine these with host and open from UserCenterTest, and with the
 * login, boss and idle helpers of AppTestCase. The notice test also sets ShadowMediaPlayer static
 * state to steer audio playback.
 */
package com.dorrivex.winfunhui;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.webkit.*;
import android.widget.ProgressBar;
import com.dorrivex.baselibrary.utils.SPUtil;
import com.dorrivex.winfunhui.bean.TypeBean;
import com.dorrivex.winfunhui.network.RetrofitClient;
import com.dorrivex.winfunhui.ui.main.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.io.IOException;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import static com.dorrivex.winfunhui.UserCenterTest.host;
import static com.dorrivex.winfunhui.UserCenterTest.open;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

public class WorkbenchTest extends AppTestCase {

    /**
     * Any v that is neither a View nor an Integer throws ClassCastException. Matching on "." +
     * screen + "Activity" means "Notice" accepts NoticeActivity but not NoticeDetailActivity.
     */
    static Intent go(Activity a, Object v, String screen) {
        (v instanceof View ? (View) v : a.findViewById((Integer) v)).performClick();
        idle();
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call checks one
        // start; if nothing started, i is null and the next line throws.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertTrue(i.getComponent().getClassName().endsWith("." + screen + "Activity"));
        return i;
    }

    static Object banner(Activity a, int id) {
        // An empty mImages list throws IndexOutOfBoundsException here.
        return ((List<?>) getField(a.findViewById(id), "mImages")).get(0);
    }

    @Test
    public void workbenchOpensItsScreens() {
        login(1, null);
        MainActivity m = start(MainActivity.class);
        idle();
        assertEquals(host("/img/banner/1_1.png"), banner(m, R.id.mBanner));
        assertEquals(12, ((List<?>) SPUtil.getSerializableObject("product")).size());
        ViewGroup mq = m.findViewById(R.id.mMarqueeView);
        assertEquals(5, mq.getChildCount());
        assertEquals(12, go(m, mq.getChildAt(0), "NoticeDetail").getIntExtra("data", 0));
        String[] s = {"Retail", "Agency", "Stock", "Notice"};
        int[] ids = {R.id.rl_retail, R.id.rl_agency, R.id.rl_stock, R.id.tvMore};
        for (int k = 0; k < 4; k++) go(m, ids[k], s[k]);
        ViewGroup r = (ViewGroup) ((ViewGroup) m.findViewById(R.id.flContainer)).getChildAt(0);
        // The screen is reached through the first child of the mRightLayout field of the first
        // view in flContainer's first child.
        go(m, ((ViewGroup) getField(r.getChildAt(0), "mRightLayout")).getChildAt(0), "Message");
    }

    @Test
    public void noticesAndTheirDetail() {
        login(1, null);
        Activity n = open(start(MainActivity.class), R.id.tvMore);
        RecyclerView rv = n.findViewById(R.id.mRecyclerView);
        ((SmartRefreshLayout) n.findViewById(R.id.mRefreshLayout)).autoLoadMore();
        assertEquals(12, rv.getAdapter().getItemCount());
        idle();
        // Rows differ in layout: the first has ivCover3, the second does not.
        assertNotNull(rv.getChildAt(0).findViewById(R.id.ivCover3));
        assertNull(rv.getChildAt(1).findViewById(R.id.ivCover3));
        DataSource s = DataSource.toDataSource(host("/media/notice_9.wav"));
        // Registering an IOException for this source makes every prepare of notice_9.wav fail.
        ShadowMediaPlayer.addException(s, new IOException());
        rv.getChildAt(3).performClick();
        Activity d = next(n);
        assertTrue(shadowOf((WebView) d.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("库存盘点通知"));
        assertEquals("12\"", text(d, R.id.tvDuration));
        click(d, R.id.llRadio);
        click(d, R.id.llRadio);
        // Each failed play shows a toast, so two taps give two.
        assertEquals(2, ShadowToast.shownToastCount());
        ShadowMediaPlayer.resetStaticState();
        // After the reset clears the exception, MediaInfo(12000, 0) gives a 12000 ms duration,
        // which matches the 12" shown, and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(s, new ShadowMediaPlayer.MediaInfo(12000, 0));
        click(d, R.id.llRadio);
        MediaPlayer p = getField(d, "mPlayer");
        assertTrue(p.isPlaying());
        // A second tap on a playing player stops playback.
        click(d, R.id.llRadio);
        assertFalse(p.isPlaying());
        Activity w = open(d, R.id.tvLink);
        WebView wv = w.findViewById(R.id.webView);
        assertEquals(host("/page/notice_9"), shadowOf(wv).getLastLoadedUrl());
        ProgressBar pb = w.findViewById(R.id.mProgressBar);
        WebChromeClient c = shadowOf(wv).getWebChromeClient();
        c.onProgressChanged(wv, 40);
        assertEquals(40, pb.getProgress());
        c.onProgressChanged(wv, 100);
        // Progress 40 is shown on the bar; at 100 the bar becomes 8, View.GONE.
        assertEquals(8, pb.getVisibility());
    }

    @Test
    public void retailAndAgencyHomes() {
        int id = boss(1, 1);
        MainActivity m = start(MainActivity.class);
        // t = 1 covers the retail home and t = 2 the agency home; each is opened anew from m.
        for (int t = 1; t <= 2; t++) {
            Activity h = open(m, t == 1 ? R.id.rl_retail : R.id.rl_agency);
            // 0 is View.VISIBLE: the unread badge is shown before the order is confirmed.
            assertEquals(0, h.findViewById(R.id.tvUnRead).getVisibility());
            // Banner images are numbered t + 1, so retail uses 2_1.png and agency 3_1.png.
            assertEquals(host("/img/banner/" + (t + 1) + "_1.png"), banner(h, t == 1 ? R.id.banner_retail : R.id.banner_agency));
            assertEquals(t, go(h, R.id.ll_record_customer, "RecordCustomer").getIntExtra("type", 0));
            assertEquals(t, go(h, R.id.ll_record_order, "RecordOrder").getIntExtra("type", 0));
            for (int s = 0; s < 2; s++) {
                TypeBean b = (TypeBean) go(h, s == 0 ? R.id.ll_latent_customer : R.id.ll_regular_customer, "Customer").getSerializableExtra("data");
                // Type and status are packed as type * 10 + status. For example, t = 2 with the
                // regular button (s = 1) expects type 2 and status 1, giving 21.
                assertEquals(t * 10 + s, b.getType() * 10 + b.getStatus());
            }
            go(h, R.id.ll_to_do_task, "Task");
            go(h, R.id.ll_create_order, "SelectProduct");
            go(h, R.id.ll_my_order, "MyOrder");
        }
        RetrofitClient.getOrderService().orderConfirm(id).blockingFirst();
        // Confirming order id directly through the order service clears the retail badge (8,
        // View.GONE) when the screen is opened again.
        assertEquals(8, open(m, R.id.rl_retail).findViewById(R.id.tvUnRead).getVisibility());
    }
}
