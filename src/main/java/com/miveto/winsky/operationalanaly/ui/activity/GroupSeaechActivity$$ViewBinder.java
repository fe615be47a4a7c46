/*
 * Looks up the search activity's views by id in the given source, stores them in the activity's
 * fields, and routes clicks on the clear-history row and the back control to the activity's
 * onClick(View); unbind later drops the stored field references.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.utils.searchview.EditText_Clear;
import com.miveto.winsky.operationalanaly.utils.searchview.SearchListView;

public class GroupSeaechActivity$$ViewBinder<T extends GroupSeaechActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required: findRequiredView fails with the quoted description if the id is missing
   * from the source, and castView converts the found view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.listView_new, "field 'listView_new'");
    target.listView_new = finder.castView(view, R.id.listView_new, "field 'listView_new'");
    view = finder.findRequiredView(source, R.id.listView_history, "field 'listView_history'");
    target.listView_history = finder.castView(view, R.id.listView_history, "field 'listView_history'");
    view = finder.findRequiredView(source, R.id.linearLayout_clear, "field 'linearLayout_clear' and method 'onClick'");
    target.linearLayout_clear = finder.castView(view, R.id.linearLayout_clear, "field 'linearLayout_clear'");
    // The debouncing listener filters rapid repeated clicks before passing the clicked view on, so
    // onClick can switch on its id.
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
    // search_back is wired only for clicks and gets no field, which is why unbind has nothing to
    // clear for it.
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
   * Only the field references are nulled here; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.etSearch = null;
    target.listView_new = null;
    target.listView_history = null;
    target.linearLayout_clear = null;
    target.linearLayoutNoNeirong = null;
  }
}
