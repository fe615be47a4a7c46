/*
 * Binds the new-work group search screen's views from a source into the activity's fields and
 * hooks its three clickable controls up to the activity. The clear-history row and search_back go
 * to onClick(View), while toolbar_right_iv_back goes to the no-argument onClick, which keeps the
 * two overloads apart; unbind clears the six stored references.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.utils.searchview.EditText_Clear;
import com.miveto.winsky.operationalanaly.utils.searchview.SearchListView;

public class GroupSeaechForNewWorkActivity$$ViewBinder<T extends GroupSeaechForNewWorkActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if an id is absent, so the layout must
    // hold all seven ids used in this method.
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.listView_new, "field 'listView_new'");
    target.listView_new = finder.castView(view, R.id.listView_new, "field 'listView_new'");
    view = finder.findRequiredView(source, R.id.listView_history, "field 'listView_history'");
    target.listView_history = finder.castView(view, R.id.listView_history, "field 'listView_history'");
    view = finder.findRequiredView(source, R.id.linearLayout_clear, "field 'linearLayout_clear' and method 'onClick'");
    target.linearLayout_clear = finder.castView(view, R.id.linearLayout_clear, "field 'linearLayout_clear'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.linearLayout_no_neirong, "field 'linearLayoutNoNeirong'");
    target.linearLayoutNoNeirong = finder.castView(view, R.id.linearLayout_no_neirong, "field 'linearLayoutNoNeirong'");
    // This view is both stored in a field and made clickable; its click passes no view because the
    // target method takes none.
    view = finder.findRequiredView(source, R.id.toolbar_right_iv_back, "field 'toolbarRightIvBack' and method 'onClick'");
    target.toolbarRightIvBack = finder.castView(view, R.id.toolbar_right_iv_back, "field 'toolbarRightIvBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
    // search_back has no field, so unbind has nothing to null for it.
    view = finder.findRequiredView(source, R.id.search_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the field references are cleared; the listeners added in bind remain on the views.
   */
  @Override public void unbind(T target) {
    target.etSearch = null;
    target.listView_new = null;
    target.listView_history = null;
    target.linearLayout_clear = null;
    target.linearLayoutNoNeirong = null;
    target.toolbarRightIvBack = null;
  }
}
