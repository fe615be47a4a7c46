/*
 * Lists handled alarms. onCreateView inflates the layout, binds its views and registers for
 * EventBus. onViewCreated then builds a QuickAdapter whose rows show group name, date and alarm
 * meaning, hide the confirm button and open AlarmDetailsActivity when the details view is tapped.
 * The adapter is given to DoneAlarmListFragmentPresenter along with the refresh and progress
 * widgets, and each doneAlarmListGetDataMessage appends rows. Posting the string "MyAlarmRufsh"
 * starts a refresh, and onDestroyView releases the presenter, EventBus and bindings.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.AlarmListBean;
import com.miveto.winsky.operationalanaly.presenter.presenter.DoneAlarmListFragmentPresenter;
import com.miveto.winsky.operationalanaly.ui.activity.AlarmDetailsActivity;
import com.miveto.winsky.operationalanaly.ui.contract.DoneAlarmListFragmentContract;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;
import com.miveto.winsky.operationalanaly.utils.quickadapter.BaseAdapterHelper;
import com.miveto.winsky.operationalanaly.utils.quickadapter.QuickAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已处理fragment
 */

public class DonealarmListFragment extends Fragment implements DoneAlarmListFragmentContract.doneAlarmListFragmentView {
    @Bind(R.id.done_progess_listview)
    ListView doneProgessListview;
    @Bind(R.id.xRefreshView)
    XRefreshView xRefreshView;
    @Bind(R.id.ProgressInternet_fragment_repairorder)
    ProgressInternet ProgressInternetFragmentRepairorder;
    /**
     * Passed to the presenter's constructor, so the presenter and this fragment work on this one
     * instance.
     */
    QuickAdapter<AlarmListBean.DataBean.ListBean> adapter;
    private DoneAlarmListFragmentPresenter  doneAlarmListFragmentPresenter;

    @Nullable
    @Override //重写 创建视图
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.layout_done_processedfragment, container, false);
        // Assigns the annotated fields here, before initData uses them in onViewCreated.
        ButterKnife.bind(this, mainView);
        // Paired with unregister in onDestroyView. EventBus throws if the same subscriber
        // registers twice, so a recreated view without that unregister would fail here.
        EventBus.getDefault().register(this);
        return mainView;
    }

    @Override //重写 视图创建后
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();  //初始化数据
    }

    private void initData() {
        adapter = new QuickAdapter<AlarmListBean.DataBean.ListBean>(getActivity(), R.layout.layout_alarm_list_progess_list_item) {
            @Override
            protected void convert(BaseAdapterHelper helper, final AlarmListBean.DataBean.ListBean item, int position) {
                helper.setText(R.id.alarm_list_progess_list_item_zhuang_name, item.getGroupName())
                        .setText(R.id.alarm_list_progess_list_item_time, item.getAlarmDate()).
                        setText(R.id.alarm_list_progess_list_item_tignzhi_yuanyin, item.getAlarmmean());
                // These rows are already handled, so every row hides its confirm button.
                helper.getView(R.id.alarm_list_progess_list_item_button_queren).setVisibility(View.GONE);
                helper.getView(R.id.alarm_list_progess_list_item_zhuang_xiangqing).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), AlarmDetailsActivity.class);
                        intent.putExtra("alarmId", item.getId());
                        // Sends the "done" flag with the alarm id, so the details screen knows it
                        // is showing a handled alarm.
                        intent.putExtra("ifdone", "done");
                        startActivity(intent);
                    }
                });
            }
        };
        // Built after the adapter exists, because it takes the adapter as a constructor argument.
        // It must also exist before the refresh setup call that goes through it.
        doneAlarmListFragmentPresenter = new DoneAlarmListFragmentPresenter(this,adapter);
        doneAlarmListFragmentPresenter.doneAlarmListInitXfrush(getActivity(),xRefreshView,ProgressInternetFragmentRepairorder);
        doneProgessListview.setAdapter(adapter);
        doneProgessListview.setDrawingCacheEnabled(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        doneAlarmListFragmentPresenter.onDestroyView();
        // Unregistering before ButterKnife.unbind means no MyAlarmRush delivery can reach
        // xRefreshView after the field is set to null.
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }

    /**
     * 刷新数据
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MyAlarmRush(String event) {
        // Because the subscriber takes a String, every String posted on the default bus arrives
        // here. Only this exact text triggers a refresh; all others are ignored.
        if (event.equals("MyAlarmRufsh")) {
            xRefreshView.startRefresh();
        }

    }

    @Override
    public void doneAlarmListGetDataMessage(AlarmListBean alarmListBean) {
        // Appends the received list to the rows already shown; nothing here clears older rows
        // first.
        adapter.addAll(alarmListBean.getData().getList());

    }
}
