/*
 * Binds ChuliXiangyingActivity's views and click handlers with ButterKnife. bind looks up each
 * view by id in the source and stores the cast view in the matching target field. It also wires
 * the right toolbar icon and the return icon to the target's onClick through debounced listeners,
 * and unbind clears the stored fields.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;

public class ChuliXiangyingActivity$$ViewBinder<T extends ChuliXiangyingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, so the layout must
    // contain every id bound here. This one view serves both the field and the click listener.
    view = finder.findRequiredView(source, R.id.toolbar_right_iv, "field 'toolbarRightIv' and method 'onClick'");
    target.toolbarRightIv = finder.castView(view, R.id.toolbar_right_iv, "field 'toolbarRightIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.repord_order_gongsi_name, "field 'repordOrderGongsiName'");
    target.repordOrderGongsiName = finder.castView(view, R.id.repord_order_gongsi_name, "field 'repordOrderGongsiName'");
    view = finder.findRequiredView(source, R.id.chuli_yicjang_listview, "field 'chuliYicjangListview'");
    target.chuliYicjangListview = finder.castView(view, R.id.chuli_yicjang_listview, "field 'chuliYicjangListview'");
    view = finder.findRequiredView(source, R.id.ProgressInternet_fragment, "field 'ProgressInternetFragment'");
    target.ProgressInternetFragment = finder.castView(view, R.id.ProgressInternet_fragment, "field 'ProgressInternetFragment'");
    // The return icon gets only a click listener and no field, so unbind has nothing to clear for
    // it.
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
    // Only the five fields are cleared; the click listeners set in bind stay on their views.
    target.toolbarRightIv = null;
    target.toolbarTitle = null;
    target.repordOrderGongsiName = null;
    target.chuliYicjangListview = null;
    target.ProgressInternetFragment = null;
  }
}
