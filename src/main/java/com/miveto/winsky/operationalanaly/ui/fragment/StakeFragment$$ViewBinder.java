/*
 * Connects StakeFragment to its layout for ButterKnife: bind finds the grid view by id, casts it
 * and stores it in the fragment's field, and unbind clears that field again.
 */
package com.miveto.winsky.operationalanaly.ui.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.miveto.winsky.operationalanaly.R;

public class StakeFragment$$ViewBinder<T extends StakeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_stake_gridview, "field 'fragmentStakeGridview'");
    target.fragmentStakeGridview = finder.castView(view, R.id.fragment_stake_gridview, "field 'fragmentStakeGridview'");
  }

  @Override public void unbind(T target) {
    // Dropping the reference keeps the fragment from holding a view of a layout it no longer
    // shows.
    target.fragmentStakeGridview = null;
  }
}
