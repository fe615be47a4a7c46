/*
 * Binds the national distribution list screen through ButterKnife. bind stores the toolbar title
 * and the expandable list into the target's fields. It also attaches a debounced listener to the
 * toolbar back icon that calls the target's no-argument onClick. unbind nulls only those two
 * fields.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;

public class QGGunGroupListSelectActivity$$ViewBinder<T extends QGGunGroupListSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
    target.toolbarTitleTv = finder.castView(view, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
    view = finder.findRequiredView(source, R.id.exlist_lol, "field 'exlistLol'");
    target.exlistLol = finder.castView(view, R.id.exlist_lol, "field 'exlistLol'");
    // The back icon has no field and only gets a listener, so unbind does not reset it.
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
    target.toolbarTitleTv = null;
    target.exlistLol = null;
  }
}
