/*
 * Binds the fragment's three @Bind fields by looking up each resource id in the inflated layout
 * and casting the view to the field's type, and clears those fields again on unbind.
 */
package com.miveto.winsky.operationalanaly.ui.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;

public class GroupShiyongListFragment$$ViewBinder<T extends GroupShiyongListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing, so the
    // layout must hold all three ids; castView also fails when a view's type does not match its
    // field.
    view = finder.findRequiredView(source, R.id.done_progess_listview, "field 'doneProgessListview'");
    target.doneProgessListview = finder.castView(view, R.id.done_progess_listview, "field 'doneProgessListview'");
    view = finder.findRequiredView(source, R.id.xRefreshView, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.xRefreshView, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.ProgressInternet_fragment_repairorder, "field 'ProgressInternetFragmentRepairorder'");
    target.ProgressInternetFragmentRepairorder = finder.castView(view, R.id.ProgressInternet_fragment_repairorder, "field 'ProgressInternetFragmentRepairorder'");
  }

  /**
   * ButterKnife.unbind reaches this method and nulls all three fields, so fragment code must not
   * touch them after onDestroyView.
   */
  @Override public void unbind(T target) {
    target.doneProgessListview = null;
    target.xRefreshView = null;
    target.ProgressInternetFragmentRepairorder = null;
  }
}
