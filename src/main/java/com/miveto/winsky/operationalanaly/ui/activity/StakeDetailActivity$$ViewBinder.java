/*
 * Binds StakeDetailActivity's TabLayout and ViewPager fields to the views with those ids in bind,
 * and resets both to null in unbind; no click handlers are attached.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.miveto.winsky.operationalanaly.R;

public class StakeDetailActivity$$ViewBinder<T extends StakeDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both views are required; a missing id makes findRequiredView fail with the field
    // description.
    view = finder.findRequiredView(source, R.id.activity_stake_detail_tabLayout, "field 'activityStakeDetailTabLayout'");
    target.activityStakeDetailTabLayout = finder.castView(view, R.id.activity_stake_detail_tabLayout, "field 'activityStakeDetailTabLayout'");
    view = finder.findRequiredView(source, R.id.activity_stake_detail_viewpager, "field 'activityStakeDetailViewpager'");
    target.activityStakeDetailViewpager = finder.castView(view, R.id.activity_stake_detail_viewpager, "field 'activityStakeDetailViewpager'");
  }

  @Override public void unbind(T target) {
    target.activityStakeDetailTabLayout = null;
    target.activityStakeDetailViewpager = null;
  }
}
