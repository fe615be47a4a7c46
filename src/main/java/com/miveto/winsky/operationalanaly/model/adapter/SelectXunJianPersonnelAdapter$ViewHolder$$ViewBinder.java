/*
 * Butter Knife binder for SelectXunJianPersonnelAdapter.ViewHolder, reached through
 * ButterKnife.bind in the holder's constructor. bind finds each of the four required views in the
 * row and casts it into the matching holder field. If a view is missing, the lookup fails and
 * reports the quoted field name. unbind clears the same four fields.
 */
package com.miveto.winsky.operationalanaly.model.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.miveto.winsky.operationalanaly.R;

public class SelectXunJianPersonnelAdapter$ViewHolder$$ViewBinder<T extends SelectXunJianPersonnelAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xunjian_processing_list_name, "field 'xunjianProcessingListName'");
    target.xunjianProcessingListName = finder.castView(view, R.id.xunjian_processing_list_name, "field 'xunjianProcessingListName'");
    view = finder.findRequiredView(source, R.id.xunjian_processing_list_zhiwei, "field 'xunjianProcessingListZhiwei'");
    target.xunjianProcessingListZhiwei = finder.castView(view, R.id.xunjian_processing_list_zhiwei, "field 'xunjianProcessingListZhiwei'");
    view = finder.findRequiredView(source, R.id.xunjian_processing_list_iv, "field 'xunjianProcessingListIv'");
    target.xunjianProcessingListIv = finder.castView(view, R.id.xunjian_processing_list_iv, "field 'xunjianProcessingListIv'");
    view = finder.findRequiredView(source, R.id.xunjian_processing_list_ll, "field 'xunjianProcessingListLl'");
    target.xunjianProcessingListLl = finder.castView(view, R.id.xunjian_processing_list_ll, "field 'xunjianProcessingListLl'");
  }

  /**
   * Nulls every field that bind assigned, so the holder stops referencing the row views.
   */
  @Override public void unbind(T target) {
    target.xunjianProcessingListName = null;
    target.xunjianProcessingListZhiwei = null;
    target.xunjianProcessingListIv = null;
    target.xunjianProcessingListLl = null;
  }
}
