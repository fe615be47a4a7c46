/*
 * Looks up thirteen views of the stake-status fragment by id in source, casts each one to its
 * field's type, and stores it on the target. unbind sets the same thirteen fields back to null. No
 * click listeners are attached here, so this fragment has no tap handling in this file.
 */
package com.miveto.winsky.operationalanaly.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.miveto.winsky.operationalanaly.R;

public class StakeByStatusFragment$$ViewBinder<T extends StakeByStatusFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup fails with the quoted field description if the layout lacks that id. A
   * wrong view type fails in castView with the same description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The name and address views are filled from the response's data section whatever the status
    // is.
    view = finder.findRequiredView(source, R.id.tv_fragment_stake_by_status_stake_name, "field 'tvFragmentStakeByStatusStakeName'");
    target.tvFragmentStakeByStatusStakeName = finder.castView(view, R.id.tv_fragment_stake_by_status_stake_name, "field 'tvFragmentStakeByStatusStakeName'");
    view = finder.findRequiredView(source, R.id.tv_fragment_stake_by_status_stake_address, "field 'tvFragmentStakeByStatusStakeAddress'");
    target.tvFragmentStakeByStatusStakeAddress = finder.castView(view, R.id.tv_fragment_stake_by_status_stake_address, "field 'tvFragmentStakeByStatusStakeAddress'");
    // The Zhi and Jiao pairs each hold a total and a per-status figure. The fragment fills the
    // totals from the data section and the status figures from the section chosen by its status.
    view = finder.findRequiredView(source, R.id.tv_fragment_stake_by_status_stake_total_zhi, "field 'tvFragmentStakeByStatusStakeTotalZhi'");
    target.tvFragmentStakeByStatusStakeTotalZhi = finder.castView(view, R.id.tv_fragment_stake_by_status_stake_total_zhi, "field 'tvFragmentStakeByStatusStakeTotalZhi'");
    view = finder.findRequiredView(source, R.id.tv_fragment_stake_by_status_stake_status_zhi, "field 'tvFragmentStakeByStatusStakeStatusZhi'");
    target.tvFragmentStakeByStatusStakeStatusZhi = finder.castView(view, R.id.tv_fragment_stake_by_status_stake_status_zhi, "field 'tvFragmentStakeByStatusStakeStatusZhi'");
    view = finder.findRequiredView(source, R.id.tv_fragment_stake_by_status_stake_total_jiao, "field 'tvFragmentStakeByStatusStakeTotalJiao'");
    target.tvFragmentStakeByStatusStakeTotalJiao = finder.castView(view, R.id.tv_fragment_stake_by_status_stake_total_jiao, "field 'tvFragmentStakeByStatusStakeTotalJiao'");
    view = finder.findRequiredView(source, R.id.tv_fragment_stake_by_status_stake_status_jiao, "field 'tvFragmentStakeByStatusStakeStatusJiao'");
    target.tvFragmentStakeByStatusStakeStatusJiao = finder.castView(view, R.id.tv_fragment_stake_by_status_stake_status_jiao, "field 'tvFragmentStakeByStatusStakeStatusJiao'");
    // The list view that gets the per-status adapter. It is hidden when that section has no
    // stakes.
    view = finder.findRequiredView(source, R.id.lv_fragment_stake_by_status_detail, "field 'lvFragmentStakeByStatusDetail'");
    target.lvFragmentStakeByStatusDetail = finder.castView(view, R.id.lv_fragment_stake_by_status_detail, "field 'lvFragmentStakeByStatusDetail'");
    view = finder.findRequiredView(source, R.id.tv_fragment_stake_by_status_stake_total, "field 'tvFragmentStakeByStatusStakeTotal'");
    target.tvFragmentStakeByStatusStakeTotal = finder.castView(view, R.id.tv_fragment_stake_by_status_stake_total, "field 'tvFragmentStakeByStatusStakeTotal'");
    view = finder.findRequiredView(source, R.id.tv_fragment_stake_by_status_stake_status_total, "field 'tvFragmentStakeByStatusStakeStatusTotal'");
    target.tvFragmentStakeByStatusStakeStatusTotal = finder.castView(view, R.id.tv_fragment_stake_by_status_stake_status_total, "field 'tvFragmentStakeByStatusStakeStatusTotal'");
    // These two labels are set before any request runs, from the status passed in when the
    // fragment was created.
    view = finder.findRequiredView(source, R.id.tv_fragment_stake_by_status_stake_status, "field 'tvFragmentStakeByStatusStakeStatus'");
    target.tvFragmentStakeByStatusStakeStatus = finder.castView(view, R.id.tv_fragment_stake_by_status_stake_status, "field 'tvFragmentStakeByStatusStakeStatus'");
    view = finder.findRequiredView(source, R.id.tv_fragment_stake_by_status_stake_status_comtent, "field 'tvFragmentStakeByStatusStakeStatusComtent'");
    target.tvFragmentStakeByStatusStakeStatusComtent = finder.castView(view, R.id.tv_fragment_stake_by_status_stake_status_comtent, "field 'tvFragmentStakeByStatusStakeStatusComtent'");
    view = finder.findRequiredView(source, R.id.iv_fragment_stake_by_status_none_content, "field 'ivFragmentStakeByStatusNoneContent'");
    target.ivFragmentStakeByStatusNoneContent = finder.castView(view, R.id.iv_fragment_stake_by_status_none_content, "field 'ivFragmentStakeByStatusNoneContent'");
    // The placeholder container that is made visible in place of the list when the chosen section
    // is empty.
    view = finder.findRequiredView(source, R.id.lin_fragment_stake_by_status_none_content, "field 'linFragmentStakeByStatusNoneContent'");
    target.linFragmentStakeByStatusNoneContent = finder.castView(view, R.id.lin_fragment_stake_by_status_none_content, "field 'linFragmentStakeByStatusNoneContent'");
  }

  /**
   * The fragment calls this from onDestroyView. Its response callback treats a null
   * tvFragmentStakeByStatusStakeName as a sign that the view is gone.
   */
  @Override public void unbind(T target) {
    // This field must stay among those cleared, because that null check depends on it. Dropping it
    // here would let a late response write to views that are no longer shown.
    target.tvFragmentStakeByStatusStakeName = null;
    target.tvFragmentStakeByStatusStakeAddress = null;
    target.tvFragmentStakeByStatusStakeTotalZhi = null;
    target.tvFragmentStakeByStatusStakeStatusZhi = null;
    target.tvFragmentStakeByStatusStakeTotalJiao = null;
    target.tvFragmentStakeByStatusStakeStatusJiao = null;
    target.lvFragmentStakeByStatusDetail = null;
    target.tvFragmentStakeByStatusStakeTotal = null;
    target.tvFragmentStakeByStatusStakeStatusTotal = null;
    target.tvFragmentStakeByStatusStakeStatus = null;
    target.tvFragmentStakeByStatusStakeStatusComtent = null;
    target.ivFragmentStakeByStatusNoneContent = null;
    // Every field bound above is cleared here, so the bind and unbind lists have to change
    // together.
    target.linFragmentStakeByStatusNoneContent = null;
  }
}
