/*
 * Binds AboutAppActivity's title and version TextViews to their layout views, wires the back icon
 * to the activity's onClick, and clears the two view fields on unbind. findRequiredView fails when
 * an id is absent from the layout, naming the field or method in its message.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;

public class AboutAppActivity$$ViewBinder<T extends com.miveto.winsky.operationalanaly.ui.activity.AboutAppActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
    target.toolbarTitleTv = finder.castView(view, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
    view = finder.findRequiredView(source, R.id.about_app_version_code, "field 'aboutAppVersionCode'");
    target.aboutAppVersionCode = finder.castView(view, R.id.about_app_version_code, "field 'aboutAppVersionCode'");
    view = finder.findRequiredView(source, R.id.toolbar_right_iv_back, "method 'onClick'");
    // The debouncing listener ignores rapid repeated taps, so a burst of clicks finishes the
    // activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listener stays on the back view.
    target.toolbarTitleTv = null;
    target.aboutAppVersionCode = null;
  }
}
