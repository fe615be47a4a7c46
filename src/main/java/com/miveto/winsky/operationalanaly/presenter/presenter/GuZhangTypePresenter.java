/*
 * Loads alarm-category data for the GuZhangType screen in two requests. guZhangTypeGetType posts
 * with no parameters and passes the parsed GuZhangBean to the view. guZhangTypeGetTypeDetal posts
 * an encoded map and passes a GuZhangTypeBean. Both show loading first and dismiss it on success,
 * parse failure or network error, unless onDestroyView has already cleared the view.
 */
package com.miveto.winsky.operationalanaly.presenter.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.miveto.winsky.operationalanaly.model.bean.GuZhangBean;
import com.miveto.winsky.operationalanaly.model.bean.GuZhangTypeBean;
import com.miveto.winsky.operationalanaly.ui.base.BasePresenter;
import com.miveto.winsky.operationalanaly.ui.contract.GuZhangTypeContract;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkhttpReponserUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

public class GuZhangTypePresenter  extends BasePresenter implements GuZhangTypeContract.guZhangTypePresenter{
    /**
     * Nulled in onDestroyView. Every callback checks it before use, while the two request methods
     * call showLoading on it directly and so need it set.
     */
    private GuZhangTypeContract.guZhangTypeView guZhangTypeView;
    public GuZhangTypePresenter(GuZhangTypeContract.guZhangTypeView guZhangTypeView) {
        this.guZhangTypeView = guZhangTypeView;
    }

    @Override
    public void onDestroyView() {
        if (guZhangTypeView != null) {
            guZhangTypeView = null;
        }
    }

    @Override
    public void guZhangTypeGetType(final Context context) {
        guZhangTypeView.showLoading();
        OkHttpUtils
                .post()
                .url("https://service.example:9000/pamapi//system/alarmCategories.pam")
                .tag(context)
                .build()
                .execute(new StringCallback() {
                    // The exception goes to MyOkhttpReponserUtils.onError with the context, and
                    // then loading is dismissed if the view still exists.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        MyOkhttpReponserUtils.onError(context, e);
                        if (guZhangTypeView != null) guZhangTypeView.dissLoading();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        // Returning here skips dissLoading too, since there is no view left to
                        // update.
                        if (guZhangTypeView == null) return;
                        // Only JsonSyntaxException is caught. Malformed JSON prints a stack trace
                        // and the view gets no data, but control still reaches dissLoading below.
                        try {
                            //解析是返回的数据
                            GuZhangBean guZhangBean=new Gson().fromJson(MyOkHttputls.getInfo(response),GuZhangBean.class);
                            guZhangTypeView.guZhangTypeShowType(guZhangBean);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        guZhangTypeView.dissLoading();
                    }
                });
    }

    /**
     * The map is encoded into the single "param" field. The reply has a different shape from
     * guZhangTypeGetType and is parsed into GuZhangTypeBean.
     */
    @Override
    public void guZhangTypeGetTypeDetal(final Context context, Map<String, Object> map) {
        guZhangTypeView.showLoading();
        OkHttpUtils
                .post()
                .addParams("param",MyOkHttputls.getDecodeString(map))
                .url("https://service.example:9000/pamapi//report/order/alarmCategory.pam")
                .tag(context)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        MyOkhttpReponserUtils.onError(context, e);
                        if (guZhangTypeView != null) guZhangTypeView.dissLoading();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        if (guZhangTypeView == null) return;
                        // Same handling as the category list: a parse error leaves the view
                        // without detail data, but loading is still dismissed.
                        try {
                            //解析是返回的数据
                            GuZhangTypeBean guZhangTypeBean=new Gson().fromJson(MyOkHttputls.getInfo(response),GuZhangTypeBean.class);
                            guZhangTypeView.guZhangTypeShowTypeDetal(guZhangTypeBean);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        guZhangTypeView.dissLoading();
                    }
                });

    }
}
