/*
 * Looks up each required view of GuZhangTypeActivity in the given source and casts it into the
 * matching field of the target. It also attaches click listeners that pass the clicked view on to
 * target.onClick. bind has to run before the activity reads these fields, and unbind clears the
 * fields again.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;

public class GuZhangTypeActivity$$ViewBinder<T extends GuZhangTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not in the layout. The description string only names
    // the field and method in that failure message.
    view = finder.findRequiredView(source, R.id.toolbar_right_iv, "field 'toolbarRightIv' and method 'onClick'");
    target.toolbarRightIv = finder.castView(view, R.id.toolbar_right_iv, "field 'toolbarRightIv'");
    // The debouncing listener drops any further click that arrives before its pending reset runs,
    // so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.gongsi_name, "field 'gongsiName'");
    target.gongsiName = finder.castView(view, R.id.gongsi_name, "field 'gongsiName'");
    view = finder.findRequiredView(source, R.id.data_listview, "field 'dataListview'");
    target.dataListview = finder.castView(view, R.id.data_listview, "field 'dataListview'");
    view = finder.findRequiredView(source, R.id.gu_zhang_type_ll, "field 'guZhangTypeLl'");
    target.guZhangTypeLl = finder.castView(view, R.id.gu_zhang_type_ll, "field 'guZhangTypeLl'");
    view = finder.findRequiredView(source, R.id.ProgressInternet_fragment, "field 'ProgressInternetFragment'");
    target.ProgressInternetFragment = finder.castView(view, R.id.ProgressInternet_fragment, "field 'ProgressInternetFragment'");
    // The return icon is bound only for its click. No field receives it, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.toolbar_return_iv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.toolbarRightIv = null;
    target.toolbarTitle = null;
    target.gongsiName = null;
    target.dataListview = null;
    target.guZhangTypeLl = null;
    target.ProgressInternetFragment = null;
  }
}
