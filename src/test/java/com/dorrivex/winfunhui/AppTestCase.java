/*
 * Base class for the Robolectric tests. Before each test it starts the local BackendServer once
 * per JVM, on the port taken from the app's host string resource. It also sends RxJava's io and
 * Android main schedulers to trampoline, so each Retrofit call finishes on the calling thread. The
 * helpers create accounts through the real ApiService: send an SMS, read back the code the server
 * recorded, register, then log in. Each logged-in user is stored in SPUtil under "userinfo", where
 * screens read the current user. The activity helpers build activities, follow started intents and
 * drive views, and they flush the main looper after clicks so posted work has run before a test
 * asserts.
 */
package com.dorrivex.winfunhui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.dorrivex.baselibrary.utils.SPUtil;
import com.dorrivex.winfunhui.api.ApiService;
import com.dorrivex.winfunhui.bean.BaseResponse;
import com.dorrivex.winfunhui.bean.UserBean;
import com.dorrivex.winfunhui.network.RetrofitClient;
import com.dorrivex.winfunhui.server.BackendServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.util.ReflectionHelpers.getField;

/** Shared test support: the backend stand-in on the app's port, calls made synchronous, users made and logged in. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * Static, so one server outlives every test instance; setUpBackend creates it lazily, and
     * nothing here stops it.
     */
    protected static BackendServer server;
    /**
     * Counter behind newPhone, seeded from the clock so each run starts from a different number
     * below 10,000,000.
     */
    private static int sPhone = (int) (System.currentTimeMillis() % 10000000);

    @Before
    public void setUpBackend() {
        if (server == null) {
            // The port is parsed from the R.string.host URL, so the server listens where
            // RetrofitClient sends requests; a URL without an explicit port makes Uri.getPort
            // return -1.
            server = BackendServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.host)).getPort());
        }
        // Trampoline runs work in place, so blockingFirst and subscribe callbacks complete before
        // the next test line; both handlers are set again before every test.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    protected static String newPhone() {
        // Pre-increments, then zero-pads to eight digits after 139: a counter of 1234 yields
        // 13900001235.
        return String.format("139%08d", ++sPhone);
    }

    protected static ApiService api() {
        return RetrofitClient.getAPIService(ApiService.class);
    }

    /** Registers a user of this level under the given agent code, logs in and keeps it as "userinfo". */
    protected UserBean login(int identity, String superiorCode) {
        String phone = newPhone();
        // Requesting the SMS makes the server record a code, which lastCode returns for the
        // register call.
        api().sendSMS(phone, 1).blockingFirst();
        BaseResponse<UserBean> r = api().register(phone, server.lastCode(phone), superiorCode, "张三", "", "wx",
                "123456", "123456", String.valueOf(identity), "", "").blockingFirst();
        // The server's message is the assertion text, so a failed registration reports its reason.
        assertEquals(r.getMsg(), 200, r.getCode());
        UserBean user = api().login(2, phone, "123456", null).blockingFirst().getData();
        // Later requests and screens read the current user from here, so the most recent login
        // call decides who is current.
        SPUtil.putSerializableObject("userinfo", user);
        return user;
    }

    /** Logs in a county agent with subordinates (11 city, then special), the last placing orders; returns the last order's id. */
    protected int boss(int subs, int orders) {
        UserBean b = login(1, null);
        int id = 0;
        // Each login replaces the stored user, so afterwards the current user is the last
        // subordinate: with subs = 12 there are eleven level-3 accounts and then one level-4.
        for (int i = 0; i < subs; i++) login(i < 11 ? 3 : 4, b.getAgent_code());
        // Orders are placed as whoever is stored, which is the last subordinate, or the boss when
        // subs is 0; id keeps only the final order's id and stays 0 when orders is 0.
        for (int i = 0; i < orders; i++) id = RetrofitClient.getOrderService().orderAdd("{\"1\":\"2\"}", "李四", "13912345678", "一路1号", "").blockingFirst().getData().getOrder_id();
        // Makes the boss the current user again for the caller.
        SPUtil.putSerializableObject("userinfo", b);
        return id;
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Launches the activity that the given one (or the application) started last, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) {
        // Looks at the activity's own started intents first and then at the application's, which
        // catches intents started through the application context.
        Intent i = Shadows.shadowOf(from).getNextStartedActivity();
        if (i == null) {
            i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        try {
            // Passes the intent itself so its extras reach the new activity; a started intent must
            // exist, because the lookup dereferences it.
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Recreates the activity as a rotation does, checks that it shows no dialog, returns the new one. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T recreate(T a) {
        a.recreate();
        idle();
        // a.recreate leaves the caller holding the old instance, so after idling the new one is
        // read from the shadow's controller field.
        T n = ((ActivityController<T>) getField(Shadows.shadowOf(a), "controller")).get();
        // Fails if any dialog owned by the new instance is still showing, meaning a dialog must
        // not come back after recreation.
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d.getOwnerActivity() == n && d.isShowing());
        return n;
    }

    /** Runs what was posted to the main looper. */
    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }

    protected static void click(Activity a, int id) {
        // Idles so that whatever the click posted has run before the caller checks results.
        a.findViewById(id).performClick();
        idle();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        // Searches from the content view, so ids are looked up inside the activity's layout.
        return text(a.findViewById(android.R.id.content), id);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
