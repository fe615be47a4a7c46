/*
 * Binds DealWithDetailsActivity's title, label, time and reason TextViews and its image-container
 * LinearLayout to their layout ids. It also routes the back button to the target's no-argument
 * onClick. unbind nulls the same five fields, but the click listener set in bind stays on its
 * view.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;

public class DealWithDetailsActivity$$ViewBinder<T extends DealWithDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each id goes through findRequiredView and then castView into the field named in the message
    // string. That string is used only in the error raised when the view is missing or has the
    // wrong type.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
    target.toolbarTitleTv = finder.castView(view, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
    view = finder.findRequiredView(source, R.id.work_order_details_re_back_name, "field 'workOrderDetailsReBackName'");
    target.workOrderDetailsReBackName = finder.castView(view, R.id.work_order_details_re_back_name, "field 'workOrderDetailsReBackName'");
    view = finder.findRequiredView(source, R.id.work_order_details_re_back_time, "field 'workOrderDetailsReBackTime'");
    target.workOrderDetailsReBackTime = finder.castView(view, R.id.work_order_details_re_back_time, "field 'workOrderDetailsReBackTime'");
    view = finder.findRequiredView(source, R.id.deal_with_details_reson, "field 'dealWithDetailsReson'");
    target.dealWithDetailsReson = finder.castView(view, R.id.deal_with_details_reson, "field 'dealWithDetailsReson'");
    view = finder.findRequiredView(source, R.id.id_deal_with_details_gallery_iv, "field 'idDealWithDetailsGalleryIv'");
    target.idDealWithDetailsGalleryIv = finder.castView(view, R.id.id_deal_with_details_gallery_iv, "field 'idDealWithDetailsGalleryIv'");
    view = finder.findRequiredView(source, R.id.toolbar_right_iv_back, "method 'onClick'");
    // Debounced, and the clicked View is dropped because the target's onClick takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.toolbarTitleTv = null;
    target.workOrderDetailsReBackName = null;
    target.workOrderDetailsReBackTime = null;
    target.dealWithDetailsReson = null;
    target.idDealWithDetailsGalleryIv = null;
  }
}
