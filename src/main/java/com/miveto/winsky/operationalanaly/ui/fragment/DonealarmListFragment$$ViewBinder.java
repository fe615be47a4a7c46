/*
 * Connects three views of DonealarmListFragment's layout to its fields. bind looks up each ID in
 * source through the finder, casts the view to the field's type and assigns it. unbind sets the
 * same three fields back to null.
 */
package com.miveto.winsky.operationalanaly.ui.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;

public class DonealarmListFragment$$ViewBinder<T extends DonealarmListFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception naming the quoted field when the ID is absent from
        // the layout, so the layout and the field list must stay in step.
        view = finder.findRequiredView(source, R.id.done_progess_listview, "field 'doneProgessListview'");
        target.doneProgessListview = finder.castView(view, R.id.done_progess_listview, "field 'doneProgessListview'");
        view = finder.findRequiredView(source, R.id.xRefreshView, "field 'xRefreshView'");
        target.xRefreshView = finder.castView(view, R.id.xRefreshView, "field 'xRefreshView'");
        view = finder.findRequiredView(source, R.id.ProgressInternet_fragment_repairorder, "field 'ProgressInternetFragmentRepairorder'");
        target.ProgressInternetFragmentRepairorder = finder.castView(view, R.id.ProgressInternet_fragment_repairorder, "field 'ProgressInternetFragmentRepairorder'");
    }

    /**
     * Must clear exactly the fields that bind set; a field added to bind but not here would keep
     * its view reachable after unbinding.
     */
    @Override public void unbind(T target) {
        target.doneProgessListview = null;
        target.xRefreshView = null;
        target.ProgressInternetFragmentRepairorder = null;
    }
}
