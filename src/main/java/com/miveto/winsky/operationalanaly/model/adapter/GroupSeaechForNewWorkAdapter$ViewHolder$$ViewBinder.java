/*
 * Binds the two row widgets of a GroupSeaechForNewWorkAdapter.ViewHolder: the name text and the
 * clickable row container, which is cast to the LinearLayout field type. unbind clears both
 * fields.
 */
package com.miveto.winsky.operationalanaly.model.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.miveto.winsky.operationalanaly.R;

public class GroupSeaechForNewWorkAdapter$ViewHolder$$ViewBinder<T extends GroupSeaechForNewWorkAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.work_order_serach_tv, "field 'workOrderSerachTv'");
    target.workOrderSerachTv = finder.castView(view, R.id.work_order_serach_tv, "field 'workOrderSerachTv'");
    view = finder.findRequiredView(source, R.id.work_order_serach_relativeLayout, "field 'workOrderSerachRelativeLayout'");
    target.workOrderSerachRelativeLayout = finder.castView(view, R.id.work_order_serach_relativeLayout, "field 'workOrderSerachRelativeLayout'");
  }

  /**
   * Clears the same two fields that bind set.
   */
  @Override public void unbind(T target) {
    target.workOrderSerachTv = null;
    target.workOrderSerachRelativeLayout = null;
  }
}
