/*
 * Drives a paged group list inside an XRefreshView. groupListFragmentInitXfrush wires
 * pull-to-refresh and load-more so each posts a delayed request for page 1 or the next page, ten
 * rows per page. groupListFragmentGetData sends it, then updates the adapter, the load-more switch
 * and the ProgressInternet state. pageNum and aBooleanLoad are shared between listener and
 * callback: aBooleanLoad tells the callback whether to clear existing rows, and pageNum is rolled
 * back when a load-more fails. lastRefreshTime is static, so the header's last-refresh time
 * carries over to later presenter instances.
 */
package com.miveto.winsky.operationalanaly.presenter.presenter;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.GroupListBean;
import com.miveto.winsky.operationalanaly.ui.base.BasePresenter;
import com.miveto.winsky.operationalanaly.ui.contract.GroupListFragmentContract;
import com.miveto.winsky.operationalanaly.utils.MyStringCallback;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.miveto.winsky.operationalanaly.utils.quickadapter.QuickAdapter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GroupListFragmentPresenter extends BasePresenter implements GroupListFragmentContract.groupListFragmenttPresenter

{
    private GroupListFragmentContract.groupListFragmentView groupListFragmentView;
    /**
     * Cleared here on refresh; the rows themselves are passed to the view through
     * groupListFragmentGetDataMessage.
     */
    QuickAdapter<GroupListBean.DataBean.ListBean> adapter;
    /**
     * Page last requested: reset to 1 by refresh, raised before each load-more, lowered again when
     * that load-more fails.
     */
    int pageNum;
    public static long lastRefreshTime;
    /**
     * Set by the listener just before each request and read by the callback: true for load-more,
     * false for refresh.
     */
    Boolean aBooleanLoad;
    public GroupListFragmentPresenter(GroupListFragmentContract.groupListFragmentView groupListFragmentView,QuickAdapter<GroupListBean.DataBean.ListBean> adapter ) {
        this.groupListFragmentView = groupListFragmentView;
        this.adapter=adapter;
    }

    @Override
    public void groupListFragmentInitXfrush(String stakeType,String cityId,Context context , XRefreshView xRefreshView, ProgressInternet ProgressInternetFragmentRepairorder) {

        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        // Restores the header time saved after the last successful response, possibly by an
        // earlier instance.
        xRefreshView.restoreLastRefreshTime(lastRefreshTime);
        xRefreshView.setMoveHeadWhenDisablePullRefresh(true);
        xRefreshView.setAutoRefresh(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Both handlers wait 200 ms on a Handler for the current thread; page state
                // changes inside the runnable, right before the request is sent.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // A refresh always starts over from the first page with load-more mode
                        // off.
                        pageNum = 1;
                        aBooleanLoad = false;
                        Map<String, Object> map = new HashMap<>();
                        map.put("cityId", cityId);
                        map.put("stakeType", stakeType);
                        map.put("page", pageNum + "");
                        map.put("size", "10");
                        groupListFragmentGetData(context,map,xRefreshView,ProgressInternetFragmentRepairorder);

                    }
                }, 200);

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        // Example: after a refresh pageNum is 1, so the first load-more asks for
                        // page 2 and the next for page 3.
                        pageNum = pageNum + 1;
                        aBooleanLoad = true;
                        Map<String, Object> map = new HashMap<>();
                        map.put("cityId", cityId);
                        map.put("stakeType", stakeType);
                        map.put("page", pageNum + "");
                        map.put("size", "10");

                        groupListFragmentGetData(context,map,xRefreshView,ProgressInternetFragmentRepairorder);
                    }
                }, 200);
            }
        });



    }

    @Override
    public void groupListFragmentGetData(Context context , Map<String,Object> map,XRefreshView xRefreshView,ProgressInternet ProgressInternetFragmentRepairorder) {

        OkHttpUtils.post()
                .addParams("param", MyOkHttputls.getDecodeString(map))
                .url("https://api.example:9000/pamapi//group/cityStakes.pam")
                .tag(context)
                .build()
                .execute(new MyStringCallback(context) {
                    @Override
                    public void doErrorThings() {


                        // The retry button refreshes the list.
                        ProgressInternetFragmentRepairorder.showError(context.getResources().getDrawable(R.drawable.znawu_wangluo), "网络请求失败", "", "重试", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {


                                // Retrying starts a refresh, which goes through onRefresh and so
                                // requests page 1.
                                xRefreshView.startRefresh();

                            }
                        });
                        // Only a failed load-more rolls back: a failed request for page 3 returns
                        // pageNum to 2, so the next load-more asks for 3 again.
                        if (Boolean.TRUE.equals(aBooleanLoad)) {
                            pageNum = pageNum - 1;
                        }
                        // Both are stopped because the callback does not track which gesture
                        // started the request.
                        xRefreshView.stopLoadMore();
                        xRefreshView.stopRefresh();

                    }

                    @Override
                    public void onMyResponse(String response) {

                        GroupListBean alarmListBean = new Gson().fromJson(MyOkHttputls.getInfo(response), GroupListBean.class);
                        // Content is shown only when data exists and its size is above zero;
                        // otherwise the empty state is shown.
                        if (alarmListBean.getData() != null && alarmListBean.getData().getSize() > 0) {
                            ProgressInternetFragmentRepairorder.showContent();
                            // A refresh replaces the rows and turns load-more back on, since
                            // reaching the last page may have turned it off.
                            if (!aBooleanLoad) {
                                adapter.clear();
                                xRefreshView.setPullLoadEnable(true);
                            }
                            // Example: with 5 pages, load-more is disabled once page 5 arrives;
                            // with 1 page a refresh disables it at once.
                            if (pageNum >= alarmListBean.getData().getPages()) {
                                xRefreshView.setPullLoadEnable(false);
                            }
                            // An exception from the view is printed and swallowed, so the
                            // indicators below are still stopped.
                            try {
                                groupListFragmentView.groupListFragmentGetDataMessage(alarmListBean);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        } else {
                            ProgressInternetFragmentRepairorder.showEmpty(context.getResources().getDrawable(R.drawable.zanwu_neirong), "暂无数据", "稍后点击刷新");
                            // Tapping the empty state clears the rows, shows content and starts a
                            // fresh page-1 refresh.
                            ProgressInternetFragmentRepairorder.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    adapter.clear();

                                    ProgressInternetFragmentRepairorder.showContent();
                                    xRefreshView.startRefresh();
                                }
                            });
                        }
                        xRefreshView.stopLoadMore();
                        xRefreshView.stopRefresh();
                        // Saved for the next restoreLastRefreshTime call in
                        // groupListFragmentInitXfrush.
                        lastRefreshTime = xRefreshView.getLastRefreshTime();

                    }
                });
    }



    @Override
    public void onDestroyView() {
        groupListFragmentView=null;

    }
}
