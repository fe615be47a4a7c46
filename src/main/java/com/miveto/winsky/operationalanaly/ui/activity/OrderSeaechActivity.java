/*
 * Search screen for work orders that switches between stored search history and live results.
 * onCreate reads an optional orderType from the intent before anything uses it, then gives the
 * presenter the search box and that type. History rows are loaded from the LitePal table of
 * WorkOrderSearchBeanString. Tapping a history row fills the box and requests results through the
 * presenter, which answers through orderSearchgetDataSuccess or orderSearchgetDataNull. Tapping a
 * result saves its group name and opens a detail screen chosen by order type and status.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.WorkOrderSearchBean;
import com.miveto.winsky.operationalanaly.model.bean.WorkOrderSearchBeanString;
import com.miveto.winsky.operationalanaly.presenter.presenter.OrderSearchPresenter;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.ui.contract.OrderSearchContract;
import com.miveto.winsky.operationalanaly.utils.UseBeanUtils;
import com.miveto.winsky.operationalanaly.utils.quickadapter.BaseAdapterHelper;
import com.miveto.winsky.operationalanaly.utils.quickadapter.QuickAdapter;
import com.miveto.winsky.operationalanaly.utils.searchview.EditText_Clear;
import com.miveto.winsky.operationalanaly.utils.searchview.SearchListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

/**
 * 代维工单搜索activity
 */

public class OrderSeaechActivity extends BaseActivity implements OrderSearchContract.orderSearchView {
    @Bind(R.id.et_search)
    EditText_Clear etSearch;
    @Bind(R.id.listView_new)
    SearchListView listView_new;
    @Bind(R.id.listView_history)
    SearchListView listView_history;
    @Bind(R.id.linearLayout_clear)
    LinearLayout linearLayout_clear;
    @Bind(R.id.linearLayout_no_neirong)
    LinearLayout linearLayoutNoNeirong;
    /**
     * Holds the result rows returned by the presenter; history rows have a separate adapter.
     */
    QuickAdapter<WorkOrderSearchBean.DataBean> adapter;
    private OrderSearchPresenter orderSearchPresenter;
    QuickAdapter<WorkOrderSearchBeanString> adapterhistory;
    /**
     * Starts empty and is replaced by the database query in initData.
     */
    List<WorkOrderSearchBeanString> lists = new ArrayList<WorkOrderSearchBeanString>();
    /**
     * Default type, kept when the intent carries no "orderType" extra; it is sent with every
     * history-triggered search.
     */
    private String orderType="1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initData, because the presenter and the search map read orderType only
        // after this step.
        intIntent();
        initData();
    }


    /**
     * 获取搜索条件
     */
    private void intIntent() {
        // A null extra leaves the default "1" in place.
        if (getIntent().getStringExtra("orderType") != null) {
            orderType = getIntent().getStringExtra("orderType");
        }
    }

    //控件绑定
    private void initData() {
        orderSearchPresenter = new OrderSearchPresenter(this);
        // The presenter takes over the search box here, together with the order type chosen by
        // intIntent.
        orderSearchPresenter.orderSearchgTextViewInit(this, etSearch,orderType);
        adapter = new QuickAdapter<WorkOrderSearchBean.DataBean>(this, R.layout.layout_work_order_serach) {
            @Override
            protected void convert(BaseAdapterHelper helper, final WorkOrderSearchBean.DataBean item, int position) {
                // Type "2" orders show only the group name. Other orders append the stake code, so
                // group "A" with stake "3" displays as "A3号桩".
                if ("2".equals(item.getOrderType())) {
                    helper.setText(R.id.work_order_serach_tv, item.getGroupName());
                } else {
                    helper.setText(R.id.work_order_serach_tv, item.getGroupName() + item.getStakeCode() + "号桩");
                }
                helper.setText(R.id.work_order_serach_number, item.getWorkOrderno());
                //点击事件
                helper.getView(R.id.work_order_serach_relativeLayout).
                        setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Stores the tapped group name as history before leaving this
                                // screen.
                                orderSearchPresenter.orderSearchgTextViewSave(item.getGroupName());
                            /*跳转*/
                                if ("2".equals(item.getOrderType())) {
                                    Intent intent = new Intent(OrderSeaechActivity.this,
                                            CheckingRepaiOrderActivity.class);
                                    intent.putExtra("workOrderNo", item.getWorkOrderno());
                                    startActivity(intent);
                                } else {
                                    // Non-"2" orders with status 4 open the re-back detail screen,
                                    // and all other statuses open the normal detail screen. Both
                                    // use the extra key "workOrderno", while the type "2" branch
                                    // uses "workOrderNo".
                                    if (item.getStatus() == 4) {
                                        Intent intent = new Intent(OrderSeaechActivity.this,
                                                WorkOrderDetailsReBackActivity.class);
                                        intent.putExtra("workOrderno", item.getWorkOrderno());
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(OrderSeaechActivity.this,
                                                WorkOrderDetailsActivity.class);
                                        intent.putExtra("workOrderno", item.getWorkOrderno());
                                        startActivity(intent);
                                    }
                                }
                            }
                        });
            }
        };

        listView_new.setAdapter(adapter);
        listView_new.setDrawingCacheEnabled(true);

        adapterhistory = new QuickAdapter<WorkOrderSearchBeanString>(this, R.layout.layout_work_order_serach_history) {
            @Override
            protected void convert(BaseAdapterHelper helper, final WorkOrderSearchBeanString item, int position) {
                helper.setText(R.id.work_order_serach_history_tv, item.getSearchBeanString());
                //点击事件
                helper.getView(R.id.work_order_serach_history_relativeLayout).
                        setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Makes the box focusable and focused before its text is replaced
                                // by the chosen history entry.
                                etSearch.setFocusableInTouchMode(true);
                                etSearch.requestFocus();
                                etSearch.setText(item.getSearchBeanString());
                                Map<String, Object> map = new HashMap<>();
                                map.put("userId", UseBeanUtils.getData(context).getId());
                                // String concatenation makes sure a String is stored, and a null
                                // entry becomes the text "null".
                                map.put("groupName", "" + item.getSearchBeanString());
                                map.put("orderType", orderType);
                                // Runs the same search as typing would, and the results arrive in
                                // orderSearchgetDataSuccess.
                                orderSearchPresenter.orderSearchgetData(context, map);
                            }
                        });
            }
        };
        /*数据库查询*/
        lists = DataSupport.findAll(WorkOrderSearchBeanString.class);
        adapterhistory.addAll(lists);
        listView_history.setAdapter(adapterhistory);
        listView_history.setDrawingCacheEnabled(true);

        // With no history, the no-content panel and the result list show. Otherwise the history
        // list and its clear button show.
        if (lists.size() == 0) {
            linearLayoutNoNeirong.setVisibility(View.VISIBLE);
            linearLayout_clear.setVisibility(View.GONE);
            listView_history.setVisibility(View.GONE);
            listView_new.setVisibility(View.VISIBLE);
        } else {
            linearLayoutNoNeirong.setVisibility(View.GONE);
            linearLayout_clear.setVisibility(View.VISIBLE);
            listView_history.setVisibility(View.VISIBLE);
            listView_new.setVisibility(View.GONE);
        }


    }

    @Override
    public int bindLayout() {
        return R.layout.activity_order_seaech;
    }

    @Override
    public void orderSearchgetDataSuccess(WorkOrderSearchBean baseBean) {
        // Clears first so a new search replaces the old rows instead of adding to them. It then
        // hides history, the clear button and the empty panel.
        adapter.clear();
        adapter.addAll(baseBean.getData());
        listView_history.setVisibility(View.GONE);
        listView_new.setVisibility(View.VISIBLE);
        linearLayoutNoNeirong.setVisibility(View.GONE);
        linearLayout_clear.setVisibility(View.GONE);
    }

    @Override
    public void orderSearchgetDataNull() {
        // Only empties the results. Visibility stays as it was, so any panel already on screen
        // remains.
        adapter.clear();
    }

    @OnClick({R.id.search_back, R.id.linearLayout_clear})
    public void onClick(View view) {
        // One handler serves both bound ids, so the view id selects the action.
        switch (view.getId()) {
            case R.id.search_back:
                finish();
                break;
            case R.id.linearLayout_clear:
                // Deletes every stored history row. The history adapter keeps its items, and
                // hiding the list is what removes them from view.
                DataSupport.deleteAll(WorkOrderSearchBeanString.class);
                listView_history.setVisibility(View.GONE);
                listView_new.setVisibility(View.VISIBLE);
                linearLayout_clear.setVisibility(View.GONE);
                linearLayoutNoNeirong.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter after the activity is torn down. onCreate always creates it, so
        // it is non-null here.
        orderSearchPresenter.onDestroyView();
    }
}
