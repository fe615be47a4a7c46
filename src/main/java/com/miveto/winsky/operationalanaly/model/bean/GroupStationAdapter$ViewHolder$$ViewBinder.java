/*
 * Connects the three views of a GroupStationAdapter row to the matching ViewHolder fields by
 * looking each one up by id in the source and casting it to the field's type. bind has to run
 * before the fields are read. unbind sets all three fields back to null, so the holder no longer
 * refers to the row's views.
 */
package com.miveto.winsky.operationalanaly.model.bean;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.miveto.winsky.operationalanaly.R;

public class GroupStationAdapter$ViewHolder$$ViewBinder<T extends GroupStationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when the id is not in the row layout,
    // so a layout change surfaces here instead of as a null field later.
    view = finder.findRequiredView(source, R.id.since_the_number_select_tv, "field 'sinceTheNumberSelectTv'");
    target.sinceTheNumberSelectTv = finder.castView(view, R.id.since_the_number_select_tv, "field 'sinceTheNumberSelectTv'");
    view = finder.findRequiredView(source, R.id.since_the_number_select_iv, "field 'sinceTheNumberSelectIv'");
    target.sinceTheNumberSelectIv = finder.castView(view, R.id.since_the_number_select_iv, "field 'sinceTheNumberSelectIv'");
    view = finder.findRequiredView(source, R.id.since_the_number_relativeLayout_select, "field 'sinceTheNumberRelativeLayoutSelect'");
    target.sinceTheNumberRelativeLayoutSelect = finder.castView(view, R.id.since_the_number_relativeLayout_select, "field 'sinceTheNumberRelativeLayoutSelect'");
  }

  @Override
  public void unbind(T target) {
    target.sinceTheNumberSelectTv = null;
    target.sinceTheNumberSelectIv = null;
    target.sinceTheNumberRelativeLayoutSelect = null;
  }
}
