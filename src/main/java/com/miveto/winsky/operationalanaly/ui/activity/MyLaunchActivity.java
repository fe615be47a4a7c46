/*
 * Shows a paged list of work orders started by the current user, with pull-to-refresh and
 * load-more from XRefreshView, and opens a detail or withdraw screen from each row. A full reload
 * (initRefush) sets pageNum to 1 and aBooleanLoad to false. Load-more raises pageNum and sets
 * aBooleanLoad to true. Both paths put userId, page and size into the shared map and pass it to
 * MyLaunchPresenter. The page result is handled in myLaunchGetDataMessage, which reads
 * aBooleanLoad to decide whether to replace or append rows. Reloads run on every onResume, on
 * pull-down, and on the "MyLaunchChangeIntent" EventBus event.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.MyLaunchBean;
import com.miveto.winsky.operationalanaly.presenter.presenter.MyLaunchPresenter;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.ui.contract.MyLaunchContract;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;
import com.miveto.winsky.operationalanaly.utils.StringUtils;
import com.miveto.winsky.operationalanaly.utils.UseBeanUtils;
import com.miveto.winsky.operationalanaly.utils.quickadapter.BaseAdapterHelper;
import com.miveto.winsky.operationalanaly.utils.quickadapter.QuickAdapter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyLaunchActivity extends BaseActivity implements MyLaunchContract.myLaunchView {
    @Bind(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @Bind(R.id.myLaunch_listview)
    ListView myLaunchListview;
    @Bind(R.id.xRefreshView)
    XRefreshView xRefreshView;
    @Bind(R.id.ProgressInternet_fragment_repairorder)
    ProgressInternet ProgressInternetFragmentRepairorder;
    /**
     * Static, so the value saved in onDestroy outlives this instance. restoreLastRefreshTime in
     * initData reads it back when the screen is opened again in the same process.
     */
    public static long lastRefreshTime = 0L;
    private MyLaunchPresenter myLaunchPresenter;
    /**
     * One map is reused for every request. Each request overwrites the same three keys, so no
     * stale page value is ever sent.
     */
    Map<String,Object> map =new HashMap<>();
    /**
     * The 1-based number of the page last requested. myLaunchGetDataMessage compares it with the
     * server's page count.
     */
    int pageNum;
    /**
     * True when the last request was a load-more, false after a full reload. It is set just before
     * each request, and the result handler reads it.
     */
    Boolean aBooleanLoad;
    QuickAdapter<MyLaunchBean.DataBean.ListBean> adapter;
    /**
     * Runs the 200 ms delayed reloads. onDestroy clears its queue so that no queued request fires
     * after the screen is gone.
     */
    private final Handler handler = new Handler();
    @OnClick(R.id.toolbar_right_iv_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before initData because the refresh listener it installs calls
        // the presenter. EventBus registration comes first, so the change event can be received as
        // soon as the screen exists.
        myLaunchPresenter = new MyLaunchPresenter(this);
        EventBus.getDefault().register(this);
        initData();
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_my_launch;
    }

    private void initData() {
        toolbarTitleTv.setText("我发起的");
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);

        xRefreshView.restoreLastRefreshTime(lastRefreshTime);
        xRefreshView.setMoveHeadWhenDisablePullRefresh(true);
        // Asks the view to start a refresh by itself, which arrives in onRefresh below like a
        // manual pull-down.
        xRefreshView.setAutoRefresh(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(final boolean isPullDown) {
                // isPullDown is ignored; any refresh waits 200 ms and then reloads from page 1.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initRefush();
                    }
                }, 200);
            }
//加载更多时请求下一页
            @Override
            public void onLoadMore(final boolean isSilence) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Asks for the page after the last one loaded; for example, after page 1
                        // this requests page 2. aBooleanLoad = true makes the result append
                        // instead of replace.
                        pageNum = pageNum+1;
                        aBooleanLoad =true;
                        map.put("userId", UseBeanUtils.getData(MyLaunchActivity.this).getId());
                        map.put("page",""+pageNum);
                        map.put("size","10");
                        myLaunchPresenter.myLaunchGetDataMessage(MyLaunchActivity.this, map,xRefreshView,ProgressInternetFragmentRepairorder);
                    }
                }, 200);
            }
        });

        // convert fills one row per item. It sets the title by order type, the time and group, a
        // click target for the detail screen, and the status widgets.
        adapter = new QuickAdapter<MyLaunchBean.DataBean.ListBean>(this, R.layout.layout_my_launch_list_item) {
            @Override
            protected void convert(BaseAdapterHelper helper, final MyLaunchBean.DataBean.ListBean item, final int p) {
                // orderType "2" rows get the inspection title and hide the error-type row. Every
                // other row picks its title from troubleOrderType and shows the alarm category.
                // The constant-first equals() treats a null type as "not a match" instead of
                // throwing.
                if("2".equals(item.getOrderType())){//判断工单类型
                    helper.setText(R.id.my_lanuch_list_item_gongdan_name,item.getCreaterName()+"的巡检工单");
                    helper.getView(R.id.my_lanuch_list_item_group_error_ll_type).setVisibility(View.GONE);
                }else{
                    if("1".equals(item.getTroubleOrderType())){//判断报修类型(1运维,其他客服)
                        helper.setText(R.id.my_lanuch_list_item_gongdan_name,item.getCreaterName()+"的运维工单");
                    }else {
                        helper.setText(R.id.my_lanuch_list_item_gongdan_name,item.getCreaterName()+"的客服工单");
                    }
                    helper.getView(R.id.my_lanuch_list_item_group_error_ll_type).setVisibility(View.VISIBLE);
                    helper.setText(R.id.my_lanuch_list_item_group_error_type,item.getAlarmCategoryName());
                }
                helper.setText(R.id.my_lanuch_list_item_gongdan_time,item.getCreateTime())
                        .setText(R.id.my_lanuch_doneprogess_list_item_group_number,item.getGroupName());
                TextView textViewqueren = helper.getView(R.id.my_lanuch_tobeprogess_list_item_tv_queren);
                TextView textViewwancheng = helper.getView(R.id.my_lanuch_tobeprogess_list_item_tv_wancheng);
                Button button_chehui = helper.getView(R.id.my_lanuch_tobeprogess_list_item_button_chehui);

                // The detail screen depends on the row. Type "2" opens the inspection detail with
                // extra key "workOrderNo". Other types open WorkOrderDetailsReBackActivity for
                // status 4 and WorkOrderDetailsActivity otherwise, both with extra key
                // "workOrderno".
                helper.getView(R.id.linear_layout_my_lunch_detal).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                           if("2".equals(item.getOrderType())){
                               Intent intent = new Intent(MyLaunchActivity.this, XunjianOrderDetailsActivity.class);
                               intent.putExtra("workOrderNo",item.getWorkOrderno());
                               startActivity(intent);

                           }else {
                               if (item.getStatus() == 4) {//根据状态status跳转对应的详情页面
                                   Intent intent = new Intent(MyLaunchActivity.this, WorkOrderDetailsReBackActivity.class);
                                   intent.putExtra("workOrderno",item.getWorkOrderno());
                                   startActivity(intent);
                               } else {
                                   Intent intent = new Intent(MyLaunchActivity.this, WorkOrderDetailsActivity.class);
                                   intent.putExtra("workOrderno",item.getWorkOrderno());
                                   startActivity(intent);
                               }
                           }
                    }
                });

                // Each branch sets all three status widgets, so a row view reused for another item
                // keeps no state from the last one. Status 0 shows statusDesc in the confirm text.
                // Status 1 shows it too, plus the withdraw button for non-inspection orders.
                // Statuses 3 and 4 show statusDesc in the finished text. Any other status hides
                // all three. INVISIBLE keeps a widget's space in the row; GONE removes it.
                if (item.getStatus() == 0) {
                    textViewqueren.setVisibility(View.VISIBLE);
                    textViewqueren.setText(item.getStatusDesc());
                    button_chehui.setVisibility(View.INVISIBLE);
                    textViewwancheng.setVisibility(View.INVISIBLE);
                } else if (item.getStatus() == 1) {
                    if("2".equals(item.getOrderType())){
                        textViewqueren.setVisibility(View.VISIBLE);
                        textViewqueren.setText(item.getStatusDesc());
                        button_chehui.setVisibility(View.GONE);
                        textViewwancheng.setVisibility(View.GONE);
                    }else {
                        textViewqueren.setVisibility(View.VISIBLE);
                        textViewqueren.setText(item.getStatusDesc());
                        button_chehui.setVisibility(View.VISIBLE);
                        textViewwancheng.setVisibility(View.GONE);
                        button_chehui.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //撤回工单
                                Intent intent = new Intent(MyLaunchActivity.this, RevocaWorkOrderActivity.class);
                                intent.putExtra("workOrderno", item.getWorkOrderno());
                                // The withdraw screen opens only when the stored user id is
                                // non-empty; otherwise the tap does nothing.
                                if (!StringUtils.isEmpty(UseBeanUtils.getData(MyLaunchActivity.this).getId())){//操作工号id
                                    intent.putExtra("userId", UseBeanUtils.getData(MyLaunchActivity.this).getId());
                                    startActivity(intent);
                                }

                            }
                        });
                    }
                } else if (item.getStatus() == 3||item.getStatus() == 4) {
                    textViewqueren.setVisibility(View.INVISIBLE);
                    button_chehui.setVisibility(View.INVISIBLE);
                    textViewwancheng.setVisibility(View.VISIBLE);
                    textViewwancheng.setText(item.getStatusDesc());

                } else {
                    textViewqueren.setVisibility(View.INVISIBLE);
                    button_chehui.setVisibility(View.INVISIBLE);
                    textViewwancheng.setVisibility(View.INVISIBLE);
                }
            }
        };
        myLaunchListview.setAdapter(adapter);
        myLaunchListview.setDrawingCacheEnabled(true);
    }

    @Override
    public void myLaunchGetDataMessage(MyLaunchBean baseBean) {
        // On a full reload the old rows are dropped, and load-more is turned back on in case an
        // earlier last page had switched it off.
        if(!aBooleanLoad){
            adapter.clear();
            xRefreshView.setPullLoadEnable(true);
        }
        // This stops load-more once the last page is reached. For example, with pages = 3, loading
        // page 3 disables it. An empty result whose page count is 0 also disables it from page 1.
        if(pageNum>= baseBean.getData().getPages()){//总页数，判断最多条数控制加载
            xRefreshView.setPullLoadEnable(false);
        }
        // New rows are appended. After the clear above, this makes a full reload show only the
        // first page.
        adapter.addAll(baseBean.getData().getList());

    }
//接收事件后刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MylunchChangeStaus(String event) {
        // Only this exact event string triggers a reload. The content view is shown again first,
        // so the list is visible while it reloads.
        if (event.equals("MyLaunchChangeIntent")) {
            ProgressInternetFragmentRepairorder.showContent();
            initRefush();
        }
    }

    private void initRefush() {

        // Resets paging to the first page and marks the request as a replace rather than an
        // append.
        pageNum = 1;
        aBooleanLoad =false;
        map.put("userId", UseBeanUtils.getData(MyLaunchActivity.this).getId());
        map.put("page",""+pageNum);
        map.put("size","10");
        myLaunchPresenter.myLaunchGetDataMessage(MyLaunchActivity.this,map,xRefreshView,ProgressInternetFragmentRepairorder);
    }

    @Override
    protected void onDestroy() {
        // The refresh time is saved while the view is still bound. Pending delayed reloads are
        // then dropped before the activity goes away.
        lastRefreshTime = xRefreshView.getLastRefreshTime();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Unregistering stops further events from reaching this destroyed screen. The presenter is
        // then told that its view is gone.
        EventBus.getDefault().unregister(this);
        myLaunchPresenter.onDestroyView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, so changes made on the detail or withdraw screens show
        // on return.
        initRefush();
    }

}
