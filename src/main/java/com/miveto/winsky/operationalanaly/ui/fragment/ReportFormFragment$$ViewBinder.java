/*
 * Binds the report fragment's toolbar title and back icon to its fields, and routes taps on seven
 * report tiles to the fragment's single onClick, which picks the screen to open by view id. bind
 * runs once the fragment's layout exists; unbind clears only the two view fields.
 */
package com.miveto.winsky.operationalanaly.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;

public class ReportFormFragment$$ViewBinder<T extends ReportFormFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because each anonymous click listener below captures it. Each lookup fails
   * with the quoted description if the id is absent from source, so the layout must hold every one
   * of these ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    // castView casts to the field's declared type, here TextView, and reports the same description
    // if the view is of another type.
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_return_iv, "field 'toolbarReturnIv'");
    target.toolbarReturnIv = finder.castView(view, R.id.toolbar_return_iv, "field 'toolbarReturnIv'");
    // No field is stored for the tile views. They exist only to receive a listener, so the view
    // local is reused for each one.
    view = finder.findRequiredView(source, R.id.repord_form_gogngdan_number, "method 'onClick'");
    // DebouncingOnClickListener drops taps that arrive in quick succession, so one tap cannot
    // start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.repord_form_chuli_shichang, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.repord_form_xiangying_shichang, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.repord_form_guzhang_liexing, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.repord_form_diansui_baobiao, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.repord_form_zhuangqun_liyonglv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.repord_form_shebei_guzhanglv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared. The click listeners stay on the views, which are discarded with
   * the fragment's view.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbarReturnIv = null;
  }
}
