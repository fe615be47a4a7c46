/*
 * Logs a request exception and shows a toast chosen by its type: a socket timeout and a connection
 * failure get the same long network-timeout message, and any other exception gets a short
 * server-error message.
 */
package com.miveto.winsky.operationalanaly.utils.oKhttp;

import android.content.Context;

import com.miveto.winsky.operationalanaly.utils.LogUtil;
import com.miveto.winsky.operationalanaly.utils.ToastUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

public class MyOkhttpReponserUtils {
    public static void onError(Context mContext, Exception e) {
        LogUtil.d("xglog", "onError: "+e.toString() );
        if(e instanceof SocketTimeoutException){
            //判断超时异常
            ToastUtils.showLong(mContext,"网络连接超时，请稍后重试");
        }else if (e instanceof ConnectException){
            //连接异常
            ToastUtils.showLong(mContext,"网络连接超时，请稍后重试");
        }else{
            ToastUtils.show(mContext, "服务器开了小差，请稍后重试");
        }


    }
}
