/*
 * Loads work-order duration figures for a screen that implements chuliYiChanView. The method shows
 * loading, posts the map encoded into one "param" field, and in the success callback parses the
 * reply and hands the whole bean to the view before hiding loading. Both callbacks return early
 * once onDestroyView has cleared the view.
 */
package com.miveto.winsky.operationalanaly.presenter.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.model.bean.ChuliYiChangBean;
import com.miveto.winsky.operationalanaly.ui.base.BasePresenter;
import com.miveto.winsky.operationalanaly.ui.contract.ChuliYiChanContract;
import com.miveto.winsky.operationalanaly.utils.MyStringCallback;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Map;

public class ChuliYiChanPresenter extends BasePresenter implements ChuliYiChanContract.chuliYiChanPresenter{


    /**
     * Set in the constructor and cleared by onDestroyView; the callbacks test it before use.
     */
    private ChuliYiChanContract.chuliYiChanView chuliYiChanView;

    public ChuliYiChanPresenter(ChuliYiChanContract.chuliYiChanView chuliYiChanView) {
        this.chuliYiChanView = chuliYiChanView;
    }

    @Override
    public void onDestroyView() {
        if (chuliYiChanView != null){
            chuliYiChanView = null;
        }

    }

    @Override
    public void chuliYiChanGetData(Context context, Map<String, Object> map) {
        // No null check here, so this must be called while the view is attached.
        chuliYiChanView.showLoading();
        OkHttpUtils.post()
                .addParams("param", MyOkHttputls.getDecodeString(map))
                .url("https://api.example:9000/pamapi//report/order/orderDuration.pam")
                .tag(context)
                .build()
                .execute(new MyStringCallback(context) {

                    @Override
                    public void doErrorThings() {
                        if (chuliYiChanView == null){ return; }
                        chuliYiChanView.dissLoading();
                    }

                    @Override
                    public void onMyResponse(String s) {
                        // Drops responses that arrive after the screen is destroyed.
                        if (chuliYiChanView == null){ return; }
                        Gson gson = new Gson();
                        ChuliYiChangBean alarmDetalBean =gson.fromJson(MyOkHttputls.getInfo(s), ChuliYiChangBean.class);
                        // The bean is passed on without checking its data, so the view must handle
                        // an empty or null payload itself.
                        chuliYiChanView.chuliYiChanShowData(alarmDetalBean);
                        chuliYiChanView.dissLoading();
                    }
                });

    }
}
