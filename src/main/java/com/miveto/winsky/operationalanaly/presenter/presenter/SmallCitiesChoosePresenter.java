/*
 * Loads the cities of companies for a chooser. The caller's map is posted as the param field, and
 * the reply is parsed into CityListBean. The names are then copied into a String array kept in
 * cityStr. The view receives both the name array and the bean, so index i of the array matches
 * item i of the bean's data list. A null or empty list hides loading and toasts the bean's
 * message. onDestroyView clears the view, and callbacks check it before each view call.
 */
package com.miveto.winsky.operationalanaly.presenter.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.model.bean.CityListBean;
import com.miveto.winsky.operationalanaly.ui.base.BasePresenter;
import com.miveto.winsky.operationalanaly.ui.contract.SmallCitiesChooseContract;
import com.miveto.winsky.operationalanaly.utils.MyGoodStringCallback;
import com.miveto.winsky.operationalanaly.utils.ToastUtils;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Map;

public class SmallCitiesChoosePresenter extends BasePresenter implements SmallCitiesChooseContract.smallCitiesChoosePresenter {

    private SmallCitiesChooseContract.smallCitiesChooseView smallCitiesChooseView;

    public SmallCitiesChoosePresenter(SmallCitiesChooseContract.smallCitiesChooseView companiesChooseView) {
        this.smallCitiesChooseView = companiesChooseView;
    }

    @Override
    public void onDestroyView() {
        if (smallCitiesChooseView != null) {
            smallCitiesChooseView = null;
        }
    }

    @Override
    public void smallCitiesChooseGetData(final Context context, Map<String, Object> data) {

        // Expects a live view, because this runs before any null check.
        smallCitiesChooseView.showLoading();
        OkHttpUtils.post()
                .addParams("param", MyOkHttputls.getDecodeString(data))
                .url("https://service.example:9000/pamapi//system/cityCompanys.pam")
                .tag(context)
                .build()
                .execute(new MyGoodStringCallback(context) {
                    @Override
                    public void doErrorThings() {
                        if (smallCitiesChooseView == null) {
                            return;
                        }
                        smallCitiesChooseView.dissLoading();
                    }

                    @Override
                    public void doErrorCodeThings(String code) {
                        // Hides loading first, then toasts the code through the callback's
                        // mContext. The toast shows even after the view is gone.
                        if (smallCitiesChooseView != null) smallCitiesChooseView.dissLoading();
                        ToastUtils.show(mContext, code);
                    }

                    @Override
                    public void onMyResponse(String response) {
                        // Parsing runs whether or not the view is still attached. Only the view
                        // calls below are guarded.
                        CityListBean cityListBean = new Gson().fromJson(MyOkHttputls.getInfo(response), CityListBean.class);
                        if (cityListBean.getData() != null && cityListBean.getData().size() > 0) {
                            // Example: three data items named A, B and C give a cityStr of length
                            // 3 holding A, B, C in list order.
                            cityStr = new String[cityListBean.getData().size()];
                            for (int i = 0; i < cityListBean.getData().size(); i++) {
                                cityStr[i] = cityListBean.getData().get(i).getName();
                            }
                            // In this branch, loading is hidden only together with the data
                            // delivery, so a detached view gets neither.
                            if (smallCitiesChooseView != null) {
                                smallCitiesChooseView.smallCitiesChooseShowData(cityStr, cityListBean);
                                smallCitiesChooseView.dissLoading();
                            }
                        }else {
                            // A null or empty data list lands here. The toast uses the bean's msg
                            // and the context captured by smallCitiesChooseGetData.
                            if (smallCitiesChooseView != null) smallCitiesChooseView.dissLoading();
                            ToastUtils.showShort(context,  cityListBean.getMsg());
                        }
                    }

                    @Override
                    public void onMyNullResponse(String msg) {
                        if (smallCitiesChooseView != null) smallCitiesChooseView.dissLoading();
                        // A fixed no-data message is toasted after loading is hidden.
                        ToastUtils.show(mContext, "暂无所查数据");
                    }
                });

    }

    /**
     * Holds the last name array built by onMyResponse. It is null until the first non-empty reply,
     * and each later non-empty reply replaces it rather than adding to it.
     */
    String[] cityStr;
}
