/*
 * ButterKnife binder for SelectDealPersonnelActivity. It fills the title text view and the
 * expandable list field from the layout by id, and sends debounced taps on the toolbar back icon
 * to the activity's no-argument onClick. unbind clears both fields.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;

public class SelectDealPersonnelActivity$$ViewBinder<T extends SelectDealPersonnelActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
    target.toolbarTitleTv = finder.castView(view, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
    view = finder.findRequiredView(source, R.id.exlist_lol, "field 'exlistLol'");
    target.exlistLol = finder.castView(view, R.id.exlist_lol, "field 'exlistLol'");
    view = finder.findRequiredView(source, R.id.toolbar_right_iv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no parameter, so the tapped view p0 is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.toolbarTitleTv = null;
    target.exlistLol = null;
  }
}
