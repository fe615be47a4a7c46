/*
 * Connects MyLaunchActivity's four view fields to its layout and sends back-button taps to the
 * activity's onClick(), then clears those fields in unbind. Each view is looked up by id with
 * findRequiredView, which fails with the quoted description when the id is missing. castView then
 * checks the view's type before the view is stored in the field.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.andview.refreshview.XRefreshView;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;

public class MyLaunchActivity$$ViewBinder<T extends MyLaunchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
    target.toolbarTitleTv = (TextView) finder.castView(view, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
    view = finder.findRequiredView(source, R.id.myLaunch_listview, "field 'myLaunchListview'");
    target.myLaunchListview = (ListView) finder.castView(view, R.id.myLaunch_listview, "field 'myLaunchListview'");
    view = finder.findRequiredView(source, R.id.xRefreshView, "field 'xRefreshView'");
    target.xRefreshView = (XRefreshView) finder.castView(view, R.id.xRefreshView, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.ProgressInternet_fragment_repairorder, "field 'ProgressInternetFragmentRepairorder'");
    target.ProgressInternetFragmentRepairorder = (ProgressInternet) finder.castView(view, R.id.ProgressInternet_fragment_repairorder, "field 'ProgressInternetFragmentRepairorder'");
    // The back button is only given a click listener, not a field. unbind() therefore leaves this
    // listener attached and clears only the four fields. DebouncingOnClickListener keeps rapid
    // repeated taps from each reaching onClick().
    view = finder.findRequiredView(source, R.id.toolbar_right_iv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbarTitleTv = null;
    target.myLaunchListview = null;
    target.xRefreshView = null;
    target.ProgressInternetFragmentRepairorder = null;
  }
}
