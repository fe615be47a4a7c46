/*
 * Connects MySettingActivity's four display fields to their layout views and routes taps on six
 * views to the activity's single onClick(View), which tells them apart by view id. Each lookup
 * uses findRequiredView, so a missing id fails with the quoted description, and castView checks
 * the type before assignment. The alarm-time icon, the alarm-message row and the clear-cache,
 * change-password and logout rows are given click listeners but no fields. Every click listener is
 * a DebouncingOnClickListener that passes the tapped view through as p0.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;

public class MySettingActivity$$ViewBinder<T extends MySettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
    target.toolbarTitleTv = (TextView) finder.castView(view, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
    view = finder.findRequiredView(source, R.id.my_setting_the_alarm_message_iv, "field 'mySettingTheAlarmMessageIv'");
    target.mySettingTheAlarmMessageIv = (ImageView) finder.castView(view, R.id.my_setting_the_alarm_message_iv, "field 'mySettingTheAlarmMessageIv'");
    view = finder.findRequiredView(source, R.id.my_setting_the_alarm_message_tv, "field 'mySettingTheAlarmMessageTv'");
    target.mySettingTheAlarmMessageTv = (TextView) finder.castView(view, R.id.my_setting_the_alarm_message_tv, "field 'mySettingTheAlarmMessageTv'");
    view = finder.findRequiredView(source, R.id.my_setting_clear_the_cache_tv, "field 'mySettingClearTheCacheTv'");
    target.mySettingClearTheCacheTv = (TextView) finder.castView(view, R.id.my_setting_clear_the_cache_tv, "field 'mySettingClearTheCacheTv'");
    // Passing p0 lets the shared onClick switch on the tapped view's id. Adding a clickable view
    // therefore needs a matching case there.
    view = finder.findRequiredView(source, R.id.toolbar_right_iv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_setting_the_alarm_message_elativeLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_setting_the_alarm_rtime_iv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_setting_clear_the_cache_relativeLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_setting_change_passworld_relativeLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_setting_login_out_relativeLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the four bound fields are cleared. The six click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.toolbarTitleTv = null;
    target.mySettingTheAlarmMessageIv = null;
    target.mySettingTheAlarmMessageTv = null;
    target.mySettingClearTheCacheTv = null;
  }
}
