/*
 * Wires MineFragment's views: it assigns the name text, the phone text and the settings image to
 * fields. It then attaches click listeners to four views, the icon, settings row, about row and
 * call button, and all of them call the single onViewClicked method. unbind nulls the three fields
 * but leaves the click listeners on the views.
 */
package com.miveto.winsky.operationalanaly.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup uses findRequiredView, so a missing ID throws with the field or method named in
    // the message.
    View view;
    view = finder.findRequiredView(source, R.id.tv_fragment_mine_name, "field 'tvFragmentMineName'");
    target.tvFragmentMineName = finder.castView(view, R.id.tv_fragment_mine_name, "field 'tvFragmentMineName'");
    view = finder.findRequiredView(source, R.id.tv_fragment_mine_tele, "field 'tvFragmentMineTele'");
    target.tvFragmentMineTele = finder.castView(view, R.id.tv_fragment_mine_tele, "field 'tvFragmentMineTele'");
    view = finder.findRequiredView(source, R.id.iv_setting, "field 'ivSetting'");
    target.ivSetting = finder.castView(view, R.id.iv_setting, "field 'ivSetting'");
    // Only the listener is needed for these four IDs; no field keeps the view.
    view = finder.findRequiredView(source, R.id.ci_fragment_mine_icon, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a click that arrives before the one just handled has been
    // released on the main thread, so a fast double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fragment_mine_set, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fragment_mine_about, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_fragment_mine_call, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The click listeners stay on the views; only the field references are cleared.
   */
  @Override public void unbind(T target) {
    target.tvFragmentMineName = null;
    target.tvFragmentMineTele = null;
    target.ivSetting = null;
  }
}
