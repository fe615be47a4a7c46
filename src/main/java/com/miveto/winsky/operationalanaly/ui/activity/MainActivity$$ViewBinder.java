/*
 * Connects MainActivity's layout to the activity. bind looks up eight icon and label views for
 * four bottom tabs by resource id, casts each one to its field's type and stores it on the target.
 * It then gives the four tab containers click listeners that all forward to target.onClick with
 * the clicked view. unbind clears only the eight view fields and leaves the click listeners on the
 * views. bind must run on an inflated layout before the target touches any of these fields.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of calls finds a required view and casts it to the field's declared type. The
    // quoted text names the field in the error raised when the id is absent from the layout or the
    // view has the wrong type.
    view = finder.findRequiredView(source, R.id.line_tab_home_iv, "field 'lineTabHomeIv'");
    target.lineTabHomeIv = finder.castView(view, R.id.line_tab_home_iv, "field 'lineTabHomeIv'");
    view = finder.findRequiredView(source, R.id.line_tab_home_tv, "field 'lineTabHomeTv'");
    target.lineTabHomeTv = finder.castView(view, R.id.line_tab_home_tv, "field 'lineTabHomeTv'");
    view = finder.findRequiredView(source, R.id.line_tab_repairorder_iv, "field 'lineTabRepairorderIv'");
    target.lineTabRepairorderIv = finder.castView(view, R.id.line_tab_repairorder_iv, "field 'lineTabRepairorderIv'");
    view = finder.findRequiredView(source, R.id.line_tab_repairorder_tv, "field 'lineTabRepairorderTv'");
    target.lineTabRepairorderTv = finder.castView(view, R.id.line_tab_repairorder_tv, "field 'lineTabRepairorderTv'");
    view = finder.findRequiredView(source, R.id.line_tab_mine_iv, "field 'lineTabMineIv'");
    target.lineTabMineIv = finder.castView(view, R.id.line_tab_mine_iv, "field 'lineTabMineIv'");
    view = finder.findRequiredView(source, R.id.line_tab_mine_tv, "field 'lineTabMineTv'");
    target.lineTabMineTv = finder.castView(view, R.id.line_tab_mine_tv, "field 'lineTabMineTv'");
    view = finder.findRequiredView(source, R.id.line_tab_repairlist_iv, "field 'lineTabRepairlistIv'");
    target.lineTabRepairlistIv = finder.castView(view, R.id.line_tab_repairlist_iv, "field 'lineTabRepairlistIv'");
    view = finder.findRequiredView(source, R.id.line_tab_repairlist_tv, "field 'lineTabRepairlistTv'");
    target.lineTabRepairlistTv = finder.castView(view, R.id.line_tab_repairlist_tv, "field 'lineTabRepairlistTv'");
    // The four tab containers share one handler. target.onClick tells them apart by view.getId(),
    // so the view passed to doClick must be the container itself.
    view = finder.findRequiredView(source, R.id.line_tab_home, "method 'onClick'");
    // DebouncingOnClickListener drops repeat clicks that arrive before its reset runs on the main
    // thread, so a quick double tap on a tab reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_tab_repairorder, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_tab_repairlist, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_tab_mine, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the fields set in bind so the activity no longer holds its views. The listeners attached
   * in bind are not removed.
   */
  @Override public void unbind(T target) {
    target.lineTabHomeIv = null;
    target.lineTabHomeTv = null;
    target.lineTabRepairorderIv = null;
    target.lineTabRepairorderTv = null;
    target.lineTabMineIv = null;
    target.lineTabMineTv = null;
    target.lineTabRepairlistIv = null;
    target.lineTabRepairlistTv = null;
  }
}
