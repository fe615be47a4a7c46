/*
 * Wires the password-change screen's views to its activity through ButterKnife. bind looks up each
 * required view in source by id, casts it to the field's type and stores it on target, then
 * attaches click listeners that forward to target.onClick. unbind clears the stored fields so the
 * activity stops holding the views, but the click listeners stay on the views.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;

public class ChangePasswoldActivity$$ViewBinder<T extends ChangePasswoldActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // If the layout lacks the id, findRequiredView fails with an error naming the quoted
        // field. castView fails the same way when the view is of another type, so a layout change
        // shows up here at bind time.
        view = (View) finder.findRequiredView(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
        target.toolbarTitleTv = (TextView) finder.castView(view, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
        view = (View) finder.findRequiredView(source, R.id.activity_change_passwold_origin, "field 'activityChangePasswoldOrigin'");
        target.activityChangePasswoldOrigin = (EditText) finder.castView(view, R.id.activity_change_passwold_origin, "field 'activityChangePasswoldOrigin'");
        view = (View) finder.findRequiredView(source, R.id.activity_change_passwold_new, "field 'activityChangePasswoldNew'");
        target.activityChangePasswoldNew = (EditText) finder.castView(view, R.id.activity_change_passwold_new, "field 'activityChangePasswoldNew'");
        view = (View) finder.findRequiredView(source, R.id.activity_change_passwold_new_again, "field 'activityChangePasswoldNewAgain'");
        target.activityChangePasswoldNewAgain = (EditText) finder.castView(view, R.id.activity_change_passwold_new_again, "field 'activityChangePasswoldNewAgain'");
        view = (View) finder.findRequiredView(source, R.id.toolbar_right_iv_back, "method 'onClick'");
        // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled on the
        // main thread, so a quick double tap on back or confirm reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Both listeners call the same onClick, which tells them apart by the clicked view's id.
        view = (View) finder.findRequiredView(source, R.id.confirm_order_uploadimage_queding, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.toolbarTitleTv = null;
        target.activityChangePasswoldOrigin = null;
        target.activityChangePasswoldNew = null;
        target.activityChangePasswoldNewAgain = null;
    }
}
