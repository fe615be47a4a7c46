/*
 * Fetches one inspection work order and submits its confirmation for a screen that implements
 * checkingRepaiOrderView. Both requests show loading first, post the map encoded into one "param"
 * field, and hide loading in every callback path that finds the view still present. The fetch
 * passes data to the view only when the parsed bean has data. The confirm call turns the server's
 * code into a message for the view. onDestroyView clears the view so that late callbacks return
 * early.
 */
package com.miveto.winsky.operationalanaly.presenter.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.model.bean.BaseBean;
import com.miveto.winsky.operationalanaly.model.bean.CheckRepaiorderBean;
import com.miveto.winsky.operationalanaly.ui.base.BasePresenter;
import com.miveto.winsky.operationalanaly.ui.contract.CheckingRepaiOrderContract;
import com.miveto.winsky.operationalanaly.utils.MyBaseStringCallback;
import com.miveto.winsky.operationalanaly.utils.MyStringCallback;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Map;

public class CheckingRepaiOrderPresenter extends BasePresenter implements CheckingRepaiOrderContract.checkingRepaiOrderPresenter{


    /**
     * Read by the asynchronous callbacks; a null value means the screen is gone.
     */
    private CheckingRepaiOrderContract.checkingRepaiOrderView checkingRepaiOrderView;

    public CheckingRepaiOrderPresenter(CheckingRepaiOrderContract.checkingRepaiOrderView checkingRepaiOrderView) {
        this.checkingRepaiOrderView = checkingRepaiOrderView;
    }

    @Override
    public void onDestroyView() {
        // The field ends up null whether or not the check passes.
        if (checkingRepaiOrderView != null){
            checkingRepaiOrderView = null;
        }

    }

    @Override
    public void checkingRepaiOrderGetData(Context context, Map<String, Object> map) {
        // Called without a null check, so the fetch must start while the view is still attached.
        checkingRepaiOrderView.showLoading();
        OkHttpUtils.post()
                .addParams("param", MyOkHttputls.getDecodeString(map))
                .url("https://api.example:9000/pamapi//order/showXJWorkOrderDetail.pam")
                .tag(context)
                .build()
                .execute(new MyStringCallback(context) {

                    @Override
                    public void doErrorThings() {
                        if (checkingRepaiOrderView == null){ return; }
                        checkingRepaiOrderView.dissLoading();
                    }

                    @Override
                    public void onMyResponse(String s) {
                        // Returns before parsing when the screen is gone, so a late response is
                        // dropped.
                        if (checkingRepaiOrderView == null){ return; }
                        Gson gson = new Gson();
                        CheckRepaiorderBean alarmDetalBean =gson.fromJson(MyOkHttputls.getInfo(s), CheckRepaiorderBean.class);
                        // When data is null the view gets no call, but loading is still hidden
                        // below, so the screen keeps its earlier content.
                        if (alarmDetalBean.getData() != null){
                            checkingRepaiOrderView.checkingRepaiOrderShowData(alarmDetalBean);
                        }
                        checkingRepaiOrderView.dissLoading();
                    }
                });

    }

    @Override
    public void checkingRepaiOrderconfirm(Context context, Map<String, Object> map) {
        // Same precondition as the fetch: this calls the view directly before the request is sent.
        checkingRepaiOrderView.showLoading();
        OkHttpUtils.post()
                .addParams("param", MyOkHttputls.getDecodeString(map))
                .url("https://api.example:9000/pamapi//order/confirmXJWorkOrder.pam")
                .tag(context)
                .build()
                .execute(new MyBaseStringCallback(context) {

                    @Override
                    public void doErrorThings() {
                        if (checkingRepaiOrderView == null){ return; }
                        checkingRepaiOrderView.dissLoading();
                    }

                    @Override
                    public void onMyResponse(String s) {
                        if (checkingRepaiOrderView == null){ return; }


                        Gson gson = new Gson();
                        // The confirm reply is parsed as a BaseBean from the part that
                        // MyOkHttputls.getInfo extracts.
                        BaseBean baseBean =gson.fromJson(MyOkHttputls.getInfo(s), BaseBean.class);
                        /***
                         * code = 0 --- ---ok
                         */
                        if (baseBean.getCode() == 0){
                            // Code 0 sends a fixed completion text; any other code sends the
                            // server's own msg, so code 1 with msg "X" shows "X".
                            checkingRepaiOrderView.checkingRepaiOrderconfirmShowData("提交完成");
                        }else {
                            checkingRepaiOrderView.checkingRepaiOrderconfirmShowData(baseBean.getMsg());
                        }
                        // Runs on both branches, so loading is hidden whether the submit worked or
                        // not.
                        checkingRepaiOrderView.dissLoading();
                    }
                });

    }
}
