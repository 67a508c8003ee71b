/*
 * Form checks share one convention: when input is invalid, the given message is shown as a short
 * toast through ToastUtil and true is returned. That lets callers write "if
 * (CheckUtil.isEmpty(name, msg)) return;".
 */
package com.dorrivex.baselibrary.utils;

import android.text.TextUtils;

/**
 * 表单校验：不合格时提示 msg 并返回 true
 */
public class CheckUtil {
    /**
     * Example: "12345" fails the password check and "123456" passes.
     */
    public static final int MIN_PASSWORD_LENGTH = 6;

    public static boolean isEmpty(String value, String msg) {
        return fail(TextUtils.isEmpty(value), msg);
    }

    public static boolean isIllegalPhone(String phone, String msg) {
        return fail(!RegularUtil.isMobileSimple(phone), msg);
    }

    public static boolean isIllegalIDCard(String idCard, String msg) {
        return fail(!RegularUtil.isIDCard18(idCard), msg);
    }

    public static boolean isIllegalPwd(String password, String msg) {
        // A null password counts as invalid, as does one shorter than six characters.
        return fail(password == null || password.length() < MIN_PASSWORD_LENGTH, msg);
    }

    public static boolean isNotEquals(String a, String b, String msg) {
        // TextUtils.equals treats two nulls as equal, so two empty inputs pass this check.
        return fail(!TextUtils.equals(a, b), msg);
    }

    /**
     * The toast appears only in the failing case, and the boolean is returned unchanged.
     */
    private static boolean fail(boolean wrong, String msg) {
        if (wrong) {
            ToastUtil.s(msg);
        }
        return wrong;
    }
}
