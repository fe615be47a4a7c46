/*
 * Converts the refresh-interval label stored in shared preferences into milliseconds. A missing
 * key falls back to the "20秒" label, and any label outside the five listed keeps the 20000 ms
 * default.
 */
package com.miveto.winsky.operationalanaly.utils;

import android.content.Context;

import com.miveto.winsky.operationalanaly.constants.StaticInfomation;

public class AlarmTimeGet {

    public static int getIntTime(Context context){
        int time=20*1000;
        // Appending "" turns whatever getParam returns into a String before the label comparisons,
        // e.g. "30秒" yields 30000.
        String regenss=SharedPreferencesUtils.getParam(context, StaticInfomation.STRING_REFUSH_TIME_GET,"20秒")+"";
        if ("10秒".equals(regenss)){
            time=10*1000;
        }else if ("20秒".equals(regenss)){
            time=20*1000;
        }else if ("30秒".equals(regenss)){
            time=30*1000;
        }else if ("60秒".equals(regenss)){
            time=60*1000;
        }else if ("120秒".equals(regenss)){
            time=120*1000;
        }

        return time;
    }
}
