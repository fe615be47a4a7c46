/*
 * Connects WorkOrderDetailsActivity to its inflated views. bind looks up each required id in the
 * source, casts the view to the type of the matching activity field and stores it there. It also
 * wires five clickable ids to the activity's single onClick handler. unbind later clears the
 * stored view references. Each id, target field and description string must match a field and id
 * that exist, or the code stops compiling.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;

/**
 * The bound on T lets this binder serve WorkOrderDetailsActivity or a subclass, whose
 * package-private fields it writes directly from the same package.
 */
public class WorkOrderDetailsActivity$$ViewBinder<T extends com.miveto.winsky.operationalanaly.ui.activity.WorkOrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder decides how ids are looked up in source. findRequiredView throws, quoting the
   * description, when an id is missing, so an absent view fails at bind time rather than leaving a
   * null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each cast or listener call on it happens before the
    // next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
    // castView casts to the declared field type, here TextView, and reports the id and description
    // if the view has a different class.
    target.toolbarTitleTv = finder.castView(view, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
    view = finder.findRequiredView(source, R.id.work_order_details_one_item_head, "field 'workOrderDetailsOneItemHead'");
    target.workOrderDetailsOneItemHead = finder.castView(view, R.id.work_order_details_one_item_head, "field 'workOrderDetailsOneItemHead'");
    view = finder.findRequiredView(source, R.id.work_order_details_one_gongdan_name, "field 'workOrderDetailsOneGongdanName'");
    target.workOrderDetailsOneGongdanName = finder.castView(view, R.id.work_order_details_one_gongdan_name, "field 'workOrderDetailsOneGongdanName'");
    view = finder.findRequiredView(source, R.id.work_order_details_one_gongdan_time, "field 'workOrderDetailsOneGongdanTime'");
    target.workOrderDetailsOneGongdanTime = finder.castView(view, R.id.work_order_details_one_gongdan_time, "field 'workOrderDetailsOneGongdanTime'");
    view = finder.findRequiredView(source, R.id.work_order_details_one_gongdan_last_zhuangtai, "field 'workOrderDetailsOneGongdanLastZhuangTai'");
    target.workOrderDetailsOneGongdanLastZhuangTai = finder.castView(view, R.id.work_order_details_one_gongdan_last_zhuangtai, "field 'workOrderDetailsOneGongdanLastZhuangTai'");
    // The eleven numbered text fields are bound in order 1 to 11; the activity fills each one with
    // a different work-order attribute.
    view = finder.findRequiredView(source, R.id.work_order_details_two_number_1, "field 'workOrderDetailsTwoNumber1'");
    target.workOrderDetailsTwoNumber1 = finder.castView(view, R.id.work_order_details_two_number_1, "field 'workOrderDetailsTwoNumber1'");
    view = finder.findRequiredView(source, R.id.work_order_details_two_number_2, "field 'workOrderDetailsTwoNumber2'");
    target.workOrderDetailsTwoNumber2 = finder.castView(view, R.id.work_order_details_two_number_2, "field 'workOrderDetailsTwoNumber2'");
    view = finder.findRequiredView(source, R.id.work_order_details_two_number_3, "field 'workOrderDetailsTwoNumber3'");
    target.workOrderDetailsTwoNumber3 = finder.castView(view, R.id.work_order_details_two_number_3, "field 'workOrderDetailsTwoNumber3'");
    view = finder.findRequiredView(source, R.id.work_order_details_two_number_4, "field 'workOrderDetailsTwoNumber4'");
    target.workOrderDetailsTwoNumber4 = finder.castView(view, R.id.work_order_details_two_number_4, "field 'workOrderDetailsTwoNumber4'");
    view = finder.findRequiredView(source, R.id.work_order_details_two_number_5, "field 'workOrderDetailsTwoNumber5'");
    target.workOrderDetailsTwoNumber5 = finder.castView(view, R.id.work_order_details_two_number_5, "field 'workOrderDetailsTwoNumber5'");
    view = finder.findRequiredView(source, R.id.work_order_details_two_number_6, "field 'workOrderDetailsTwoNumber6'");
    target.workOrderDetailsTwoNumber6 = finder.castView(view, R.id.work_order_details_two_number_6, "field 'workOrderDetailsTwoNumber6'");
    view = finder.findRequiredView(source, R.id.work_order_details_two_number_7, "field 'workOrderDetailsTwoNumber7'");
    target.workOrderDetailsTwoNumber7 = finder.castView(view, R.id.work_order_details_two_number_7, "field 'workOrderDetailsTwoNumber7'");
    view = finder.findRequiredView(source, R.id.work_order_details_two_number_8, "field 'workOrderDetailsTwoNumber8'");
    target.workOrderDetailsTwoNumber8 = finder.castView(view, R.id.work_order_details_two_number_8, "field 'workOrderDetailsTwoNumber8'");
    view = finder.findRequiredView(source, R.id.work_order_details_two_number_9, "field 'workOrderDetailsTwoNumber9'");
    target.workOrderDetailsTwoNumber9 = finder.castView(view, R.id.work_order_details_two_number_9, "field 'workOrderDetailsTwoNumber9'");
    view = finder.findRequiredView(source, R.id.work_order_details_two_number_10, "field 'workOrderDetailsTwoNumber10'");
    target.workOrderDetailsTwoNumber10 = finder.castView(view, R.id.work_order_details_two_number_10, "field 'workOrderDetailsTwoNumber10'");
    view = finder.findRequiredView(source, R.id.work_order_details_two_number_11, "field 'workOrderDetailsTwoNumber11'");
    target.workOrderDetailsTwoNumber11 = finder.castView(view, R.id.work_order_details_two_number_11, "field 'workOrderDetailsTwoNumber11'");
    // The gallery container and the layout wrapping it are bound separately: the activity fills
    // the first with images and hides the second when there are none.
    view = finder.findRequiredView(source, R.id.id_work_order_details_three_gallery_iv, "field 'idWorkOrderDetailsThreeGalleryIv'");
    target.idWorkOrderDetailsThreeGalleryIv = finder.castView(view, R.id.id_work_order_details_three_gallery_iv, "field 'idWorkOrderDetailsThreeGalleryIv'");
    view = finder.findRequiredView(source, R.id.linearLayout_id_work_order_details_three_gallery_iv, "field 'linearLayoutIdWorkOrderDetailsThreeGalleryIv'");
    target.linearLayoutIdWorkOrderDetailsThreeGalleryIv = finder.castView(view, R.id.linearLayout_id_work_order_details_three_gallery_iv, "field 'linearLayoutIdWorkOrderDetailsThreeGalleryIv'");
    // The cast targets ListViewForScrollView, so the layout must declare that class for this id.
    view = finder.findRequiredView(source, R.id.work_order_details_list, "field 'workOrderDetailsList'");
    target.workOrderDetailsList = finder.castView(view, R.id.work_order_details_list, "field 'workOrderDetailsList'");
    view = finder.findRequiredView(source, R.id.linearLayout_reportorder_queren_tijiao, "field 'linearLayoutReportorderQuerenTijiao'");
    target.linearLayoutReportorderQuerenTijiao = finder.castView(view, R.id.linearLayout_reportorder_queren_tijiao, "field 'linearLayoutReportorderQuerenTijiao'");
    view = finder.findRequiredView(source, R.id.linearLayout_reportorder_real_back, "field 'linearLayoutReportorderRealBack'");
    target.linearLayoutReportorderRealBack = finder.castView(view, R.id.linearLayout_reportorder_real_back, "field 'linearLayoutReportorderRealBack'");
    // This button is stored in a field and also gets a click listener, which is why the
    // description names both a field and a method.
    view = finder.findRequiredView(source, R.id.reportorder_chexiao, "field 'reportorderChexiao' and method 'onClick'");
    target.reportorderChexiao = finder.castView(view, R.id.reportorder_chexiao, "field 'reportorderChexiao'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap does not start the next activity twice. Every listener passes the
    // clicked view to target.onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.scrollIndicatorDown, "field 'scrollIndicatorDown'");
    target.scrollIndicatorDown = finder.castView(view, R.id.scrollIndicatorDown, "field 'scrollIndicatorDown'");
    view = finder.findRequiredView(source, R.id.work_order_details_zhuangzibiaohao, "field 'workOrderDetailsZhuangzibiaohao'");
    target.workOrderDetailsZhuangzibiaohao = finder.castView(view, R.id.work_order_details_zhuangzibiaohao, "field 'workOrderDetailsZhuangzibiaohao'");
    // The remaining four ids are looked up only to attach listeners. No field keeps them, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.button_reportorder_re_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_right_iv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
  }

  /**
   * Only the fields are nulled; the click listeners stay attached to their views and still
   * reference target.
   */
  @Override public void unbind(T target) {
    target.toolbarTitleTv = null;
    target.workOrderDetailsOneItemHead = null;
    target.workOrderDetailsOneGongdanName = null;
    target.workOrderDetailsOneGongdanTime = null;
    target.workOrderDetailsOneGongdanLastZhuangTai = null;
    target.workOrderDetailsTwoNumber1 = null;
    target.workOrderDetailsTwoNumber2 = null;
    target.workOrderDetailsTwoNumber3 = null;
    target.workOrderDetailsTwoNumber4 = null;
    target.workOrderDetailsTwoNumber5 = null;
    target.workOrderDetailsTwoNumber6 = null;
    target.workOrderDetailsTwoNumber7 = null;
    target.workOrderDetailsTwoNumber8 = null;
    target.workOrderDetailsTwoNumber9 = null;
    target.workOrderDetailsTwoNumber10 = null;
    target.workOrderDetailsTwoNumber11 = null;
    target.idWorkOrderDetailsThreeGalleryIv = null;
    target.linearLayoutIdWorkOrderDetailsThreeGalleryIv = null;
    target.workOrderDetailsList = null;
    target.linearLayoutReportorderQuerenTijiao = null;
    target.linearLayoutReportorderRealBack = null;
    target.reportorderChexiao = null;
    target.scrollIndicatorDown = null;
    target.workOrderDetailsZhuangzibiaohao = null;
  }
}
