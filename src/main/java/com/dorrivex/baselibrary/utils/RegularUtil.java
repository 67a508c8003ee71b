/*
 * Regex checks for a simple mobile number and an 18-character ID number. Both return false for
 * null input.
 */
package com.dorrivex.baselibrary.utils;

import java.util.regex.Pattern;

public class RegularUtil {
    /** 1 开头的 11 位数字 */
    public static final String REGEX_MOBILE_SIMPLE = "^1\\d{10}$";
    /** 18 位身份证：地区码、出生年月日、顺序码、校验位 */
    public static final String REGEX_ID_CARD18 = "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$";

    public static boolean isMobileSimple(CharSequence input) {
        // The null check avoids passing null to Pattern.matches, which compiles the pattern again
        // on every call.
        return input != null && Pattern.matches(REGEX_MOBILE_SIMPLE, input);
    }

    public static boolean isIDCard18(CharSequence input) {
        return input != null && Pattern.matches(REGEX_ID_CARD18, input);
    }
}
