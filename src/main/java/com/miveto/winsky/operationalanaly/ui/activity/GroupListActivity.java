/*
 * Shows one city's entries in four tabbed pages, each a fragment built with the cityId extra.
 * onCreate builds the tabs and pager first and then calls intData, which sets the title from
 * cityName and may move to the page named by the position extra. That order matters because
 * setCurrentItem needs the adapter already set, or there is no page to move to.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.adapter.MyFragmentAdapter;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.ui.fragment.GroupGuzhuangListFragment;
import com.miveto.winsky.operationalanaly.ui.fragment.GroupKongxianListFragment;
import com.miveto.winsky.operationalanaly.ui.fragment.GroupLixianListFragment;
import com.miveto.winsky.operationalanaly.ui.fragment.GroupShiyongListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GroupListActivity extends BaseActivity {

    @Bind(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    /**
     * Tab titles in page order: index i labels the fragment added i-th in initTablayout, and the
     * position extra counts in this same order.
     */
    public static final String[] sTitle = new String[]{"空闲", "使用", "离线", "故障"};
    @Bind(R.id.Mymessage_center_tablayout)
    TabLayout MymessageCenterTablayout;
    @Bind(R.id.Mymessage_center_viewpager)
    ViewPager MymessageCenterViewpager;
    MyFragmentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTablayout();
        intData();
    }

    private void intData() {
        // The title and the page jump both need cityId and cityName; without either extra, neither
        // happens and the pager stays on its first page.
        if (getIntent().getStringExtra("cityId") != null && getIntent().getStringExtra("cityName") != null) {
            toolbarTitleTv.setText(getIntent().getStringExtra("cityName") + "桩");
            if (getIntent().getStringExtra("position") != null) {
                // position arrives as a String; Integer.valueOf throws NumberFormatException on
                // non-numeric text. For example, "2" opens the third tab.
                MymessageCenterViewpager.setCurrentItem(Integer.valueOf(getIntent().getStringExtra("position")));
            }
        }

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_group_list;
    }

    @OnClick(R.id.toolbar_right_iv_back)
    public void onClick() {
        finish();
    }

    private void initTablayout() {
        MymessageCenterTablayout.addTab(MymessageCenterTablayout.newTab().setText(sTitle[0]));
        MymessageCenterTablayout.addTab(MymessageCenterTablayout.newTab().setText(sTitle[1]));
        MymessageCenterTablayout.addTab(MymessageCenterTablayout.newTab().setText(sTitle[2]));
        MymessageCenterTablayout.addTab(MymessageCenterTablayout.newTab().setText(sTitle[3]));
        MymessageCenterTablayout.setTabMode(TabLayout.MODE_FIXED);
        MymessageCenterTablayout.setupWithViewPager(MymessageCenterViewpager);
        List<Fragment> fragments = new ArrayList<>();
        // A null cityId is still passed to every fragment when the extra is absent.
        fragments.add(GroupKongxianListFragment.newInstance(getIntent().getStringExtra("cityId")));
        fragments.add(GroupShiyongListFragment.newInstance(getIntent().getStringExtra("cityId")));
        fragments.add(GroupLixianListFragment.newInstance(getIntent().getStringExtra("cityId")));
        fragments.add(GroupGuzhuangListFragment.newInstance(getIntent().getStringExtra("cityId")));
        // Titles are passed as a list over sTitle, in the same order as the fragments.
        adapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments, Arrays.asList(sTitle));
        MymessageCenterViewpager.setAdapter(adapter);
        // A limit of 3 keeps all four pages alive, because it retains up to three pages on each
        // side of the current one.
        MymessageCenterViewpager.setOffscreenPageLimit(3);
    }
}
