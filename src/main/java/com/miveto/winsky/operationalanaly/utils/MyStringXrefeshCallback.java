/*
 * Callback for lists shown in an XRefreshView. It parses the unwrapped body as BaseResultEntity
 * and hands the raw body to onMyResponse only when code is 0 and data is present; otherwise it
 * toasts the server message. On every path it stops both the load-more and the refresh indicators,
 * so the pull gesture does not stay spinning. Network failures also run doErrorThings, while parse
 * failures do not.
 */
package com.miveto.winsky.operationalanaly.utils;

import android.content.Context;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.ui.base.BaseResultEntity;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkhttpReponserUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public abstract class MyStringXrefeshCallback extends StringCallback {
    protected Context mContext;
    /**
     * A null view throws inside the try blocks; in onError that also skips doErrorThings.
     */
    protected XRefreshView xRefreshView;

    public MyStringXrefeshCallback(Context mContext, XRefreshView xRefreshView){
        this.mContext=mContext;
        this.xRefreshView=xRefreshView;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        try {
            MyOkhttpReponserUtils.onError(mContext, e);
            // Indicators are stopped before doErrorThings, so the view is already settled when the
            // subclass hook runs.
            xRefreshView.stopLoadMore();
            xRefreshView.stopRefresh();
            doErrorThings();
        }catch (Exception e1){
            e1.printStackTrace();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        if(response!=null){
            try {
                LogUtil.d("xg",MyOkHttputls.getInfo(response));
                BaseResultEntity baseResultEntity=new Gson().fromJson(MyOkHttputls.getInfo(response),BaseResultEntity.class);
                if (baseResultEntity.getCode()==0){
                    if (baseResultEntity.getData()!=null){
                        onMyResponse(response);
                    }else{
                        // Code 0 with null data is handled like an error code: a toast only, with
                        // no hook call.
                        ToastUtils.showShort(mContext,baseResultEntity.getMsg());
                    }
                }else {
                    ToastUtils.showShort(mContext,baseResultEntity.getMsg());
                }
                // These run after onMyResponse, so the view still shows loading during it; after a parse
                // failure or exception from onMyResponse both calls run in the catch block.
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }catch (Exception e){
                e.printStackTrace();
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }

        }
    }


    public abstract void doErrorThings();
    public abstract void onMyResponse(String response);


}
