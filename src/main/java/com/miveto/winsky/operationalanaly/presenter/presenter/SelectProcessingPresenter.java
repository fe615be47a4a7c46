/*
 * Loads the company user list that the view offers when choosing processing personnel. The request
 * is built from the logged-in user. The login JSON saved in shared preferences is parsed into
 * UseBean, and its id is sent as userId. The reply is parsed into PeopleTreeBean. A zero code with
 * a non-empty list reaches the view, and a non-zero code has the server's message toasted. The
 * view reference is cleared by onDestroyView and checked in the callbacks.
 */
package com.miveto.winsky.operationalanaly.presenter.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.constants.StaticInfomation;
import com.miveto.winsky.operationalanaly.model.bean.PeopleTreeBean;
import com.miveto.winsky.operationalanaly.model.bean.UseBean;
import com.miveto.winsky.operationalanaly.ui.base.BasePresenter;
import com.miveto.winsky.operationalanaly.ui.contract.SelectProcessingPersonnelContract;
import com.miveto.winsky.operationalanaly.utils.LogUtil;
import com.miveto.winsky.operationalanaly.utils.SharedPreferencesUtils;
import com.miveto.winsky.operationalanaly.utils.ToastUtils;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkhttpReponserUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class SelectProcessingPresenter extends BasePresenter implements SelectProcessingPersonnelContract.selectProcessingPersonnelPresenter {


    @Override
    public void onDestroyView() {
        // mView is declared below. Nulling it stops late callbacks from reaching a destroyed view.
        mView = null;
    }

    private SelectProcessingPersonnelContract.selectProcessingPersonnelView mView;

    public SelectProcessingPresenter(SelectProcessingPersonnelContract.selectProcessingPersonnelView mView) {
        this.mView = mView;
    }

    @Override
    public void selectProcessingPersonnel(final Context context) {
        // Expects a live view, since loading is shown before anything is checked.
        mView.showLoading();
        Map<String, Object> data = new HashMap<>();
        Gson gson = new Gson();
        // This expects a login bean saved earlier under login_use_bean, with a data part holding
        // the id that becomes userId.
        UseBean useBean = gson.fromJson(MyOkHttputls.getInfo((String) SharedPreferencesUtils.getParam(context, StaticInfomation.login_use_bean, "")), UseBean.class);
        data.put("userId", useBean.getData().getId());
        OkHttpUtils.post()
                .addParams("param", MyOkHttputls.getDecodeString(data))
                .url("https://service.example:9000/pamapi//order/companyUsers.pam")
                .tag(context)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        MyOkhttpReponserUtils.onError(context, e);
                        if (mView != null) mView.dissLoading();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Logs the extracted reply text under the tag xg before it is parsed.
                        LogUtil.d("xg",MyOkHttputls.getInfo(response));
                        Gson gson = new Gson();
                        PeopleTreeBean peopleTreeBean = gson.fromJson(MyOkHttputls.getInfo(response), PeopleTreeBean.class);
                        // Code 0 is the success case. With a null or empty list, nothing is sent
                        // to the view, and only loading is hidden.
                        if(peopleTreeBean.getCode()==0){
                            if (mView != null && peopleTreeBean.getData() != null && peopleTreeBean.getData().size() > 0) {
                                try {
                                    mView.selectProcessingPersonneSuccess(peopleTreeBean);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }else{
                            // The server's message is toasted with the captured context, even if
                            // the view is already gone.
                            ToastUtils.showShort(context, peopleTreeBean.getMsg());
                        }

                        if (mView != null) mView.dissLoading();
                    }
                });

    }


}
