/*
 * Looks up each view the fragment needs by resource id in the source and casts it into the
 * fragment's fields. It also attaches click listeners to four views, and every one of them
 * forwards to the fragment's single onClick. The description string passed with each lookup names
 * the field or method in the error raised when a required view is missing from the layout. bind
 * must run before the fragment reads these fields, and unbind nulls them again so the fragment
 * stops holding the destroyed views.
 */
package com.miveto.winsky.operationalanaly.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;

/**
 * Binds and unbinds views for RepairOrdeFragment or any subclass of it.
 */
public class RepairOrdeFragment$$ViewBinder<T extends RepairOrdeFragment> implements ButterKnife.ViewBinder<T>
{
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source)
	{

		View view;
		// findRequiredView throws, naming the field, if the id is absent from the inflated layout.
		// castView then casts the view to the field's declared type.
		view = finder.findRequiredView(source, R.id.fragment_repair_order_stick_list, "field 'fragmentRepairOrderStickList'");
		target.fragmentRepairOrderStickList = finder.castView(view, R.id.fragment_repair_order_stick_list, "field 'fragmentRepairOrderStickList'");
		view = finder.findRequiredView(source, R.id.xRefreshView, "field 'xRefreshView'");
		target.xRefreshView = finder.castView(view, R.id.xRefreshView, "field 'xRefreshView'");
		view = finder.findRequiredView(source, R.id.ProgressInternet_fragment_repairorder, "field 'ProgressInternetFragmentRepairorder'");
		target.ProgressInternetFragmentRepairorder = finder.castView(view, R.id.ProgressInternet_fragment_repairorder, "field 'ProgressInternetFragmentRepairorder'");
		view = finder.findRequiredView(source, R.id.fragment_repoird_order_tv, "field 'fragmentRepoirdOrderTv'");
		target.fragmentRepoirdOrderTv = finder.castView(view, R.id.fragment_repoird_order_tv, "field 'fragmentRepoirdOrderTv'");
		view = finder.findRequiredView(source, R.id.fragment_repoird_order_iv, "field 'fragmentRepoirdOrderIv'");
		target.fragmentRepoirdOrderIv = finder.castView(view, R.id.fragment_repoird_order_iv, "field 'fragmentRepoirdOrderIv'");
		view = finder.findRequiredView(source, R.id.fragment_repoird_order_tv2, "field 'fragmentRepoirdOrderTv2'");
		target.fragmentRepoirdOrderTv2 = finder.castView(view, R.id.fragment_repoird_order_tv2, "field 'fragmentRepoirdOrderTv2'");
		view = finder.findRequiredView(source, R.id.fragment_repoird_order_iv2, "field 'fragmentRepoirdOrderIv2'");
		target.fragmentRepoirdOrderIv2 = finder.castView(view, R.id.fragment_repoird_order_iv2, "field 'fragmentRepoirdOrderIv2'");
		// This view is both stored in a field and given a listener, so its lookup description
		// mentions the field and the onClick method together.
		view = finder.findRequiredView(source, R.id.reportorder_screening, "field 'reportorderScreening' and method 'onClick'");
		target.reportorderScreening = finder.castView(view, R.id.reportorder_screening, "field 'reportorderScreening'");
		// DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to doClick,
		// so one tap yields one onClick.
		view.setOnClickListener(
			new DebouncingOnClickListener()
			{
				@Override
				public void doClick(View p0)
				{
					target.onClick(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.reportorder_screening_zw, "field 'reportorderScreeningZw'");
		target.reportorderScreeningZw = finder.castView(view, R.id.reportorder_screening_zw, "field 'reportorderScreeningZw'");
		// The next three views only receive listeners and are kept in no field, so unbind has
		// nothing to clear for them.
		view = finder.findRequiredView(source, R.id.reportorder_sousuo, "method 'onClick'");
		view.setOnClickListener(
			new DebouncingOnClickListener()
			{
				@Override
				public void doClick(View p0)
				{
					target.onClick(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.fragment_repoird_order_ll, "method 'onClick'");
		view.setOnClickListener(
			new DebouncingOnClickListener()
			{
				@Override
				public void doClick(View p0)
				{
					target.onClick(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.fragment_repoird_order_ll2, "method 'onClick'");
		view.setOnClickListener(
			new DebouncingOnClickListener()
			{
				@Override
				public void doClick(View p0)
				{
					target.onClick(p0);
				}
			});
	}

	@Override
	public void unbind(T target)
	{
		// Only the nine bound fields are cleared here. The click listeners remain attached to the
		// views themselves.
		target.fragmentRepairOrderStickList = null;
		target.xRefreshView = null;
		target.ProgressInternetFragmentRepairorder = null;
		target.fragmentRepoirdOrderTv = null;
		target.fragmentRepoirdOrderIv = null;
		target.fragmentRepoirdOrderTv2 = null;
		target.fragmentRepoirdOrderIv2 = null;
		target.reportorderScreening = null;
		target.reportorderScreeningZw = null;
	}
}
