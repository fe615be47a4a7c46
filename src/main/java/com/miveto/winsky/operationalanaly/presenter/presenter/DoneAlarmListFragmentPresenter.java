/*
 * Drives a paged list of handled alarms inside an XRefreshView. doneAlarmListInitXfrush configures
 * the refresh view and registers a listener: pull-down resets to page 1 and pull-up advances one
 * page. Both build the same request map (city, user, type "2", page, size 10) and call
 * doneAlarmListGetData. That method posts the encoded map and switches the ProgressInternet
 * container between content, empty and error states. The listener and the callbacks share the page
 * counter and the aBooleanLoad flag, so each reply is read according to whichever gesture last set
 * them.
 */
package com.miveto.winsky.operationalanaly.presenter.presenter;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.constants.StaticInfomation;
import com.miveto.winsky.operationalanaly.model.bean.AlarmListBean;
import com.miveto.winsky.operationalanaly.ui.base.BasePresenter;
import com.miveto.winsky.operationalanaly.ui.contract.DoneAlarmListFragmentContract;
import com.miveto.winsky.operationalanaly.utils.MyStringCallback;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;
import com.miveto.winsky.operationalanaly.utils.SharedPreferencesUtils;
import com.miveto.winsky.operationalanaly.utils.UseBeanUtils;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.miveto.winsky.operationalanaly.utils.quickadapter.QuickAdapter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DoneAlarmListFragmentPresenter extends BasePresenter implements DoneAlarmListFragmentContract.doneAlarmListFragmentPresenter {
    /**
     * Current page number, 1-based: set to 1 on refresh, incremented on load more, and stepped
     * back by one when a load-more request fails.
     */
    int pageNum;
    private DoneAlarmListFragmentContract.doneAlarmListFragmentView doneAlarmListFragmentView;
    /**
     * Adapter owned by the view; the presenter only clears it, when a refresh reply or an
     * empty-state tap replaces the list.
     */
    QuickAdapter<AlarmListBean.DataBean.ListBean> adapter;
    /**
     * Static, so the last refresh time survives across presenter instances and is restored into
     * the header on the next init.
     */
    public static long lastRefreshTime = 0;
    /**
     * True while the latest request is a load more, false for a refresh; null until the listener
     * first runs.
     */
    Boolean aBooleanLoad;
    //构造
    public DoneAlarmListFragmentPresenter(DoneAlarmListFragmentContract.doneAlarmListFragmentView view, QuickAdapter<AlarmListBean.DataBean.ListBean> mAdapter) {
        this.doneAlarmListFragmentView=view;
        adapter=mAdapter;
    }

    @Override
    public void onDestroyView() {
        doneAlarmListFragmentView=null;
    }

    @Override
    public void doneAlarmListGetData(Context context , Map<String, Object> aMap, final XRefreshView xRefreshView, final ProgressInternet aProgressInternet) {
        OkHttpUtils.post().addParams("param", MyOkHttputls.getDecodeString(aMap)).url("https://service.pam.example:9000/pamapi//alarm/list.pam").tag(context).build().execute(new MyStringCallback(context) {
            @Override
            public void doErrorThings() {
                //请求超时网络请求失败在这里写
                aProgressInternet.showError(context.getResources().getDrawable(R.drawable.znawu_wangluo), "网络请求失败", "", "重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //重试按钮执行的内容
                        EventBus.getDefault().post("MyAlarmRufsh");
                    }
                });
                // Rolls back the page advance of a failed load more. For example, pageNum went
                // from 2 to 3 for the request; the failure sets it back to 2, so the next pull-up
                // asks for page 3 again.
                if (Boolean.TRUE.equals(aBooleanLoad)) {
                    pageNum = pageNum - 1;
                }
                // Both stop calls run on error as well as on a reply, so neither the header nor
                // the footer keeps spinning, whichever gesture started the request.
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }
            @Override
            public void onMyResponse(String response) {
                AlarmListBean alarmListBean = new Gson().fromJson(MyOkHttputls.getInfo(response), AlarmListBean.class);
                // A reply counts as data only when getData() is non-null and its size is positive;
                // anything else takes the empty branch.
                if (alarmListBean.getData() != null && alarmListBean.getData().getSize() > 0) {
                    //如果数据非空执行下面的内容
                    //显示内容界面
                    aProgressInternet.showContent();
                    // A refresh replaces the list, so the adapter is emptied and pull-up is
                    // re-enabled before the view receives the new page.
                    if (!aBooleanLoad) {
                        adapter.clear();
                        //开启上拉的加载控制
                        xRefreshView.setPullLoadEnable(true);
                    }
                    //和全部数量对比 根据 XFlush 来显示是否开启上拉加载
                    if (pageNum >= alarmListBean.getData().getPages()) {
                        // Last page reached: with pageNum 3 and getPages() 3, pull-up is turned
                        // off until a later refresh turns it on again.
                        xRefreshView.setPullLoadEnable(false);
                    }
                    // Exceptions from the view are printed, including the NullPointerException
                    // raised once onDestroyView has released it, so the refresh view is still
                    // stopped below.
                    try {
                        doneAlarmListFragmentView.doneAlarmListGetDataMessage(alarmListBean);
                    }catch (Exception e){
                        //如果子类视图中执行出现异常
                        e.printStackTrace();
                    }
                } else {
                    //数据为空显示的内容
                    aProgressInternet.showEmpty(context.getResources().getDrawable(R.drawable.zanwu_neirong), "暂无数据", "稍后点击刷新");
                    // Tapping the empty page clears the list, shows the content area and starts a
                    // refresh, which runs the onRefresh listener and requests page 1.
                    aProgressInternet.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //执行空内容响应
                            //显示内容界面
                            //重新拉取数据
                            adapter.clear();
                            aProgressInternet.showContent();
                            xRefreshView.startRefresh();
                        }
                    });
                }
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
                // Stores the refresh time in the static field so the next init can restore it.
                lastRefreshTime = xRefreshView.getLastRefreshTime();
            }
        });
    }

    @Override
    public void doneAlarmListInitXfrush(final Context context, final XRefreshView xRefreshView, final ProgressInternet aProgressInternet) {
        /*------------------上拉加载------------------------*/
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        // Reapplies the time saved by the last reply, or 0 before any reply.
        xRefreshView.restoreLastRefreshTime(lastRefreshTime);
        xRefreshView.setMoveHeadWhenDisablePullRefresh(true);
        // Auto refresh makes the view start a refresh by itself, which runs onRefresh and loads
        // the first page.
        xRefreshView.setAutoRefresh(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Each gesture waits 200 ms on a Handler before changing the page state and
                // sending the request.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh resets paging before building the map, so the page sent is 1.
                        pageNum = 1;
                        aBooleanLoad = false;
                        Map<String, Object> aMap = new HashMap<String, Object>();
                        //cityId	城市id
                        aMap.put("cityId", SharedPreferencesUtils.getParam(context, StaticInfomation.locatin_cityID,""));
                        //用户Id
                        aMap.put("userId", UseBeanUtils.getData(context).getId());
                        //内容状态 1=未处理 2=已处理
                        aMap.put("type","2");
                        //page	当前页码
                        aMap.put("page", pageNum + "");
                        //size	每页大小
                        aMap.put("size", "10");
                        doneAlarmListGetData(context,aMap, xRefreshView, aProgressInternet);
                    }
                }, 200L);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load more advances the page first; if the request fails, the error
                        // callback undoes this step.
                        pageNum = pageNum + 1;
                        aBooleanLoad = true;
                        Map<String, Object> aMap = new HashMap<String, Object>();
                        //cityId	城市id
                        aMap.put("cityId", SharedPreferencesUtils.getParam(context, StaticInfomation.locatin_cityID,""));

                        //用户Id
                        aMap.put("userId", UseBeanUtils.getData(context).getId());
                        //内容状态 1=未处理 2=已处理
                        aMap.put("type","2");
                        //page	当前页码
                        aMap.put("page", pageNum + "");
                        //size	每页大小
                        aMap.put("size", "10");
                        doneAlarmListGetData(context,aMap, xRefreshView, aProgressInternet);
                    }
                }, 200L);
            }
        });
    }

}
