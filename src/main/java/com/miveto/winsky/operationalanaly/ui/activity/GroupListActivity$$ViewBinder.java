/*
 * Binds GroupListActivity's TabLayout, ViewPager and title TextView to their ids and routes the
 * back button to the target's no-argument onClick. unbind nulls those three fields and leaves the
 * click listener set in bind in place.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;

public class GroupListActivity$$ViewBinder<T extends GroupListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.Mymessage_center_tablayout, "field 'MymessageCenterTablayout'");
    target.MymessageCenterTablayout = finder.castView(view, R.id.Mymessage_center_tablayout, "field 'MymessageCenterTablayout'");
    view = finder.findRequiredView(source, R.id.Mymessage_center_viewpager, "field 'MymessageCenterViewpager'");
    target.MymessageCenterViewpager = finder.castView(view, R.id.Mymessage_center_viewpager, "field 'MymessageCenterViewpager'");
    view = finder.findRequiredView(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
    target.toolbarTitleTv = finder.castView(view, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
    // The listener is debounced and does not pass the clicked View on, because the target's
    // onClick takes none.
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
