/*
 * Binds the order search screen's views to the fields of an OrderSeaechActivity through
 * ButterKnife. bind looks up each required view by id in the source and casts it into the matching
 * field. The clear-history row and the back button get debounced click listeners that forward to
 * the target's onClick(View). unbind nulls the same five fields but leaves the listeners on the
 * views.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;

public class OrderSeaechActivity$$ViewBinder<T extends OrderSeaechActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.listView_new, "field 'listView_new'");
    target.listView_new = finder.castView(view, R.id.listView_new, "field 'listView_new'");
    view = finder.findRequiredView(source, R.id.listView_history, "field 'listView_history'");
    target.listView_history = finder.castView(view, R.id.listView_history, "field 'listView_history'");
    // The description names both the field and the onClick method, so an error about this id shows
    // every use the activity makes of it.
    view = finder.findRequiredView(source, R.id.linearLayout_clear, "field 'linearLayout_clear' and method 'onClick'");
    target.linearLayout_clear = finder.castView(view, R.id.linearLayout_clear, "field 'linearLayout_clear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linearLayout_no_neirong, "field 'linearLayoutNoNeirong'");
    target.linearLayoutNoNeirong = finder.castView(view, R.id.linearLayout_no_neirong, "field 'linearLayoutNoNeirong'");
    // The back button has no field and only gets a listener, so unbind has nothing to reset for
    // it.
    view = finder.findRequiredView(source, R.id.search_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etSearch = null;
    target.listView_new = null;
    target.listView_history = null;
    target.linearLayout_clear = null;
    target.linearLayoutNoNeirong = null;
  }
}
