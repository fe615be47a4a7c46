/*
 * ButterKnife binder for SelectXunJianPersonnelActivity. It looks up the toolbar's right text,
 * title, personnel list and right icon by id into the matching fields. Debounced taps on the right
 * text and on the toolbar return icon both go to onClick(View). unbind nulls those four fields;
 * the return icon has only a listener.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;

public class SelectXunJianPersonnelActivity$$ViewBinder<T extends SelectXunJianPersonnelActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The right text view is both a field and a click source, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'toolbarRightTv' and method 'onClick'");
    target.toolbarRightTv = finder.castView(view, R.id.toolbar_right_tv, "field 'toolbarRightTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.xunjian_processing_personnel_listview, "field 'xunjianProcessingPersonnelListview'");
    target.xunjianProcessingPersonnelListview = finder.castView(view, R.id.xunjian_processing_personnel_listview, "field 'xunjianProcessingPersonnelListview'");
    view = finder.findRequiredView(source, R.id.toolbar_right_iv, "field 'toolbarRightIv'");
    target.toolbarRightIv = finder.castView(view, R.id.toolbar_right_iv, "field 'toolbarRightIv'");
    // The return icon shares onClick(View) with the right text; the activity tells them apart by
    // id.
    view = finder.findRequiredView(source, R.id.toolbar_return_iv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.toolbarRightTv = null;
    target.toolbarTitle = null;
    target.xunjianProcessingPersonnelListview = null;
    target.toolbarRightIv = null;
  }
}
