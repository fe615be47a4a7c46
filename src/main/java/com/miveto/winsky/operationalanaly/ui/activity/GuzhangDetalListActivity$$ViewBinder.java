/*
 * Connects GuzhangDetalListActivity's title, subcompany label, list and progress view fields to
 * their layout ids and sends clicks on the back icon to target.onClick; unbind clears those
 * fields.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;

public class GuzhangDetalListActivity$$ViewBinder<T extends GuzhangDetalListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails with its description when source lacks the id, and castView checks the view
   * against the field's type, so the activity layout must contain all four ids plus the back icon.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.yichang_detal_time, "field 'yichangDetalTime'");
    target.yichangDetalTime = finder.castView(view, R.id.yichang_detal_time, "field 'yichangDetalTime'");
    view = finder.findRequiredView(source, R.id.yichang_listview, "field 'yichangListview'");
    target.yichangListview = finder.castView(view, R.id.yichang_listview, "field 'yichangListview'");
    view = finder.findRequiredView(source, R.id.ProgressInternet_fragment, "field 'ProgressInternetFragment'");
    target.ProgressInternetFragment = finder.castView(view, R.id.ProgressInternet_fragment, "field 'ProgressInternetFragment'");
    view = finder.findRequiredView(source, R.id.toolbar_return_iv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the view fields are cleared; the click listener stays on the back icon.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.yichangDetalTime = null;
    target.yichangListview = null;
    target.ProgressInternetFragment = null;
  }
}
