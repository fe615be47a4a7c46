/*
 * Binds MetersRecordActivity's title text view and record list view from the layout into its
 * fields. It also makes the toolbar back icon call target.onClick() with no argument through a
 * debouncing listener. unbind clears the two fields but leaves the listener in place.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;

public class MetersRecordActivity$$ViewBinder<T extends MetersRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
    target.toolbarTitleTv = finder.castView(view, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
    view = finder.findRequiredView(source, R.id.meters_record_listview, "field 'metersRecordListview'");
    target.metersRecordListview = finder.castView(view, R.id.meters_record_listview, "field 'metersRecordListview'");
    // The back icon is looked up only to attach the listener, so it has no field and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.toolbar_right_iv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbarTitleTv = null;
    target.metersRecordListview = null;
  }
}
