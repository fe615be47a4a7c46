/*
 * Binds the fragment's list, pull-to-refresh view and progress view to its fields by looking each
 * up by id in the inflated layout, and clears the same three fields on unbind so the fragment
 * holds no references to a destroyed view.
 */
package com.miveto.winsky.operationalanaly.ui.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;

public class ToBeprocessedFragment$$ViewBinder<T extends com.miveto.winsky.operationalanaly.ui.fragment.ToBeprocessedFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field, if the id is not in the layout, and castView
    // throws if the view is not of the field's type, so a layout mismatch fails at bind time.
    view = finder.findRequiredView(source, R.id.to_do_progess_listview, "field 'toDoProgessListview'");
    target.toDoProgessListview = finder.castView(view, R.id.to_do_progess_listview, "field 'toDoProgessListview'");
    view = finder.findRequiredView(source, R.id.xRefreshView, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.xRefreshView, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.ProgressInternet_fragment_repairorder, "field 'ProgressInternetFragmentRepairorder'");
    target.ProgressInternetFragmentRepairorder = finder.castView(view, R.id.ProgressInternet_fragment_repairorder, "field 'ProgressInternetFragmentRepairorder'");
  }

  @Override
  public void unbind(T target) {
    target.toDoProgessListview = null;
    target.xRefreshView = null;
    target.ProgressInternetFragmentRepairorder = null;
  }
}
