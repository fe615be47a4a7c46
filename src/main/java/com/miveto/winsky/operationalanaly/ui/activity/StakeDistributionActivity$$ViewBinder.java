/*
 * Binds the stake distribution screen's one list view. bind looks up the required view by its id
 * and casts it into the activity field, and unbind sets that field back to null.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.miveto.winsky.operationalanaly.R;

public class StakeDistributionActivity$$ViewBinder<T extends StakeDistributionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tree_lv_activity_stake_distribution, "field 'treeLvActivityStakeDistribution'");
    target.treeLvActivityStakeDistribution = finder.castView(view, R.id.tree_lv_activity_stake_distribution, "field 'treeLvActivityStakeDistribution'");
  }

  /**
   * Nulling the field drops the activity's reference to the view after unbinding.
   */
  @Override public void unbind(T target) {
    target.treeLvActivityStakeDistribution = null;
  }
}
