/*
 * Connects GuzhangDetalActivity's annotated view fields and click handler to its layout: bind
 * looks up each id in source, casts the view to the field's type and stores it on the target, then
 * routes clicks from the back icon and the sort control to target.onClick; unbind clears the
 * stored view fields.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;

public class GuzhangDetalActivity$$ViewBinder<T extends GuzhangDetalActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup fails with the given description if source lacks the id, so every id here
   * must exist in the activity layout; castView then checks the found view against the field's
   * declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    // Both click views share one handler, target.onClick, which tells them apart by view id; the
    // debouncing listener suppresses rapid repeat clicks.
    view = finder.findRequiredView(source, R.id.toolbar_return_iv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.repord_order_detal_shunxu, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Drops the view references held in the target fields; the click listeners set in bind stay on
   * the views.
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
