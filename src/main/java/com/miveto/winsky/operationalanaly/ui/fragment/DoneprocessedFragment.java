/*
 * Shows a list of work orders in a fragment and opens the matching detail screen when a row is
 * tapped. onCreateView inflates the layout, binds views and registers with EventBus. onViewCreated
 * then builds the adapter and hands it, with the refresh and progress views, to
 * DoneProgressFragmentPresenter. The presenter delivers results through
 * doneProgressGetDataMessage, which appends rows to that shared adapter. A "MyProgessRush" string
 * event starts a refresh. onDestroyView undoes registration, presenter and bindings in reverse.
 */
package com.miveto.winsky.operationalanaly.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.ProgessDoneBean;
import com.miveto.winsky.operationalanaly.presenter.presenter.DoneProgressFragmentPresenter;
import com.miveto.winsky.operationalanaly.ui.activity.WorkOrderDetailsActivity;
import com.miveto.winsky.operationalanaly.ui.activity.WorkOrderDetailsReBackActivity;
import com.miveto.winsky.operationalanaly.ui.activity.XunjianOrderDetailsActivity;
import com.miveto.winsky.operationalanaly.ui.contract.DoneProgressFragmentContract;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;
import com.miveto.winsky.operationalanaly.utils.quickadapter.BaseAdapterHelper;
import com.miveto.winsky.operationalanaly.utils.quickadapter.QuickAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoneprocessedFragment extends Fragment implements DoneProgressFragmentContract.doneProgressFragmentView {
    @Bind(R.id.done_progess_listview)
    ListView doneProgessListview;
    /**
     * Shared with the presenter, which receives it in its constructor, so rows added by either
     * side show in the same list.
     */
    QuickAdapter<ProgessDoneBean.DataBean.ListBean> adapter;
    @Bind(R.id.xRefreshView)
    XRefreshView xRefreshView;
    /**
     * Created in initData; onDestroyView dereferences it, so initData must have run first.
     */
    private DoneProgressFragmentPresenter doneProgressFragmentPresenter;
    @Bind(R.id.ProgressInternet_fragment_repairorder)
    ProgressInternet ProgressInternetFragmentRepairorder;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here rather than in onCreateView because initData uses the view fields that
        // ButterKnife.bind filled there.
        initData();
    }

    private void initData() {
        // convert runs for each row shown, including recycled rows, so every view whose content or
        // visibility depends on the item is set in both branches.
        adapter = new QuickAdapter<ProgessDoneBean.DataBean.ListBean>(this.getActivity(), R.layout.layout_task_process_doneprogess_list_item) {
            @Override
            protected void convert(BaseAdapterHelper helper, ProgessDoneBean.DataBean.ListBean item, int position) {
                helper.setText(R.id.task_process_doneprogess_list_item_group_number, item.getGroupName());
                // Order type "2" gets the "巡检工单" title and hides the error-type row. Other types
                // show that row with the alarm category, titled "运维工单" when the trouble order type
                // is "1" and "客服工单" otherwise.
                if ("2".equals(item.getOrderType())) {
                    helper.setText(R.id.task_process_doneprogess_list_item_gongdan_name, item.getCreaterName() + "的巡检工单");
                    helper.setText(R.id.task_process_doneprogess_list_item_group_number, item.getGroupName());
                    helper.getView(R.id.task_process_doneprogess_list_item_group_error_type_ll).setVisibility(View.GONE);
                } else {
                    if ("1".equals(item.getTroubleOrderType())) {
                        helper.setText(R.id.task_process_doneprogess_list_item_gongdan_name, item.getCreaterName() + "的运维工单");
                    } else {
                        helper.setText(R.id.task_process_doneprogess_list_item_gongdan_name, item.getCreaterName() + "的客服工单");
                    }
                    helper.getView(R.id.task_process_doneprogess_list_item_group_error_type_ll).setVisibility(View.VISIBLE);
                    helper.setText(R.id.task_process_doneprogess_list_item_group_error_type, item.getAlarmCategoryName());
                }
                helper.setText(R.id.task_process_doneprogess_list_item_gongdan_time, item.getCreateTime());


                // The listener is replaced on every bind, so a recycled row opens the order it now
                // shows rather than the one it first held.
                helper.getView(R.id.linear_layout_workorder_detal).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The two extra keys differ in case ("workOrderNo" here, "workOrderno"
                        // below), and each must match what its target activity reads.
                        if ("2".equals(item.getOrderType())) {
                            Intent intent = new Intent(getActivity(), XunjianOrderDetailsActivity.class);
                            intent.putExtra("workOrderNo", item.getWorkOrderno());
                            startActivity(intent);
                        } else {
                            // Example: order type "1" with status 4 opens
                            // WorkOrderDetailsReBackActivity, while the same order with status 3
                            // opens WorkOrderDetailsActivity.
                            if (item.getStatus() == 4) {
                                Intent intent = new Intent(getActivity(), WorkOrderDetailsReBackActivity.class);
                                intent.putExtra("workOrderno", item.getWorkOrderno());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(getActivity(), WorkOrderDetailsActivity.class);
                                intent.putExtra("workOrderno", item.getWorkOrderno());
                                startActivity(intent);
                            }
                        }
                    }
                });
                TextView textViewqueren = helper.getView(R.id.task_process_doneprogess_list_item_group_zhuangtai);
                // Status 1 gets the highlight color and any other status gets gray. Both branches
                // set the color so a recycled row never keeps the previous item's color.
                if (item.getStatus() == 1) {
                    textViewqueren.setText(item.getStatusDesc());
                    textViewqueren.setTextColor(getActivity().getResources().getColor(R.color.color_task_process_doneprogess));
                } else {
                    textViewqueren.setText(item.getStatusDesc());
                    textViewqueren.setTextColor(getActivity().getResources().getColor(R.color.colorFF999999));
                }
            }
        };
        // The presenter receives this fragment as its view, so it calls back into
        // doneProgressGetDataMessage.
        doneProgressFragmentPresenter = new DoneProgressFragmentPresenter(this, adapter);
        doneProgressFragmentPresenter.doneProgressInitXfrush(getActivity(), xRefreshView,ProgressInternetFragmentRepairorder);
        // The adapter is attached after the presenter is set up, with the same instance the
        // presenter holds.
        doneProgessListview.setAdapter(adapter);
        doneProgessListview.setDrawingCacheEnabled(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_done_processedfragment, container, false);
        // Must precede onViewCreated, because initData reads the bound fields.
        ButterKnife.bind(this, view);
        //注册EventBus
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //解除注册的EventBus
        EventBus.getDefault().unregister(this);
        // Released before ButterKnife.unbind nulls the view fields it was given.
        doneProgressFragmentPresenter.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Delivered on the main thread, so startRefresh touches the view safely from any poster. Every
     * String posted on the default bus arrives here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MyProgessRush(String event) {
        // Only the exact text "MyProgessRush" triggers a refresh; other strings are ignored.
        if (event.equals("MyProgessRush")) {
            xRefreshView.startRefresh();

        }
    }

    @Override
    public void doneProgressGetDataMessage(ProgessDoneBean baseBean) {
        // Appends to the rows the adapter already holds. getData() must be non-null, or this
        // throws.
        adapter.addAll(baseBean.getData().getList());
    }
}
