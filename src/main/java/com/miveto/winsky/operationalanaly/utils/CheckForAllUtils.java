/*
 * Checks that a string is an eleven-digit mobile number: "13812345678" passes, "12812345678"
 * fails, and null returns false.
 */
package com.miveto.winsky.operationalanaly.utils;

public class CheckForAllUtils {

    //    11位手机号：1开头，第二位3-9
    public static boolean isPhoneNumber(String phone) {
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }
}
