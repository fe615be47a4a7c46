/*
 * Checks runtime permissions against the application context.
 */
package com.miveto.winsky.operationalanaly.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public class PermissionsChecker {
    private final Context mContext;

    public PermissionsChecker(Context context) {
        mContext = context.getApplicationContext();
    }

    //    有任一权限未授予时返回true
    public boolean lacksPermissions(String... permissions) {
        // Returns true at the first denied permission; an empty argument list returns false.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_DENIED) {
                return true;
            }
        }
        return false;
    }
}
