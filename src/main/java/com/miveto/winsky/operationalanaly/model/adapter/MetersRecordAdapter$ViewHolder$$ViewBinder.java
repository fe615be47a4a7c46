/*
 * Binds the five views of a MetersRecordAdapter row holder for ButterKnife. bind looks each one up
 * by resource id in the source view and casts it into the matching holder field. unbind clears the
 * same five fields again.
 */
package com.miveto.winsky.operationalanaly.model.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.miveto.winsky.operationalanaly.R;

public class MetersRecordAdapter$ViewHolder$$ViewBinder<T extends MetersRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.meters_record_zhuanghao, "field 'metersRecordZhuanghao'");
        // castView converts to the declared field type. That is why metersRecordDianbiaoShijian
        // ends up as an EditText while the others stay TextViews.
        target.metersRecordZhuanghao = finder.castView(view, R.id.meters_record_zhuanghao, "field 'metersRecordZhuanghao'");
        view = finder.findRequiredView(source, R.id.meters_record_time, "field 'metersRecordTime'");
        target.metersRecordTime = finder.castView(view, R.id.meters_record_time, "field 'metersRecordTime'");
        view = finder.findRequiredView(source, R.id.meters_record_dianbiao_dushu, "field 'metersRecordDianbiaoDushu'");
        target.metersRecordDianbiaoDushu = finder.castView(view, R.id.meters_record_dianbiao_dushu, "field 'metersRecordDianbiaoDushu'");
        view = finder.findRequiredView(source, R.id.meters_record_dianbiao_shijian, "field 'metersRecordDianbiaoShijian'");
        target.metersRecordDianbiaoShijian = finder.castView(view, R.id.meters_record_dianbiao_shijian, "field 'metersRecordDianbiaoShijian'");
        view = finder.findRequiredView(source, R.id.meters_record_shifou_baocun, "field 'metersRecordShifouBaocun'");
        target.metersRecordShifouBaocun = finder.castView(view, R.id.meters_record_shifou_baocun, "field 'metersRecordShifouBaocun'");
    }

    @Override
    public void unbind(T target) {
        target.metersRecordZhuanghao = null;
        target.metersRecordTime = null;
        target.metersRecordDianbiaoDushu = null;
        target.metersRecordDianbiaoShijian = null;
        target.metersRecordShifouBaocun = null;
    }
}
