/*
 * Keeps the application context given to init and uses it to ask LocationManager whether GPS or
 * network location is enabled, and to open the system location settings. init must run before
 * either method, because until then context is null.
 */
package com.miveto.winsky.operationalanaly.utils;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

public class LocationUtils {
    private static Context context;

    //    在Application中初始化
    public static void init(Context ctx) {
        // The application context is stored so that the static field does not hold on to an
        // activity.
        context = ctx.getApplicationContext();
    }

    //    GPS或网络定位是否打开
    public static boolean isGpsEnabled() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    //    打开定位设置页
    public static void openGpsSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // NEW_TASK is required because the activity is started from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
