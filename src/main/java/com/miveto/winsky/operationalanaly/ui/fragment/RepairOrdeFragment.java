/*
 * Shows a paged list of repair work orders with pull-to-refresh and load-more, and sends every
 * query through a presenter that reports back through repairOrderGetMesage or
 * repairOrderGetSxMesage. Two parameter maps coexist: map for the plain query and mapList for the
 * filtered query built from the filter dialog. aBooleanShuaXuan chooses which one is sent, pageNum
 * tracks the page, and aBooleanLoad tells the callbacks whether to replace or append results. Two
 * tabs switch orderType between "1" and "2", and string events posted on EventBus trigger reloads.
 * onCreateView binds views, creates the presenter and registers for events before onViewCreated
 * configures the list, and onDestroyView undoes this.
 */
package com.miveto.winsky.operationalanaly.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.adapter.RepairOrderAdapter;
import com.miveto.winsky.operationalanaly.model.bean.RepairOrderDialogListenBean;
import com.miveto.winsky.operationalanaly.model.bean.WorkOrderListBean;
import com.miveto.winsky.operationalanaly.presenter.presenter.RepairOrderPresenter;
import com.miveto.winsky.operationalanaly.ui.activity.OrderSeaechActivity;
import com.miveto.winsky.operationalanaly.ui.contract.RepairOrderContract;
import com.miveto.winsky.operationalanaly.ui.myinterface.RepairOrderDialogListener;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;
import com.miveto.winsky.operationalanaly.utils.UseBeanUtils;
import com.miveto.winsky.operationalanaly.utils.dialog.RepairOrderDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * 维修工单fragment
 */
public class RepairOrdeFragment extends Fragment implements RepairOrderDialogListener, RepairOrderContract.repairOrderView {
    @Bind(R.id.fragment_repair_order_stick_list)
    StickyListHeadersListView fragmentRepairOrderStickList;//单据列表
    @Bind(R.id.xRefreshView)
    XRefreshView xRefreshView;//下拉刷新
    @Bind(R.id.ProgressInternet_fragment_repairorder)
    ProgressInternet ProgressInternetFragmentRepairorder;//网络状态
    private RepairOrderPresenter repairOrderPresenter;//model层方法实现对接
    RepairOrderAdapter langyaAdapter;//列表 适配器
    /**
     * Page numbers start at 1. Refresh resets the value to 1, load-more increments it, and the
     * callbacks compare it with the server's total page count.
     */
    int pageNum;    //加载的页码数
    /**
     * This same list is handed to the adapter. Responses are appended to it directly and the
     * adapter is then notified.
     */
    private List<WorkOrderListBean.DataBean.ListBean> repairOrderBeanList = new ArrayList<>(); //列表数据
    /**
     * Static, so the time survives view destruction and new fragment instances. It is saved in
     * onDestroyView and restored in initData.
     */
    public static long lastRefreshTime;
    /**
     * false means the next response replaces the list, true means it is appended. It is set in
     * each request path before the presenter is called.
     */
    Boolean aBooleanLoad;//判读是否是刷新或者加载
    /**
     * Set to true by a filter dialog submit, and set back to false by the second tab or by
     * WorkOrderChangeStaus. Clicking the first tab leaves it unchanged.
     */
    Boolean aBooleanShuaXuan = false;//判读是否是筛选状态的
    @Bind(R.id.reportorder_screening)
    ImageView reportorderScreening;//显示冼空状态
    @Bind(R.id.reportorder_screening_zw)
    ImageView reportorderScreeningZw;//显示冼空站位
    @Bind(R.id.fragment_repoird_order_tv)
    TextView fragmentRepoirdOrderTv;
    @Bind(R.id.fragment_repoird_order_iv)
    ImageView fragmentRepoirdOrderIv;
    @Bind(R.id.fragment_repoird_order_tv2)
    TextView fragmentRepoirdOrderTv2;
    @Bind(R.id.fragment_repoird_order_iv2)
    ImageView fragmentRepoirdOrderIv2;


    RepairOrderDialogFragment newDialog;


    /**
     * map is rebuilt from current state in each refresh or load runnable. mapList is filled once
     * per dialog submit, and later only its page entry is overwritten, so its orderType stays as
     * it was at submit time.
     */
    Map<String, Object> map = new HashMap<>();
    Map<String, Object> mapList = new HashMap<>();
    /**
     * Created with the fragment, and runs delayed requests on that thread. Pending runnables are
     * removed in onDestroyView.
     */
    Handler handler = new Handler();

    /**
     * Defaults to "1", matching the first tab.
     */
    private String orderType="1";

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData needs the views bound in onCreateView, so it runs here rather than earlier.
        initData();
    }

    /**
     * 设置列表内容
     */
    private void initData() {
        xRefreshView.setPullRefreshEnable(true);//设置下拉刷新
        xRefreshView.setPullLoadEnable(true);//设置上拉加载
        xRefreshView.restoreLastRefreshTime(lastRefreshTime); //恢复上次刷新时间
        xRefreshView.setMoveHeadWhenDisablePullRefresh(true);
        // The automatic refresh goes through onRefresh below, so the first page is loaded by the
        // same runnable as a manual pull.
        xRefreshView.setAutoRefresh(true);//刚刚进了时自动刷新
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            /**
             * 刷新数据
             */
            @Override
            public void onRefresh(boolean isPullDown) {
                // The request runs 200 ms later on the thread that created the handler field, not
                // inside the listener callback, unless the view is destroyed first.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting to page 1 with aBooleanLoad false makes the callback clear the
                        // list and re-enable load-more before adding page 1.
                        pageNum = 1;
                        aBooleanLoad = false;
                        map.put("userId", UseBeanUtils.getData(getActivity()).getId());
                        map.put("page", "" + pageNum);
                        map.put("size", "10");//每页面10条数据
                        map.put("orderType",orderType);
                        // In filter mode the saved filter values are reused and only the page
                        // changes, while the map rebuilt above goes unused.
                        if (aBooleanShuaXuan) {
                            mapList.put("page",""+pageNum);
                            repairOrderPresenter.repairOrderGetSxMesage(ProgressInternetFragmentRepairorder, getActivity(), mapList, xRefreshView);
                        } else {
                            repairOrderPresenter.repairOrderGetMesage(ProgressInternetFragmentRepairorder, getActivity(), map, xRefreshView);
                        }
                    }
                }, 200);
            }

            /**
             * 加载更多数据数据
             */
            @Override
            public void onLoadMore(boolean isSilence) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // For example, pageNum 1 becomes 2, "page" becomes "2" and aBooleanLoad
                        // becomes true, so page 2 is appended after page 1.
                        pageNum = pageNum + 1;
                        aBooleanLoad = true;
                        map.put("userId", UseBeanUtils.getData(getActivity()).getId());
                        map.put("page", "" + pageNum);
                        map.put("size", "10");//每页面10条数据
                        map.put("orderType",orderType);
                        if (aBooleanShuaXuan) {
                            mapList.put("page",""+pageNum);
                            repairOrderPresenter.repairOrderGetSxMesage(ProgressInternetFragmentRepairorder, getActivity(), mapList, xRefreshView);
                        } else {
                            repairOrderPresenter.repairOrderGetMesage(ProgressInternetFragmentRepairorder, getActivity(), map, xRefreshView);
                        }

                    }
                }, 200);
            }
        });

        // The adapter shares repairOrderBeanList, which is why the callbacks can add to the list
        // and then only notify.
        langyaAdapter = new RepairOrderAdapter(getActivity(), repairOrderBeanList);//适配器
        fragmentRepairOrderStickList.setDrawingCacheEnabled(true);
        fragmentRepairOrderStickList.setAdapter(langyaAdapter);//列表 展示适配器
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_repairorder, null);
        ButterKnife.bind(this, v);//绑定
        repairOrderPresenter = new RepairOrderPresenter(this);
        // The subscriber is registered when the view is created and unregistered in
        // onDestroyView, so events are delivered between those two points.
        EventBus.getDefault().register(this);//注册
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // The time is read before ButterKnife.unbind, because unbind sets xRefreshView to null.
        lastRefreshTime = xRefreshView.getLastRefreshTime();
        ButterKnife.unbind(this);
        repairOrderPresenter.onDestroyView();
        // A null token removes every pending refresh or load runnable, so none runs after the
        // views are unbound.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 设置点击事件
     */
    @OnClick({R.id.reportorder_screening, R.id.reportorder_sousuo,R.id.fragment_repoird_order_ll,R.id.fragment_repoird_order_ll2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reportorder_screening:
                showDialog();
                break;
            case R.id.fragment_repoird_order_ll:
                // The filter flag is not reset here. If a filter is active, the refresh reruns
                // mapList with the orderType it had at submit.
                orderType="1";
                clickZhuangBg(R.id.fragment_repoird_order_ll);
                // startRefresh goes through the onRefresh listener, so the request follows the 200
                // ms delay and current filter mode.
                xRefreshView.startRefresh();
                break;
            case R.id.fragment_repoird_order_ll2:
                orderType="2";
                aBooleanShuaXuan=false;
                clickZhuangBg(R.id.fragment_repoird_order_ll2);
                xRefreshView.startRefresh();
                break;
            case R.id.reportorder_sousuo:
                // The current orderType is passed as a string extra so the search screen queries
                // the same tab.
                Intent intent = new Intent(new Intent(getActivity(), OrderSeaechActivity.class));
                intent.putExtra("orderType", orderType);
                startActivity(intent);
                break;
        }
    }

    /**
     * 显示筛选框
     */
    void showDialog() {

        // A new dialog is created for each open and replaces the reference that
        // onDialogSubmiteClick dismisses.
        newDialog = RepairOrderDialogFragment.newInstance();
        newDialog.setRepairOrderDialogListener(this);
        newDialog.show(getFragmentManager(), "dialog");
    }

    /**
     * 筛选框确认 按条件查询
     */
    @Override
    public void onDialogSubmiteClick(RepairOrderDialogListenBean repairOrderDialogListenBean) {
        // Unlike refresh, this path clears the adapter at once and calls the presenter directly,
        // with no handler delay.
        aBooleanShuaXuan = true;
        pageNum = 1;
        aBooleanLoad = false;
        langyaAdapter.clear();
        langyaAdapter.notifyDataSetChanged();
        mapList.put("userId", UseBeanUtils.getData(getActivity()).getId());
        mapList.put("size", "10");
        mapList.put("page", "" + pageNum);
        mapList.put("startDate", repairOrderDialogListenBean.getStartDate());
        mapList.put("endDate", repairOrderDialogListenBean.getEndDate());
        mapList.put("alarmCategoryId", repairOrderDialogListenBean.getAlarmCategoryId());
        mapList.put("seriesId", repairOrderDialogListenBean.getModelId());
        mapList.put("orderType",orderType);
        repairOrderPresenter.repairOrderGetSxMesage(ProgressInternetFragmentRepairorder, getActivity(), mapList, xRefreshView);
        newDialog.dismiss();
    }

    @Override
    public void repairOrderGetMesage(WorkOrderListBean repairOrderBean) {
        // With pages 3: a refresh at pageNum 1 clears the list, keeps load-more on because 1 < 3,
        // and adds page 1. A load at pageNum 3 appends and turns load-more off because 3 >= 3.
        // With pages 0, load-more is turned off after page 1.
        if (!aBooleanLoad) {
            langyaAdapter.clear();//清空
            xRefreshView.setPullLoadEnable(true);
        }
        if (pageNum >= repairOrderBean.getData().getPages()) {
            xRefreshView.setPullLoadEnable(false);
        }
        repairOrderBeanList.addAll(repairOrderBean.getData().getList());
        langyaAdapter.notifyDataSetChanged();
    }

    @Override
    public void repairOrderGetSxMesage(WorkOrderListBean repairOrderBean) {
        // Filtered results use exactly the same replace-or-append and last-page rules as
        // unfiltered ones.
        if (!aBooleanLoad) {
            langyaAdapter.clear();//清空
            xRefreshView.setPullLoadEnable(true);
        }
        if (pageNum >= repairOrderBean.getData().getPages()) {
            xRefreshView.setPullLoadEnable(false);
        }
        repairOrderBeanList.addAll(repairOrderBean.getData().getList());
        langyaAdapter.notifyDataSetChanged();
    }


    /**
     * 刷新当前页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WorkOrderReBackEvent(String strRefresh) {
        // Every String posted on EventBus reaches all four subscribers, and each acts only on its
        // own tag.
        if (strRefresh.equals("WorkOrderReBackEvent")) {
            xRefreshView.startRefresh();
        }
    }

    /**
     * 刷新工单列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MyWorkorderRush(String finshed) {
        if (finshed.equals("MyWorkorderRush")) {
            xRefreshView.startRefresh();
        }
    }

    /**
     * 工单状态改变后 按未筛选条件重新请求列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WorkOrderChangeStaus(String str) {
        if (str.equals("WorkOrderChangeStaus")) {
            // This leaves filter mode and reissues the last unfiltered query with its order type
            // from page 1. The result replaces the list.
            aBooleanShuaXuan = false;
            // Requests use map as the last refresh or load runnable left it, with only the page
            // changed.
            pageNum = 1;
            aBooleanLoad = false;
            map.put("page", "" + pageNum);
            // The progress view is switched to its content state before the request starts.
            ProgressInternetFragmentRepairorder.showContent();
            repairOrderPresenter.repairOrderGetMesage(ProgressInternetFragmentRepairorder, getActivity(), map, xRefreshView);
        }
    }

    /**
     * 按当前条件重新请求工单列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WorkOrderChangeIntent(String finshed) {
        if (finshed.equals("WorkOrderChangeIntent")) {
            // This repeats the current query, filtered or not, from page 1 and replaces the list.
            pageNum = 1;
            aBooleanLoad = false;
            // map's page is updated even when the filtered branch then sends mapList.
            map.put("page", "" + pageNum);
            if (aBooleanShuaXuan) {
                mapList.put("page",""+pageNum);
                repairOrderPresenter.repairOrderGetSxMesage(ProgressInternetFragmentRepairorder, getActivity(), mapList, xRefreshView);
            } else {
                repairOrderPresenter.repairOrderGetMesage(ProgressInternetFragmentRepairorder, getActivity(), map, xRefreshView);
            }
        }
    }

    /**
     * 设置选项卡样式
     */
    private void clickZhuangBg(int rootId) {
        // The selected tab gets primary-colored text and the underline drawable, and the other tab
        // gets black text and a white background. The filter icon shows only on the first tab, and
        // on the second tab a placeholder view takes its space.
        switch (rootId) {
            case R.id.fragment_repoird_order_ll:
                reportorderScreening.setVisibility(View.VISIBLE);
                reportorderScreeningZw.setVisibility(View.GONE);
                fragmentRepoirdOrderTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                fragmentRepoirdOrderIv.setBackgroundResource(R.drawable.gongdan_chouse_line);
                fragmentRepoirdOrderTv2.setTextColor(getResources().getColor(R.color.black));
                fragmentRepoirdOrderIv2.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case R.id.fragment_repoird_order_ll2:
                reportorderScreening.setVisibility(View.GONE);
                reportorderScreeningZw.setVisibility(View.VISIBLE);
                fragmentRepoirdOrderTv.setTextColor(getResources().getColor(R.color.black));
                fragmentRepoirdOrderIv.setBackgroundColor(getResources().getColor(R.color.white));
                fragmentRepoirdOrderTv2.setTextColor(getResources().getColor(R.color.colorPrimary));
                fragmentRepoirdOrderIv2.setBackgroundResource(R.drawable.gongdan_chouse_line);
                break;
            default:
                break;
        }
    }
}
