/*
 * Loads two lists for a dialog fragment, GuZhangBean data and GroupStakesBean data, each from its
 * own endpoint and with no request parameters. Both methods follow the same path: show loading,
 * post, parse the text from getInfo with Gson, deliver the bean, then hide loading. The view
 * reference is the only shared state. It is nulled by onDestroyView and checked in the callbacks
 * before view calls. Each method expects a non-null view when called, because showLoading runs
 * first.
 */
package com.miveto.winsky.operationalanaly.presenter.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.miveto.winsky.operationalanaly.model.bean.GroupStakesBean;
import com.miveto.winsky.operationalanaly.model.bean.GuZhangBean;
import com.miveto.winsky.operationalanaly.ui.base.BasePresenter;
import com.miveto.winsky.operationalanaly.ui.contract.RepairOrdeDialogFragmentContract;
import com.miveto.winsky.operationalanaly.utils.LogUtil;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkhttpReponserUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class RepairOrdeDialogFragmentPresenter extends BasePresenter implements RepairOrdeDialogFragmentContract.repairOrdeFragmentPresenter {
    private RepairOrdeDialogFragmentContract.repairOrdeFragmentDetalView repairOrdeFragmentDetalView;


    public RepairOrdeDialogFragmentPresenter(RepairOrdeDialogFragmentContract.repairOrdeFragmentDetalView repairOrdeFragmentDetalView) {
        this.repairOrdeFragmentDetalView = repairOrdeFragmentDetalView;
    }

    @Override
    public void onDestroyView() {
        // Callbacks still in flight read this field, find null and skip their view updates.
        repairOrdeFragmentDetalView = null;
    }

    @Override
    public void repairOrdeFragmentrGuZhang(final Context context) {
        repairOrdeFragmentDetalView.showLoading();
        // No form parameters are added to this post; only the URL and tag are set.
        OkHttpUtils.post()
                .url("https://service.example:9000/pamapi//system/alarmCategories.pam")
                .tag(context)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Failure reporting is delegated to MyOkhttpReponserUtils with the
                        // captured context. Loading is hidden only if the view is still attached.
                        MyOkhttpReponserUtils.onError(context, e);
                        if (repairOrdeFragmentDetalView != null) repairOrdeFragmentDetalView.dissLoading();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // With the view gone this returns before parsing, so neither the success
                        // call nor dissLoading runs.
                        if (repairOrdeFragmentDetalView == null) {
                            return;
                        }
                        try {
                            Gson gson = new Gson();
                            GuZhangBean bean = gson.fromJson(MyOkHttputls.getInfo(response),GuZhangBean.class);
                            repairOrdeFragmentDetalView.repairOrdeFragmentGuZhangSuccess(bean);

                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        repairOrdeFragmentDetalView.dissLoading();
                    }
                });

    }

    @Override
    public void repairOrdeFragmentrDianZhuan(final Context context) {
        repairOrdeFragmentDetalView.showLoading();
        OkHttpUtils.post()
                .url("https://service.example:9000/pamapi//group/groupStakeSeries.pam")
                .tag(context)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        MyOkhttpReponserUtils.onError(context, e);
                        if (repairOrdeFragmentDetalView != null) repairOrdeFragmentDetalView.dissLoading();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Logs the extracted reply text under the tag xg before it is parsed.
                        LogUtil.d("xg", MyOkHttputls.getInfo(response));
                        // Unlike the method above, there is no early return here. Parsing runs
                        // even after the view is destroyed, and each view call is guarded on its
                        // own.
                        try {
                            Gson gson = new Gson();
                            GroupStakesBean companiesChooseBean = gson.fromJson(MyOkHttputls.getInfo(response), GroupStakesBean.class);
                            if (repairOrdeFragmentDetalView != null) repairOrdeFragmentDetalView.repairOrdeFragmentDianZhuanSuccess(companiesChooseBean);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        // Reached after both a successful parse and a caught syntax error, so the
                        // indicator is cleared either way while the view exists.
                        if (repairOrdeFragmentDetalView != null) repairOrdeFragmentDetalView.dissLoading();
                    }
                });
    }
}
