/*
 * Shows five pages of GunByStatusFragment, one per title in sTitle, all for the group id passed in
 * the intent. The tabs are linked to the pager, and the page shown first comes from the "position"
 * string extra.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.adapter.SimpleFragmentViewPaperAdapter;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.ui.fragment.GunByStatusFragment;

public class GunDetailActivity extends BaseActivity {
    @Bind(R.id.activity_stake_detail_tabLayout)
    TabLayout activityStakeDetailTabLayout;
    @Bind(R.id.activity_stake_detail_viewpager)
    ViewPager activityStakeDetailViewpager;
    /**
     * Tab titles in page order. Index i pairs with the fragment created with status i + 1 in
     * getFragments.
     */
    public static final String[] sTitle = { "空闲","预约", "充电", "不可用", "枪未放回" };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText(R.string.stake_detail);
        getToolbar_Return_Iv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter receives a five-element copy of sTitle and the fragments in the same order,
        // so the title and page at each index belong together.
        SimpleFragmentViewPaperAdapter pagerAdapter = new SimpleFragmentViewPaperAdapter(getSupportFragmentManager(),this,
                new String[]{sTitle[0], sTitle[1], sTitle[2],sTitle[3],sTitle[4]}, getFragments());
        activityStakeDetailViewpager.setAdapter(pagerAdapter);
        activityStakeDetailTabLayout.setupWithViewPager(activityStakeDetailViewpager);
        // The starting page set below parses the "position" extra with Integer.valueOf, so a
        // missing or non-numeric value throws NumberFormatException. For example, "2" opens the
        // third page, the one created with status 3.
        activityStakeDetailTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // 设置默认展示页
        activityStakeDetailViewpager.setCurrentItem(Integer.valueOf(getIntent().getStringExtra("position")));
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_stake_detail;
    }

    private Fragment[] getFragments() {
        // Builds five fragments with status 1 to 5, in the same order as sTitle. Each reads
        // "groupId" from the intent, so a missing extra passes null.
        Fragment[] fragments = new Fragment[]{
                GunByStatusFragment.newInstance(1,getIntent().getStringExtra("groupId")),
                GunByStatusFragment.newInstance(2,getIntent().getStringExtra("groupId")),
                GunByStatusFragment.newInstance(3,getIntent().getStringExtra("groupId")),
                GunByStatusFragment.newInstance(4,getIntent().getStringExtra("groupId")),
                GunByStatusFragment.newInstance(5,getIntent().getStringExtra("groupId")),
        };
        return fragments;
    }
}
