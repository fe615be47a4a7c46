/*
 * Connects a RepairOrdeDetalListActivity to its inflated layout. bind looks up each required view
 * by resource id, casts it to the field's declared type and stores it on the target. The return
 * arrow, the three type tabs and the sort row each get a debouncing click listener that forwards
 * to target.onClick. unbind nulls the ten view fields again; it does not remove the listeners set
 * on the views. bind has to run after the layout exists and before the activity reads any of these
 * fields.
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

public class RepairOrdeDetalListActivity$$ViewBinder<T extends RepairOrdeDetalListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener below acts on the view
    // found just before it.
    View view;
    // findRequiredView throws if the id is not in the layout, and the quoted text names the field
    // in that message.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    // This view fills a field and also receives clicks, which is why its description names both.
    view = finder.findRequiredView(source, R.id.toolbar_return_iv, "field 'toolbarReturnIv' and method 'onClick'");
    target.toolbarReturnIv = finder.castView(view, R.id.toolbar_return_iv, "field 'toolbarReturnIv'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.repord_order_detal_time, "field 'repordOrderDetalTime'");
    target.repordOrderDetalTime = finder.castView(view, R.id.repord_order_detal_time, "field 'repordOrderDetalTime'");
    view = finder.findRequiredView(source, R.id.repord_order_detal_shunxu_tv, "field 'repordOrderDetalShunxuTv'");
    target.repordOrderDetalShunxuTv = finder.castView(view, R.id.repord_order_detal_shunxu_tv, "field 'repordOrderDetalShunxuTv'");
    view = finder.findRequiredView(source, R.id.repord_order_detal_shunxu_iv, "field 'repordOrderDetalShunxuIv'");
    target.repordOrderDetalShunxuIv = finder.castView(view, R.id.repord_order_detal_shunxu_iv, "field 'repordOrderDetalShunxuIv'");
    view = finder.findRequiredView(source, R.id.repair_order_listview, "field 'repairOrderListview'");
    target.repairOrderListview = finder.castView(view, R.id.repair_order_listview, "field 'repairOrderListview'");
    // The progress view is cast to the app's ProgressInternet type, so the layout element must be
    // that class or a subclass.
    view = finder.findRequiredView(source, R.id.ProgressInternet_fragment, "field 'ProgressInternetFragment'");
    target.ProgressInternetFragment = finder.castView(view, R.id.ProgressInternet_fragment, "field 'ProgressInternetFragment'");
    view = finder.findRequiredView(source, R.id.tv_type_click_one, "field 'tvTypeClickOne' and method 'onClick'");
    target.tvTypeClickOne = finder.castView(view, R.id.tv_type_click_one, "field 'tvTypeClickOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_type_click_two, "field 'tvTypeClickTwo' and method 'onClick'");
    target.tvTypeClickTwo = finder.castView(view, R.id.tv_type_click_two, "field 'tvTypeClickTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_type_click_three, "field 'tvTypeClickThree' and method 'onClick'");
    target.tvTypeClickThree = finder.castView(view, R.id.tv_type_click_three, "field 'tvTypeClickThree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The sort row has no field, so it is only looked up to receive clicks and unbind has nothing
    // to clear for it.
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
    // Only the ten bound fields are cleared here, in the same order they were set in bind.
    target.toolbarTitle = null;
    target.toolbarReturnIv = null;
    target.repordOrderDetalTime = null;
    target.repordOrderDetalShunxuTv = null;
    target.repordOrderDetalShunxuIv = null;
    target.repairOrderListview = null;
    target.ProgressInternetFragment = null;
    target.tvTypeClickOne = null;
    target.tvTypeClickTwo = null;
    target.tvTypeClickThree = null;
  }
}
