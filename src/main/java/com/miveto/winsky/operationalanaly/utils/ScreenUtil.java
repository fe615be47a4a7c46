/*
 * Looks up the screen width in pixels. initScale has an empty body, so views keep their dp sizes.
 */
package com.miveto.winsky.operationalanaly.utils;

import android.content.Context;
import android.view.View;

public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    //    布局按设计尺寸缩放；尺寸已用dp适配，不再缩放
    public static void initScale(View view) {
    }
}
