/*
 * Connects a WorkOrderDetailsReBackActivity to its layout. bind looks up each required view by
 * resource id in the given source, casts it to the type of the matching field and stores it there.
 * It then gives the toolbar back button a debounced click listener that calls the activity's
 * no-argument onClick. unbind sets the four view fields back to null.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;

/**
 * T is bounded by the activity so that target exposes the package-visible view fields; target is
 * final because the anonymous listener below captures it.
 */
public class WorkOrderDetailsReBackActivity$$ViewBinder<T extends WorkOrderDetailsReBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not in the inflated layout, so every id used here must
    // exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
    target.toolbarTitleTv = finder.castView(view, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
    view = finder.findRequiredView(source, R.id.work_order_details_re_back_name, "field 'workOrderDetailsReBackName'");
    target.workOrderDetailsReBackName = finder.castView(view, R.id.work_order_details_re_back_name, "field 'workOrderDetailsReBackName'");
    view = finder.findRequiredView(source, R.id.work_order_details_re_back_time, "field 'workOrderDetailsReBackTime'");
    target.workOrderDetailsReBackTime = finder.castView(view, R.id.work_order_details_re_back_time, "field 'workOrderDetailsReBackTime'");
    view = finder.findRequiredView(source, R.id.work_order_details_re_back_reson, "field 'workOrderDetailsReBackReson'");
    target.workOrderDetailsReBackReson = finder.castView(view, R.id.work_order_details_re_back_reson, "field 'workOrderDetailsReBackReson'");
    // The back button is looked up only to attach the listener, so no field keeps it and unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.toolbar_right_iv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listener stays attached to the back button
    // view.
    target.toolbarTitleTv = null;
    target.workOrderDetailsReBackName = null;
    target.workOrderDetailsReBackTime = null;
    target.workOrderDetailsReBackReson = null;
  }
}
