/*
 * Hosts the task-processing screen as two tabs, pending and done, each a fragment in a view pager.
 * Unlike the alarm list it has no presenter and no toolbar action beyond the back arrow.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.adapter.MyFragmentAdapter;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.ui.fragment.DoneprocessedFragment;
import com.miveto.winsky.operationalanaly.ui.fragment.ToBeprocessedFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 任务处理：待处理 / 已处理
 */
public class TaskProcessActivity extends BaseActivity {
    /**
     * Titles shared by the tabs and the adapter; order must match the fragment list below.
     */
    public static final String[] sTitle = new String[]{"待处理", "已处理"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("任务处理");
        getToolbar_Return_Iv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TabLayout tabLayout = (TabLayout) findViewById(R.id.task_process_tablayout);
        ViewPager viewPager = (ViewPager) findViewById(R.id.task_process_viewpager);
        tabLayout.addTab(tabLayout.newTab().setText(sTitle[0]));
        tabLayout.addTab(tabLayout.newTab().setText(sTitle[1]));
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The adapter is attached after this call, so the tabs follow it once it is set.
        tabLayout.setupWithViewPager(viewPager);
        List<Fragment> fragments = new ArrayList<>();
        // Index 0 pending, index 1 done, matching sTitle.
        fragments.add(new ToBeprocessedFragment());
        fragments.add(new DoneprocessedFragment());
        viewPager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), fragments, Arrays.asList(sTitle)));
        // With only two pages a limit of 1 keeps both fragments alive.
        viewPager.setOffscreenPageLimit(1);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_task_process;
    }
}
