/*
 * Copies the list, pull-to-refresh and progress views of GunChongdianListFragment out of a source
 * view into the fragment's fields, and clears them again. bind looks up each id as a required view
 * and casts it to the field's declared type. unbind nulls the same three fields, so the fragment
 * stops holding views that are gone.
 */
package com.miveto.winsky.operationalanaly.ui.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;

public class GunChongdianListFragment$$ViewBinder<T extends GunChongdianListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, so the layout bound here must contain all
    // three ids.
    view = finder.findRequiredView(source, R.id.done_progess_listview, "field 'doneProgessListview'");
    //noinspection cast
    target.doneProgessListview = (ListView) finder.castView(view, R.id.done_progess_listview, "field 'doneProgessListview'");
    view = finder.findRequiredView(source, R.id.xRefreshView, "field 'xRefreshView'");
    //noinspection cast
    target.xRefreshView = (XRefreshView) finder.castView(view, R.id.xRefreshView, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.ProgressInternet_fragment_repairorder, "field 'ProgressInternetFragmentRepairorder'");
    //noinspection cast
    target.ProgressInternetFragmentRepairorder = (ProgressInternet) finder.castView(view, R.id.ProgressInternet_fragment_repairorder, "field 'ProgressInternetFragmentRepairorder'");
  }

  @Override public void unbind(T target) {
    target.doneProgessListview = null;
    target.xRefreshView = null;
    target.ProgressInternetFragmentRepairorder = null;
  }
}
