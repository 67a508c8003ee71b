/*
 * Runs the account flows end to end through activities: login by code and by password,
 * registration with ID-card photos and its form checks, password reset, main-screen tabs and
 * logout. Each test signs in or creates a user through AppTestCase helpers and drives the screens
 * with type, click and next. It checks toasts, stored SPUtil state, the JPush alias and the
 * server's answers through api().
 */
package com.dorrivex.winfunhui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.dorrivex.baselibrary.utils.RxPermissionsUtil;
import com.dorrivex.baselibrary.utils.SPUtil;
import com.dorrivex.winfunhui.bean.UserBean;
import com.dorrivex.winfunhui.ui.main.MainActivity;
import com.dorrivex.winfunhui.ui.user.center.agreement.AgreementActivity;
import com.dorrivex.winfunhui.ui.user.login.LoginActivity;
import com.dorrivex.winfunhui.ui.user.register.RegisterActivity;
import com.dorrivex.winfunhui.widget.jpush.TagAliasOperatorHelper;

import org.junit.Test;

import java.io.*;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTestCase {

    /**
     * f holds pairs of field id and text. Each field is typed in order, then button b is clicked,
     * and if msg is given the latest toast must equal it. For example, (et_username, phone,
     * et_password, "654321") fills two fields.
     */
    private void submit(Activity a, int b, String msg, Object... f) {
        for (int i = 0; i < f.length; i += 2) {
            type(a, (Integer) f[i], (String) f[i + 1]);
        }
        click(a, b);
        if (msg != null) {
            assertEquals(msg, toast());
        }
    }

    /** Job 1: log in by code, then by password. */
    @Test
    public void logsInByCodeAndByPassword() {
        String phone = login(4, "").getPhone();
        SPUtil.remove("userinfo");
        LoginActivity a = start(LoginActivity.class);
        // A seven-digit number fails the phone check before any code is sent.
        submit(a, R.id.mTimer, "手机号格式不正确", R.id.et_phone, "1390000");
        submit(a, R.id.mTimer, null, R.id.et_phone, phone);
        // After a valid phone, the timer button is disabled and shows a 60s countdown.
        assertFalse(a.findViewById(R.id.mTimer).isEnabled());
        assertEquals("60s", text(a.getWindow().getDecorView(), R.id.mTimer));
        submit(a, R.id.btn_login, "验证码错误", R.id.et_sms, "x");
        submit(a, R.id.btn_login, null, R.id.et_sms, server.lastCode(phone));
        assertTrue(next(a) instanceof MainActivity);
        assertEquals(phone, ((UserBean) SPUtil.getSerializableObject("userinfo")).getPhone());
        // Login must have set the JPush alias to the phone, as TagAliasOperatorHelper.setAlias()
        // does.
        assertEquals(phone, JPushInterface.getAlias(a, 0));
        a = start(LoginActivity.class);
        click(a, R.id.rbtn_username);
        submit(a, R.id.btn_login, "密码错误", R.id.et_username, phone, R.id.et_password, "654321");
        // Only the password is retyped; the username field keeps the phone from the failed
        // attempt.
        submit(a, R.id.btn_login, null, R.id.et_password, "123456");
        assertTrue(next(a) instanceof MainActivity);
    }

    /** Job 2: register with ID card photos. */
    @Test
    public void registers() throws IOException {
        // Computation-scheduler work runs on the calling thread, so timed steps in the register
        // flow finish inside the test.
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        String code = login(1, "").getAgent_code(), phone = newPhone();
        LoginActivity l = start(LoginActivity.class);
        click(l, R.id.tv_register);
        RegisterActivity a = next(l);
        // Granting camera and storage lets the card slots launch their picker instead of asking
        // for permission.
        shadowOf(a.getApplication()).grantPermissions(RxPermissionsUtil.CAMERA_STORAGE);
        click(a, R.id.tvAgreement);
        assertTrue(next(a) instanceof AgreementActivity);
        submit(a, R.id.tv_sms, null, R.id.et_phone, phone);
        File png = new File(a.getCacheDir(), "c.png");
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(png));
        for (int id : new int[]{R.id.flCardFront, R.id.flCardBack}) {
            click(a, id);
            // Each slot starts an activity for result, and the test answers it with RESULT_OK and
            // the PNG's file URI.
            shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(png)));
        }
        click(a, R.id.rbtn_city);
        click(a, R.id.ivAgree);
        // The first user's agent code is entered here, and it must come back as the new user's
        // superior_code.
        submit(a, R.id.btn_submit, "注册成功", R.id.et_sms, server.lastCode(phone), R.id.et_agent_code, code,
                R.id.et_name, "李四", R.id.et_id_card, "11010519491231002X", R.id.et_wechat, "wx_ls",
                R.id.et_password, "abcdef", R.id.et_check_password, "abcdef");
        assertTrue(a.isFinishing());
        // Logging in by password with the new credentials proves the account exists and lets its
        // stored fields be compared.
        UserBean u = api().login(2, phone, "abcdef", null).blockingFirst().getData();
        assertEquals("李四|wx_ls|3|" + code, u.getName() + "|" + u.getWechat() + "|" + u.getIdentity() + "|" + u.getSuperior_code());
    }

    /** The register form's checks. */
    @Test
    public void registerFormChecks() {
        RegisterActivity a = start(RegisterActivity.class);
        // Each submit fixes the field the last message named, so the next check in order surfaces.
        // A ten-digit ID number fails first.
        submit(a, R.id.btn_submit, "身份证号码格式不正确", R.id.et_phone, newPhone(), R.id.et_id_card, "1101051949");
        click(a, R.id.rbtn_county);
        submit(a, R.id.btn_submit, "密码长度至少6位", R.id.et_id_card, "", R.id.et_password, "12345");
        submit(a, R.id.btn_submit, "二次输入的密码不一样", R.id.et_password, "123456", R.id.et_check_password, "123465");
        submit(a, R.id.btn_submit, "您还未同意《用户服务协议》", R.id.et_check_password, "123456");
    }

    /** Job 3: reset the password. */
    @Test
    public void resetsPassword() {
        String phone = login(4, "").getPhone();
        LoginActivity l = start(LoginActivity.class);
        click(l, R.id.tv_reset_password);
        Activity a = next(l);
        submit(a, R.id.mTimer, null, R.id.et_phone, phone);
        submit(a, R.id.btn_reset, "修改成功!", R.id.et_sms, server.lastCode(phone),
                R.id.et_password, "654321", R.id.et_check_password, "654321");
        assertTrue(a.isFinishing());
        // A code of 200 for a login with the new password shows the reset reached the server.
        assertEquals(200, api().login(2, phone, "654321", null).blockingFirst().getCode());
    }

    /** Job 4: the main screen's tabs. */
    @Test
    public void mainSwitchesTabs() {
        login(4, "");
        MainActivity a = start(MainActivity.class);
        idle();
        assertTrue(a.findViewById(R.id.flContainer).getHeight() > 0);
        for (int id : new int[]{R.id.tvWorkbench, R.id.tvUserCenter}) {
            Rect r = new Rect();
            // Each tab must be fully on screen: its visible rectangle is as tall as the view.
            assertTrue(a.findViewById(id).getGlobalVisibleRect(r) && r.height() == a.findViewById(id).getHeight());
        }
        List<Fragment> f = a.getSupportFragmentManager().getFragments();
        // The first fragment starts shown and the second hidden, and tapping tvUserCenter swaps
        // them.
        assertTrue(!f.get(0).isHidden() && f.get(1).isHidden());
        click(a, R.id.tvUserCenter);
        assertTrue(f.get(0).isHidden() && !f.get(1).isHidden());
        assertEquals("张三", text(f.get(1).getView(), R.id.tv_nickname));
    }

    /** Job 5: log out. */
    @Test
    public void logsOut() {
        UserBean u = login(4, "");
        TagAliasOperatorHelper.getInstance().setAlias();
        MainActivity a = start(MainActivity.class);
        click(a, R.id.tvUserCenter);
        click(a, R.id.btn_login_out);
        // Logging out clears the JPush alias and the stored user, then opens the login screen.
        assertNull(JPushInterface.getAlias(a, 0));
        assertNull(SPUtil.getSerializableObject("userinfo"));
        assertTrue(next(a) instanceof LoginActivity);
        // Putting the old user back and getting 401 from userInfo shows the server rejects the
        // logged-out session.
        SPUtil.putSerializableObject("userinfo", u);
        assertEquals(401, api().userInfo().blockingFirst().getCode());
    }
}
