/*
 * Fetches the sub-company list for a chooser screen: companyChouseGetData shows the loading state,
 * posts the parameter map as one encoded "param" field, then parses the payload into
 * CompaniesChooseBean and hands it to the view before hiding the loading state. onDestroyView
 * drops the view, and both callbacks return early once it is gone, so a reply arriving after the
 * screen closes changes nothing.
 */
package com.miveto.winsky.operationalanaly.presenter.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.model.bean.CompaniesChooseBean;
import com.miveto.winsky.operationalanaly.ui.base.BasePresenter;
import com.miveto.winsky.operationalanaly.ui.contract.CompanyChouseContract;
import com.miveto.winsky.operationalanaly.utils.MyStringCallback;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Map;

public class CompanyChousePresenter extends BasePresenter implements  CompanyChouseContract.companyChousePresenter {
    private CompanyChouseContract.companyChouseView companyChouseView;
    public CompanyChousePresenter(CompanyChouseContract.companyChouseView view) {
        this.companyChouseView=view;
    }

    @Override
    public void onDestroyView() {
        if (companyChouseView!=null){
            companyChouseView=null;
        }
    }

    @Override
    public void companyChouseGetData(Context context, Map<String, Object> aMap) {
        companyChouseView.showLoading();
        // The request is tagged with the context, which OkHttpUtils can use to find or cancel
        // requests by that tag.
        OkHttpUtils.post().addParams("param", MyOkHttputls.getDecodeString(aMap)).url("https://service.pam.example:9000/pamapi/system/subCompanys.pam").tag(context).build().execute(new MyStringCallback(context) {
            @Override
            public void doErrorThings() {
                if (companyChouseView == null) {
                    return;
                }
                companyChouseView.dissLoading();
            }
            @Override
            public void onMyResponse(String response) {
                if (companyChouseView == null) {
                    return;
                }
                // Parsing happens only after the null check, so no work is done for a closed
                // screen.
                CompaniesChooseBean companiesChooseBean = new Gson().fromJson(MyOkHttputls.getInfo(response),CompaniesChooseBean.class);
                companyChouseView.companyChouseShowData(companiesChooseBean);
                companyChouseView.dissLoading();
            }
        });
    }
}
