/*
 * Loads one alarm's details and confirms an alarm for a screen that implements
 * AlarmDetalContract.alarmDetalView. Each request shows the view's loading indicator, posts the
 * request map encoded into one "param" form field, and hides the indicator again in both the error
 * and the success callback. onDestroyView clears the view reference, and every callback checks it
 * before touching the view, because responses can arrive after the screen is gone.
 */
package com.miveto.winsky.operationalanaly.presenter.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.model.bean.AlarmDetalBean;
import com.miveto.winsky.operationalanaly.ui.base.BasePresenter;
import com.miveto.winsky.operationalanaly.ui.contract.AlarmDetalContract;
import com.miveto.winsky.operationalanaly.utils.MyBaseStringCallback;
import com.miveto.winsky.operationalanaly.utils.MyStringCallback;
import com.miveto.winsky.operationalanaly.utils.ToastUtils;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Map;

public class AlarmDetalPrestenrter extends BasePresenter implements AlarmDetalContract.alarmDetalPresenter {

    /**
     * Set once in the constructor and cleared by onDestroyView; a null value marks the screen as
     * gone for the asynchronous callbacks.
     */
    private AlarmDetalContract.alarmDetalView alarmDetalView;
    public AlarmDetalPrestenrter(AlarmDetalContract.alarmDetalView alarmDetalView) {
        this.alarmDetalView = alarmDetalView;

    }

    @Override
    public void onDestroyView() {
        alarmDetalView = null;

    }

    @Override
    public void alarmDetalGetData(Context context, Map<String, Object> map) {
        // Called with no null check, so this method must run before onDestroyView.
        alarmDetalView.showLoading();
        // The whole map goes through MyOkHttputls.getDecodeString into a single "param" field, and
        // the request is tagged with the context.
        OkHttpUtils.post()
                .addParams("param", MyOkHttputls.getDecodeString(map))
                .url("https://api.example:9000/pamapi//alarm/detail.pam")
                .tag(context)
                .build()
                .execute(new MyStringCallback(context) {

                    @Override
                    public void doErrorThings() {
                        // The response can arrive after the screen is destroyed, so the callback
                        // returns before calling a cleared reference.
                        if (alarmDetalView == null) { return; }
                        alarmDetalView.dissLoading();
                    }

                    @Override
                    public void onMyResponse(String s) {
                        if (alarmDetalView == null) { return; }
                        Gson gson = new Gson();
                        // The part that MyOkHttputls.getInfo extracts from the raw body is what
                        // gets parsed, not the raw body itself.
                        AlarmDetalBean alarmDetalBean =gson.fromJson(MyOkHttputls.getInfo(s), AlarmDetalBean.class);
                        alarmDetalView.alarmDetalShowData(alarmDetalBean);
                        // Loading is hidden only after the view has received the data.
                        alarmDetalView.dissLoading();
                    }
                });
    }

    @Override
    public void toDooneAlarmconfirm(Context context, Map<String, Object> map) {
        alarmDetalView.showLoading();
        OkHttpUtils.post()
                .addParams("param", MyOkHttputls.getDecodeString(map))
                .url("https://api.example:9000/pamapi//alarm/confirm.pam")
                .tag(context)
                .build()
                .execute(new MyBaseStringCallback(context) {

                    @Override
                    public void doErrorThings() {
                        if (alarmDetalView == null) { return; }
                        alarmDetalView.dissLoading();
                    }

                    @Override
                    public void onMyResponse(String s) {
                        // The response body s is not read; any success callback counts as
                        // confirmed and passes true to the view.
                        if (alarmDetalView != null) {
                            alarmDetalView.dissLoading();
                            alarmDetalView.AlarmconfirmTrue(true);
                        }
                        // Sits outside the null check and uses the captured context, so the toast
                        // appears even when the view has been cleared.
                        ToastUtils.showShort(context,"所选告警处理完毕");
                    }
                });
    }
}
