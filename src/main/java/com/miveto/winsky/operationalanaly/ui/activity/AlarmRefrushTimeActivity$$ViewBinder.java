/*
 * Connects the refresh-time layout to AlarmRefrushTimeActivity. bind stores the title and the five
 * indicator images in the activity's fields. It sends taps on the back icon and on the five option
 * rows to the activity's single onClick, which tells them apart by view id. unbind nulls the six
 * stored fields. Each lookup throws with its description if the id is missing, so the layout must
 * contain all twelve ids.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;

public class AlarmRefrushTimeActivity$$ViewBinder<T extends com.miveto.winsky.operationalanaly.ui.activity.AlarmRefrushTimeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
        target.toolbarTitleTv = finder.castView(view, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
        // The images are bound for display only. Clicks go to the separate tiem_refush_ ids below,
        // which onClick maps to 10, 20, 30, 60 and 120 seconds.
        view = finder.findRequiredView(source, R.id.iv_tiem_refush_2, "field 'ivTiemRefush2'");
        target.ivTiemRefush2 = finder.castView(view, R.id.iv_tiem_refush_2, "field 'ivTiemRefush2'");
        view = finder.findRequiredView(source, R.id.iv_tiem_refush_3, "field 'ivTiemRefush3'");
        target.ivTiemRefush3 = finder.castView(view, R.id.iv_tiem_refush_3, "field 'ivTiemRefush3'");
        view = finder.findRequiredView(source, R.id.iv_tiem_refush_4, "field 'ivTiemRefush4'");
        target.ivTiemRefush4 = finder.castView(view, R.id.iv_tiem_refush_4, "field 'ivTiemRefush4'");
        view = finder.findRequiredView(source, R.id.iv_tiem_refush_5, "field 'ivTiemRefush5'");
        target.ivTiemRefush5 = finder.castView(view, R.id.iv_tiem_refush_5, "field 'ivTiemRefush5'");
        view = finder.findRequiredView(source, R.id.iv_tiem_refush_6, "field 'ivTiemRefush6'");
        target.ivTiemRefush6 = finder.castView(view, R.id.iv_tiem_refush_6, "field 'ivTiemRefush6'");
        // The back icon is found only to attach a listener; no field keeps it.
        view = finder.findRequiredView(source, R.id.toolbar_right_iv_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each of the five option rows gets its own debounced listener, so a rapid double tap on a
        // row is delivered to onClick once.
        view = finder.findRequiredView(source, R.id.tiem_refush_2, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tiem_refush_3, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tiem_refush_4, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tiem_refush_5, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tiem_refush_6, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears only the six fields; the click listeners stay attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.toolbarTitleTv = null;
        target.ivTiemRefush2 = null;
        target.ivTiemRefush3 = null;
        target.ivTiemRefush4 = null;
        target.ivTiemRefush5 = null;
        target.ivTiemRefush6 = null;
    }
}
