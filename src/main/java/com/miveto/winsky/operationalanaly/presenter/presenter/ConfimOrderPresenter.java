/*
 * Submits an order confirmation to the server, either with plain parameters or, through the second
 * overload, with files attached as multipart parts named "pic". Both overloads follow the same
 * flow: show the loading state, post the encoded parameter map, then parse the reply into a
 * BaseResultEntity. A code of 0 means success and triggers CommitSuccess, while any other code
 * shows the server message as a toast. Network failures go to the shared
 * MyOkhttpReponserUtils.onError handler. The constructor sets the view reference and onDestroyView
 * clears it, and the callbacks check it before touching the view.
 */
package com.miveto.winsky.operationalanaly.presenter.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.ui.base.BasePresenter;
import com.miveto.winsky.operationalanaly.ui.base.BaseResultEntity;
import com.miveto.winsky.operationalanaly.ui.contract.ConfimOrderContract;
import com.miveto.winsky.operationalanaly.utils.ToastUtils;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkhttpReponserUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.Map;

import okhttp3.Call;

public class ConfimOrderPresenter extends BasePresenter implements ConfimOrderContract.confimOrderPresenter {
    private ConfimOrderContract.confimOrderView mView;
    @Override
    public void onDestroyView() {
        //释放视图引用，回收内存
        mView=null;
    }

    @Override
    public void confimOrder(final Context context, Map<String, Object> aMap) {
        mView.showLoading();
        OkHttpUtils.post().addParams("param", MyOkHttputls.getDecodeString(aMap)).url("https://service.pam.example:9000/pamapi//order/confirm.pam").tag(context).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Failure reporting uses the captured context rather than the view, so it still
                // runs after the view has been released.
                MyOkhttpReponserUtils.onError(context,e);
                if (mView!=null) mView.dissLoading();
            }

            @Override
            public void onResponse(String response, int id) {
                BaseResultEntity baseResultEntity = new Gson().fromJson(MyOkHttputls.getInfo(response),BaseResultEntity.class);
                if (baseResultEntity.getCode()==0){
                    //更改成功
                    if (mView!=null) mView.CommitSuccess();
                }else{
                    // The toast uses the context, so a non-zero code is reported even when the
                    // view is already gone.
                    ToastUtils.showShort(context,baseResultEntity.getMsg());
                }
                if (mView!=null) mView.dissLoading();
            }
        });
    }

    @Override
    public void confimOrder(final Context context, Map<String, Object> aMap, Map<String, File> fileMap) {
        mView.showLoading();
        // Same request as the parameter-only overload, with fileMap added as file parts named
        // "pic"; the reply is handled the same way.
        OkHttpUtils.post().addParams("param", MyOkHttputls.getDecodeString(aMap)).files("pic",fileMap).url("https://service.pam.example:9000/pamapi//order/confirm.pam").tag(context).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyOkhttpReponserUtils.onError(context,e);
                if (mView!=null) mView.dissLoading();
            }

            @Override
            public void onResponse(String response, int id) {
                BaseResultEntity baseResultEntity = new Gson().fromJson(MyOkHttputls.getInfo(response),BaseResultEntity.class);
                if (baseResultEntity.getCode()==0){
                    //更改成功
                    if (mView!=null) mView.CommitSuccess();
                }else{
                    ToastUtils.showShort(context,baseResultEntity.getMsg());
                }
                if (mView!=null) mView.dissLoading();
            }
        });
    }

    public ConfimOrderPresenter(ConfimOrderContract.confimOrderView view) {
        this.mView=view;
    }
}
