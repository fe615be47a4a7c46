/*
 * Runs a paged, pull-to-refresh list of charging guns for one city and gun type.
 * gunListFragmentInitXfrush configures the XRefreshView and installs a listener: pull-down resets
 * to page 1, and load-more advances one page. Each waits 200 ms, then calls gunListFragmentGetData
 * with cityId, gunType, page and a size of 10. The response handler reads aBooleanLoad and
 * pageNum, set by the listener, to decide whether to clear the adapter, whether more pages remain
 * and whether a failure steps the page back. Every outcome stops the refresh and load-more
 * animations. lastRefreshTime is static, so it carries over to later presenters.
 */
package com.miveto.winsky.operationalanaly.presenter.presenter;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.GunListBean;
import com.miveto.winsky.operationalanaly.ui.base.BasePresenter;
import com.miveto.winsky.operationalanaly.ui.contract.GunListFragmentContract;
import com.miveto.winsky.operationalanaly.utils.MyStringCallback;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.miveto.winsky.operationalanaly.utils.quickadapter.QuickAdapter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GunListFragmentPresenter extends BasePresenter implements GunListFragmentContract.gunListFragmenttPresenter{
    private GunListFragmentContract.gunListFragmentView gunListFragmentView;
    /**
     * Supplied by the caller; this presenter only clears it, on a fresh refresh and when the empty
     * page is tapped.
     */
    QuickAdapter<GunListBean.DataBean.ListBean> adapter;

    public GunListFragmentPresenter(GunListFragmentContract.gunListFragmentView gunListFragmentView, QuickAdapter<GunListBean.DataBean.ListBean> adapter) {
        this.gunListFragmentView = gunListFragmentView;
        this.adapter=adapter;
    }

    @Override
    public void onDestroyView() {
        gunListFragmentView = null;
    }

    /**
     * Expects aBooleanLoad to be set first, as both listener paths do, because onMyResponse
     * unboxes it with !aBooleanLoad.
     */
    @Override
    public void gunListFragmentGetData(final Context context, Map<String, Object> map, final XRefreshView xRefreshView, final ProgressInternet ProgressInternetFragmentRepairorder) {
        OkHttpUtils
                .post()
                .addParams("param", MyOkHttputls.getDecodeString(map))
                .url("https://service.example:9000/pamapi//group/cityGuns.pam")
                .tag(context)
                .build()
                .execute(new MyStringCallback(context){
                    @Override
                    public void doErrorThings() {
                        // On failure a retry button is shown; tapping it refreshes the list.
                        ProgressInternetFragmentRepairorder.showError(context.getResources().getDrawable(R.drawable.znawu_wangluo), "网络请求失败", "", "重试", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                xRefreshView.startRefresh();
                            }
                        });
                        // Boolean.TRUE.equals tolerates a null flag. A failed load-more undoes its
                        // increment: if page 3 fails, pageNum returns to 2, so the next load-more
                        // asks for page 3 again. A failed refresh leaves pageNum at 1.
                        if (Boolean.TRUE.equals(aBooleanLoad)) {
                            pageNum = pageNum - 1;
                        }
                        // Both animations are stopped because the same request serves refresh and
                        // load-more.
                        xRefreshView.stopLoadMore();
                        xRefreshView.stopRefresh();
                    }

                    @Override
                    public void onMyResponse(String response) {
                        //拿到枪列表数据
                        GunListBean alarmListBean = new Gson().fromJson(MyOkHttputls.getInfo(response),GunListBean.class);
                        //判断数据
                        if (alarmListBean.getData()!=null&&alarmListBean.getData().getSize()>0){
                            ProgressInternetFragmentRepairorder.showContent();
                            // A refresh replaces the list. Old items are cleared and load-more is
                            // re-enabled, since reaching the last page may have turned it off.
                            if (!aBooleanLoad) {
                                adapter.clear();
                                xRefreshView.setPullLoadEnable(true);
                            }
                            //判断是否到底了
                            if (pageNum >=  alarmListBean.getData().getPages()) {
                                // Load-more is turned off once the current page reaches the
                                // reported page count. For example, with 3 pages, loading page 3
                                // gives 3 >= 3 and disables it.
                                xRefreshView.setPullLoadEnable(false);
                            }
                            try {
                                // The view is not null-checked here. Any exception from the
                                // hand-off, including one after onDestroyView, is printed, and the
                                // animations are still stopped below.
                                gunListFragmentView.gunListFragmentGetDataMessage(alarmListBean);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }else {
                            // Reached when data is null or its size is zero, for a refresh and a
                            // load-more alike.
                            ProgressInternetFragmentRepairorder.showEmpty(context.getResources().getDrawable(R.drawable.zanwu_neirong), "暂无数据", "稍后点击刷新");
                            // Tapping the empty page clears the adapter, returns to the content
                            // page and starts a new refresh.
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
                        // Stored in the static field so the next init can show this time through
                        // restoreLastRefreshTime.
                        lastRefreshTime = xRefreshView.getLastRefreshTime();
                    }
                });
    }
    /**
     * Paging state: aBooleanLoad tells onMyResponse whether this is a load-more, and pageNum is
     * the page in flight or last loaded.
     */
    Boolean aBooleanLoad;
    /**
     * Starts at 0 until the first refresh sets it to 1.
     */
    int pageNum;
    /**
     * Static, so every instance shares one value and it outlives a single screen.
     */
    public static long lastRefreshTime;
    /**
     * Each call replaces the refresh view's listener with one bound to the given stakeType, cityId
     * and context.
     */
    @Override
    public void gunListFragmentInitXfrush(final String stakeType, final String cityId, final Context context, final XRefreshView xRefreshView, final ProgressInternet ProgressInternetFragmentRepairorder) {
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.restoreLastRefreshTime(lastRefreshTime);
        xRefreshView.setMoveHeadWhenDisablePullRefresh(true);
        // Auto refresh lets the view start a refresh by itself, which runs onRefresh and loads
        // page 1 without a pull.
        xRefreshView.setAutoRefresh(true);
        //设置刷新
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                //下拉刷新…
                new Handler().postDelayed(new Runnable() {
                    // The paging fields change only when this delayed task runs on the looper of
                    // the thread that called onRefresh, 200 ms after the pull.
                    public void run() {
                        //默认页面为1
                        pageNum = 1;
                        // Marks this request as a refresh so the response clears the adapter and
                        // re-enables load-more.
                        aBooleanLoad=false;
                        Map<String,Object> map=new HashMap<>();
                        map.put("cityId",cityId);
                        map.put("gunType",stakeType);
                        map.put("page",""+pageNum);
                        // The page size is fixed at 10 and sent as a string, like the page number.
                        map.put("size","10");
                        gunListFragmentGetData(context,map,xRefreshView,ProgressInternetFragmentRepairorder);

                    }
                }, 200);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //加载更多…
                        pageNum=pageNum+1;
                        // Set before the request so that a failure knows to roll back the
                        // increment above.
                        aBooleanLoad=true;
                        Map<String,Object> map=new HashMap<>();
                        map.put("cityId",cityId);
                        map.put("gunType",stakeType);
                        map.put("page",""+pageNum);
                        map.put("size","10");
                        gunListFragmentGetData(context,map,xRefreshView,ProgressInternetFragmentRepairorder);

                    }
                },200);
            }
        });
    }

}
