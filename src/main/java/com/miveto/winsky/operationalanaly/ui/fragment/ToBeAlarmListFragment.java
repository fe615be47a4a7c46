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
import com.miveto.winsky.operationalanaly.model.bean.MyAlarmListGoDoneBean;
import com.miveto.winsky.operationalanaly.presenter.presenter.ToDoAlarmListFragmentPresenter;
import com.miveto.winsky.operationalanaly.ui.activity.AlarmDetailsActivity;
import com.miveto.winsky.operationalanaly.ui.contract.ToDoAlarmListFragmentContract;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;
import com.miveto.winsky.operationalanaly.utils.UseBeanUtils;
import com.miveto.winsky.operationalanaly.utils.quickadapter.BaseAdapterHelper;
import com.miveto.winsky.operationalanaly.utils.quickadapter.QuickAdapter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待处理的列表
 */
public class ToBeAlarmListFragment extends Fragment implements ToDoAlarmListFragmentContract.toDoAlarmListFragmentView {
    @Bind(R.id.to_do_progess_listview)
    ListView toDoProgessListview;

    /**
     * Created in initData, after the adapter, because its constructor takes that adapter.
     */
    private ToDoAlarmListFragmentPresenter toDoAlarmListFragmentPresenterr;
    @Bind(R.id.xRefreshView)
    XRefreshView xRefreshView;
    @Bind(R.id.ProgressInternet_fragment_repairorder)
    ProgressInternet ProgressInternetFragmentRepairorder;

    /**
     * The fragment and the presenter share this adapter, and new rows are appended to it.
     */
    QuickAdapter<AlarmListBean.DataBean.ListBean> adapter;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_tobeprocessedfragment, container, false);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();

    }

    /**
     * 初始化数据
     */
    private void initData() {
        // convert runs for each row shown. Both click listeners capture that row's item, so each
        // button acts on its own alarm id.
        adapter = new QuickAdapter<AlarmListBean.DataBean.ListBean>(getActivity(), R.layout.layout_alarm_list_progess_list_item) {
            @Override
            protected void convert(BaseAdapterHelper helper, AlarmListBean.DataBean.ListBean item, int position) {
                helper.setText(R.id.alarm_list_progess_list_item_zhuang_name, item.getGroupName())
                        .setText(R.id.alarm_list_progess_list_item_time, item.getAlarmDate())
                        .setText(R.id.alarm_list_progess_list_item_tignzhi_yuanyin, item.getAlarmmean());
                helper.getView(R.id.alarm_list_progess_list_item_button_queren).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        // The confirm request carries the alarm id and the current user id, and
                        // the presenter sends it.
                        map.put("alarmId", item.getId());
                        map.put("userId", UseBeanUtils.getData(getActivity()).getId());
                        toDoAlarmListFragmentPresenterr.toDooneAlarmconfirm(getActivity(), map);
                    }
                });
                helper.getView(R.id.alarm_list_progess_list_item_zhuang_xiangqing).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), AlarmDetailsActivity.class);
                        intent.putExtra("alarmId", item.getId());
                        intent.putExtra("ifdone", "nodone");
                        startActivity(intent);
                    }
                });
            }
        };
        /**
         * 初始化presenter
         */
        toDoAlarmListFragmentPresenterr = new ToDoAlarmListFragmentPresenter(this, adapter);
        // The refresh and progress views are handed to the presenter here, after it exists and
        // before the list gets its adapter.
        toDoAlarmListFragmentPresenterr.toDoAlarmListInitXfrush(getActivity(), xRefreshView, ProgressInternetFragmentRepairorder);
        toDoProgessListview.setAdapter(adapter);
        toDoProgessListview.setDrawingCacheEnabled(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // The presenter is released after the views are unbound, and before the EventBus
        // unregister, so no event can still reach it.
        toDoAlarmListFragmentPresenterr.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 全部批量点击后，去除已经处理的数据
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MyAlarmListGoDone(MyAlarmListGoDoneBean event) {
        // An event without a getGoDone value is ignored, and no request is made.
        if (event.getGoDone() != null) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("userId", UseBeanUtils.getData(getActivity()).getId());
            // The batch confirm gets the user id plus the event's getGoDone value.
            toDoAlarmListFragmentPresenterr.toDobatchConfirmList(getActivity(), map, event.getGoDone());
        }
    }

    /**
     * 接受刷新事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MyAlarmRush(String event) {
        // Every String posted on EventBus reaches this method; only "MyAlarmRufsh" starts a
        // refresh, and other strings are ignored.
        if (event.equals("MyAlarmRufsh")) {
            xRefreshView.startRefresh();
        }
    }

    @Override
    public void toDoAlarmListGetDataMessage(AlarmListBean baseBean) {
        // New rows are appended to those already in the list, not put in their place.
        adapter.addAll(baseBean.getData().getList());
    }
}
