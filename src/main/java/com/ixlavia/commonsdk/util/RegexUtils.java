package com.ixlavia.commonsdk.util;

import java.util.regex.Pattern;

/** Input checks; a null text never matches. */
public class RegexUtils {
    /** 11 digits starting with 1. */
    private static final String MOBILE_SIMPLE = "^1\\d{10}$";
    /** Mainland mobile number ranges (13x, 14x, 15x, 16x, 17x, 18x, 19x). */
    private static final String MOBILE_EXACT = "^1(3\\d|4[5-9]|5[0-35-9]|6[2567]|7[0-8]|8\\d|9[0-35-9])\\d{8}$";
    private static final String EMAIL = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";
    private static final String URL = "^[a-zA-Z]+://\\S*$";
    /** A whole number, optionally negative. */
    private static final String NUMERIC = "^-?\\d+$";
    /** A whole or decimal number, optionally negative. */
    private static final String NUMBER = "^-?\\d+(\\.\\d+)?$";
    /** Six digits. */
    private static final String POSTAL_CODE = "^\\d{6}$";

    private static boolean matches(String regex, CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }

    public static boolean isMobileSimple(CharSequence input) {
        return matches(MOBILE_SIMPLE, input);
    }

    public static boolean isMobileExact(CharSequence input) {
        return matches(MOBILE_EXACT, input);
    }

    public static boolean isEmail(CharSequence input) {
        return matches(EMAIL, input);
    }

    public static boolean isURL(CharSequence input) {
        return matches(URL, input);
    }

    public static boolean isNumeric(CharSequence input) {
        return matches(NUMERIC, input);
    }

    public static boolean isNumber(CharSequence input) {
        return matches(NUMBER, input);
    }

    public static boolean IsPostalcode(CharSequence input) {
        return matches(POSTAL_CODE, input);
    }
}
