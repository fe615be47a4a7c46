package com.miveto.winsky.operationalanaly.utils;

import android.view.View;

public class ScreenUtil2 {

    //    布局按设计尺寸缩放；尺寸已用dp适配，不再缩放
    public static void initScale(View view) {
    }
}
