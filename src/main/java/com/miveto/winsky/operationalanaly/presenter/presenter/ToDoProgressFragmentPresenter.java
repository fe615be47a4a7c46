package com.miveto.winsky.operationalanaly.presenter.presenter;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.ProgessDoneBean;
import com.miveto.winsky.operationalanaly.ui.base.BasePresenter;
import com.miveto.winsky.operationalanaly.ui.contract.ToDoProgressFragmentContract;
import com.miveto.winsky.operationalanaly.utils.LogUtil;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;
import com.miveto.winsky.operationalanaly.utils.ToastUtils;
import com.miveto.winsky.operationalanaly.utils.UseBeanUtils;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkhttpReponserUtils;
import com.miveto.winsky.operationalanaly.utils.quickadapter.QuickAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class ToDoProgressFragmentPresenter extends BasePresenter implements ToDoProgressFragmentContract.toDoProgressFragmentPresenter {

    private ToDoProgressFragmentContract.toDoProgressFragmentView toDoProgressFragmentView;
    /**
     * Shared by all instances so that a newly built presenter can restore the header's last
     * refresh time.
     */
    public static long lastRefreshTime;
    /**
     * The current 1-based page. A refresh sets it to 1, a load-more increments it, and a failed
     * load-more steps it back.
     */
    int pageNum;
    /**
     * Tells the response callback whether the request was a load-more (true) or a refresh (false).
     * It is null until the listener first runs.
     */
    Boolean aBooleanLoad;
    QuickAdapter<ProgessDoneBean.DataBean.ListBean> adapter;

    public ToDoProgressFragmentPresenter(ToDoProgressFragmentContract.toDoProgressFragmentView toDoProgressFragmentView, QuickAdapter<ProgessDoneBean.DataBean.ListBean> adapter) {
        this.toDoProgressFragmentView = toDoProgressFragmentView;
        this.adapter = adapter;
    }

    @Override
    public void onDestroyView() {
        toDoProgressFragmentView = null;
    }

    @Override
    public void toDoProgressGetData(final Context context, Map<String, Object> map, final XRefreshView xRefreshView, final ProgressInternet ProgressInternetFragmentRepairorder) {
        OkHttpUtils.post()
                .addParams("param", MyOkHttputls.getDecodeString(map))
                .url("https://service.alarmops.example:9000/pamapi//order/orders.pam")
                .tag(context)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        MyOkhttpReponserUtils.onError(context, e);
                        ProgressInternetFragmentRepairorder.showError(context.getResources().getDrawable(R.drawable.znawu_wangluo), "网络请求失败", "", "重试", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Retry does not reissue the request. It posts
                                // "MyProgessRush", which the task lists refresh on.
                                EventBus.getDefault().post("MyProgessRush");
                            }
                        });
                        // Undoes the increment made in onLoadMore. If page 4 fails, pageNum goes
                        // back to 3 and the next pull-up requests page 4 again.
                        if (Boolean.TRUE.equals(aBooleanLoad)) {
                            pageNum = pageNum - 1;
                        }
                        xRefreshView.stopLoadMore();
                        xRefreshView.stopRefresh();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtil.d("xg", MyOkHttputls.getInfo(response));
                        ProgessDoneBean progessDoneBean = new Gson().fromJson(MyOkHttputls.getInfo(response), ProgessDoneBean.class);
                        // A code of 0 means the list was returned. Any other code shows the
                        // server's msg as a toast and leaves the list and the state widget
                        // unchanged.
                        if (progessDoneBean.getCode() == 0) {
                            if (progessDoneBean.getData() != null && progessDoneBean.getData().getSize() > 0) {
                                ProgressInternetFragmentRepairorder.showContent();
                                // Only a refresh clears the adapter and re-enables pull-up; a
                                // load-more appends to what is already shown.
                                if (aBooleanLoad) {
                                } else {
                                    //如果为下拉刷新，添加数据之前，记得先把已经装载数据源的适配器清空
                                    adapter.clear();
                                    xRefreshView.setPullLoadEnable(true);
                                }


                                // Once the requested page reaches the total page count (page 2 of
                                // 2, for example), pull-up loading stays off until the next
                                // refresh.
                                if (pageNum >= progessDoneBean.getData().getPages()) {
                                    //已到最后一页，禁止加载更多
                                    xRefreshView.setPullLoadEnable(false);
                                }
                                // The view is nulled by onDestroyView, so a late response throws
                                // here. The catch prints the trace and lets the spinners below
                                // still stop.
                                try {
                                    toDoProgressFragmentView.toDoProgressGetDataMessage(progessDoneBean, aBooleanLoad);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            } else {
                                // Null data or zero rows, which a load-more past the end also
                                // produces, shows the empty state. Tapping it clears the adapter
                                // and starts a new refresh.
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

                        } else {
                            ToastUtils.showShort(context, progessDoneBean.getMsg());
                        }
                        // Runs for every parsed response, whatever its code, so neither spinner
                        // stays open.
                        xRefreshView.stopLoadMore();
                        xRefreshView.stopRefresh();
                        lastRefreshTime = xRefreshView.getLastRefreshTime();

                    }
                });
    }

    @Override
    public void toDoProgressInitXfrush(final Context context, final XRefreshView xRefreshView, final ProgressInternet ProgressInternetFragmentRepairorder) {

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

                        // After a 200 ms delay on the Handler's thread, a refresh requests page 1
                        // with ten rows for the current user. No city id is sent.
                        pageNum = 1;
                        aBooleanLoad = false;
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("userId", UseBeanUtils.getData(context).getId());
                        map.put("type", "1");
                        map.put("page", "" + pageNum);
                        map.put("size", "10");
                        toDoProgressGetData(context, map, xRefreshView, ProgressInternetFragmentRepairorder);

                    }
                }, 200);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Increments before the request and relies on the error path to undo it if
                        // the request fails.
                        pageNum++;
                        aBooleanLoad = true;
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("userId", UseBeanUtils.getData(context).getId());
                        map.put("type", "1");
                        map.put("page", "" + pageNum);
                        map.put("size", "10");
                        toDoProgressGetData(context, map, xRefreshView, ProgressInternetFragmentRepairorder);
                    }
                }, 200);
            }
        });
    }
}
