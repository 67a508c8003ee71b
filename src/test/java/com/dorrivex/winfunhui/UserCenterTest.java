/*
 * Robolectric tests that drive the user-centre tab of MainActivity and the screens it opens, using
 * the shared set-up and input helpers of AppTestCase. Each test first puts a user in place through
 * login or boss and then clicks or types. It then checks view text, visibility, started
 * activities, the stored "userinfo" object, API data or toasts. The small helpers here open the
 * tab, follow a click to the activity it starts, and build absolute URLs from the host string
 * resource. WorkbenchTest imports host and open, so their behaviour is shared by both classes.
 */
package com.dorrivex.winfunhui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.bumptech.glide.Glide;
import com.dorrivex.baselibrary.utils.RxPermissionsUtil;
import com.dorrivex.baselibrary.utils.SPUtil;
import com.dorrivex.winfunhui.bean.UserBean;
import com.dorrivex.winfunhui.ui.main.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.io.*;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

public class UserCenterTest extends AppTestCase {

    /**
     * Starts MainActivity and switches to the user-centre tab, so callers can read that tab's
     * views straight from the returned activity.
     */
    static MainActivity main() {
        MainActivity m = start(MainActivity.class);
        click(m, R.id.tvUserCenter);
        return m;
    }

    /**
     * Clicks view id in a and returns the activity that click started. idle runs the new screen's
     * queued work before the caller reads its views.
     */
    static <T extends Activity> T open(Activity a, int id) {
        click(a, id);
        T n = next(a);
        idle();
        return n;
    }

    /**
     * Prefixes a relative path with the host string resource; host("/h.png") gives that string
     * followed by "/h.png", matching the absolute URLs the app builds from relative paths.
     */
    static String host(String p) {
        return RuntimeEnvironment.getApplication().getString(R.string.host) + p;
    }

    /**
     * Reads by reflection the field named model from the object tagged on the avatar view, which
     * is how the tests see which image address was requested.
     */
    static Object head(Activity a) {
        return getField(a.findViewById(R.id.circle_user_head).getTag(), "model");
    }

    @Test
    public void showsTheUser() {
        UserBean u = login(1, null);
        // The relative head path is stored under "userinfo" before the tab opens, so the tab must
        // resolve it against host when it shows the avatar.
        u.setHead("/h.png");
        SPUtil.putSerializableObject("userinfo", u);
        MainActivity m = main();
        // Nickname and version text are compared as one concatenated string.
        assertEquals("张三V1.0", text(m, R.id.tv_nickname) + text(m, R.id.tv_version));
        assertEquals(host("/h.png"), head(m));
    }

    @Test
    public void listsAndReadsMessages() {
        int id = boss(1, 2);
        MainActivity m = main();
        assertEquals("2", text(m, R.id.tv_message_num));
        RecyclerView rv = open(m, R.id.ll_message).findViewById(R.id.mRecyclerView);
        assertTrue(text(rv.getChildAt(0), R.id.tvContent).contains(id + "，"));
        // 4 is View.INVISIBLE: once the message list has been opened, the badge on the main
        // screen, which showed 2 before, is hidden.
        assertEquals(4, m.findViewById(R.id.tv_message_num).getVisibility());
    }

    @Test
    public void changesNicknameAndHead() throws Exception {
        UserBean u = login(2, null);
        MainActivity m = main();
        Activity a = open(m, R.id.ll_userinfo);
        assertEquals(u.getPhone() + u.getAgent_code() + "省级代理", text(a, R.id.tvPhone) + text(a, R.id.tvAgentCode) + text(a, R.id.tvLevel));
        type(a, R.id.etNickname, "小李");
        click(a, R.id.btnSave);
        // Saving updates the nickname on the still-running main screen without reopening it.
        assertEquals("小李", text(m, R.id.tv_nickname));
        // Makes work scheduled on the computation scheduler run inline on the calling thread
        // during the avatar clicks below.
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        click(a, R.id.ivHead);
        ShadowActivity.PermissionsRequest q = shadowOf(a).getLastRequestedPermission();
        // The permission result is delivered to a recreated instance; new int[3] is three zeros,
        // and 0 is PackageManager.PERMISSION_GRANTED.
        a = recreate(a);
        a.onRequestPermissionsResult(q.requestCode, q.requestedPermissions, new int[3]);
        // With the permissions now held, the second avatar click goes on to start the picker.
        shadowOf(a.getApplication()).grantPermissions(RxPermissionsUtil.CAMERA_STORAGE);
        click(a, R.id.ivHead);
        File f = new File(a.getCacheDir(), "h.png");
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(f));
        // -1 is Activity.RESULT_OK; the 4x4 PNG written to the cache directory comes back as the
        // picked image.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, -1, new Intent().setData(Uri.fromFile(f)));
        u = api().userInfo().blockingFirst().getData();
        // The nickname and head on the server must match the saved nickname and the head stored
        // locally.
        assertEquals(u.getNickname() + u.getHead(), "小李" + ((UserBean) SPUtil.getSerializableObject("userinfo")).getHead());
        assertEquals(host(u.getHead()), head(m));
    }

    @Test
    public void listsAgentsByLevel() {
        boss(12, 0);
        Activity a = open(main(), R.id.ll_agent);
        assertEquals("0111", text(a, R.id.tv_region_num) + text(a, R.id.tv_city_num) + text(a, R.id.tv_special_num));
        Activity d = open(a, R.id.ll_city);
        RecyclerView rv = d.findViewById(R.id.mRecyclerView);
        assertEquals(10, rv.getAdapter().getItemCount());
        ((SmartRefreshLayout) d.findViewById(R.id.mRefreshLayout)).autoLoadMore();
        // The load-more adds one row, so the count goes from the first page's 10 to 11.
        assertEquals(11, rv.getAdapter().getItemCount());
    }

    @Test
    public void clearsTheCache() throws Exception {
        // Drops the Glide singleton, so the next use builds it again.
        Glide.tearDown();
        login(1, null);
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache");
        dir.mkdirs();
        new FileOutputStream(new File(dir, "x")).write(new byte[4096]);
        MainActivity m = main();
        // 4096 bytes show as 4096 / 1024 = "4.00KB".
        assertEquals("4.00KB", text(m, R.id.tv_cache));
        click(m, R.id.ll_clear_cache);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(-2).performClick();
        // Pressing -2 (BUTTON_NEGATIVE) must leave the file in place even after a short wait.
        Thread.sleep(300);
        assertTrue(new File(dir, "x").exists());
        click(m, R.id.ll_clear_cache);
        m = recreate(m);
        assertEquals(2, m.getSupportFragmentManager().getFragments().size());
        click(m, R.id.ll_clear_cache);
        // Null handlers restore the default io and main-thread schedulers, so clearing runs on a
        // real background thread.
        RxJavaPlugins.setIoSchedulerHandler(null);
        RxAndroidPlugins.setMainThreadSchedulerHandler(null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(-1).performClick();
        // Polls up to 99 times, 50 ms apart (about 5 s), running idle so that posted main-thread
        // work can raise the toast.
        for (int i = 0; i < 99 && toast() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        // After clearing, the size reads "0KB", with no decimals.
        assertEquals("清除成功0KB", toast() + text(m, R.id.tv_cache));
    }

    static String page(Activity a) {
        ViewGroup c = a.findViewById(R.id.ll_container);
        // Takes the last child of ll_container as the WebView and returns the URL it last loaded.
        return shadowOf((WebView) c.getChildAt(c.getChildCount() - 1)).getLastLoadedUrl();
    }

    @Test
    public void opensHelpAndAgreement() {
        login(1, null);
        MainActivity m = main();
        assertEquals(host("/page/help"), page(open(m, R.id.ll_help)));
        assertEquals(host("/page/agreement"), page(open(m, R.id.ll_agreement)));
    }

    @Test
    public void sendsFeedback() {
        login(1, null);
        Activity a = open(main(), R.id.ll_feedback);
        click(a, R.id.btn_submit);
        assertEquals("请输入反馈内容", toast());
        // An empty submission only shows a toast and keeps the screen open; once there is text,
        // submit finishes it.
        assertFalse(a.isFinishing());
        type(a, R.id.et_content, "好用");
        click(a, R.id.btn_submit);
        assertTrue(a.isFinishing());
    }
}
