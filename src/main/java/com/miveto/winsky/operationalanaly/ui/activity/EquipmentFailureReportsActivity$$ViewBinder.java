/*
 * Puts the views of EquipmentFailureReportsActivity's layout into its fields and sends their
 * clicks to its onClick method. bind must run after the layout is in place on the source, because
 * every lookup is required: a missing id fails with the description string passed alongside it.
 * unbind later nulls the same fields. Each click listener hands the clicked view to
 * target.onClick, which tells the views apart by id.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;

/**
 * Typed on the activity so it can write the activity's package-visible view fields directly;
 * sharing the activity's package is what makes that access legal.
 */
public class EquipmentFailureReportsActivity$$ViewBinder<T extends com.miveto.winsky.operationalanaly.ui.activity.EquipmentFailureReportsActivity>
		implements ButterKnife.ViewBinder<T> {
	/**
	 * Looks up each id once through finder and casts it with castView to the field's declared
	 * type. For the nine clickable ids it also attaches a listener. Each description string names
	 * the field or method that needed the view, so an error for a missing view points at that
	 * binding.
	 */
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// The local view is reused for every lookup. Each listener captures target rather than
		// view, so reusing it does not change which activity handles a click.
		View view;
		view = finder.findRequiredView(source, R.id.toolbar_right_iv,
				"field 'toolbarRightIv' and method 'onClick'");
		target.toolbarRightIv = finder
				.castView(view, R.id.toolbar_right_iv, "field 'toolbarRightIv'");
		// DebouncingOnClickListener suppresses clicks that arrive in quick succession before
		// calling doClick. Every listener here forwards to the single onClick, so the view's id
		// alone decides what happens.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
		target.toolbarTitle = finder
				.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
		// Bound as a field, because the activity writes the company name into it, and also for
		// clicks routed to onClick.
		view = finder.findRequiredView(source, R.id.repord_order_gongsi_name,
				"field 'repordOrderGongsiName' and method 'onClick'");
		target.repordOrderGongsiName = finder
				.castView(view, R.id.repord_order_gongsi_name, "field 'repordOrderGongsiName'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.equipment_failure_reports_benyue,
				"field 'equipmentFailureReportsBenyue' and method 'onClick'");
		target.equipmentFailureReportsBenyue = finder
				.castView(view, R.id.equipment_failure_reports_benyue,
						"field 'equipmentFailureReportsBenyue'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.equipment_failure_reports_next_month,
				"field 'equipmentFailureReportsNextMonth' and method 'onClick'");
		target.equipmentFailureReportsNextMonth = finder
				.castView(view, R.id.equipment_failure_reports_next_month,
						"field 'equipmentFailureReportsNextMonth'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.equipment_failure_reports_next_nest_month,
				"field 'equipmentFailureReportsNextNestMonth' and method 'onClick'");
		target.equipmentFailureReportsNextNestMonth = finder
				.castView(view, R.id.equipment_failure_reports_next_nest_month,
						"field 'equipmentFailureReportsNextNestMonth'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.equipment_failure_reports_zhuangqun_tv,
				"field 'equipmentFailureReportsZhuangqunTv'");
		target.equipmentFailureReportsZhuangqunTv = finder
				.castView(view, R.id.equipment_failure_reports_zhuangqun_tv,
						"field 'equipmentFailureReportsZhuangqunTv'");
		view = finder.findRequiredView(source, R.id.equipment_failure_reports_zhuangqun_iv,
				"field 'equipmentFailureReportsZhuangqunIv'");
		target.equipmentFailureReportsZhuangqunIv = finder
				.castView(view, R.id.equipment_failure_reports_zhuangqun_iv,
						"field 'equipmentFailureReportsZhuangqunIv'");
		view = finder.findRequiredView(source, R.id.equipment_failure_reports_zhuang_tv,
				"field 'equipmentFailureReportsZhuangTv'");
		target.equipmentFailureReportsZhuangTv = finder
				.castView(view, R.id.equipment_failure_reports_zhuang_tv,
						"field 'equipmentFailureReportsZhuangTv'");
		view = finder.findRequiredView(source, R.id.equipment_failure_reports_zhuang_iv,
				"field 'equipmentFailureReportsZhuangIv'");
		target.equipmentFailureReportsZhuangIv = finder
				.castView(view, R.id.equipment_failure_reports_zhuang_iv,
						"field 'equipmentFailureReportsZhuangIv'");
		view = finder.findRequiredView(source, R.id.equipment_failure_reports_shunxu_tv,
				"field 'equipmentFailureReportsShunxuTv'");
		target.equipmentFailureReportsShunxuTv = finder
				.castView(view, R.id.equipment_failure_reports_shunxu_tv,
						"field 'equipmentFailureReportsShunxuTv'");
		view = finder.findRequiredView(source, R.id.equipment_failure_reports_shunxu_iv,
				"field 'equipmentFailureReportsShunxuIv'");
		target.equipmentFailureReportsShunxuIv = finder
				.castView(view, R.id.equipment_failure_reports_shunxu_iv,
						"field 'equipmentFailureReportsShunxuIv'");
		// The whole shunxu row takes the click; its text and icon children are bound separately
		// above so onClick can relabel and swap them.
		view = finder.findRequiredView(source, R.id.equipment_failure_reports_shunxu,
				"field 'equipmentFailureReportsShunxu' and method 'onClick'");
		target.equipmentFailureReportsShunxu = finder
				.castView(view, R.id.equipment_failure_reports_shunxu,
						"field 'equipmentFailureReportsShunxu'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.repord_order_listview,
				"field 'repordOrderListview'");
		target.repordOrderListview = finder
				.castView(view, R.id.repord_order_listview,
						"field 'repordOrderListview'");
		view = finder.findRequiredView(source, R.id.ProgressInternet_fragment,
				"field 'ProgressInternetFragment'");
		target.ProgressInternetFragment = finder
				.castView(view, R.id.ProgressInternet_fragment, "field 'ProgressInternetFragment'");
		// The last three ids are bound for clicks only and get no field, so unbind has nothing to
		// clear for them.
		view = finder.findRequiredView(source, R.id.toolbar_return_iv, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.equipment_failure_reports_zhuangqun_ll,
				"method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.equipment_failure_reports_zhuang_ll,
				"method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	/**
	 * Nulls exactly the fifteen fields that bind assigned, so the activity stops referencing the
	 * views. The listeners attached in bind stay on the views and are not removed here.
	 */
	@Override
	public void unbind(T target) {
		target.toolbarRightIv = null;
		target.toolbarTitle = null;
		target.repordOrderGongsiName = null;
		target.equipmentFailureReportsBenyue = null;
		target.equipmentFailureReportsNextMonth = null;
		target.equipmentFailureReportsNextNestMonth = null;
		target.equipmentFailureReportsZhuangqunTv = null;
		target.equipmentFailureReportsZhuangqunIv = null;
		target.equipmentFailureReportsZhuangTv = null;
		target.equipmentFailureReportsZhuangIv = null;
		target.equipmentFailureReportsShunxuTv = null;
		target.equipmentFailureReportsShunxuIv = null;
		target.equipmentFailureReportsShunxu = null;
		target.repordOrderListview = null;
		target.ProgressInternetFragment = null;
	}
}
