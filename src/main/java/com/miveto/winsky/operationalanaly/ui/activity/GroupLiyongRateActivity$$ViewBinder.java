/*
 * Binds the activity's views and click handlers in one pass over the inflated layout. bind looks
 * up each view by id, casts it into the matching activity field, and gives eight of them a
 * debouncing listener. Every listener forwards to the single target.onClick, which tells taps
 * apart by view id. unbind later clears the 18 view fields. The binder writes the activity's
 * fields directly, so it must stay in the same package as the activity, and those fields must not
 * become private.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;

public class GroupLiyongRateActivity$$ViewBinder<T extends GroupLiyongRateActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once with the inflated view hierarchy as source. Each step pairs findRequiredView with
   * castView. That pair fails at bind time if the id is missing from the layout or the view has
   * the wrong type, so layout edits show up here first.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only names the field and method being bound. It is used in the error
    // message when the view cannot be found.
    view = finder.findRequiredView(source, R.id.toolbar_right_iv, "field 'toolbarRightIv' and method 'onClick'");
    // castView converts the found view to the declared field type, ImageView here. Changing a
    // field's type in the activity needs a matching view type in the layout.
    target.toolbarRightIv = finder.castView(view, R.id.toolbar_right_iv, "field 'toolbarRightIv'");
    // DebouncingOnClickListener drops taps that arrive while another tap is still being handled.
    // That stops one double tap from sending two requests. doClick only forwards the view, and
    // onClick then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound only as fields get no listener. Their text and images are set from code in the
    // activity.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.gongsi_name, "field 'gongsiName'");
    target.gongsiName = finder.castView(view, R.id.gongsi_name, "field 'gongsiName'");
    view = finder.findRequiredView(source, R.id.group_liyong_rate_all_zhungqun_number, "field 'groupLiyongRateAllZhungqunNumber'");
    target.groupLiyongRateAllZhungqunNumber = finder.castView(view, R.id.group_liyong_rate_all_zhungqun_number, "field 'groupLiyongRateAllZhungqunNumber'");
    view = finder.findRequiredView(source, R.id.group_liyong_rate_opne_zhungqun_number, "field 'groupLiyongRateOpneZhungqunNumber'");
    target.groupLiyongRateOpneZhungqunNumber = finder.castView(view, R.id.group_liyong_rate_opne_zhungqun_number, "field 'groupLiyongRateOpneZhungqunNumber'");
    view = finder.findRequiredView(source, R.id.group_liyong_rate_noopen_zhungqun_number, "field 'groupLiyongRateNoopenZhungqunNumber'");
    target.groupLiyongRateNoopenZhungqunNumber = finder.castView(view, R.id.group_liyong_rate_noopen_zhungqun_number, "field 'groupLiyongRateNoopenZhungqunNumber'");
    // The three month tabs are bound both as fields and as click targets. The activity restyles
    // them and reloads data for offset 0, -1 or -2.
    view = finder.findRequiredView(source, R.id.group_liyong_rate_benyue, "field 'groupLiyongRateBenyue' and method 'onClick'");
    target.groupLiyongRateBenyue = finder.castView(view, R.id.group_liyong_rate_benyue, "field 'groupLiyongRateBenyue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.group_liyong_rate_next_month, "field 'groupLiyongRateNextMonth' and method 'onClick'");
    target.groupLiyongRateNextMonth = finder.castView(view, R.id.group_liyong_rate_next_month, "field 'groupLiyongRateNextMonth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.group_liyong_rate_next_nest_month, "field 'groupLiyongRateNextNestMonth' and method 'onClick'");
    target.groupLiyongRateNextNestMonth = finder.castView(view, R.id.group_liyong_rate_next_nest_month, "field 'groupLiyongRateNextNestMonth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.group_liyong_rate_shichang_tv, "field 'groupLiyongRateShichangTv'");
    target.groupLiyongRateShichangTv = finder.castView(view, R.id.group_liyong_rate_shichang_tv, "field 'groupLiyongRateShichangTv'");
    view = finder.findRequiredView(source, R.id.group_liyong_rate_shichang_iv, "field 'groupLiyongRateShichangIv'");
    target.groupLiyongRateShichangIv = finder.castView(view, R.id.group_liyong_rate_shichang_iv, "field 'groupLiyongRateShichangIv'");
    view = finder.findRequiredView(source, R.id.group_liyong_rate_gonglv_tv, "field 'groupLiyongRateGonglvTv'");
    target.groupLiyongRateGonglvTv = finder.castView(view, R.id.group_liyong_rate_gonglv_tv, "field 'groupLiyongRateGonglvTv'");
    view = finder.findRequiredView(source, R.id.group_liyong_rate_gonglv_iv, "field 'groupLiyongRateGonglvIv'");
    target.groupLiyongRateGonglvIv = finder.castView(view, R.id.group_liyong_rate_gonglv_iv, "field 'groupLiyongRateGonglvIv'");
    view = finder.findRequiredView(source, R.id.group_liyong_rate_gonglv_shunxu_tv, "field 'groupLiyongRateGonglvShunxuTv'");
    target.groupLiyongRateGonglvShunxuTv = finder.castView(view, R.id.group_liyong_rate_gonglv_shunxu_tv, "field 'groupLiyongRateGonglvShunxuTv'");
    view = finder.findRequiredView(source, R.id.group_liyong_rate_gonglv_shunxu_iv, "field 'groupLiyongRateGonglvShunxuIv'");
    target.groupLiyongRateGonglvShunxuIv = finder.castView(view, R.id.group_liyong_rate_gonglv_shunxu_iv, "field 'groupLiyongRateGonglvShunxuIv'");
    // The sort container is a LinearLayout field. Its click reverses the list that is already
    // loaded, and no new request is sent.
    view = finder.findRequiredView(source, R.id.group_liyong_rate_gong_shunxu, "field 'groupLiyongRateGongShunxu' and method 'onClick'");
    target.groupLiyongRateGongShunxu = finder.castView(view, R.id.group_liyong_rate_gong_shunxu, "field 'groupLiyongRateGongShunxu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.repord_order_listview, "field 'repordOrderListview'");
    target.repordOrderListview = finder.castView(view, R.id.repord_order_listview, "field 'repordOrderListview'");
    // The field name starts with a capital letter, so the binder must use it exactly as it stands.
    view = finder.findRequiredView(source, R.id.ProgressInternet_fragment, "field 'ProgressInternetFragment'");
    target.ProgressInternetFragment = finder.castView(view, R.id.ProgressInternet_fragment, "field 'ProgressInternetFragment'");
    // These three views are bound only for clicks, so findRequiredView is called without castView
    // and no field is assigned. They still have to exist in the layout.
    view = finder.findRequiredView(source, R.id.toolbar_return_iv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.group_liyong_rate_shichang_ll, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.group_liyong_rate_gonglv_ll, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the 18 fields assigned in bind so the activity no longer holds view references.
   * The listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.toolbarRightIv = null;
    target.toolbarTitle = null;
    target.gongsiName = null;
    target.groupLiyongRateAllZhungqunNumber = null;
    target.groupLiyongRateOpneZhungqunNumber = null;
    target.groupLiyongRateNoopenZhungqunNumber = null;
    target.groupLiyongRateBenyue = null;
    target.groupLiyongRateNextMonth = null;
    target.groupLiyongRateNextNestMonth = null;
    target.groupLiyongRateShichangTv = null;
    target.groupLiyongRateShichangIv = null;
    target.groupLiyongRateGonglvTv = null;
    target.groupLiyongRateGonglvIv = null;
    target.groupLiyongRateGonglvShunxuTv = null;
    target.groupLiyongRateGonglvShunxuIv = null;
    target.groupLiyongRateGongShunxu = null;
    target.repordOrderListview = null;
    target.ProgressInternetFragment = null;
  }
}
