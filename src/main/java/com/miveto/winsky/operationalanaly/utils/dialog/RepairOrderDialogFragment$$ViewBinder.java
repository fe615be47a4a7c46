/*
 * ButterKnife view binder for RepairOrderDialogFragment. bind looks up each required view in the
 * source by id, casts it into the fragment's matching field, and attaches click listeners that all
 * forward to the fragment's single onClick method. unbind nulls the seven bound fields. The
 * fragment triggers these through ButterKnife.bind in onCreateView and ButterKnife.unbind in
 * onDestroyView, so the fields are valid only between those two calls.
 */
package com.miveto.winsky.operationalanaly.utils.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class RepairOrderDialogFragment$$ViewBinder<T extends RepairOrderDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not in the inflated layout. The quoted string only
    // names the field or method in that error message.
    view = finder.findRequiredView(source, R.id.id_flowlayout_time, "field 'idFlowlayoutTimeChioose'");
    target.idFlowlayoutTimeChioose = finder.castView(view, R.id.id_flowlayout_time, "field 'idFlowlayoutTimeChioose'");
    view = finder.findRequiredView(source, R.id.id_flowlayout_guzhangleixing, "field 'idFlowlayoutErrorType'");
    target.idFlowlayoutErrorType = finder.castView(view, R.id.id_flowlayout_guzhangleixing, "field 'idFlowlayoutErrorType'");
    view = finder.findRequiredView(source, R.id.id_flowlayout_dianzhuangxielei, "field 'idFlowlayoutElectricType'");
    target.idFlowlayoutElectricType = finder.castView(view, R.id.id_flowlayout_dianzhuangxielei, "field 'idFlowlayoutElectricType'");
    view = finder.findRequiredView(source, R.id.reportorder_starttime, "field 'reportorderStarttime' and method 'onClick'");
    target.reportorderStarttime = finder.castView(view, R.id.reportorder_starttime, "field 'reportorderStarttime'");
    // DebouncingOnClickListener ignores further clicks until the next frame, so a rapid double tap
    // runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.reportorder_endtime, "field 'reportorderEndtime' and method 'onClick'");
    target.reportorderEndtime = finder.castView(view, R.id.reportorder_endtime, "field 'reportorderEndtime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_layout_picketime_above, "field 'linearLayoutPicketimeAbove'");
    target.linearLayoutPicketimeAbove = finder.castView(view, R.id.linear_layout_picketime_above, "field 'linearLayoutPicketimeAbove'");
    view = finder.findRequiredView(source, R.id.liner_reportorder_time_picker, "field 'linerReportorderTimePicker'");
    target.linerReportorderTimePicker = finder.castView(view, R.id.liner_reportorder_time_picker, "field 'linerReportorderTimePicker'");
    // The reset, submit and close buttons only get a listener and no field, so unbind has nothing
    // to clear for them.
    view = finder.findRequiredView(source, R.id.reportorder_confirm, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.reportorder_submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.reportorder_diss, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only field references are nulled here. The click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.idFlowlayoutTimeChioose = null;
    target.idFlowlayoutErrorType = null;
    target.idFlowlayoutElectricType = null;
    target.reportorderStarttime = null;
    target.reportorderEndtime = null;
    target.linearLayoutPicketimeAbove = null;
    target.linerReportorderTimePicker = null;
  }
}
