/*
 * Binds the five row widgets of a GroupLiYongAdapter.ViewHolder, using the same ids as the
 * equipment-failure row. bind finds each view id in the source through the ButterKnife finder and
 * casts it into the holder field of the same name. unbind sets those same five fields back to
 * null. The holder's constructor calls ButterKnife.bind, which runs bind before getView reads any
 * field.
 */
package com.miveto.winsky.operationalanaly.model.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.miveto.winsky.operationalanaly.R;

public class GroupLiYongAdapter$ViewHolder$$ViewBinder<T extends GroupLiYongAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.equipment_failure_reports_pr_zhuanghao, "field 'equipmentFailureReportsPrZhuanghao'");
    target.equipmentFailureReportsPrZhuanghao = finder.castView(view, R.id.equipment_failure_reports_pr_zhuanghao, "field 'equipmentFailureReportsPrZhuanghao'");
    view = finder.findRequiredView(source, R.id.equipment_failure_reports_pr_name, "field 'equipmentFailureReportsPrName'");
    target.equipmentFailureReportsPrName = finder.castView(view, R.id.equipment_failure_reports_pr_name, "field 'equipmentFailureReportsPrName'");
    view = finder.findRequiredView(source, R.id.equipment_failure_reports_pr_bili, "field 'equipmentFailureReportsPrBili'");
    target.equipmentFailureReportsPrBili = finder.castView(view, R.id.equipment_failure_reports_pr_bili, "field 'equipmentFailureReportsPrBili'");
    view = finder.findRequiredView(source, R.id.equipment_failure_reports_pr_blue, "field 'equipmentFailureReportsPrBlue'");
    target.equipmentFailureReportsPrBlue = finder.castView(view, R.id.equipment_failure_reports_pr_blue, "field 'equipmentFailureReportsPrBlue'");
    view = finder.findRequiredView(source, R.id.equipment_failure_reports_pr_yellow, "field 'equipmentFailureReportsPrYellow'");
    target.equipmentFailureReportsPrYellow = finder.castView(view, R.id.equipment_failure_reports_pr_yellow, "field 'equipmentFailureReportsPrYellow'");
  }

  /**
   * Mirrors bind field for field, so the holder drops every view reference it was given.
   */
  @Override public void unbind(T target) {
    target.equipmentFailureReportsPrZhuanghao = null;
    target.equipmentFailureReportsPrName = null;
    target.equipmentFailureReportsPrBili = null;
    target.equipmentFailureReportsPrBlue = null;
    target.equipmentFailureReportsPrYellow = null;
  }
}
