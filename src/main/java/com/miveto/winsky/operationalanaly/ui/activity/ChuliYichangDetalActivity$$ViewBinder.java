/*
 * Binds ChuliYichangDetalActivity's views with ButterKnife. bind finds each required view by id in
 * the source and casts it into the matching target field. It routes clicks on the return icon and
 * the sort container through debounced listeners to the target's onClick, and unbind clears the
 * six fields.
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

public class ChuliYichangDetalActivity$$ViewBinder<T extends ChuliYichangDetalActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the description when an id is missing, so the layout must
    // contain all of these ids.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.yichang_detal_time, "field 'yichangDetalTime'");
    target.yichangDetalTime = finder.castView(view, R.id.yichang_detal_time, "field 'yichangDetalTime'");
    view = finder.findRequiredView(source, R.id.repord_order_detal_shunxu_tv, "field 'repordOrderDetalShunxuTv'");
    target.repordOrderDetalShunxuTv = finder.castView(view, R.id.repord_order_detal_shunxu_tv, "field 'repordOrderDetalShunxuTv'");
    // The sort label and arrow are fields only so onClick can change them. Clicks are taken by the
    // surrounding repord_order_detal_shunxu view, which is bound below.
    view = finder.findRequiredView(source, R.id.repord_order_detal_shunxu_iv, "field 'repordOrderDetalShunxuIv'");
    target.repordOrderDetalShunxuIv = finder.castView(view, R.id.repord_order_detal_shunxu_iv, "field 'repordOrderDetalShunxuIv'");
    view = finder.findRequiredView(source, R.id.yichang_listview, "field 'yichangListview'");
    target.yichangListview = finder.castView(view, R.id.yichang_listview, "field 'yichangListview'");
    view = finder.findRequiredView(source, R.id.ProgressInternet_fragment, "field 'ProgressInternetFragment'");
    target.ProgressInternetFragment = finder.castView(view, R.id.ProgressInternet_fragment, "field 'ProgressInternetFragment'");
    // Neither the return icon nor the sort container gets a field, only a listener.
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

  @Override
  public void unbind(T target) {
    // Only fields are cleared; the listeners stay on their views.
    target.toolbarTitle = null;
    target.yichangDetalTime = null;
    target.repordOrderDetalShunxuTv = null;
    target.repordOrderDetalShunxuIv = null;
    target.yichangListview = null;
    target.ProgressInternetFragment = null;
  }
}
