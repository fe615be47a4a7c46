/*
 * Reads the logged-in user JSON saved in shared preferences, unwraps it with MyOkHttputls.getInfo
 * and parses it into UseBean. It returns the bean's data, or null when there is none. The role
 * checks re-read and re-parse it on every getData call.
 */
package com.miveto.winsky.operationalanaly.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.constants.StaticInfomation;
import com.miveto.winsky.operationalanaly.model.bean.UseBean;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;

public class UseBeanUtils {
    public static UseBean.DataBean getData(Context context) {
                String data=(String) SharedPreferencesUtils.getParam(context, StaticInfomation.login_use_bean,"");
                UseBean useBean=new Gson().fromJson(MyOkHttputls.getInfo(data),UseBean.class);
                if(useBean!=null&&useBean.getData()!=null){
                   return useBean.getData();
               }
        return null;
    }

    public static boolean isQuanguo(Context context) {
        // True when roleType, turned into a string, is non-empty and cityId is empty; getData is
        // called twice here.
        return !StringUtils.isEmpty(""+getData(context).getRoleType())&&StringUtils.isEmpty(getData(context).getCityId());
    }
    public static boolean isSmallCity(Context context) {
        // Only the exact string "1" in citys counts.
        return "1".equals(getData(context).getCitys());
    }
}
