/*
 * Wires the activity's views into its fields and routes their clicks to its single onClick
 * handler. bind looks up each required view by id in the given source, casts it to the field's
 * type and stores it, and attaches a debouncing click listener wherever a click is bound. unbind
 * later clears the same ten fields. bind has to run before the activity touches any of these
 * fields, and unbind leaves the listeners in place.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.miveto.winsky.operationalanaly.R;

public class RepairOrdeDetalActivity$$ViewBinder<T extends com.miveto.winsky.operationalanaly.ui.activity.RepairOrdeDetalActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the source, so
    // a layout missing any of these ids stops binding at that view.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.repord_order_detal_time, "field 'repordOrderTime'");
    target.repordOrderTime = finder.castView(view, R.id.repord_order_detal_time, "field 'repordOrderTime'");
    view = finder.findRequiredView(source, R.id.repord_order_detal_shunxu_tv, "field 'repordOrderDetalShunxuTv'");
    target.repordOrderDetalShunxuTv = finder.castView(view, R.id.repord_order_detal_shunxu_tv, "field 'repordOrderDetalShunxuTv'");
    view = finder.findRequiredView(source, R.id.repord_order_detal_shunxu_iv, "field 'repordOrderDetalShunxuIv'");
    target.repordOrderDetalShunxuIv = finder.castView(view, R.id.repord_order_detal_shunxu_iv, "field 'repordOrderDetalShunxuIv'");
    // The description names both the field and the method because this view is stored in a field
    // and also gets a click listener.
    view = finder.findRequiredView(source, R.id.tv_type_click_one, "field 'tvTypeClickOne' and method 'onClick'");
    target.tvTypeClickOne = finder.castView(view, R.id.tv_type_click_one, "field 'tvTypeClickOne'");
    // The debouncing listener drops a click that arrives while a previous one is still pending,
    // then forwards to target.onClick, which tells the buttons apart by view id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_type_click_two, "field 'tvTypeClickTwo' and method 'onClick'");
    target.tvTypeClickTwo = finder.castView(view, R.id.tv_type_click_two, "field 'tvTypeClickTwo'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_type_click_three, "field 'tvTypeClickThree' and method 'onClick'");
    target.tvTypeClickThree = finder.castView(view, R.id.tv_type_click_three, "field 'tvTypeClickThree'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_type_click_all, "field 'llTypeClickAll'");
    target.llTypeClickAll = finder.castView(view, R.id.ll_type_click_all, "field 'llTypeClickAll'");
    view = finder.findRequiredView(source, R.id.repair_order_listview, "field 'repairOrderListview'");
    target.repairOrderListview = finder.castView(view, R.id.repair_order_listview, "field 'repairOrderListview'");
    view = finder.findRequiredView(source, R.id.ProgressInternet_fragment, "field 'ProgressInternetFragment'");
    target.ProgressInternetFragment = finder.castView(view, R.id.ProgressInternet_fragment, "field 'ProgressInternetFragment'");
    // The back icon and the sort row are bound only for clicks, so they have no field and unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.toolbar_return_iv, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.repord_order_detal_shunxu, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field that bind stored, so the activity stops holding the views; the click
   * listeners set in bind stay attached.
   */
  @Override
  public void unbind(T target) {
    target.toolbarTitle = null;
    target.repordOrderTime = null;
    target.repordOrderDetalShunxuTv = null;
    target.repordOrderDetalShunxuIv = null;
    target.tvTypeClickOne = null;
    target.tvTypeClickTwo = null;
    target.tvTypeClickThree = null;
    target.llTypeClickAll = null;
    target.repairOrderListview = null;
    target.ProgressInternetFragment = null;
  }
}
