/*
 * Loads equipment failure report data at two levels, group and stake, each from one of two
 * endpoints chosen by ElOrAla. A value of "1" picks the electricity loss rate report, and any
 * other value, including null, picks the equipment alarm report. Both methods show the loading
 * state, post the encoded map and use a MyGoodStringCallback whose four hooks cover network
 * errors, error codes, data and empty data. Both deliver the parsed EquipmentFailureBean through
 * equipmentFailureZhuangShow. onDestroyView clears the view, and every hook checks it before use,
 * while the toasts still go out through the callback's context.
 */
package com.miveto.winsky.operationalanaly.presenter.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.model.bean.EquipmentFailureBean;
import com.miveto.winsky.operationalanaly.ui.base.BasePresenter;
import com.miveto.winsky.operationalanaly.ui.contract.EquipmentFailureContract;
import com.miveto.winsky.operationalanaly.utils.MyGoodStringCallback;
import com.miveto.winsky.operationalanaly.utils.ToastUtils;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Map;

public class EquipmentFailurePresenter extends BasePresenter implements EquipmentFailureContract.equipmentFailurePresenter {
    private EquipmentFailureContract.equipmentFailureView equipmentFailureView;
    public EquipmentFailurePresenter(EquipmentFailureContract.equipmentFailureView view) {
        this.equipmentFailureView=view;
    }
    @Override
    public void onDestroyView() {
        if (equipmentFailureView!=null){
            equipmentFailureView=null;
        }
    }

    @Override
    public void equipmentFailureGroupGet(Context context, Map<String, Object> aMap, String  ElOrAla) {
        String tempUrl;
        // The literal comes first in the comparison, so a null ElOrAla selects the alarm endpoint
        // instead of throwing.
        if ("1".equals(ElOrAla)){
            //电量损失率
            tempUrl="https://service.pam.example:9000/pamapi//report/order/groupElecLossRate.pam";
        }else{
            //故障报警
            tempUrl="https://service.pam.example:9000/pamapi//report/order/groupEquipmentAlarm.pam";
        }
        equipmentFailureView.showLoading();
        OkHttpUtils.post().addParams("param", MyOkHttputls.getDecodeString(aMap)).url(tempUrl).tag(context).build().execute(new MyGoodStringCallback(context) {
            @Override
            public void doErrorThings() {
                if (equipmentFailureView==null){ return; }
                equipmentFailureView.dissLoading();
            }

            // An error-code reply hides the loading state and shows the response string passed to
            // this hook as a toast.
            @Override
            public void doErrorCodeThings(String response) {
                if (equipmentFailureView!=null) equipmentFailureView.dissLoading();
                ToastUtils.show(mContext,response);
            }

            @Override
            public void onMyResponse(String response) {
                if (equipmentFailureView==null){ return; }
                // Parsed only after the null check, so nothing is built for a closed screen.
                EquipmentFailureBean equipmentFailureBean =new Gson().fromJson(MyOkHttputls.getInfo(response), EquipmentFailureBean.class);
                equipmentFailureView.equipmentFailureZhuangShow(equipmentFailureBean);
                equipmentFailureView.dissLoading();
            }

            @Override
            public void onMyNullResponse(String response) {
                if (equipmentFailureView!=null) equipmentFailureView.dissLoading();
                ToastUtils.show(mContext,"暂无所查数据");
            }
        });
    }

    @Override
    public void equipmentFailureZhuangGet(Context context, Map<String, Object> aMap, String  ElOrAla) {

        String tempUrl;
        // Same selection as the group method, but between the stake-level endpoints.
        if ("1".equals(ElOrAla)){
            //电量损失率
            tempUrl="https://service.pam.example:9000/pamapi//report/order/stakeElecLossRate.pam";
        }else{
            //故障报警
            tempUrl="https://service.pam.example:9000/pamapi//report/order/stakeEquipmentAlarm.pam";
        }
        equipmentFailureView.showLoading();
        OkHttpUtils.post().addParams("param", MyOkHttputls.getDecodeString(aMap)).url(tempUrl).tag(context).build().execute(new MyGoodStringCallback(context) {
            @Override
            public void doErrorThings() {
                if (equipmentFailureView==null){ return; }
                equipmentFailureView.dissLoading();
            }

            @Override
            public void doErrorCodeThings(String response) {
                if (equipmentFailureView!=null) equipmentFailureView.dissLoading();
                ToastUtils.show(mContext,response);
            }

            @Override
            public void onMyResponse(String response) {
                if (equipmentFailureView==null){ return; }
                // Both levels end in the same view method, so the view receives the same bean type
                // for group and stake data.
                EquipmentFailureBean equipmentFailureBean =new Gson().fromJson(MyOkHttputls.getInfo(response), EquipmentFailureBean.class);
                equipmentFailureView.equipmentFailureZhuangShow(equipmentFailureBean);
                equipmentFailureView.dissLoading();
            }

            @Override
            public void onMyNullResponse(String response) {
                if (equipmentFailureView!=null) equipmentFailureView.dissLoading();
                ToastUtils.show(mContext,"暂无所查数据");
            }
        });
    }
}
