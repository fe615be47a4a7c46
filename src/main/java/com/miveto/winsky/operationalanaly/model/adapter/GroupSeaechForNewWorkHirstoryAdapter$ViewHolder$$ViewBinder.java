/*
 * Binds the two views of one search-history row into a
 * GroupSeaechForNewWorkHirstoryAdapter.ViewHolder. bind looks up each id in the source view and
 * casts it to the field's type, and unbind sets both fields back to null so the holder stops
 * holding those views.
 */
package com.miveto.winsky.operationalanaly.model.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.miveto.winsky.operationalanaly.R;

public class GroupSeaechForNewWorkHirstoryAdapter$ViewHolder$$ViewBinder<T extends GroupSeaechForNewWorkHirstoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is the label ButterKnife uses in its error message when the required
    // id cannot be found in the row.
    view = finder.findRequiredView(source, R.id.work_order_serach_tv, "field 'workOrderSerachTv'");
    target.workOrderSerachTv = finder.castView(view, R.id.work_order_serach_tv, "field 'workOrderSerachTv'");
    view = finder.findRequiredView(source, R.id.work_order_serach_relativeLayout, "field 'workOrderSerachRelativeLayout'");
    target.workOrderSerachRelativeLayout = finder.castView(view, R.id.work_order_serach_relativeLayout, "field 'workOrderSerachRelativeLayout'");
  }

  @Override
  public void unbind(T target) {
    target.workOrderSerachTv = null;
    target.workOrderSerachRelativeLayout = null;
  }
}
