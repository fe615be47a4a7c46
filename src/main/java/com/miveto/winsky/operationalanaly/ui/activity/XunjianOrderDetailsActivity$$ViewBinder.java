/*
 * Connects XunjianOrderDetailsActivity to its layout. bind finds each required view by id within
 * source, casts it to the field's declared type and stores it on target. It then gives three
 * buttons (back, confirm and submit) debounced listeners that all call the same onClick(View) with
 * the clicked view, so the activity tells them apart by id. unbind reverses only the field
 * assignments. Because findRequiredView fails when an id is missing, the layout and the ids used
 * here must stay in step.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.utils.ListViewForScrollView;

/**
 * target is final so that the three anonymous listeners can capture it and forward clicks to the
 * activity.
 */
public class XunjianOrderDetailsActivity$$ViewBinder<T extends XunjianOrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The toolbar title view is bound first; the activity sets its text only when a work order
    // number is present.
    view = finder.findRequiredView(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
    target.toolbarTitleTv = finder.castView(view, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
    // The header image view, followed by the two header text views for the order's name and
    // creation time.
    view = finder.findRequiredView(source, R.id.work_order_details_one_item_head, "field 'workOrderDetailsOneItemHead'");
    target.workOrderDetailsOneItemHead = finder.castView(view, R.id.work_order_details_one_item_head, "field 'workOrderDetailsOneItemHead'");
    view = finder.findRequiredView(source, R.id.work_order_details_one_gongdan_name, "field 'workOrderDetailsOneGongdanName'");
    target.workOrderDetailsOneGongdanName = finder.castView(view, R.id.work_order_details_one_gongdan_name, "field 'workOrderDetailsOneGongdanName'");
    view = finder.findRequiredView(source, R.id.work_order_details_one_gongdan_time, "field 'workOrderDetailsOneGongdanTime'");
    target.workOrderDetailsOneGongdanTime = finder.castView(view, R.id.work_order_details_one_gongdan_time, "field 'workOrderDetailsOneGongdanTime'");
    // These five text slots get, in order, the order number, expected finish time, creator, group
    // and other requirements when the activity receives the details.
    view = finder.findRequiredView(source, R.id.xunjian_order_details_two_number_1, "field 'xunjianOrderDetailsTwoNumber1'");
    target.xunjianOrderDetailsTwoNumber1 = finder.castView(view, R.id.xunjian_order_details_two_number_1, "field 'xunjianOrderDetailsTwoNumber1'");
    view = finder.findRequiredView(source, R.id.xunjian_order_details_two_number_2, "field 'xunjianOrderDetailsTwoNumber2'");
    target.xunjianOrderDetailsTwoNumber2 = finder.castView(view, R.id.xunjian_order_details_two_number_2, "field 'xunjianOrderDetailsTwoNumber2'");
    view = finder.findRequiredView(source, R.id.xunjian_order_details_two_number_3, "field 'xunjianOrderDetailsTwoNumber3'");
    target.xunjianOrderDetailsTwoNumber3 = finder.castView(view, R.id.xunjian_order_details_two_number_3, "field 'xunjianOrderDetailsTwoNumber3'");
    view = finder.findRequiredView(source, R.id.xunjian_order_details_two_number_4, "field 'xunjianOrderDetailsTwoNumber4'");
    target.xunjianOrderDetailsTwoNumber4 = finder.castView(view, R.id.xunjian_order_details_two_number_4, "field 'xunjianOrderDetailsTwoNumber4'");
    view = finder.findRequiredView(source, R.id.xunjian_order_details_two_number_5, "field 'xunjianOrderDetailsTwoNumber5'");
    target.xunjianOrderDetailsTwoNumber5 = finder.castView(view, R.id.xunjian_order_details_two_number_5, "field 'xunjianOrderDetailsTwoNumber5'");
    // The history list is a ListViewForScrollView hosted inside the ScrollView bound next; the
    // activity scrolls that ScrollView to the top after each load.
    view = finder.findRequiredView(source, R.id.work_order_details_list, "field 'workOrderDetailsList'");
    target.workOrderDetailsList = finder.castView(view, R.id.work_order_details_list, "field 'workOrderDetailsList'");
    view = finder.findRequiredView(source, R.id.scrollIndicatorDown, "field 'scrollIndicatorDown'");
    target.scrollIndicatorDown = finder.castView(view, R.id.scrollIndicatorDown, "field 'scrollIndicatorDown'");
    // This is the container of the action buttons, which the activity hides or shows depending on
    // the order's status and the current user.
    view = finder.findRequiredView(source, R.id.linearLayout_reportorder_queren_tijiao, "field 'linearLayoutReportorderQuerenTijiao'");
    target.linearLayoutReportorderQuerenTijiao = finder.castView(view, R.id.linearLayout_reportorder_queren_tijiao, "field 'linearLayoutReportorderQuerenTijiao'");
    // The status label, which the activity fills with "我已完成", "待我处理" or the server's status
    // description.
    view = finder.findRequiredView(source, R.id.xunjian_order_details_one_gongdan_last_zhuangtai, "field 'xunjianOrderDetailsOneGongdanLastZhuangtai'");
    target.xunjianOrderDetailsOneGongdanLastZhuangtai = finder.castView(view, R.id.xunjian_order_details_one_gongdan_last_zhuangtai, "field 'xunjianOrderDetailsOneGongdanLastZhuangtai'");
    // The string "method 'onClick'" only labels the failure if the id is missing; the button
    // itself is not stored in a field.
    view = finder.findRequiredView(source, R.id.toolbar_right_iv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The clicked view is passed through unchanged so that the activity's switch on
        // view.getId() can pick the action.
        target.onClick(p0);
      }
    });
    // The confirm button leads to the activity's order-taking screen.
    view = finder.findRequiredView(source, R.id.reportorder_confirm, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The submit button leads to the activity's personnel selection.
    view = finder.findRequiredView(source, R.id.reportorder_submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the thirteen fields are cleared; the listeners set on the three buttons stay attached to
   * their views.
   */
  @Override
  public void unbind(T target) {
    target.toolbarTitleTv = null;
    target.workOrderDetailsOneItemHead = null;
    target.workOrderDetailsOneGongdanName = null;
    target.workOrderDetailsOneGongdanTime = null;
    target.xunjianOrderDetailsTwoNumber1 = null;
    target.xunjianOrderDetailsTwoNumber2 = null;
    target.xunjianOrderDetailsTwoNumber3 = null;
    target.xunjianOrderDetailsTwoNumber4 = null;
    target.xunjianOrderDetailsTwoNumber5 = null;
    target.workOrderDetailsList = null;
    target.scrollIndicatorDown = null;
    target.linearLayoutReportorderQuerenTijiao = null;
    target.xunjianOrderDetailsOneGongdanLastZhuangtai = null;
  }
}
