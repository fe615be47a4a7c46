package com.miveto.winsky.operationalanaly.utils.oKhttp;

import com.miveto.winsky.operationalanaly.constants.Aes;
import com.miveto.winsky.operationalanaly.utils.LogUtil;
import com.miveto.winsky.operationalanaly.utils.StringUtils;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class MyOkHttputls {
    //    将请求参数转为json并加密
    public static String getDecodeString(Map<String, Object> map) {
        JSONObject json = new JSONObject();
        try {
            Iterator<Map.Entry<String, Object>> iter = map.entrySet().iterator();
            while (iter.hasNext()) {
                // Each value is stored as its toString() text, so numbers arrive as strings. A
                // null value is left out. A null key throws and ends the loop, and the entries put
                // so far are still encrypted.
                Map.Entry entry = iter.next();
                String key = "" + entry.getKey().toString();
                if (entry.getValue() == null) {
                    continue;
                }
                String val = "" + entry.getValue().toString();

                json.put(key, val);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.d("xglog", "请求参数" + json + "请求地址https://api.example:9000/pamapi/");
        return Aes.encrypt(json + "");
    }

    //    解密后台返回的数据
    public static String getInfo(String response) {
        // Returns null if decryption throws. An empty response gets a placeholder text instead of
        // being decrypted.
        String info = null;
        try {
            if (StringUtils.isEmpty(response)) {
                info = "后台数据为空";
            } else {
                info = Aes.decrypt(response);//解密
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }
}
