/*
 * Loads the work-order list from one of two endpoints, plain or filtered, and routes the result to
 * the view and to the shared state widgets. Both public entry points call getList, which differs
 * only in URL and in the screen flag that picks the view callback. The view gets a callback only
 * for a successful response whose list has at least one row. Empty results, network errors and
 * parse errors are handled here through the ProgressInternet state view. The refresh widget is
 * stopped after every outcome. The view reference is cleared by onDestroyView, so late responses
 * skip the view callback.
 */
package com.miveto.winsky.operationalanaly.presenter.presenter;

import android.content.Context;
import android.view.View;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.WorkOrderListBean;
import com.miveto.winsky.operationalanaly.ui.base.BasePresenter;
import com.miveto.winsky.operationalanaly.ui.contract.RepairOrderContract;
import com.miveto.winsky.operationalanaly.utils.LogUtil;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;
import com.miveto.winsky.operationalanaly.utils.ToastUtils;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkhttpReponserUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads the work-order tab's list, plain or filtered. The view gets only pages that have rows;
 * the state view and the refresh spinner are handled here.
 */
public class RepairOrderPresenter extends BasePresenter implements RepairOrderContract.repairOrderPresenter {
    /**
     * Nulled in onDestroyView; every use inside the async callback checks it first.
     */
    private RepairOrderContract.repairOrderView repairOrderView;

    public RepairOrderPresenter(RepairOrderContract.repairOrderView repairOrderView) {
        this.repairOrderView = repairOrderView;
    }

    @Override
    public void onDestroyView() {
        repairOrderView = null;
    }

    @Override
    public void repairOrderGetMesage(ProgressInternet ProgressInternet, Context context, Map<String, Object> map, XRefreshView xRefreshView) {
        // Unfiltered load; screen=false routes success to repairOrderGetMesage.
        getList("https://api.example:9000/pamapi//order/workOrders.pam", false, ProgressInternet, context, map, xRefreshView);
    }

    @Override
    public void repairOrderGetSxMesage(ProgressInternet ProgressInternet, Context context, Map<String, Object> map, XRefreshView xRefreshView) {
        // Filtered load; screen=true routes success to repairOrderGetSxMesage.
        getList("https://api.example:9000/pamapi//order/screenWorkOrders.pam", true, ProgressInternet, context, map, xRefreshView);
    }

    /**
     * Posts the map, encoded by MyOkHttputls.getDecodeString, as the single form field "param",
     * and handles the reply asynchronously.
     */
    private void getList(String url, final boolean screen, final ProgressInternet progressInternet, final Context context, Map<String, Object> map, final XRefreshView xRefreshView) {
        OkHttpUtils.post()
                .addParams("param", MyOkHttputls.getDecodeString(map))
                .url(url)
                .tag(context)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Shared error handling runs first; the local state view is then switched
                        // to the error layout with a retry button.
                        MyOkhttpReponserUtils.onError(context, e);
                        // The retry button does not reload by itself: it posts the string event on
                        // the default EventBus, so the reload depends on a subscriber for that
                        // exact string.
                        progressInternet.showError(context.getResources().getDrawable(R.drawable.znawu_wangluo), "网络请求失败", "", "重试", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EventBus.getDefault().post("WorkOrderChangeIntent");
                            }
                        });
                        // Both loading modes are stopped because this callback cannot tell whether
                        // a pull-to-refresh or a load-more started the request.
                        xRefreshView.stopLoadMore();
                        xRefreshView.stopRefresh();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // The unwrapped payload is logged and then parsed; it is computed
                            // twice rather than cached.
                            LogUtil.d("xg", MyOkHttputls.getInfo(response));
                            // Any exception while unwrapping or parsing, including a null bean,
                            // falls into the catch below and shows the error state.
                            WorkOrderListBean bean = new Gson().fromJson(MyOkHttputls.getInfo(response), WorkOrderListBean.class);
                            // A code of 0 means success; any other code only shows the server
                            // message as a toast and leaves the state view as it was.
                            if (bean.getCode() == 0) {
                                // A null data, a null list or a list of size 0 are all treated as
                                // empty, so the view never receives an empty page.
                                if (bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                                    progressInternet.showContent();
                                    if (repairOrderView != null) {
                                        if (screen) {
                                            repairOrderView.repairOrderGetSxMesage(bean);
                                        } else {
                                            repairOrderView.repairOrderGetMesage(bean);
                                        }
                                    }
                                } else {
                                    // The empty state has no retry button; its click listener is
                                    // set on the state view itself.
                                    progressInternet.showEmpty(context.getResources().getDrawable(R.drawable.zanwu_neirong), "暂无数据", "稍后点击刷新");
                                    progressInternet.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Shows content first so the refresh header is
                                            // visible, then starts a refresh through the widget,
                                            // which runs its refresh listener instead of calling
                                            // the presenter directly.
                                            progressInternet.showContent();
                                            xRefreshView.startRefresh();
                                        }
                                    });
                                }
                            } else {
                                ToastUtils.showShort(context, bean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressInternet.showError(context.getResources().getDrawable(R.drawable.znawu_wangluo), "网络请求失败", "", "重试", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    EventBus.getDefault().post("WorkOrderChangeIntent");
                                }
                            });
                        }
                        // Reached on every response path, including the caught exception, so the
                        // spinner never stays on after a reply.
                        xRefreshView.stopLoadMore();
                        xRefreshView.stopRefresh();
                    }
                });
    }
}
