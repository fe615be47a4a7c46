/*
 * Finds the list view, the refresh container and the progress view by ID in the given source and
 * stores them in the fragment's fields. unbind sets the same fields back to null.
 */
package com.miveto.winsky.operationalanaly.ui.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;

public class GunYuYueListFragment$$ViewBinder<T extends GunYuYueListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when an ID is missing from the layout. castView then converts the
    // view to the field's type, so a wrong type fails here at bind time.
    View view;
    view = finder.findRequiredView(source, R.id.done_progess_listview, "field 'doneProgessListview'");
    target.doneProgessListview = finder.castView(view, R.id.done_progess_listview, "field 'doneProgessListview'");
    view = finder.findRequiredView(source, R.id.xRefreshView, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.xRefreshView, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.ProgressInternet_fragment_repairorder, "field 'ProgressInternetFragmentRepairorder'");
    target.ProgressInternetFragmentRepairorder = finder.castView(view, R.id.ProgressInternet_fragment_repairorder, "field 'ProgressInternetFragmentRepairorder'");
  }

  /**
   * Clears only the three references that bind set.
   */
  @Override public void unbind(T target) {
    target.doneProgessListview = null;
    target.xRefreshView = null;
    target.ProgressInternetFragmentRepairorder = null;
  }
}
