/*
 * Lists guns for one city across five status tabs, each page a different list fragment built from
 * the "cityId" extra. initTablayout first builds the tabs, fragments and pager adapter. intData
 * then sets the title and starting page from the intent, so the pager already has pages when
 * setCurrentItem runs.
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
import com.miveto.winsky.operationalanaly.ui.fragment.GunBukeYongListFragment;
import com.miveto.winsky.operationalanaly.ui.fragment.GunChongdianListFragment;
import com.miveto.winsky.operationalanaly.ui.fragment.GunKongxianListFragment;
import com.miveto.winsky.operationalanaly.ui.fragment.GunQiangweiFangListFragment;
import com.miveto.winsky.operationalanaly.ui.fragment.GunYuYueListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GunListActivity extends BaseActivity {

    @Bind(R.id.Mymessage_center_tablayout)
    TabLayout MymessageCenterTablayout;
    @Bind(R.id.Mymessage_center_viewpager)
    ViewPager MymessageCenterViewpager;
    @Bind(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    /**
     * Titles in the same order as the fragments added in initTablayout. The adapter receives them
     * as a fixed-size list.
     */
    public static final String[] sTitle = { "空闲","预约", "充电", "不可用", "枪未放回" };
    MyFragmentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTablayout();
        intData();
    }

    private void intData() {
        // The title and starting page are applied only when both cityId and cityName are present.
        // Otherwise the title keeps its layout value and the first page shows.
        if (getIntent().getStringExtra("cityId")!=null&&getIntent().getStringExtra("cityName")!=null){
            toolbarTitleTv.setText(getIntent().getStringExtra("cityName")+"枪");
            if (getIntent().getStringExtra("position")!=null) {
                // Integer.valueOf throws NumberFormatException on a non-numeric value. For
                // example, "4" opens the fifth page.
                MymessageCenterViewpager.setCurrentItem(Integer.valueOf(getIntent().getStringExtra("position")));
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_group_list;
    }


    private void initTablayout() {
        // Five tabs are added one by one before the pager is linked to the tab layout.
        MymessageCenterTablayout.addTab(MymessageCenterTablayout.newTab().setText(sTitle[0]));
        MymessageCenterTablayout.addTab(MymessageCenterTablayout.newTab().setText(sTitle[1]));
        MymessageCenterTablayout.addTab(MymessageCenterTablayout.newTab().setText(sTitle[2]));
        MymessageCenterTablayout.addTab(MymessageCenterTablayout.newTab().setText(sTitle[3]));
        MymessageCenterTablayout.addTab(MymessageCenterTablayout.newTab().setText(sTitle[4]));
        MymessageCenterTablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        MymessageCenterTablayout.setupWithViewPager(MymessageCenterViewpager);
        // The fragment order must match sTitle, because the adapter pairs each fragment with the
        // title at the same index.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(GunKongxianListFragment.newInstance(getIntent().getStringExtra("cityId")));
        fragments.add(GunYuYueListFragment.newInstance(getIntent().getStringExtra("cityId")));
        fragments.add(GunChongdianListFragment.newInstance(getIntent().getStringExtra("cityId")));
        fragments.add(GunBukeYongListFragment.newInstance(getIntent().getStringExtra("cityId")));
        fragments.add(GunQiangweiFangListFragment.newInstance(getIntent().getStringExtra("cityId")));
        adapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments, Arrays.asList(sTitle));
        MymessageCenterViewpager.setAdapter(adapter);
        // With five pages, a limit of 4 keeps every other page alive around any current page. From
        // page 0, pages 1 to 4 are retained, so no fragment page is torn down while swiping.
        MymessageCenterViewpager.setOffscreenPageLimit(4);

    }

    @OnClick(R.id.toolbar_right_iv_back)
    public void onClick() {
        finish();
    }

}
