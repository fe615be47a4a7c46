/*
 * Fetches the order-count report for a view. The caller's map is posted as the param field, and
 * the reply is parsed into RepairOrderReportBean and passed to companyChouseShowData. The view
 * reference, cleared by onDestroyView, is checked in both callbacks. companyChouseGetData itself
 * needs a live view, because it shows loading before the request.
 */
package com.miveto.winsky.operationalanaly.presenter.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.model.bean.RepairOrderReportBean;
import com.miveto.winsky.operationalanaly.ui.base.BasePresenter;
import com.miveto.winsky.operationalanaly.ui.contract.RepairOrderReportContract;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkhttpReponserUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

public class RepairOrderReportPresenter extends BasePresenter implements RepairOrderReportContract.companyChousePresenter {
    private RepairOrderReportContract.repairOrderReportView repairOrderReportView;

    public RepairOrderReportPresenter(RepairOrderReportContract.repairOrderReportView repairOrderReportView) {
        this.repairOrderReportView = repairOrderReportView;
    }

    @Override
    public void onDestroyView() {
        // Nulling the field lets callbacks that finish later find no view and skip UI calls.
        if (repairOrderReportView != null) {
            repairOrderReportView = null;
        }
    }

    @Override
    public void companyChouseGetData(final Context context, Map<String, Object> data) {
        repairOrderReportView.showLoading();
        OkHttpUtils.post()
                .addParams("param", MyOkHttputls.getDecodeString(data))
                .url("https://service.example:9000/pamapi//report/order/orderNum.pam")
                .tag(context)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // MyOkhttpReponserUtils reports the failure using the captured context.
                        // The indicator is cleared only while the view exists.
                        MyOkhttpReponserUtils.onError(context, e);
                        if (repairOrderReportView != null) repairOrderReportView.dissLoading();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A destroyed view means the reply is dropped unparsed and dissLoading is
                        // not called.
                        if (repairOrderReportView == null) {
                            return;
                        }
                        try {
                            Gson gson = new Gson();
                            RepairOrderReportBean companiesChooseBean = gson.fromJson(MyOkHttputls.getInfo(response), RepairOrderReportBean.class);
                            repairOrderReportView.companyChouseShowData(companiesChooseBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        repairOrderReportView.dissLoading();
                    }
                });
    }
}
