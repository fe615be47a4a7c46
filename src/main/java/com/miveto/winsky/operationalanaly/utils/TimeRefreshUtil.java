/*
 * Two helpers for the refresh-interval screen. ShowTimeView marks the ImageView whose key equals
 * the given label as selected and sets every other entry to the default image. getRefreshTime maps
 * the stored interval label to milliseconds, with 20000 for a missing or unlisted label.
 */
package com.miveto.winsky.operationalanaly.utils;

import android.content.Context;
import android.widget.ImageView;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.constants.StaticInfomation;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class TimeRefreshUtil {

    public static void ShowTimeView(Map<String,ImageView> hashmp, String city) {
        Set<String> set=hashmp.keySet();
        Iterator<String> iter=set.iterator();
        while (iter.hasNext()){
            String key=iter.next();
            // A label that is not among the keys leaves every image in the default state.
            if (city.equals(key)){
                hashmp.get(key).setImageResource(R.drawable.list_btn_selected);
            }else {
                hashmp.get(key).setImageResource(R.drawable.list_btn_default);
            }
        }
    }

    public static int getRefreshTime(Context mContext){
        int time=20*1000;
        // The cast expects a String. The label set here differs from AlarmTimeGet's: "1分钟" gives
        // 60000 here, while "60秒" falls through to the 20000 default.
        String regenss=(String) SharedPreferencesUtils.getParam(mContext, StaticInfomation.STRING_REFUSH_TIME_GET,"20秒");
        if ("5秒".equals(regenss)){
            time=5*1000;
        }else  if ("10秒".equals(regenss)){
            time=10*1000;
        }else if ("20秒".equals(regenss)){
            time=20*1000;
        }else if ("30秒".equals(regenss)){
            time=30*1000;
        }else if ("1分钟".equals(regenss)){
            time=60*1000;
        }else if ("3分钟".equals(regenss)){
            time=3*60*1000;
        }

        return time;
    }
}
