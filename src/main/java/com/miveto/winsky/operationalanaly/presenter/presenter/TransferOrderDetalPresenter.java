/*
 * Submits an order transfer to the server, with or without attached files, and reports progress to
 * the view. Each overload first checks the text argument, then shows a loading indicator and posts
 * the parameter map. A code of 0 tells the view the commit succeeded; any other code shows the
 * server message as a toast. onDestroyView clears the view reference, so the callbacks check it
 * before use.
 */
package com.miveto.winsky.operationalanaly.presenter.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.ui.base.BasePresenter;
import com.miveto.winsky.operationalanaly.ui.base.BaseResultEntity;
import com.miveto.winsky.operationalanaly.ui.contract.TransferOrderDetalContract;
import com.miveto.winsky.operationalanaly.utils.StringUtils;
import com.miveto.winsky.operationalanaly.utils.ToastUtils;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkhttpReponserUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.Map;

import okhttp3.Call;

public class TransferOrderDetalPresenter extends BasePresenter implements TransferOrderDetalContract.transferOrderDetalPresenter {
    private TransferOrderDetalContract.transferOrderDetalView mView;

    public TransferOrderDetalPresenter(TransferOrderDetalContract.transferOrderDetalView view) {
        mView = view;
    }

    @Override
    public void onDestroyView() {
        mView = null;
    }

    @Override
    public void transferOrderDetalr(final Context context, String text, Map<String, Object> map) {
        if (StringUtils.isEmpty(text)) {
            mView.messageIsNull();
        } else {
            mView.showLoading();
            OkHttpUtils.post()
                    .addParams("param", MyOkHttputls.getDecodeString(map))
                    .url("https://service.alarmops.example:9000/pamapi//order/transfer.pam")
                    .tag(context)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            MyOkhttpReponserUtils.onError(context, e);
                            // The null check covers a failure that arrives after onDestroyView.
                            if (mView != null) mView.dissLoading();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            BaseResultEntity resultEntity = new Gson().fromJson(MyOkHttputls.getInfo(response), BaseResultEntity.class);

                            // Returning here also skips the error toast, so nothing is shown once
                            // the view is gone.
                            if (mView == null) {
                                return;
                            }
                            if (resultEntity.getCode() == 0) {
                                //成功
                                mView.CommitSuccess("succese");
                            } else {
                                ToastUtils.showShort(context, resultEntity.getMsg());
                            }
                            mView.dissLoading();
                        }
                    });
        }

    }

    @Override
    public void transferOrderDetalr(final Context context, String text, Map<String, Object> map, Map<String, File> fileMap) {
        if (StringUtils.isEmpty(text)) {
            mView.messageIsNull();
        } else {
            mView.showLoading();
            OkHttpUtils.post()
                    .addParams("param", MyOkHttputls.getDecodeString(map))
                    .files("pic", fileMap)
                    .url("https://service.alarmops.example:9000/pamapi//order/transfer.pam")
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
                            BaseResultEntity resultEntity = new Gson().fromJson(MyOkHttputls.getInfo(response), BaseResultEntity.class);

                            // Unlike the first overload, this one shows the error toast even when
                            // the view has already been cleared.
                            if (resultEntity.getCode() == 0) {
                                //成功
                                if (mView != null) mView.CommitSuccess("succese");
                            } else {
                                ToastUtils.showShort(context, resultEntity.getMsg());
                            }
                            if (mView != null) mView.dissLoading();
                        }
                    });
        }
    }

}
