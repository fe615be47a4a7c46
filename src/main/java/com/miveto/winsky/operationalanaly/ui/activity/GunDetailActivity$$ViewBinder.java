/*
 * Finds the tab layout and view pager of GunDetailActivity by id and casts them into its fields.
 * unbind sets both back to null, and no click listeners are attached.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.miveto.winsky.operationalanaly.R;

public class GunDetailActivity$$ViewBinder<T extends GunDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail, with a message built from the description string.
    view = finder.findRequiredView(source, R.id.activity_stake_detail_tabLayout, "field 'activityStakeDetailTabLayout'");
    target.activityStakeDetailTabLayout = finder.castView(view, R.id.activity_stake_detail_tabLayout, "field 'activityStakeDetailTabLayout'");
    view = finder.findRequiredView(source, R.id.activity_stake_detail_viewpager, "field 'activityStakeDetailViewpager'");
    target.activityStakeDetailViewpager = finder.castView(view, R.id.activity_stake_detail_viewpager, "field 'activityStakeDetailViewpager'");
  }

  @Override
  public void unbind(T target) {
    target.activityStakeDetailTabLayout = null;
    target.activityStakeDetailViewpager = null;
  }
}
