/*
 * Checks that the manifest's launcher entry resolves to LoginActivity, and that pressing login
 * with no phone entered only toasts the phone prompt.
 */
package com.dorrivex.winfunhui;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.dorrivex.winfunhui.ui.user.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class LoginTest extends AppTestCase {

    @Test
    public void startsOnLoginAndRefusesAnEmptyPhone() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolves the MAIN/LAUNCHER intent, limited to this package, the way a launcher would.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        assertEquals(LoginActivity.class.getName(), launcher.activityInfo.name);

        LoginActivity login = start(LoginActivity.class);
        // click idles after the press, so the toast is already recorded when it is read.
        click(login, R.id.btn_login);
        assertEquals("请输入手机号", toast());
    }
}
