/*
 * Attaches CitySelectionActivity's four view fields to views found by id in the activity's layout,
 * makes the toolbar back icon call the activity's onClick, and clears those fields again on
 * unbind. bind can only succeed once the layout holding these ids exists, because each lookup is
 * required.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.utils.citysortlist.SideBar;

public class CitySelectionActivity$$ViewBinder<T extends CitySelectionActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view is looked up and then cast, and the quoted text names the member for
        // ButterKnife's error when the view is missing or has the wrong type.
        view = (View) finder.findRequiredView(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
        target.toolbarTitleTv = (TextView) finder.castView(view, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
        view = (View) finder.findRequiredView(source, R.id.lv_activity_manual_location_lis, "field 'lvActivityManualLocationLis'");
        target.lvActivityManualLocationLis = (ListView) finder.castView(view, R.id.lv_activity_manual_location_lis, "field 'lvActivityManualLocationLis'");
        view = (View) finder.findRequiredView(source, R.id.sb_activity_manual_location_bar, "field 'sbActivityManualLocationBar'");
        target.sbActivityManualLocationBar = (SideBar) finder.castView(view, R.id.sb_activity_manual_location_bar, "field 'sbActivityManualLocationBar'");
        view = (View) finder.findRequiredView(source, R.id.tv_activity_manual_location_dialog, "field 'tvActivityManualLocationDialog'");
        target.tvActivityManualLocationDialog = (TextView) finder.castView(view, R.id.tv_activity_manual_location_dialog, "field 'tvActivityManualLocationDialog'");
        view = (View) finder.findRequiredView(source, R.id.toolbar_right_iv_back, "method 'onClick'");
        // The debouncing listener filters rapid repeat taps before doClick forwards to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the four fields are nulled here, and the click listener stays attached to the back
        // icon view.
        target.toolbarTitleTv = null;
        target.lvActivityManualLocationLis = null;
        target.sbActivityManualLocationBar = null;
        target.tvActivityManualLocationDialog = null;
    }
}
