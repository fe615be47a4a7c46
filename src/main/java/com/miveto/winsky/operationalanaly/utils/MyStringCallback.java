/*
 * Funnels every parsed result into onMyResponse: the raw body on code 0 with data, "" on code 0
 * without data, and the server message for any other code. For other codes the message is also
 * shown as a short toast. Subclasses must tell success from failure by the string they receive.
 * Network errors and parse failures reach doErrorThings.
 */
package com.miveto.winsky.operationalanaly.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.ui.base.BaseResultEntity;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkhttpReponserUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public abstract class MyStringCallback extends StringCallback {
    protected Context mContext;

    public MyStringCallback(Context mContext){
        this.mContext=mContext;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        try {
            MyOkhttpReponserUtils.onError(mContext, e);
            doErrorThings();
        }catch (Exception e1){
            e1.printStackTrace();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        if(response!=null){
            try {
                BaseResultEntity baseResultEntity=new Gson().fromJson(MyOkHttputls.getInfo(response),BaseResultEntity.class);
                if (baseResultEntity.getCode()==0){
                    if (baseResultEntity.getData()!=null){
                        onMyResponse(response);
                    }else{
                        onMyResponse("");
                    }
                }else {
                    // The message is handed to onMyResponse before the toast, so an exception
                    // thrown there skips the toast and ends in doErrorThings.
                    onMyResponse(baseResultEntity.getMsg());
                    ToastUtils.showShort(mContext,baseResultEntity.getMsg());

                }
            }catch (Exception e){
                e.printStackTrace();
                doErrorThings();
            }

        }
    }


    public abstract void doErrorThings();
    public abstract void onMyResponse(String response);


}
