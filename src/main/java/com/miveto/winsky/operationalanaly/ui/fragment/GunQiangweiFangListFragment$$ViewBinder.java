/*
 * Looks up the list view, the refresh container and the progress view by resource ID in the given
 * source and assigns them to the fragment's package-visible fields. unbind sets the same three
 * fields back to null.
 */
package com.miveto.winsky.operationalanaly.ui.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;

public class GunQiangweiFangListFragment$$ViewBinder<T extends GunQiangweiFangListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when an ID is absent from the layout, naming the field in the
    // message. castView then converts the found view to the field's declared type, so a type
    // mismatch also fails here instead of later.
    View view;
    view = finder.findRequiredView(source, R.id.done_progess_listview, "field 'doneProgessListview'");
    target.doneProgessListview = finder.castView(view, R.id.done_progess_listview, "field 'doneProgessListview'");
    view = finder.findRequiredView(source, R.id.xRefreshView, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.xRefreshView, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.ProgressInternet_fragment_repairorder, "field 'ProgressInternetFragmentRepairorder'");
    target.ProgressInternetFragmentRepairorder = finder.castView(view, R.id.ProgressInternet_fragment_repairorder, "field 'ProgressInternetFragmentRepairorder'");
  }

  /**
   * Clears only the references that bind set.
   */
  @Override public void unbind(T target) {
    target.doneProgessListview = null;
    target.xRefreshView = null;
    target.ProgressInternetFragmentRepairorder = null;
  }
}
