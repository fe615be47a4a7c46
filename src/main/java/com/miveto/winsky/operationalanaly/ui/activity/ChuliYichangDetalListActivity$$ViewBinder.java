/*
 * Binds the activity's view fields and click handlers for ButterKnife. bind looks up each required
 * view by id in source, casts it to the field's type and assigns it, then attaches debounced click
 * listeners to two views that both forward to the activity's onClick. bind must run before the
 * activity reads any of these fields. unbind nulls the six view fields but leaves the click
 * listeners attached to their views.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;

public class ChuliYichangDetalListActivity$$ViewBinder<T extends ChuliYichangDetalListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the layout has no view with this id, so
    // a missing id shows up at bind time rather than later as a null field.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.yichang_detal_time, "field 'yichangDetalTime'");
    target.yichangDetalTime = finder.castView(view, R.id.yichang_detal_time, "field 'yichangDetalTime'");
    view = finder.findRequiredView(source, R.id.repord_order_detal_shunxu_tv, "field 'repordOrderDetalShunxuTv'");
    target.repordOrderDetalShunxuTv = finder.castView(view, R.id.repord_order_detal_shunxu_tv, "field 'repordOrderDetalShunxuTv'");
    view = finder.findRequiredView(source, R.id.repord_order_detal_shunxu_iv, "field 'repordOrderDetalShunxuIv'");
    target.repordOrderDetalShunxuIv = finder.castView(view, R.id.repord_order_detal_shunxu_iv, "field 'repordOrderDetalShunxuIv'");
    view = finder.findRequiredView(source, R.id.yichang_listview, "field 'yichangListview'");
    target.yichangListview = finder.castView(view, R.id.yichang_listview, "field 'yichangListview'");
    view = finder.findRequiredView(source, R.id.ProgressInternet_fragment, "field 'ProgressInternetFragment'");
    target.ProgressInternetFragment = finder.castView(view, R.id.ProgressInternet_fragment, "field 'ProgressInternetFragment'");
    // The back arrow and the sort control share one handler; onClick tells them apart by view id.
    view = finder.findRequiredView(source, R.id.toolbar_return_iv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.repord_order_detal_shunxu, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Drops the view references so the activity no longer holds them after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.yichangDetalTime = null;
    target.repordOrderDetalShunxuTv = null;
    target.repordOrderDetalShunxuIv = null;
    target.yichangListview = null;
    target.ProgressInternetFragment = null;
  }
}
