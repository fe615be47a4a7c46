/*
 * Connects RevocaWorkOrderActivity's annotated fields and click handler to the views in its
 * layout. bind looks up each required view by id and casts it into the matching field. It then
 * gives the confirm button and the toolbar back icon ButterKnife's debouncing listeners, which
 * pass their taps on to the same onClick(View). unbind nulls the four fields so the activity no
 * longer refers to those views.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;

public class RevocaWorkOrderActivity$$ViewBinder<T extends RevocaWorkOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
    target.toolbarTitleTv = finder.castView(view, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
    view = finder.findRequiredView(source, R.id.et_activity_revoca_order_suggest, "field 'etActivityRevocaOrderSuggest'");
    target.etActivityRevocaOrderSuggest = finder.castView(view, R.id.et_activity_revoca_order_suggest, "field 'etActivityRevocaOrderSuggest'");
    view = finder.findRequiredView(source, R.id.tv_activity_revoca_order_textcount, "field 'tvActivityRevocaOrderTextcount'");
    target.tvActivityRevocaOrderTextcount = finder.castView(view, R.id.tv_activity_revoca_order_textcount, "field 'tvActivityRevocaOrderTextcount'");
    // One lookup serves both the field and the listener, and the description names both uses for
    // findRequiredView's failure message.
    view = finder.findRequiredView(source, R.id.revoca_order_queding, "field 'revocaOrderQueding' and method 'onClick'");
    target.revocaOrderQueding = finder.castView(view, R.id.revoca_order_queding, "field 'revocaOrderQueding'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon is bound only for clicks and has no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.toolbar_right_iv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.toolbarTitleTv = null;
    target.etActivityRevocaOrderSuggest = null;
    target.tvActivityRevocaOrderTextcount = null;
    target.revocaOrderQueding = null;
  }
}
