/*
 * Connects SinceTheNumberActivity to its layout. bind looks up the title text, list view and
 * progress view by id and stores them in the activity's fields. It then attaches the toolbar back
 * button to the activity's onClick through a debouncing listener. unbind clears the three fields
 * again.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;

public class SinceTheNumberActivity$$ViewBinder<T extends SinceTheNumberActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, citing the given field description, when the id is not in the
    // layout, so each id here must exist in the layout.
    view = finder.findRequiredView(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
    target.toolbarTitleTv = finder.castView(view, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
    view = finder.findRequiredView(source, R.id.since_the_number_listview, "field 'sinceTheNumberListview'");
    target.sinceTheNumberListview = finder.castView(view, R.id.since_the_number_listview, "field 'sinceTheNumberListview'");
    view = finder.findRequiredView(source, R.id.progressInternet_refush, "field 'progressInternetRefush'");
    target.progressInternetRefush = finder.castView(view, R.id.progressInternet_refush, "field 'progressInternetRefush'");
    // The back button has no field. It is looked up only to attach the listener, and
    // DebouncingOnClickListener filters out rapid repeated clicks before it calls onClick.
    view = finder.findRequiredView(source, R.id.toolbar_right_iv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
  }

  /**
   * Only the three field references are cleared; the click listener stays on the button view.
   */
  @Override public void unbind(T target) {
    target.toolbarTitleTv = null;
    target.sinceTheNumberListview = null;
    target.progressInternetRefush = null;
  }
}
