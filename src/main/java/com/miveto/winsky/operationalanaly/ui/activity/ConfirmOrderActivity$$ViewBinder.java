/*
 * Connects ConfirmOrderActivity's four view fields and its onClick handler to the views of its
 * layout, and clears those fields again in unbind. bind looks up each id through the Finder and
 * casts it into the matching target field. It then attaches both the back button and the confirm
 * button to the same target.onClick(View), which tells them apart by view id.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;

public class ConfirmOrderActivity$$ViewBinder<T extends ConfirmOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. findRequiredView throws when an id is missing from the
    // layout, so binding stops at the first absent view.
    View view;
    view = finder.findRequiredView(source, R.id.et_activity_confirm_order_suggest, "field 'etActivityConfirmOrderSuggest'");
    target.etActivityConfirmOrderSuggest = finder.castView(view, R.id.et_activity_confirm_order_suggest, "field 'etActivityConfirmOrderSuggest'");
    view = finder.findRequiredView(source, R.id.tv_activity_confirm_order_textcount, "field 'tvActivityConfirmOrderTextcount'");
    target.tvActivityConfirmOrderTextcount = finder.castView(view, R.id.tv_activity_confirm_order_textcount, "field 'tvActivityConfirmOrderTextcount'");
    view = finder.findRequiredView(source, R.id.confirm_order_recycler_view, "field 'confirmOrderRecyclerView'");
    target.confirmOrderRecyclerView = finder.castView(view, R.id.confirm_order_recycler_view, "field 'confirmOrderRecyclerView'");
    view = finder.findRequiredView(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
    target.toolbarTitleTv = finder.castView(view, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
    view = finder.findRequiredView(source, R.id.toolbar_right_iv_back, "method 'onClick'");
    // DebouncingOnClickListener drops repeat clicks that come before its reset runs on the main
    // thread, so a quick double tap on confirm reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.confirm_order_uploadimage_queding, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the four fields are nulled here; the click listeners set in bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.etActivityConfirmOrderSuggest = null;
    target.tvActivityConfirmOrderTextcount = null;
    target.confirmOrderRecyclerView = null;
    target.toolbarTitleTv = null;
  }
}
