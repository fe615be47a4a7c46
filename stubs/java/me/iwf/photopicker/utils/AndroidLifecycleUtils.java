// Stands in for the PhotoPicker library's helper (me.iwf.photopicker.utils.AndroidLifecycleUtils).
package me.iwf.photopicker.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

public class AndroidLifecycleUtils {
    public static boolean canLoadImage(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !(Build.VERSION.SDK_INT >= 17 && activity.isDestroyed());
        }
        return context != null;
    }
}
