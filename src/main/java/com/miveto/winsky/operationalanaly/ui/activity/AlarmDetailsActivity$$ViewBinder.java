/*
 * Connects the alarm details layout to AlarmDetailsActivity. bind looks up each required view in
 * source by id, casts it to the type of the matching field and stores it on the target. It also
 * wires the confirm button and the toolbar back icon to the activity's shared onClick. unbind
 * clears the same twelve fields so the activity no longer holds the views. The description string
 * passed with each lookup only feeds the error message raised when a view is missing or has the
 * wrong type.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Bound to T extends AlarmDetailsActivity, so one binder serves the activity and any subclass. The
 * fields it writes are package-private, which works only because the binder sits in the same
 * package.
 */
public class AlarmDetailsActivity$$ViewBinder<T extends com.miveto.winsky.operationalanaly.ui.activity.AlarmDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local view is reused for every lookup. findRequiredView fails immediately with the
        // given description instead of returning null, so a layout lacking any of these ids breaks
        // at bind time rather than at first use.
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
        target.toolbarTitleTv = finder.castView(view, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
        view = finder.findRequiredView(source, R.id.alarm_details_one_zhuang_name, "field 'alarmDetailsOneZhuangName'");
        target.alarmDetailsOneZhuangName = finder.castView(view, R.id.alarm_details_one_zhuang_name, "field 'alarmDetailsOneZhuangName'");
        view = finder.findRequiredView(source, R.id.alarm_details_two_zibianhao, "field 'alarmDetailsTwoZibianhao'");
        target.alarmDetailsTwoZibianhao = finder.castView(view, R.id.alarm_details_two_zibianhao, "field 'alarmDetailsTwoZibianhao'");
        view = finder.findRequiredView(source, R.id.alarm_details_two_guzhangma, "field 'alarmDetailsTwoGuzhangma'");
        target.alarmDetailsTwoGuzhangma = finder.castView(view, R.id.alarm_details_two_guzhangma, "field 'alarmDetailsTwoGuzhangma'");
        view = finder.findRequiredView(source, R.id.alarm_details_two_yichuli_iv, "field 'alarmDetailsTwoYichuliIv'");
        target.alarmDetailsTwoYichuliIv = finder.castView(view, R.id.alarm_details_two_yichuli_iv, "field 'alarmDetailsTwoYichuliIv'");
        view = finder.findRequiredView(source, R.id.alarm_details_three_gaojing_time, "field 'alarmDetailsThreeGaojingTime'");
        target.alarmDetailsThreeGaojingTime = finder.castView(view, R.id.alarm_details_three_gaojing_time, "field 'alarmDetailsThreeGaojingTime'");
        view = finder.findRequiredView(source, R.id.alarm_details_three_gaojing_hanyi, "field 'alarmDetailsThreeGaojingHanyi'");
        target.alarmDetailsThreeGaojingHanyi = finder.castView(view, R.id.alarm_details_three_gaojing_hanyi, "field 'alarmDetailsThreeGaojingHanyi'");
        view = finder.findRequiredView(source, R.id.alarm_details_four_jianyi_chulifangshi, "field 'alarmDetailsFourJianyiChulifangshi'");
        target.alarmDetailsFourJianyiChulifangshi = finder.castView(view, R.id.alarm_details_four_jianyi_chulifangshi, "field 'alarmDetailsFourJianyiChulifangshi'");
        view = finder.findRequiredView(source, R.id.alarm_details_four_chengxu_banben, "field 'alarmDetailsFourChengxuBanben'");
        target.alarmDetailsFourChengxuBanben = finder.castView(view, R.id.alarm_details_four_chengxu_banben, "field 'alarmDetailsFourChengxuBanben'");
        view = finder.findRequiredView(source, R.id.alarm_details_four_chengxu_zuixin_banben, "field 'alarmDetailsFourChengxuZuixinBanben'");
        target.alarmDetailsFourChengxuZuixinBanben = finder.castView(view, R.id.alarm_details_four_chengxu_zuixin_banben, "field 'alarmDetailsFourChengxuZuixinBanben'");
        // The confirm button is both a field and a click source, so its description names both;
        // the same found view gets the listener after the cast.
        view = finder.findRequiredView(source, R.id.alarm_details_four_queren, "field 'alarmDetailsFourQueren' and method 'onClick'");
        target.alarmDetailsFourQueren = finder.castView(view, R.id.alarm_details_four_queren, "field 'alarmDetailsFourQueren'");
        // DebouncingOnClickListener drops repeat taps arriving in quick succession, so a fast
        // double tap reaches onClick once instead of opening two work order screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // castView returns the field's own type through its generic signature; if a different
        // widget class sits at this id, castView fails instead of assigning it.
        view = finder.findRequiredView(source, R.id.alarm_details_three_gaojing_RatingBarjibie, "field 'alarmDetailsThreeGaojingRatingBarjibie'");
        target.alarmDetailsThreeGaojingRatingBarjibie = finder.castView(view, R.id.alarm_details_three_gaojing_RatingBarjibie, "field 'alarmDetailsThreeGaojingRatingBarjibie'");
        // The back icon is looked up only for its click handler and kept in no field, so unbind
        // has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.toolbar_right_iv_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only nulls the twelve field references; it does not remove the click listeners attached in
     * bind.
     */
    @Override
    public void unbind(T target) {
        target.toolbarTitleTv = null;
        target.alarmDetailsOneZhuangName = null;
        target.alarmDetailsTwoZibianhao = null;
        target.alarmDetailsTwoGuzhangma = null;
        target.alarmDetailsTwoYichuliIv = null;
        target.alarmDetailsThreeGaojingTime = null;
        target.alarmDetailsThreeGaojingHanyi = null;
        target.alarmDetailsFourJianyiChulifangshi = null;
        target.alarmDetailsFourChengxuBanben = null;
        target.alarmDetailsFourChengxuZuixinBanben = null;
        target.alarmDetailsFourQueren = null;
        target.alarmDetailsThreeGaojingRatingBarjibie = null;
    }
}
