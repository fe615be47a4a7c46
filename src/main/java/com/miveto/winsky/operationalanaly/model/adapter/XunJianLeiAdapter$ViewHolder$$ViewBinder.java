/*
 * Connects the nine view fields of XunJianLeiAdapter.ViewHolder to the views of an inflated row
 * through ButterKnife's Finder, and releases them again. bind looks up each id as a required view
 * and casts it to the field's declared type. The quoted text names the field in the error
 * ButterKnife raises when a view is missing or has another type. unbind sets the same nine fields
 * to null, so the holder no longer refers to the row's views.
 */
package com.miveto.winsky.operationalanaly.model.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.miveto.winsky.operationalanaly.R;

public class XunJianLeiAdapter$ViewHolder$$ViewBinder<T extends XunJianLeiAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The result is left as a plain View because castView turns it into the field's own type. The
    // type comes from the target field, such as TextView here or CardView below.
    view = finder.findRequiredView(source, R.id.xunlianlei_steps_type, "field 'xunlianleiStepsType'");
    target.xunlianleiStepsType = finder.castView(view, R.id.xunlianlei_steps_type, "field 'xunlianleiStepsType'");
    view = finder.findRequiredView(source, R.id.xunlianlei_iv_yichang, "field 'xunlianleiIvYichang'");
    target.xunlianleiIvYichang = finder.castView(view, R.id.xunlianlei_iv_yichang, "field 'xunlianleiIvYichang'");
    view = finder.findRequiredView(source, R.id.xunlianlei_tv_mianshu, "field 'xunlianleiTvMianshu'");
    target.xunlianleiTvMianshu = finder.castView(view, R.id.xunlianlei_tv_mianshu, "field 'xunlianleiTvMianshu'");
    view = finder.findRequiredView(source, R.id.xunlianlei_tv_beizhu, "field 'xunlianleiTvBeizhu'");
    target.xunlianleiTvBeizhu = finder.castView(view, R.id.xunlianlei_tv_beizhu, "field 'xunlianleiTvBeizhu'");
    view = finder.findRequiredView(source, R.id.xunlianlei_ll_yichang_beizhu, "field 'xunlianleiLlYichangBeizhu'");
    target.xunlianleiLlYichangBeizhu = finder.castView(view, R.id.xunlianlei_ll_yichang_beizhu, "field 'xunlianleiLlYichangBeizhu'");
    view = finder.findRequiredView(source, R.id.xunlianlei_cardview, "field 'xunlianleiCardview'");
    target.xunlianleiCardview = finder.castView(view, R.id.xunlianlei_cardview, "field 'xunlianleiCardview'");
    view = finder.findRequiredView(source, R.id.xunlianlei_zhengchang_click, "field 'xunlianleiZhengchangClick'");
    target.xunlianleiZhengchangClick = finder.castView(view, R.id.xunlianlei_zhengchang_click, "field 'xunlianleiZhengchangClick'");
    view = finder.findRequiredView(source, R.id.xunlianlei_yichang_click, "field 'xunlianleiYichangClick'");
    target.xunlianleiYichangClick = finder.castView(view, R.id.xunlianlei_yichang_click, "field 'xunlianleiYichangClick'");
    view = finder.findRequiredView(source, R.id.xunlianlei_rel_click, "field 'xunlianleiRelClick'");
    target.xunlianleiRelClick = finder.castView(view, R.id.xunlianlei_rel_click, "field 'xunlianleiRelClick'");
  }

  @Override
  public void unbind(T target) {
    target.xunlianleiStepsType = null;
    target.xunlianleiIvYichang = null;
    target.xunlianleiTvMianshu = null;
    target.xunlianleiTvBeizhu = null;
    target.xunlianleiLlYichangBeizhu = null;
    target.xunlianleiCardview = null;
    target.xunlianleiZhengchangClick = null;
    target.xunlianleiYichangClick = null;
    target.xunlianleiRelClick = null;
  }
}
