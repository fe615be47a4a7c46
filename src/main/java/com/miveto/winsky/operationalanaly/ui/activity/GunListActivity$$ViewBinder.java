/*
 * Binds the tab layout, view pager and title text of GunListActivity into its fields. Clicks on
 * the back icon go to the no-argument onClick, and unbind nulls only the three fields.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;

public class GunListActivity$$ViewBinder<T extends GunListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.Mymessage_center_tablayout, "field 'MymessageCenterTablayout'");
    target.MymessageCenterTablayout = finder.castView(view, R.id.Mymessage_center_tablayout, "field 'MymessageCenterTablayout'");
    view = finder.findRequiredView(source, R.id.Mymessage_center_viewpager, "field 'MymessageCenterViewpager'");
    target.MymessageCenterViewpager = finder.castView(view, R.id.Mymessage_center_viewpager, "field 'MymessageCenterViewpager'");
    view = finder.findRequiredView(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
    target.toolbarTitleTv = finder.castView(view, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
    // The back icon has no field. Its debouncing listener ignores a repeat click before its reset
    // runs and calls target.onClick() without passing the view.
    view = finder.findRequiredView(source, R.id.toolbar_right_iv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.MymessageCenterTablayout = null;
    target.MymessageCenterViewpager = null;
    target.toolbarTitleTv = null;
  }
}
