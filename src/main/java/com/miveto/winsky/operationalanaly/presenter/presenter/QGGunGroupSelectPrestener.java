/*
 * Fetches the distribution of all guns or all stakes for the current user and passes non-empty
 * results to the view. The type argument picks the endpoint: exactly "gun" selects the gun list,
 * and any other value selects the stake list. Both replies are parsed into AllGunBean. The loading
 * indicator is shown before the request and hidden in both callbacks while the view is attached.
 */
package com.miveto.winsky.operationalanaly.presenter.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.model.bean.AllGunBean;
import com.miveto.winsky.operationalanaly.ui.base.BasePresenter;
import com.miveto.winsky.operationalanaly.ui.contract.QGGunGroupSelectContract;
import com.miveto.winsky.operationalanaly.utils.MyStringCallback;
import com.miveto.winsky.operationalanaly.utils.UseBeanUtils;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

public class QGGunGroupSelectPrestener extends BasePresenter implements QGGunGroupSelectContract.qGGunGroupSelecttPresenter {
    /**
     * Nulled by onDestroyView; both callbacks check it before use.
     */
    private QGGunGroupSelectContract.qGGunGroupSelectView qGGunGroupSelectView;

    public QGGunGroupSelectPrestener(QGGunGroupSelectContract.qGGunGroupSelectView qGGunGroupSelectView) {
        this.qGGunGroupSelectView = qGGunGroupSelectView;
    }

    @Override
    public void onDestroyView() {
        qGGunGroupSelectView = null;
    }

    @Override
    public void qGGunGroupSelect(final Context context,String type) {
        qGGunGroupSelectView.showLoading();
        Map<String, Object> map = new HashMap<>();
        // The only request field is the current user's id, taken from UseBeanUtils.
        map.put("userId", UseBeanUtils.getData(context).getId());
        String url="";
        // Calling equals on the literal means a null type goes to the stake branch instead of
        // throwing.
        if("gun".equals(type)){
            url = "https://ops.example:9000/pamapi//group/allGunDistribution.pam";
        }else{
            url = "https://ops.example:9000/pamapi//group/allStakeDistribution.pam";
        }
        OkHttpUtils.post()
                .addParams("param", MyOkHttputls.getDecodeString(map))
                .url(url)
                .tag(context)
                .build()
                .execute(new MyStringCallback(context) {
                    @Override
                    public void doErrorThings() {
                        if (qGGunGroupSelectView == null) {
                            return;
                        }
                        qGGunGroupSelectView.dissLoading();
                    }

                    @Override
                    public void onMyResponse(String response) {
                        if (qGGunGroupSelectView == null) {
                            return;
                        }
                        AllGunBean allGunBean;
                        allGunBean = new Gson().fromJson(MyOkHttputls.getInfo(response), AllGunBean.class);
                        // An empty data list does not reach the view; only the loading indicator
                        // is closed, so the screen keeps whatever it showed before.
                        if (allGunBean.getData().size() > 0) {
                            qGGunGroupSelectView.qGGunGroupSelect(allGunBean);
                        }
                        qGGunGroupSelectView.dissLoading();
                    }
                });
    }
}
