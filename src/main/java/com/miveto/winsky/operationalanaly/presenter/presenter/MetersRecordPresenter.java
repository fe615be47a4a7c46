/*
 * Sends two form POSTs for a meter-record screen and reports the results to the view in
 * metersRecordView. Each request carries the caller's map, encoded by
 * MyOkHttputls.getDecodeString, in a single "param" field. The loading indicator is shown before
 * the request and hidden in the error and success callbacks. onDestroyView clears the view
 * reference, and every callback checks it first, so replies that arrive after the screen is gone
 * are dropped instead of reaching the view.
 */
package com.miveto.winsky.operationalanaly.presenter.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.model.bean.BaseBean;
import com.miveto.winsky.operationalanaly.model.bean.DianBiaoJiLuBean;
import com.miveto.winsky.operationalanaly.ui.base.BasePresenter;
import com.miveto.winsky.operationalanaly.ui.contract.MetersRecordContract;
import com.miveto.winsky.operationalanaly.utils.MyBaseStringCallback;
import com.miveto.winsky.operationalanaly.utils.MyStringCallback;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Map;

public class MetersRecordPresenter extends BasePresenter implements MetersRecordContract.metersRecordPresenter {

    /**
     * Set by the constructor and nulled by onDestroyView; the callbacks test it before use because
     * a network reply can come back after the view has been detached.
     */
    private MetersRecordContract.metersRecordView metersRecordView;

    @Override
    public void onDestroyView() {
        if (metersRecordView != null) {
            metersRecordView = null;
        }
    }

    public MetersRecordPresenter(MetersRecordContract.metersRecordView metersRecordView) {
        this.metersRecordView = metersRecordView;
    }

    @Override
    public void metersRecordGetListData(final Context context, Map<String, Object> mapValue) {
        metersRecordView.showLoading();
        // Tagging the request with the context groups it under that tag in OkHttpUtils, so
        // requests can be cancelled per screen.
        OkHttpUtils.post()
                .addParams("param", MyOkHttputls.getDecodeString(mapValue))
                .url("https://ops.example:9000/pamapi//order/showXJWorkOrderChildrenDetail.pam")
                .tag(context)
                .build()
                .execute(new MyStringCallback(context) {
                    @Override
                    public void doErrorThings() {
                        if (metersRecordView == null) {
                            return;
                        }
                        metersRecordView.dissLoading();
                    }

                    @Override
                    public void onMyResponse(String response) {
                        if (metersRecordView == null) {
                            return;
                        }
                        // The reply is unwrapped by MyOkHttputls.getInfo before Gson parses it
                        // into DianBiaoJiLuBean. The bean is handed to the view before the loading
                        // indicator is hidden.
                        DianBiaoJiLuBean alarmDetalBean = new Gson().fromJson(MyOkHttputls.getInfo(response), DianBiaoJiLuBean.class);
                        metersRecordView.metersRecordShowData(alarmDetalBean);
                        metersRecordView.dissLoading();
                    }
                });
    }

    @Override
    public void metersRecordCheckData(final Context context, Map<String, Object> mapValue) {
        metersRecordView.showLoading();
        OkHttpUtils.post()
                .addParams("param", MyOkHttputls.getDecodeString(mapValue))
                .url("https://ops.example:9000/pamapi//order/checkXJWorkOrder.pam")
                .tag(context)
                .build()
                .execute(new MyBaseStringCallback(context) {
                    @Override
                    public void doErrorThings() {
                        if (metersRecordView == null) {
                            return;
                        }
                        metersRecordView.dissLoading();
                    }

                    @Override
                    public void onMyResponse(String response) {
                        if (metersRecordView == null) {
                            return;
                        }
                        BaseBean bean = new Gson().fromJson(MyOkHttputls.getInfo(response), BaseBean.class);
                        // A code of 0 counts as success and sends a fixed confirmation text. Any
                        // other code passes the server's msg through unchanged, so the view
                        // receives exactly one message either way.
                        if (bean.getCode() == 0) {
                            metersRecordView.voidmetersRecordShowCheckData("保存成功");
                        } else {
                            metersRecordView.voidmetersRecordShowCheckData(bean.getMsg());
                        }
                        metersRecordView.dissLoading();
                    }
                });
    }
}
