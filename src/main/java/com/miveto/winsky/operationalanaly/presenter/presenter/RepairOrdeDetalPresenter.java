/*
 * Requests order-count detail data for a view and hands the parsed result back to it. The
 * isAllCity argument picks one of two endpoints, and the caller's map is posted as a single form
 * field. The reply is parsed into RepairOrderDetalBean and passed to
 * orderNumDetailsShowGongDandData. The view reference is the only shared state. onDestroyView
 * clears it, and every callback checks it before calling the view, though the toasts still show
 * after it is cleared.
 */
package com.miveto.winsky.operationalanaly.presenter.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.model.bean.RepairOrderDetalBean;
import com.miveto.winsky.operationalanaly.ui.base.BasePresenter;
import com.miveto.winsky.operationalanaly.ui.contract.OrderNumDetailsContract;
import com.miveto.winsky.operationalanaly.utils.MyGoodStringCallback;
import com.miveto.winsky.operationalanaly.utils.ToastUtils;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Map;

public class RepairOrdeDetalPresenter extends BasePresenter implements OrderNumDetailsContract.orderNumDetailsPresenter {
    private OrderNumDetailsContract.orderNumDetailsView orderNumDetailsView;


    public RepairOrdeDetalPresenter(OrderNumDetailsContract.orderNumDetailsView orderNumDetailsView) {
        this.orderNumDetailsView = orderNumDetailsView;

    }

    @Override
    public void onDestroyView() {
        // Once this is null, callbacks that arrive after the view is destroyed skip their view
        // calls.
        if (orderNumDetailsView != null) {
            orderNumDetailsView = null;
        }
    }

    @Override
    public void orderNumDetailsGeGongDandtData(final Context context, Map<String, Object> data, String isAllCity) {
        String tempUrl = "";
        // Only an exactly empty isAllCity selects the order detail endpoint; any other value, null
        // included, takes the else branch. Putting the literal first means a null argument causes
        // no dereference.
        if ("".equals(isAllCity)) {
            tempUrl = "https://service.example:9000/pamapi//report/order/orderNumDetails.pam";
        } else {
            tempUrl = "https://service.example:9000/pamapi//report/order/subOrderNumDetails.pam";
        }
        // This expects a live view, since it runs before any null check. Each callback below hides
        // the indicator again if the view is still attached.
        orderNumDetailsView.showLoading();
        // The whole map travels as one form field named param, built by getDecodeString, and the
        // context is used as the request tag.
        OkHttpUtils.post()
                .addParams("param", MyOkHttputls.getDecodeString(data))
                .url(tempUrl)
                .tag(context)
                .build()
                .execute(new MyGoodStringCallback(context) {
                    @Override
                    public void doErrorThings() {
                        if (orderNumDetailsView == null) {
                            return;
                        }
                        orderNumDetailsView.dissLoading();
                    }

                    @Override
                    public void doErrorCodeThings(String code) {
                        // mContext belongs to MyGoodStringCallback. The code text is toasted even
                        // when the view is already gone.
                        ToastUtils.show(mContext, code);
                        if (orderNumDetailsView != null) orderNumDetailsView.dissLoading();
                    }

                    @Override
                    public void onMyResponse(String response) {
                        // Returns before parsing when the view is gone, so no bean is built for a
                        // destroyed view.
                        if (orderNumDetailsView == null) {
                            return;
                        }
                        Gson gson = new Gson();

                        RepairOrderDetalBean companiesChooseBean = gson.fromJson(MyOkHttputls.getInfo(response), RepairOrderDetalBean.class);
                        orderNumDetailsView.orderNumDetailsShowGongDandData(companiesChooseBean);
                        // Loading is hidden only after the bean is delivered, so the view handles
                        // the data while the indicator is still up.
                        orderNumDetailsView.dissLoading();
                    }

                    @Override
                    public void onMyNullResponse(String msg) {
                        // A fixed no-data message is shown, whether or not the view still exists.
                        ToastUtils.show(mContext, "暂无所查数据");
                        if (orderNumDetailsView != null) orderNumDetailsView.dissLoading();
                    }
                });
    }
}
