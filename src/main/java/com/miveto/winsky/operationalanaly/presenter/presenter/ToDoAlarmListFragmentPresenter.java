package com.miveto.winsky.operationalanaly.presenter.presenter;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.constants.StaticInfomation;
import com.miveto.winsky.operationalanaly.model.bean.AlarmListBean;
import com.miveto.winsky.operationalanaly.model.bean.RedDotNumberMessage;
import com.miveto.winsky.operationalanaly.ui.base.BasePresenter;
import com.miveto.winsky.operationalanaly.ui.contract.ToDoAlarmListFragmentContract;
import com.miveto.winsky.operationalanaly.utils.MyBaseStringCallback;
import com.miveto.winsky.operationalanaly.utils.MyStringCallback;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;
import com.miveto.winsky.operationalanaly.utils.SharedPreferencesUtils;
import com.miveto.winsky.operationalanaly.utils.ToastUtils;
import com.miveto.winsky.operationalanaly.utils.UseBeanUtils;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.miveto.winsky.operationalanaly.utils.quickadapter.QuickAdapter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ToDoAlarmListFragmentPresenter extends BasePresenter implements ToDoAlarmListFragmentContract.toDoAlarmListFragmentPresenter {
    private ToDoAlarmListFragmentContract.toDoAlarmListFragmentView toDoAlarmListFragmentView;
    /**
     * Static so the header's last refresh time carries over to a newly built presenter. It is
     * written after each successful response and restored when the refresh view is set up.
     */
    public static long lastRefreshTime;
    /**
     * The 1-based page last requested. A refresh resets it to 1, a load-more increments it, and a
     * failed load-more decrements it again.
     */
    int pageNum;
    /**
     * True while the pending request is a load-more and false for a refresh. It stays null until
     * the listener first runs.
     */
    Boolean aBooleanLoad;
    XRefreshView xRefreshView;
    QuickAdapter<AlarmListBean.DataBean.ListBean> adapter;

    public ToDoAlarmListFragmentPresenter(ToDoAlarmListFragmentContract.toDoAlarmListFragmentView toDoAlarmListFragmentView, QuickAdapter<AlarmListBean.DataBean.ListBean> adapter) {
        this.toDoAlarmListFragmentView = toDoAlarmListFragmentView;
        this.adapter = adapter;
    }

    @Override
    public void onDestroyView() {
        // Only the view reference is dropped. A response arriving afterwards reaches the try block
        // in onMyResponse, where the resulting exception is caught and printed.
        toDoAlarmListFragmentView = null;
    }

    @Override
    public void toDoAlarmListGetData(final Context context, Map<String, Object> map, final XRefreshView xRefreshView, final ProgressInternet ProgressInternetFragmentRepairorder) {

        OkHttpUtils.post()
                .addParams("param", MyOkHttputls.getDecodeString(map))
                .url("https://service.alarmops.example:9000/pamapi//alarm/list.pam")
                .tag(context)
                .build()
                .execute(new MyStringCallback(context) {
                    @Override
                    public void doErrorThings() {
                        // Retry does not resend this request itself; it only posts the
                        // "MyAlarmRufsh" event string on the EventBus.
                        ProgressInternetFragmentRepairorder.showError(context.getResources().getDrawable(R.drawable.znawu_wangluo), "网络请求失败", "", "重试", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                EventBus.getDefault().post("MyAlarmRufsh");
                            }
                        });
                        // A failed load-more gives back its page number. If loading page 3 fails,
                        // pageNum returns to 2, so the next pull-up asks for page 3 again. A
                        // failed refresh leaves pageNum at 1.
                        if (Boolean.TRUE.equals(aBooleanLoad)) {
                            pageNum = pageNum - 1;
                        }
                        // Both stop calls run so that the spinner ends whichever gesture started
                        // the request.
                        xRefreshView.stopLoadMore();
                        xRefreshView.stopRefresh();
                    }

                    @Override
                    public void onMyResponse(String response) {
                        AlarmListBean alarmListBean = new Gson().fromJson(MyOkHttputls.getInfo(response), AlarmListBean.class);
                        if (alarmListBean.getData() != null && alarmListBean.getData().getSize() > 0) {
                            ProgressInternetFragmentRepairorder.showContent();
                            // A load-more keeps the rows already in the adapter. A refresh clears
                            // them first and re-enables pull-up, which the last-page check below
                            // may switch off again.
                            if (aBooleanLoad) {
                            } else {
                                //如果为下拉刷新，添加数据之前，记得先把已经装载数据源的适配器清空
                                adapter.clear();
                                xRefreshView.setPullLoadEnable(true);
                            }

                            // With pages = 3, the response to page 3 disables pull-up loading, and
                            // a later refresh turns it back on.
                            if (pageNum >= alarmListBean.getData().getPages()) {
                                xRefreshView.setPullLoadEnable(false);
                            }
                            try {
                                toDoAlarmListFragmentView.toDoAlarmListGetDataMessage(alarmListBean);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            // Reached when data is null or has no rows, which includes a load-more
                            // past the last row. The event is posted, then the empty state is
                            // shown with a tap handler that clears the list and starts a fresh
                            // refresh.
                            EventBus.getDefault().post("MyAlarmChuliWan");
                            ProgressInternetFragmentRepairorder.showEmpty(context.getResources().getDrawable(R.drawable.zanwu_neirong), "暂无数据", "稍后点击刷新");
                            ProgressInternetFragmentRepairorder.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    adapter.clear();
                                    ProgressInternetFragmentRepairorder.showContent();
                                    xRefreshView.startRefresh();
                                }
                            });
                        }

                        xRefreshView.stopLoadMore();
                        xRefreshView.stopRefresh();
                        lastRefreshTime = xRefreshView.getLastRefreshTime();

                    }
                });
    }

    @Override
    public void toDoAlarmListInitXfrush(final Context context, final XRefreshView xRefreshView, final ProgressInternet ProgressInternetFragmentRepairorder) {
        this.xRefreshView = xRefreshView;
        // 设置是否可以下拉刷新
        xRefreshView.setPullRefreshEnable(true);
        // 设置是否可以上拉加载
        xRefreshView.setPullLoadEnable(true);
        // 设置上次刷新的时间
        xRefreshView.restoreLastRefreshTime(lastRefreshTime);
        // 禁用下拉刷新时头部仍可移动
        xRefreshView.setMoveHeadWhenDisablePullRefresh(true);
        // 是否自动刷新
        xRefreshView.setAutoRefresh(true);

        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                //下拉刷新方法
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Runs 200 ms after the gesture, on the Handler's thread. A refresh always
                        // restarts at page 1, with ten rows per page, for the saved city and the
                        // current user.
                        pageNum = 1;
                        aBooleanLoad = false;
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("cityId", SharedPreferencesUtils.getParam(context, StaticInfomation.locatin_cityID, ""));
                        map.put("userId", UseBeanUtils.getData(context).getId());
                        map.put("type", "1");
                        map.put("page", "" + pageNum);
                        map.put("size", "10");
                        toDoAlarmListGetData(context, map, xRefreshView, ProgressInternetFragmentRepairorder);

                    }
                }, 200);

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // 底部加载更多
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Advances to the next page before building the same query. The page
                        // number is sent as a string.
                        pageNum++;
                        aBooleanLoad = true;
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("cityId", SharedPreferencesUtils.getParam(context, StaticInfomation.locatin_cityID, ""));
                        map.put("userId", UseBeanUtils.getData(context).getId());
                        map.put("type", "1");
                        map.put("page", "" + pageNum);
                        map.put("size", "10");
                        toDoAlarmListGetData(context, map, xRefreshView, ProgressInternetFragmentRepairorder);
                    }
                }, 200);
            }
        });
    }

    @Override
    public void toDooneAlarmconfirm(final Context context, Map<String, Object> map) {
        OkHttpUtils.post()
                .addParams("param", MyOkHttputls.getDecodeString(map))
                .url("https://service.alarmops.example:9000/pamapi//alarm/confirm.pam")
                .tag(context)
                .build()
                .execute(new MyBaseStringCallback(context) {
                    @Override
                    public void doErrorThings() {

                    }

                    @Override
                    public void onMyResponse(String response) {
                        ToastUtils.showShort(context, "所选告警处理完毕");
                        xRefreshView.startRefresh();
                        EventBus.getDefault().post(new RedDotNumberMessage("MyJingNumberRush", 1));
                    }
                });
    }

    @Override
    public void toDobatchConfirmList(final Context context, Map<String, Object> map, final String type) {
        String stringUrl;
        if ("all".equals(type)) {
            stringUrl = "https://service.alarmops.example:9000/pamapi//alarm/batchConfirm.pam";
        } else {
            stringUrl = "https://service.alarmops.example:9000/pamapi//alarm/todayConfirm.pam";
        }
        OkHttpUtils.post()
                .addParams("param", MyOkHttputls.getDecodeString(map))
                .url(stringUrl).tag(context)
                .build()
                .execute(new MyBaseStringCallback(context) {
                    @Override
                    public void doErrorThings() {

                    }

                    @Override
                    public void onMyResponse(String response) {
                        ToastUtils.showShort(context, "所选告警处理完毕");
                        xRefreshView.startRefresh();
                        if ("all".equals(type)) {
                            EventBus.getDefault().post(new RedDotNumberMessage("MyJingNumberRush", 1));
                        } else {
                            EventBus.getDefault().post(new RedDotNumberMessage("MyJingNumberRush", 1));
                        }
                    }
                });
    }
}
