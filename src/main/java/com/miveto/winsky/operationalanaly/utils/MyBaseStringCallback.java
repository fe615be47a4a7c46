/*
 * Base OkHttp string callback for requests whose body is not parsed here. A failed request is
 * reported through MyOkhttpReponserUtils.onError and then the subclass's doErrorThings. Any
 * non-null body goes unparsed to onMyResponse. Exceptions thrown by either hook are caught and
 * printed, so they never reach the HTTP library.
 */
package com.miveto.winsky.operationalanaly.utils;

import android.content.Context;

import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkhttpReponserUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public abstract class MyBaseStringCallback extends StringCallback {
    protected Context mContext;

    public MyBaseStringCallback(Context mContext){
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
        // A null body is dropped silently, and neither hook runs.
        if(response!=null){
            try {

                    onMyResponse(response);

            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }


    public abstract void  doErrorThings();
    public abstract void onMyResponse(String response);


}
