/*
 * Fetches two report datasets for a view and hands each parsed result back to it. Both methods
 * show loading, post the map as one encoded "param" form field tagged with the context, then parse
 * the part returned by MyOkHttputls.getInfo with Gson into a bean for the view. The two methods
 * differ only in endpoint, bean type and view method. Every callback checks the view for null
 * first, so a response that arrives after onDestroyView is dropped.
 */
package com.miveto.winsky.operationalanaly.presenter.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.model.bean.GroupLiyongBean;
import com.miveto.winsky.operationalanaly.model.bean.GroupOpendBean;
import com.miveto.winsky.operationalanaly.ui.base.BasePresenter;
import com.miveto.winsky.operationalanaly.ui.contract.GroupLiYongContract;
import com.miveto.winsky.operationalanaly.utils.MyGoodStringCallback;
import com.miveto.winsky.operationalanaly.utils.ToastUtils;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Map;

public class GroupLiYongPresenter extends BasePresenter implements GroupLiYongContract.groupLiYongPresenter {
    /**
     * Set in the constructor and nulled by onDestroyView; each callback must test it before use.
     */
    private GroupLiYongContract.groupLiYongView groupLiYongView;

    public GroupLiYongPresenter(GroupLiYongContract.groupLiYongView groupLiYongView) {
        this.groupLiYongView = groupLiYongView;
    }

    @Override
    public void onDestroyView() {
        if (groupLiYongView!=null){
            // Requests already sent still complete, but their callbacks return early at the null
            // checks.
            groupLiYongView=null;
        }
    }

    @Override
    public void groupLiYongGetGroupOpend(Context context, Map<String,Object> map) {
        // Each of the four callback paths hides this indicator again whenever the view still
        // exists.
        groupLiYongView.showLoading();
        // The whole map travels as a single form field; tagging with the context lets OkHttpUtils
        // find requests by that tag.
        OkHttpUtils.post()
                .addParams("param", MyOkHttputls.getDecodeString(map))
                .url("https://api.example:9000/pamapi//report/order/groupOpend.pam")
                .tag(context)
                .build()
                .execute(new MyGoodStringCallback(context) {
                    @Override
                    public void doErrorThings() {
                        if (groupLiYongView == null) return;
                        groupLiYongView.dissLoading();
                    }

                    @Override
                    public void doErrorCodeThings(String response) {
                        if (groupLiYongView == null) return;
                        groupLiYongView.dissLoading();
                        // The response string itself becomes the toast text.
                        ToastUtils.show(mContext,response);

                    }

                    @Override
                    public void onMyResponse(String response) {
                        if (groupLiYongView == null) return;

                        // The view gets the bean before loading is hidden.
                        GroupOpendBean companiesChooseBean = new Gson().fromJson(MyOkHttputls.getInfo(response), GroupOpendBean.class);
                        groupLiYongView.groupLiYongShowGroupOpend(companiesChooseBean);
                        groupLiYongView.dissLoading();
                    }

                    @Override
                    public void onMyNullResponse(String response) {
                        if (groupLiYongView == null) return;
                        groupLiYongView.dissLoading();
                        // A fixed no-data toast is shown; the view's display method is not called,
                        // so it keeps its previous content.
                        ToastUtils.show(mContext,"暂无所查数据");
                    }
                });



    }

    @Override
    public void groupLiYongGetTimeLiYong(Context context, Map<String,Object> map) {

        // Same callback handling as groupLiYongGetGroupOpend, but for the usage-rate endpoint.
        groupLiYongView.showLoading();
        OkHttpUtils.post()
                .addParams("param", MyOkHttputls.getDecodeString(map))
                .url("https://api.example:9000/pamapi//report/order/usedRate.pam")
                .tag(context)
                .build()
                .execute(new MyGoodStringCallback(context) {
                    @Override
                    public void doErrorThings() {
                        if (groupLiYongView == null) return;
                        groupLiYongView.dissLoading();
                    }

                    @Override
                    public void doErrorCodeThings(String response) {
                        if (groupLiYongView == null) return;
                        groupLiYongView.dissLoading();
                        ToastUtils.show(mContext,response);

                    }

                    @Override
                    public void onMyResponse(String response) {
                        if (groupLiYongView == null) return;

                        // Parsed as GroupLiyongBean and shown through groupLiYongShowTimeLiYong.
                        GroupLiyongBean companiesChooseBean = new Gson().fromJson(MyOkHttputls.getInfo(response), GroupLiyongBean.class);
                        groupLiYongView.groupLiYongShowTimeLiYong(companiesChooseBean);
                        groupLiYongView.dissLoading();
                    }

                    @Override
                    public void onMyNullResponse(String response) {
                        if (groupLiYongView == null) return;
                        groupLiYongView.dissLoading();
                        ToastUtils.show(mContext,"暂无所查数据");
                    }
                });

    }

}
