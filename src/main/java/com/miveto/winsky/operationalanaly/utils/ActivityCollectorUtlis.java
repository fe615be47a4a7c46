/*
 * Keeps a process-wide list of live activities so all of them can be finished at once.
 * BaseActivity adds each one in onCreate and removes it in onDestroy.
 */
package com.miveto.winsky.operationalanaly.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityCollectorUtlis {
    private static List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    //    关闭所有页面
    public static void finishAll() {
        // Iterates over a copy, so a removeActivity call during the loop cannot disturb iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared at once rather than waiting for each onDestroy to remove its entry.
        activities.clear();
    }
}
