package com.miveto.winsky.operationalanaly.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.ProgessDoneBean;
import com.miveto.winsky.operationalanaly.presenter.presenter.ToDoProgressFragmentPresenter;
import com.miveto.winsky.operationalanaly.ui.activity.CheckingRepaiOrderActivity;
import com.miveto.winsky.operationalanaly.ui.activity.ConfirmOrderActivity;
import com.miveto.winsky.operationalanaly.ui.activity.RevocaWorkOrderActivity;
import com.miveto.winsky.operationalanaly.ui.activity.SelectXunJianPersonnelActivity;
import com.miveto.winsky.operationalanaly.ui.activity.TransferOrderDetailsActivity;
import com.miveto.winsky.operationalanaly.ui.activity.WorkOrderDetailsActivity;
import com.miveto.winsky.operationalanaly.ui.activity.XunjianOrderDetailsActivity;
import com.miveto.winsky.operationalanaly.ui.contract.ToDoProgressFragmentContract;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;
import com.miveto.winsky.operationalanaly.utils.UseBeanUtils;
import com.miveto.winsky.operationalanaly.utils.quickadapter.BaseAdapterHelper;
import com.miveto.winsky.operationalanaly.utils.quickadapter.QuickAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
待处理任务
 */
public class ToBeprocessedFragment extends Fragment implements ToDoProgressFragmentContract.toDoProgressFragmentView {

    /**
     * Filled by ButterKnife in onCreateView and set back to null in onDestroyView, so they are
     * only usable between those two calls.
     */
    @Bind(R.id.to_do_progess_listview)
    ListView toDoProgessListview;
    @Bind(R.id.xRefreshView)
    XRefreshView xRefreshView;
    @Bind(R.id.ProgressInternet_fragment_repairorder)
    ProgressInternet ProgressInternetFragmentRepairorder;

    QuickAdapter<ProgessDoneBean.DataBean.ListBean> adapter;
    private ToDoProgressFragmentPresenter toDoProgressFragmentPresenter;

    /**
     * initData relies on the bound views, which exist only after onCreateView has inflated and
     * bound the layout.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    private void initData() {
        // convert runs each time a row is shown, possibly on a recycled view, so every text,
        // visibility and listener is set again on each call to match the current item.
        adapter = new QuickAdapter<ProgessDoneBean.DataBean.ListBean>(getActivity(), R.layout.layout_task_process_tobeprogess_list_item) {
            @Override
            protected void convert(BaseAdapterHelper helper, final ProgessDoneBean.DataBean.ListBean item, int position) {
                helper.setText(R.id.task_process_tobeprogess_list_item_group_number, item.getGroupName());
                // Order type "2" gets its own title and hides the fault-type row; any other type
                // shows that row with the alarm category, and TroubleOrderType "1" versus anything
                // else picks between the two remaining titles.
                if ("2".equals(item.getOrderType())) {
                    helper.setText(R.id.task_process_tobeprogess_list_item_gongdan_name, item.getCreaterName() + "的巡检工单");
                    helper.setText(R.id.task_process_tobeprogess_list_item_group_number, item.getGroupName());
                    helper.getView(R.id.task_process_tobeprogess_list_item_group_error_type_ll).setVisibility(View.GONE);
                } else {
                    if ("1".equals(item.getTroubleOrderType())) {
                        helper.setText(R.id.task_process_tobeprogess_list_item_gongdan_name, item.getCreaterName() + "的运维工单");
                    } else {
                        helper.setText(R.id.task_process_tobeprogess_list_item_gongdan_name, item.getCreaterName() + "的客服工单");
                    }

                    helper.getView(R.id.task_process_tobeprogess_list_item_group_error_type_ll).setVisibility(View.VISIBLE);
                    helper.setText(R.id.task_process_tobeprogess_list_item_group_error_type, item.getAlarmCategoryName());
                }
                helper.setText(R.id.task_process_tobeprogess_list_item_gongdan_time, item.getCreateTime());
                // Type "2" sends the number under the key "workOrderNo", other types under
                // "workOrderno", so each target activity must read the key with its own casing.
                helper.getView(R.id.LinearLayout_order_detal)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if ("2".equals(item.getOrderType())) {
                                    Intent intent = new Intent(getActivity(), XunjianOrderDetailsActivity.class);
                                    intent.putExtra("workOrderNo", item.getWorkOrderno());
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(getActivity(), WorkOrderDetailsActivity.class);
                                    intent.putExtra("workOrderno", item.getWorkOrderno());
                                    startActivity(intent);
                                }
                            }
                        });
                //当前是否处理人

                if (!"2".equals(item.getOrderType())) {
                    // recycled rows must not keep the revoke button of a previous item
                    helper.getView(R.id.task_process_tobeprogess_list_item_chexiao).setVisibility(View.GONE);
                    // The revoke button appears only when the logged-in user is both the creator
                    // and the next handler; for example, if the user created the order but
                    // nextHandleId is someone else, the button stays hidden by the line above.
                    if (UseBeanUtils.getData(context).getId().equals(item.getCreaterId())) {
                        if (UseBeanUtils.getData(context).getId().equals(item.getNextHandleId())) {
                            Button button = helper.getView(R.id.task_process_tobeprogess_list_item_chexiao);
                            button.setVisibility(View.VISIBLE);
                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(getActivity(), RevocaWorkOrderActivity.class);
                                    intent.putExtra("workOrderno", item.getWorkOrderno());
                                    intent.putExtra("userId", UseBeanUtils.getData(getActivity()).getId());
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                } else {
                    // Type "2" rows never offer revoke, and hiding the button here also clears any
                    // visibility left over from a recycled row.
                    Button button = helper.getView(R.id.task_process_tobeprogess_list_item_chexiao);
                    button.setVisibility(View.GONE);
                }

                // The confirm button routes type "2" to CheckingRepaiOrderActivity and other types
                // to ConfirmOrderActivity, with the same key casing split as the details click.
                helper.getView(R.id.task_process_tobeprogess_list_item_queren)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if ("2".equals(item.getOrderType())) {
                                    Intent intent = new Intent(getActivity(), CheckingRepaiOrderActivity.class);
                                    intent.putExtra("workOrderNo", item.getWorkOrderno());
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(getActivity(), ConfirmOrderActivity.class);
                                    intent.putExtra("workOrderno", item.getWorkOrderno());
                                    startActivity(intent);
                                }
                            }
                        });

                // The transfer button routes type "2" to personnel selection and other types to
                // TransferOrderDetailsActivity.
                helper.getView(R.id.task_process_tobeprogess_list_item_zhuangjiao)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if ("2".equals(item.getOrderType())) {
                                    Intent intent = new Intent(getActivity(), SelectXunJianPersonnelActivity.class);
                                    intent.putExtra("workOrderNo", item.getWorkOrderno());
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(getActivity(), TransferOrderDetailsActivity.class);
                                    intent.putExtra("workOrderno", item.getWorkOrderno());
                                    startActivity(intent);
                                }
                            }
                        });
            }
        };
        // The adapter must exist before this line because the presenter is built around it.
        toDoProgressFragmentPresenter = new ToDoProgressFragmentPresenter(this, adapter);
        toDoProgressFragmentPresenter.toDoProgressInitXfrush(getActivity(), xRefreshView, ProgressInternetFragmentRepairorder);
        // The adapter is attached after the presenter setup, so any rows the presenter adds before
        // this line appear once the list is bound.
        toDoProgessListview.setAdapter(adapter);
        toDoProgessListview.setDrawingCacheEnabled(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_tobeprocessedfragment, container, false);
        ButterKnife.bind(this, view);
        // Registration here is paired with unregistration in onDestroyView, so events are received
        // only while the view exists.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing before ButterKnife.unbind keeps a late event from reaching MyProgessRush
        // after xRefreshView has been set to null.
        EventBus.getDefault().unregister(this);
        toDoProgressFragmentPresenter.onDestroyView();
        ButterKnife.unbind(this);
    }


    /**
     * Runs on the main thread because it touches the refresh view; any other String posted on the
     * bus is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MyProgessRush(String str) {
        if (str.equals("MyProgessRush")) {
            xRefreshView.startRefresh();
        }
    }

    @Override
    public void toDoProgressGetDataMessage(ProgessDoneBean baseBean, Boolean aBoolean) {
        // Adds the list inside the response to the adapter the list view displays.
        adapter.addAll(baseBean.getData().getList());
    }
}
