/*
 * Unwraps the body with MyOkHttputls.getInfo, parses it as BaseResultEntity and routes it to one
 * of four hooks. Code 0 with data present calls onMyResponse with the raw body. Code 0 with no
 * data calls onMyNullResponse with "". Any other code passes the server message to
 * doErrorCodeThings. Network failures go to doErrorThings after MyOkhttpReponserUtils.onError
 * reports them.
 */
package com.miveto.winsky.operationalanaly.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.ui.base.BaseResultEntity;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkhttpReponserUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public abstract class MyGoodStringCallback extends StringCallback {
    protected Context mContext;

    public MyGoodStringCallback(Context mContext){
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
            // A body that fails to parse goes to doErrorThings.
            try {
                BaseResultEntity baseResultEntity=new Gson().fromJson(MyOkHttputls.getInfo(response),BaseResultEntity.class);
                // Only code 0 counts as success. The full raw response is passed on, not the
                // unwrapped text, so subclasses parse their own entity from it.
                if (baseResultEntity.getCode()==0){
                    if (baseResultEntity.getData()!=null){
                        onMyResponse(response);
                    }else {
                        onMyNullResponse("");
                    }
                }else {
                    doErrorCodeThings(baseResultEntity.getMsg());
                }
            }catch (Exception e){
                // An exception thrown inside onMyResponse, onMyNullResponse or doErrorCodeThings
                // is also caught here and ends in doErrorThings. A subclass can therefore see both
                // its own hook and doErrorThings for one response.
                e.printStackTrace();
                doErrorThings();
            }

        }
    }


    public abstract void onMyNullResponse(String result);
    public abstract void doErrorCodeThings(String result);
    public abstract void  doErrorThings();
    public abstract void onMyResponse(String response);

}
