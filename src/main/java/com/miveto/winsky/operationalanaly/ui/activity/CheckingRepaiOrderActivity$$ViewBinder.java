/*
 * Connects the inspection work order screen to its activity through ButterKnife. bind fetches four
 * required TextViews by id into target's fields and puts a click listener on seven controls, each
 * forwarding to the single target.onClick. unbind nulls only the four fields and leaves the
 * listeners attached to their views.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;

public class CheckingRepaiOrderActivity$$ViewBinder<T extends CheckingRepaiOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id, or a view that is not a TextView, makes the lookup or cast fail with an
        // error naming the quoted field. The layout must keep every id used here.
        view = (View) finder.findRequiredView(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
        target.toolbarTitleTv = (TextView) finder.castView(view, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
        view = (View) finder.findRequiredView(source, R.id.checking_repaiorder_name, "field 'checkingRepaiorderName'");
        target.checkingRepaiorderName = (TextView) finder.castView(view, R.id.checking_repaiorder_name, "field 'checkingRepaiorderName'");
        view = (View) finder.findRequiredView(source, R.id.checking_repaiorder_time, "field 'checkingRepaiorderTime'");
        target.checkingRepaiorderTime = (TextView) finder.castView(view, R.id.checking_repaiorder_time, "field 'checkingRepaiorderTime'");
        view = (View) finder.findRequiredView(source, R.id.checking_repaiorder_yaoaiu, "field 'checkingRepaiorderYaoaiu'");
        target.checkingRepaiorderYaoaiu = (TextView) finder.castView(view, R.id.checking_repaiorder_yaoaiu, "field 'checkingRepaiorderYaoaiu'");
        view = (View) finder.findRequiredView(source, R.id.toolbar_right_iv_back, "method 'onClick'");
        // Each DebouncingOnClickListener ignores a click that arrives before clicks are re-enabled
        // on the main thread. This stops a double tap from opening a form twice or sending the
        // completion request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The five inspection entries, types 1 to 5 in onClick, share the same forwarding pattern,
        // and onClick picks the action from the view id.
        view = (View) finder.findRequiredView(source, R.id.check_repordorder_zq_xunjian, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.check_repordorder_aq_xunjian, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.check_repordorder_xb_xunjian, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.check_repordorder_dx_xunjian, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.check_repordorder_db_xunjian, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The completion control is bound last. Its handler in onClick checks the cached order
        // before asking the presenter to submit.
        view = (View) finder.findRequiredView(source, R.id.checking_repaiorder_wancheng, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Fields are cleared in the same order they were bound, and a field added to bind needs a
        // matching line here.
        target.toolbarTitleTv = null;
        target.checkingRepaiorderName = null;
        target.checkingRepaiorderTime = null;
        target.checkingRepaiorderYaoaiu = null;
    }
}
