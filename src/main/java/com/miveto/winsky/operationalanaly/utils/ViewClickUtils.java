/*
 * Debounces clicks with one static timestamp shared by all views. A call within 2000 ms after the
 * last accepted click returns true and leaves the timestamp unchanged.
 */
package com.miveto.winsky.operationalanaly.utils;

import android.view.View;

public class ViewClickUtils {
    private static long lastClickTime;

    public static boolean clickTwice(View view) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 2000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
