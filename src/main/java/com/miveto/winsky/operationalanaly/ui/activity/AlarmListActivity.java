/*
 * Hosts the alarm list as two tabbed pages, pending and handled, each backed by its own fragment
 * in a view pager. The toolbar's right-hand text button asks the presenter to show its batch
 * dialog. When the presenter reports back through alarmListGet, the string is wrapped in a
 * MyAlarmListGoDoneBean and broadcast on the default EventBus, so the fragments never talk to this
 * activity directly. The presenter is created in onCreate and told about destruction in onDestroy.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.adapter.MyFragmentAdapter;
import com.miveto.winsky.operationalanaly.model.bean.MyAlarmListGoDoneBean;
import com.miveto.winsky.operationalanaly.presenter.presenter.AlarmListPresenter;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.ui.contract.AlarmListContract;
import com.miveto.winsky.operationalanaly.ui.fragment.DonealarmListFragment;
import com.miveto.winsky.operationalanaly.ui.fragment.ToBeAlarmListFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 告警列表：待处理 / 已处理
 */
public class AlarmListActivity extends BaseActivity implements AlarmListContract.alarmListView {
    /**
     * Tab titles, used both for the tabs and for the adapter's title list so the two stay in the
     * same order.
     */
    public static final String[] sTitle = new String[]{"待处理", "已处理"};
    private AlarmListPresenter alarmListPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the click listener below, which uses this field.
        alarmListPresenter = new AlarmListPresenter(this);
        getToolbarTitle().setText("告警列表");
        getToolbar_Return_Iv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right toolbar text is hidden by default in the layout's toolbar, so it is made
        // visible here.
        TextView rightTv = (TextView) findViewById(R.id.toolbar_right_tv);
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setText("批量处理");
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alarmListPresenter.alarmListShowDialog(AlarmListActivity.this);
            }
        });
        TabLayout tabLayout = (TabLayout) findViewById(R.id.alarm_list_tablayout);
        ViewPager viewPager = (ViewPager) findViewById(R.id.alarm_list_viewpager);
        tabLayout.addTab(tabLayout.newTab().setText(sTitle[0]));
        tabLayout.addTab(tabLayout.newTab().setText(sTitle[1]));
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Links tab clicks and page swipes; the adapter is attached afterwards, so the tabs follow
        // the adapter once it is set.
        tabLayout.setupWithViewPager(viewPager);
        List<Fragment> fragments = new ArrayList<>();
        // List order must match sTitle: index 0 is pending, index 1 is handled.
        fragments.add(new ToBeAlarmListFragment());
        fragments.add(new DonealarmListFragment());
        viewPager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), fragments, Arrays.asList(sTitle)));
        // With a limit of 1 and only two pages, both fragments stay alive while swiping between
        // them.
        viewPager.setOffscreenPageLimit(1);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_alarm_list;
    }

    @Override
    public void alarmListGet(String string) {
        // The string from the presenter is passed on unchanged; subscribers for
        // MyAlarmListGoDoneBean decide what it means.
        EventBus.getDefault().post(new MyAlarmListGoDoneBean(string));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy so the presenter drops its view reference once the activity
        // is gone.
        alarmListPresenter.onDestroyView();
    }
}
