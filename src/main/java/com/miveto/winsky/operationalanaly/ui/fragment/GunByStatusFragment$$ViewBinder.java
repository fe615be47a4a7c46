/*
 * Connects the fragment's layout views to its fields and wires up one click handler. bind looks up
 * each id in the source view, casts it to the field's declared type and stores it on the target.
 * Only the SOC container also gets a listener, which forwards its clicks to the fragment's
 * onClick. unbind sets every one of those fields back to null, and after the view is destroyed the
 * fragment reads that null to ignore late network replies. bind must run before any code touches
 * the fields, and unbind after the view goes away.
 */
package com.miveto.winsky.operationalanaly.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;

/**
 * The type parameter lets the same binder serve GunByStatusFragment or any subclass. It writes
 * straight to the target's fields, so those fields cannot be private.
 */
public class GunByStatusFragment$$ViewBinder<T extends com.miveto.winsky.operationalanaly.ui.fragment.GunByStatusFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls follows the same pattern. findRequiredView fails, naming the quoted
   * description, when the id is absent from source, and castView checks the view against the
   * field's type. A layout change that drops or retypes any of these ids therefore fails at bind
   * time instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_fragment_gun_by_status_stake_name, "field 'tvFragmentGunByStatusStakeName'");
    target.tvFragmentGunByStatusStakeName = finder.castView(view, R.id.tv_fragment_gun_by_status_stake_name, "field 'tvFragmentGunByStatusStakeName'");
    view = finder.findRequiredView(source, R.id.tv_fragment_gun_by_status_stake_address, "field 'tvFragmentGunByStatusStakeAddress'");
    target.tvFragmentGunByStatusStakeAddress = finder.castView(view, R.id.tv_fragment_gun_by_status_stake_address, "field 'tvFragmentGunByStatusStakeAddress'");
    view = finder.findRequiredView(source, R.id.neibu_total, "field 'neibuTotal'");
    target.neibuTotal = finder.castView(view, R.id.neibu_total, "field 'neibuTotal'");
    view = finder.findRequiredView(source, R.id.tv_fragment_gun_by_status_stake_total, "field 'tvFragmentGunByStatusStakeTotal'");
    target.tvFragmentGunByStatusStakeTotal = finder.castView(view, R.id.tv_fragment_gun_by_status_stake_total, "field 'tvFragmentGunByStatusStakeTotal'");
    view = finder.findRequiredView(source, R.id.tv_fragment_gun_by_status_stake_status, "field 'tvFragmentGunByStatusStakeStatus'");
    target.tvFragmentGunByStatusStakeStatus = finder.castView(view, R.id.tv_fragment_gun_by_status_stake_status, "field 'tvFragmentGunByStatusStakeStatus'");
    view = finder.findRequiredView(source, R.id.tv_fragment_stake_by_status_gun_status_total, "field 'tvFragmentStakeByStatusGunStatusTotal'");
    target.tvFragmentStakeByStatusGunStatusTotal = finder.castView(view, R.id.tv_fragment_stake_by_status_gun_status_total, "field 'tvFragmentStakeByStatusGunStatusTotal'");
    view = finder.findRequiredView(source, R.id.tv_fragment_gun_by_status_stake_total_zhi, "field 'tvFragmentGunByStatusStakeTotalZhi'");
    target.tvFragmentGunByStatusStakeTotalZhi = finder.castView(view, R.id.tv_fragment_gun_by_status_stake_total_zhi, "field 'tvFragmentGunByStatusStakeTotalZhi'");
    view = finder.findRequiredView(source, R.id.tv_fragment_gun_by_status_stake_status_zhi, "field 'tvFragmentGunByStatusStakeStatusZhi'");
    target.tvFragmentGunByStatusStakeStatusZhi = finder.castView(view, R.id.tv_fragment_gun_by_status_stake_status_zhi, "field 'tvFragmentGunByStatusStakeStatusZhi'");
    view = finder.findRequiredView(source, R.id.tv_fragment_gun_by_status_stake_total_jiao, "field 'tvFragmentGunByStatusStakeTotalJiao'");
    target.tvFragmentGunByStatusStakeTotalJiao = finder.castView(view, R.id.tv_fragment_gun_by_status_stake_total_jiao, "field 'tvFragmentGunByStatusStakeTotalJiao'");
    view = finder.findRequiredView(source, R.id.tv_fragment_gun_by_status_stake_status_jiao, "field 'tvFragmentGunByStatusStakeStatusJiao'");
    target.tvFragmentGunByStatusStakeStatusJiao = finder.castView(view, R.id.tv_fragment_gun_by_status_stake_status_jiao, "field 'tvFragmentGunByStatusStakeStatusJiao'");
    view = finder.findRequiredView(source, R.id.tv_fragment_gun_by_status_stake_status_pw, "field 'tvFragmentGunByStatusStakeStatusPw'");
    target.tvFragmentGunByStatusStakeStatusPw = finder.castView(view, R.id.tv_fragment_gun_by_status_stake_status_pw, "field 'tvFragmentGunByStatusStakeStatusPw'");
    // The container id ending in pw fills the field named Comtent. The fragment hides this
    // container for status 5, so renaming either the id or the field must keep the two paired.
    view = finder.findRequiredView(source, R.id.lin_fragment_gun_by_status_stake_status_pw, "field 'linFragmentGunByStatusStakeStatusComtent'");
    target.linFragmentGunByStatusStakeStatusComtent = finder.castView(view, R.id.lin_fragment_gun_by_status_stake_status_pw, "field 'linFragmentGunByStatusStakeStatusComtent'");
    view = finder.findRequiredView(source, R.id.tv_fragment_gun_by_status_stake_status_comtent, "field 'tvFragmentGunByStatusStakeStatusComtent'");
    target.tvFragmentGunByStatusStakeStatusComtent = finder.castView(view, R.id.tv_fragment_gun_by_status_stake_status_comtent, "field 'tvFragmentGunByStatusStakeStatusComtent'");
    view = finder.findRequiredView(source, R.id.lv_fragment_gun_by_status_detail, "field 'lvFragmentGunByStatusDetail'");
    target.lvFragmentGunByStatusDetail = finder.castView(view, R.id.lv_fragment_gun_by_status_detail, "field 'lvFragmentGunByStatusDetail'");
    view = finder.findRequiredView(source, R.id.iv_fragment_gun_by_status_none_content, "field 'ivFragmentGunByStatusNoneContent'");
    target.ivFragmentGunByStatusNoneContent = finder.castView(view, R.id.iv_fragment_gun_by_status_none_content, "field 'ivFragmentGunByStatusNoneContent'");
    view = finder.findRequiredView(source, R.id.lin_fragment_gun_by_status_none_content, "field 'linFragmentGunByStatusNoneContent'");
    target.linFragmentGunByStatusNoneContent = finder.castView(view, R.id.lin_fragment_gun_by_status_none_content, "field 'linFragmentGunByStatusNoneContent'");
    view = finder.findRequiredView(source, R.id.tv_fragment_gun_by_status_stake_status_soc, "field 'tvFragmentGunByStatusStakeStatusSoc'");
    target.tvFragmentGunByStatusStakeStatusSoc = finder.castView(view, R.id.tv_fragment_gun_by_status_stake_status_soc, "field 'tvFragmentGunByStatusStakeStatusSoc'");
    // The description names the method as well, so a missing id is reported against both the field
    // and the onClick handler that depend on it.
    view = finder.findRequiredView(source, R.id.lin_fragment_gun_by_status_stake_status_soc, "field 'linFragmentGunByStatusStakeStatusSoc' and method 'onClick'");
    target.linFragmentGunByStatusStakeStatusSoc = finder.castView(view, R.id.lin_fragment_gun_by_status_stake_status_soc, "field 'linFragmentGunByStatusStakeStatusSoc'");
    // The listener goes on the view just found. The debouncing base class ignores a repeated click
    // that arrives before the previous one has been handled, so a quick double tap flips the SOC
    // toggle once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // Passes the clicked view on so the fragment's onClick can branch on its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_fragment_gun_by_status_stake_status_soc, "field 'ivFragmentGunByStatusStakeStatusSoc'");
    target.ivFragmentGunByStatusStakeStatusSoc = finder.castView(view, R.id.iv_fragment_gun_by_status_stake_status_soc, "field 'ivFragmentGunByStatusStakeStatusSoc'");
  }

  /**
   * Nulls each field bound above. The fragment's response callback checks
   * tvFragmentGunByStatusStakeName for null to detect a destroyed view, so that field must stay in
   * this list.
   */
  @Override public void unbind(T target) {
    target.tvFragmentGunByStatusStakeName = null;
    target.tvFragmentGunByStatusStakeAddress = null;
    target.neibuTotal = null;
    target.tvFragmentGunByStatusStakeTotal = null;
    target.tvFragmentGunByStatusStakeStatus = null;
    target.tvFragmentStakeByStatusGunStatusTotal = null;
    target.tvFragmentGunByStatusStakeTotalZhi = null;
    target.tvFragmentGunByStatusStakeStatusZhi = null;
    target.tvFragmentGunByStatusStakeTotalJiao = null;
    target.tvFragmentGunByStatusStakeStatusJiao = null;
    target.tvFragmentGunByStatusStakeStatusPw = null;
    target.linFragmentGunByStatusStakeStatusComtent = null;
    target.tvFragmentGunByStatusStakeStatusComtent = null;
    target.lvFragmentGunByStatusDetail = null;
    target.ivFragmentGunByStatusNoneContent = null;
    target.linFragmentGunByStatusNoneContent = null;
    target.tvFragmentGunByStatusStakeStatusSoc = null;
    target.linFragmentGunByStatusStakeStatusSoc = null;
    target.ivFragmentGunByStatusStakeStatusSoc = null;
  }
}
