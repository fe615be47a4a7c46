/*
 * Shows stake lists in four tabs, each a StakeByStatusFragment for the same groupId with status
 * numbers 1 to 4. onCreate sets the toolbar title and back action, and builds the pager adapter
 * from the titles and fragments. It then links the TabLayout to the ViewPager and can open a
 * starting tab given as a string extra.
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
import com.miveto.winsky.operationalanaly.ui.fragment.StakeByStatusFragment;
import com.miveto.winsky.operationalanaly.utils.StringUtils;

public class StakeDetailActivity extends BaseActivity {

    @Bind(R.id.activity_stake_detail_tabLayout)
    TabLayout activityStakeDetailTabLayout;
    @Bind(R.id.activity_stake_detail_viewpager)
    ViewPager activityStakeDetailViewpager;

    @Override
    public int bindLayout() {
        return R.layout.activity_stake_detail;
    }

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
        // Titles and fragments are matched by index, so title i labels fragment i; both arrays
        // hold four entries.
        SimpleFragmentViewPaperAdapter pagerAdapter = new SimpleFragmentViewPaperAdapter(getSupportFragmentManager(),
                this, new String[]{getString(R.string.free), getString(R.string.using), getString(R.string.offline), getString(R.string.trouble)}
                , getFragments());
        activityStakeDetailViewpager.setAdapter(pagerAdapter);
        // setupWithViewPager creates the tabs from the pager's adapter, so it comes after
        // setAdapter.
        activityStakeDetailTabLayout.setupWithViewPager(activityStakeDetailViewpager);
        activityStakeDetailTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The position extra is a string parsed as an integer. For example, "2" opens the third
        // tab, the offline list. When the extra is absent or empty, the first tab stays selected.
        if (!StringUtils.isEmpty(getIntent().getStringExtra("position")))
        activityStakeDetailViewpager.setCurrentItem(Integer.valueOf(getIntent().getStringExtra("position")));
    }

    /**
     * Status codes 1 to 4 follow the title order: free, using, offline, trouble. Every fragment
     * gets the same groupId extra, which is null if the intent lacks it.
     */
    private Fragment[] getFragments() {
        return new Fragment[]{
                StakeByStatusFragment.newInstance(1,getIntent().getStringExtra("groupId")),
                StakeByStatusFragment.newInstance(2,getIntent().getStringExtra("groupId")),
                StakeByStatusFragment.newInstance(3,getIntent().getStringExtra("groupId")),
                StakeByStatusFragment.newInstance(4,getIntent().getStringExtra("groupId"))
        };
    }
}
