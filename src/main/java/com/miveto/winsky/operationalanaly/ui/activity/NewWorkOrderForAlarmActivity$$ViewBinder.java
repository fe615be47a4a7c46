/*
 * Connects the view fields and the click handler of NewWorkOrderForAlarmActivity to its inflated
 * layout. bind looks up each id in source through the finder, casts the view to the field's type
 * and stores it on target. It then wires four views to the activity's single onClick, and two of
 * those four have no field. unbind sets every field that bind assigned back to null, so bind must
 * run before the activity reads any field, and unbind only once it no longer uses them.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;

/**
 * The type bound lets one binder serve this activity or any subclass of it, because it only
 * touches fields and the onClick method declared on the activity.
 */
public class NewWorkOrderForAlarmActivity$$ViewBinder<T extends com.miveto.winsky.operationalanaly.ui.activity.NewWorkOrderForAlarmActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, which fails with the quoted description if the id
   * is absent from source, so a layout missing any of these ids cannot be bound. castView likewise
   * fails, naming the field, when the found view's class does not match the field's type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup and each assignment replaces the previous view, so a
    // listener has to be attached before the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
    target.toolbarTitleTv = finder.castView(view, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
    view = finder.findRequiredView(source, R.id.new_work_order_one_one_zhuanquan_name, "field 'newWorkOrderOneOneZhuanquanName'");
    target.newWorkOrderOneOneZhuanquanName = finder.castView(view, R.id.new_work_order_one_one_zhuanquan_name, "field 'newWorkOrderOneOneZhuanquanName'");
    view = finder.findRequiredView(source, R.id.new_work_order_one_two_zibianhao, "field 'newWorkOrderOneTwoZibianhao'");
    target.newWorkOrderOneTwoZibianhao = finder.castView(view, R.id.new_work_order_one_two_zibianhao, "field 'newWorkOrderOneTwoZibianhao'");
    view = finder.findRequiredView(source, R.id.tv_new_work_order_one_number_1, "field 'tvNewWorkOrderOneNumber1'");
    target.tvNewWorkOrderOneNumber1 = finder.castView(view, R.id.tv_new_work_order_one_number_1, "field 'tvNewWorkOrderOneNumber1'");
    view = finder.findRequiredView(source, R.id.tv_new_work_order_one_number_2, "field 'tvNewWorkOrderOneNumber2'");
    target.tvNewWorkOrderOneNumber2 = finder.castView(view, R.id.tv_new_work_order_one_number_2, "field 'tvNewWorkOrderOneNumber2'");
    view = finder.findRequiredView(source, R.id.tv_new_work_order_one_number_3, "field 'tvNewWorkOrderOneNumber3'");
    target.tvNewWorkOrderOneNumber3 = finder.castView(view, R.id.tv_new_work_order_one_number_3, "field 'tvNewWorkOrderOneNumber3'");
    view = finder.findRequiredView(source, R.id.tv_new_work_order_one_number_4, "field 'tvNewWorkOrderOneNumber4'");
    target.tvNewWorkOrderOneNumber4 = finder.castView(view, R.id.tv_new_work_order_one_number_4, "field 'tvNewWorkOrderOneNumber4'");
    view = finder.findRequiredView(source, R.id.tv_new_work_order_one_number_5, "field 'tvNewWorkOrderOneNumber5'");
    target.tvNewWorkOrderOneNumber5 = finder.castView(view, R.id.tv_new_work_order_one_number_5, "field 'tvNewWorkOrderOneNumber5'");
    view = finder.findRequiredView(source, R.id.new_work_order_two_one_flowlayout_guzhangleixing, "field 'newWorkOrderTwoOneFlowlayoutGuzhangleixing'");
    target.newWorkOrderTwoOneFlowlayoutGuzhangleixing = finder.castView(view, R.id.new_work_order_two_one_flowlayout_guzhangleixing, "field 'newWorkOrderTwoOneFlowlayoutGuzhangleixing'");
    view = finder.findRequiredView(source, R.id.new_work_order_three_one_shangbaorenyuan, "field 'newWorkOrderThreeOneShangbaorenyuan'");
    target.newWorkOrderThreeOneShangbaorenyuan = finder.castView(view, R.id.new_work_order_three_one_shangbaorenyuan, "field 'newWorkOrderThreeOneShangbaorenyuan'");
    view = finder.findRequiredView(source, R.id.new_work_order_three_two_guzhahng_shijian, "field 'newWorkOrderThreeTwoGuzhahngShijian'");
    target.newWorkOrderThreeTwoGuzhahngShijian = finder.castView(view, R.id.new_work_order_three_two_guzhahng_shijian, "field 'newWorkOrderThreeTwoGuzhahngShijian'");
    view = finder.findRequiredView(source, R.id.new_work_order_three_three_suggest, "field 'newWorkOrderThreeThreeSuggest'");
    target.newWorkOrderThreeThreeSuggest = finder.castView(view, R.id.new_work_order_three_three_suggest, "field 'newWorkOrderThreeThreeSuggest'");
    view = finder.findRequiredView(source, R.id.tv_new_work_order_three_three_textcount, "field 'tvNewWorkOrderThreeThreeTextcount'");
    target.tvNewWorkOrderThreeThreeTextcount = finder.castView(view, R.id.tv_new_work_order_three_three_textcount, "field 'tvNewWorkOrderThreeThreeTextcount'");
    view = finder.findRequiredView(source, R.id.new_work_order_four_recycler_view, "field 'newWorkOrderFourRecyclerView'");
    target.newWorkOrderFourRecyclerView = finder.castView(view, R.id.new_work_order_four_recycler_view, "field 'newWorkOrderFourRecyclerView'");
    // This row is needed both as a field and as a click source, so its description names both, and
    // the listener below is attached to the same view just stored.
    view = finder.findRequiredView(source, R.id.relativeLayout_new_work_order_bottom_goto_chulirenyuan, "field 'relativeLayoutNewWorkOrderBottomGotoChulirenyuan' and method 'onClick'");
    target.relativeLayoutNewWorkOrderBottomGotoChulirenyuan = finder.castView(view, R.id.relativeLayout_new_work_order_bottom_goto_chulirenyuan, "field 'relativeLayoutNewWorkOrderBottomGotoChulirenyuan'");
    // DebouncingOnClickListener drops taps that arrive before its posted re-enable runs, so a fast
    // double tap reaches onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // All four listeners forward to the same onClick, which tells the sources apart by view
          // id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.new_work_order_bottom_item_head, "field 'newWorkOrderBottomItemHead'");
    target.newWorkOrderBottomItemHead = finder.castView(view, R.id.new_work_order_bottom_item_head, "field 'newWorkOrderBottomItemHead'");
    view = finder.findRequiredView(source, R.id.new_work_order_bottom_gongdan_name, "field 'newWorkOrderBottomGongdanName'");
    target.newWorkOrderBottomGongdanName = finder.castView(view, R.id.new_work_order_bottom_gongdan_name, "field 'newWorkOrderBottomGongdanName'");
    // This row opens the same handler-selection flow as the row above, and the activity shows one
    // or the other.
    view = finder.findRequiredView(source, R.id.relativeLayout_new_work_order_bottom_isdone_chulirenyuan, "field 'relativeLayoutNewWorkOrderBottomIsdoneChulirenyuan' and method 'onClick'");
    target.relativeLayoutNewWorkOrderBottomIsdoneChulirenyuan = finder.castView(view, R.id.relativeLayout_new_work_order_bottom_isdone_chulirenyuan, "field 'relativeLayoutNewWorkOrderBottomIsdoneChulirenyuan'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.new_work_order_one_one_zhuanquan_name_iv, "field 'newWorkOrderOneOneZhuanquanNameIv'");
    target.newWorkOrderOneOneZhuanquanNameIv = finder.castView(view, R.id.new_work_order_one_one_zhuanquan_name_iv, "field 'newWorkOrderOneOneZhuanquanNameIv'");
    view = finder.findRequiredView(source, R.id.new_work_order_one_two_zibianhao_iv, "field 'newWorkOrderOneTwoZibianhaoIv'");
    target.newWorkOrderOneTwoZibianhaoIv = finder.castView(view, R.id.new_work_order_one_two_zibianhao_iv, "field 'newWorkOrderOneTwoZibianhaoIv'");
    view = finder.findRequiredView(source, R.id.new_work_order_three_two_guzhahng_shijian_iv, "field 'newWorkOrderThreeTwoGuzhahngShijianIv'");
    target.newWorkOrderThreeTwoGuzhahngShijianIv = finder.castView(view, R.id.new_work_order_three_two_guzhahng_shijian_iv, "field 'newWorkOrderThreeTwoGuzhahngShijianIv'");
    // These three fields are declared as plain View, so the found view is stored directly without
    // castView and without any type check.
    view = finder.findRequiredView(source, R.id.zi_biao_hao_cuoxian, "field 'ziBiaoHaoCuoxian'");
    target.ziBiaoHaoCuoxian = view;
    view = finder.findRequiredView(source, R.id.zi_biao_hao_xixian, "field 'ziBiaoHaoXixian'");
    target.ziBiaoHaoXixian = view;
    view = finder.findRequiredView(source, R.id.zi_biao_hao_suoyou_xinxi, "field 'ziBiaoHaoSuoyouXinxi'");
    target.ziBiaoHaoSuoyouXinxi = finder.castView(view, R.id.zi_biao_hao_suoyou_xinxi, "field 'ziBiaoHaoSuoyouXinxi'");
    view = finder.findRequiredView(source, R.id.zi_biao_hao_suoyou_xinxi_view, "field 'ziBiaoHaoSuoyouXinxiView'");
    target.ziBiaoHaoSuoyouXinxiView = view;
    // The back button is bound only for clicks and has no field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.toolbar_right_iv_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The submit button is also bound only for clicks; its id is the one onClick treats as the
    // submit action.
    view = finder.findRequiredView(source, R.id.new_work_order_bottom_uploadimage_queding, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears each field that bind set, in the same order, so the activity stops holding its views;
   * the listeners attached in bind are left on the views.
   */
  @Override
  public void unbind(T target) {
    target.toolbarTitleTv = null;
    target.newWorkOrderOneOneZhuanquanName = null;
    target.newWorkOrderOneTwoZibianhao = null;
    target.tvNewWorkOrderOneNumber1 = null;
    target.tvNewWorkOrderOneNumber2 = null;
    target.tvNewWorkOrderOneNumber3 = null;
    target.tvNewWorkOrderOneNumber4 = null;
    target.tvNewWorkOrderOneNumber5 = null;
    target.newWorkOrderTwoOneFlowlayoutGuzhangleixing = null;
    target.newWorkOrderThreeOneShangbaorenyuan = null;
    target.newWorkOrderThreeTwoGuzhahngShijian = null;
    target.newWorkOrderThreeThreeSuggest = null;
    target.tvNewWorkOrderThreeThreeTextcount = null;
    target.newWorkOrderFourRecyclerView = null;
    target.relativeLayoutNewWorkOrderBottomGotoChulirenyuan = null;
    target.newWorkOrderBottomItemHead = null;
    target.newWorkOrderBottomGongdanName = null;
    target.relativeLayoutNewWorkOrderBottomIsdoneChulirenyuan = null;
    target.newWorkOrderOneOneZhuanquanNameIv = null;
    target.newWorkOrderOneTwoZibianhaoIv = null;
    target.newWorkOrderThreeTwoGuzhahngShijianIv = null;
    target.ziBiaoHaoCuoxian = null;
    target.ziBiaoHaoXixian = null;
    target.ziBiaoHaoSuoyouXinxi = null;
    target.ziBiaoHaoSuoyouXinxiView = null;
  }
}
