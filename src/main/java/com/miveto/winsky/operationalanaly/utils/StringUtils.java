/*
 * String tests and conversions for decimal text. Used together, getStringLength and getStringtoInt
 * turn "12.34" into 1234 over 100.
 */
package com.miveto.winsky.operationalanaly.utils;

public class StringUtils {

    //    null、空白或"null"都算空
    public static boolean isEmpty(CharSequence str) {
        // The "null" check compares the untrimmed text, so " null " is not treated as empty.
        return str == null || str.toString().trim().length() == 0 || "null".equals(str.toString());
    }

    //    小数位数对应的倍数，如"12.34"为100，"12"为1
    public static int getStringLength(String str) {
        int length = 1;
        if (!isEmpty(str) && str.contains(".")) {
            // Counts the characters after the first dot: "12.345" gives 3, so the result is 1000.
            int decimals = str.length() - str.indexOf(".") - 1;
            for (int i = 0; i < decimals; i++) {
                length *= 10;
            }
        }
        return length;
    }

    //    去掉小数点后的整数，如"12.34"为1234
    public static int getStringtoInt(String str) {
        if (isEmpty(str)) {
            return 0;
        }
        try {
            // Every dot is removed before parsing. Text that is still not digits, or exceeds the
            // int range such as "99999999999", returns 0.
            return Integer.parseInt(str.trim().replace(".", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
