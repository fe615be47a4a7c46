/*
 * Binds the single grid view that GunFragment needs from a source view into its
 * fragmentGunGridview field, failing if the id is absent. On unbind it nulls that field, so the
 * fragment drops its reference to the detached view.
 */
package com.miveto.winsky.operationalanaly.ui.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.miveto.winsky.operationalanaly.R;

public class GunFragment$$ViewBinder<T extends GunFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_gun_gridview, "field 'fragmentGunGridview'");
    //noinspection cast
    target.fragmentGunGridview = (GridView) finder.castView(view, R.id.fragment_gun_gridview, "field 'fragmentGunGridview'");
  }

  @Override public void unbind(T target) {
    target.fragmentGunGridview = null;
  }
}
