/*
 * Posts the caller's parameter map as one encoded form field and parses the reply with Gson into
 * MyLaunchBean. onDestroyView clears the view reference, after which responses are still parsed
 * and the state view still updated but nothing is delivered. Retry from the error state is
 * indirect: it posts the string event MyLaunchChangeIntent on EventBus rather than calling this
 * presenter again.
 */
package com.miveto.winsky.operationalanaly.presenter.presenter;

import android.content.Context;
import android.view.View;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.MyLaunchBean;
import com.miveto.winsky.operationalanaly.ui.base.BasePresenter;
import com.miveto.winsky.operationalanaly.ui.contract.MyLaunchContract;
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
 * Loads the orders the user launched. The view gets only pages that have rows; the state view and
 * the refresh spinner are handled here.
 */
public class MyLaunchPresenter extends BasePresenter implements MyLaunchContract.myLaunchPresenter {
    /**
     * Nulled by onDestroyView; the delivery in onResponse checks it first.
     */
    private MyLaunchContract.myLaunchView myLaunchView;

    public MyLaunchPresenter(MyLaunchContract.myLaunchView myLaunchView) {
        this.myLaunchView = myLaunchView;
    }

    @Override
    public void onDestroyView() {
        // Clearing the reference lets a late response skip the view, but the state view and
        // refresh control passed into a request are still touched.
        myLaunchView = null;
    }

    @Override
    public void myLaunchGetDataMessage(final Context context, Map<String, Object> paramsMap, final XRefreshView mLxrRefresh, final ProgressInternet mProgressInternet) {
        // The whole paramsMap is encoded into a single param form field; tagging with the context
        // groups the request under it.
        OkHttpUtils.post()
                .addParams("param", MyOkHttputls.getDecodeString(paramsMap))
                .url("https://api.example:9000/pamapi//order/launchOrders.pam")
                .tag(context)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Shared error handling runs first, then the error state is shown; its
                        // retry posts an event instead of re-requesting, so whichever subscriber
                        // receives it decides how to reload.
                        MyOkhttpReponserUtils.onError(context, e);
                        mProgressInternet.showError(context.getResources().getDrawable(R.drawable.znawu_wangluo), "网络请求失败", "", "重试", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EventBus.getDefault().post("MyLaunchChangeIntent");
                            }
                        });
                        // Both are stopped because this callback cannot tell whether a refresh or
                        // a load-more started the request.
                        mLxrRefresh.stopLoadMore();
                        mLxrRefresh.stopRefresh();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            LogUtil.d("xg", MyOkHttputls.getInfo(response));
                            MyLaunchBean bean = new Gson().fromJson(MyOkHttputls.getInfo(response), MyLaunchBean.class);
                            // Code 0 is success; any other code shows msg as a toast and leaves
                            // the state view as it was.
                            if (bean.getCode() == 0) {
                                // Null data, a null list and an empty list all take the empty
                                // branch; for example, a page with zero rows shows the empty state
                                // and the view receives nothing.
                                if (bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                                    mProgressInternet.showContent();
                                    if (myLaunchView != null) {
                                        myLaunchView.myLaunchGetDataMessage(bean);
                                    }
                                } else {
                                    mProgressInternet.showEmpty(context.getResources().getDrawable(R.drawable.zanwu_neirong), "暂无数据", "稍后点击刷新");
                                    // Tapping the empty view restores content and starts a refresh
                                    // on the refresh control rather than calling this method
                                    // directly.
                                    mProgressInternet.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            mProgressInternet.showContent();
                                            mLxrRefresh.startRefresh();
                                        }
                                    });
                                }
                            } else {
                                ToastUtils.showShort(context, bean.getMsg());
                            }
                        } catch (Exception e) {
                            // Any parse failure, including a null bean from an empty reply, lands
                            // here and shows the same error state as a failed request.
                            e.printStackTrace();
                            mProgressInternet.showError(context.getResources().getDrawable(R.drawable.znawu_wangluo), "网络请求失败", "", "重试", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    EventBus.getDefault().post("MyLaunchChangeIntent");
                                }
                            });
                        }
                        // Placed after the try so the spinners stop on success, empty, non-zero
                        // code and parse failure alike.
                        mLxrRefresh.stopLoadMore();
                        mLxrRefresh.stopRefresh();
                    }
                });
    }
}
