/*
 * Connects HomePageFragment to its inflated layout. bind finds each view by resource id in source,
 * casts it to the type of the matching field and stores it in that field of target. It also
 * attaches six click listeners: the four rl_ tiles forward to the fragment's onClick, and the
 * country row and the search row forward to onViewClicked. unbind sets the same twenty-four fields
 * back to null. The fragment calls ButterKnife.bind after inflating its layout, which reaches this
 * binder, and calls ButterKnife.unbind in onDestroyView, so the fields hold views only between
 * those two calls.
 */
package com.miveto.winsky.operationalanaly.ui.fragment;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.utils.IndexViewPager;

/**
 * Generic in T, so the same binding also serves subclasses of HomePageFragment. Each field is
 * written directly on target, so those fields cannot be private.
 */
public class HomePageFragment$$ViewBinder<T extends HomePageFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view handed to ButterKnife.bind, and finder knows how to search it. Every
   * lookup here is required: if an id is absent from the layout, findRequiredView throws, and the
   * quoted description names the field or method that needed that view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each setOnClickListener below acts on the
    // view found just before it, so a lookup and its listener must stay next to each other.
    View view;
    view = finder.findRequiredView(source, R.id.fragment_home_tabLayout, "field 'fragmentHomeTabLayout'");
    // castView converts the found View to the field's declared type, here TabLayout. A layout
    // element of another class makes it throw, with the same description in the message.
    target.fragmentHomeTabLayout = finder.castView(view, R.id.fragment_home_tabLayout, "field 'fragmentHomeTabLayout'");
    view = finder.findRequiredView(source, R.id.fragment_home_viewpager, "field 'fragmentHomeViewpager'");
    target.fragmentHomeViewpager = finder.castView(view, R.id.fragment_home_viewpager, "field 'fragmentHomeViewpager'");
    view = finder.findRequiredView(source, R.id.iv_gaojing, "field 'ivGaojing'");
    target.ivGaojing = finder.castView(view, R.id.iv_gaojing, "field 'ivGaojing'");
    // The description names both the field and onClick because one view serves both. The listener
    // added next uses view, which still holds this lookup.
    view = finder.findRequiredView(source, R.id.rl_gaojin, "field 'rlGaojin' and method 'onClick'");
    target.rlGaojin = finder.castView(view, R.id.rl_gaojin, "field 'rlGaojin'");
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been released, so a quick double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // target is final so the anonymous listener can capture it. The view is forwarded
        // unchanged, because onClick tells the four tiles apart by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_task, "field 'ivTask'");
    target.ivTask = finder.castView(view, R.id.iv_task, "field 'ivTask'");
    view = finder.findRequiredView(source, R.id.rl_task, "field 'rlTask' and method 'onClick'");
    target.rlTask = finder.castView(view, R.id.rl_task, "field 'rlTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_faqi, "field 'ivFaqi'");
    target.ivFaqi = finder.castView(view, R.id.iv_faqi, "field 'ivFaqi'");
    view = finder.findRequiredView(source, R.id.rl_faqi, "field 'rlFaqi' and method 'onClick'");
    target.rlFaqi = finder.castView(view, R.id.rl_faqi, "field 'rlFaqi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_gongdan, "field 'ivGongdan'");
    target.ivGongdan = finder.castView(view, R.id.iv_gongdan, "field 'ivGongdan'");
    view = finder.findRequiredView(source, R.id.rl_gongdan, "field 'rlGongdan' and method 'onClick'");
    target.rlGongdan = finder.castView(view, R.id.rl_gongdan, "field 'rlGongdan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fragment_homepage_country, "field 'tvFragmentHomepageCountry'");
    target.tvFragmentHomepageCountry = finder.castView(view, R.id.tv_fragment_homepage_country, "field 'tvFragmentHomepageCountry'");
    view = finder.findRequiredView(source, R.id.iv1_red_dot_number, "field 'iv1RedDotNumber'");
    target.iv1RedDotNumber = finder.castView(view, R.id.iv1_red_dot_number, "field 'iv1RedDotNumber'");
    view = finder.findRequiredView(source, R.id.iv2_red_dot_number, "field 'iv2RedDotNumber'");
    target.iv2RedDotNumber = finder.castView(view, R.id.iv2_red_dot_number, "field 'iv2RedDotNumber'");
    view = finder.findRequiredView(source, R.id.nav_btn_tiaoye2x, "field 'navBtnTiaoye2x'");
    target.navBtnTiaoye2x = finder.castView(view, R.id.nav_btn_tiaoye2x, "field 'navBtnTiaoye2x'");
    // The country row forwards to onViewClicked rather than onClick. That method switches on this
    // id and on rl_fragment_homepage_search.
    view = finder.findRequiredView(source, R.id.ll_fragment_homepage_country, "field 'llFragmentHomepageCountry' and method 'onViewClicked'");
    target.llFragmentHomepageCountry = finder.castView(view, R.id.ll_fragment_homepage_country, "field 'llFragmentHomepageCountry'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = finder.castView(view, R.id.textView2, "field 'textView2'");
    view = finder.findRequiredView(source, R.id.iv_1, "field 'iv1'");
    target.iv1 = finder.castView(view, R.id.iv_1, "field 'iv1'");
    view = finder.findRequiredView(source, R.id.iv_2, "field 'iv2'");
    target.iv2 = finder.castView(view, R.id.iv_2, "field 'iv2'");
    view = finder.findRequiredView(source, R.id.my_launch_repaird_order, "field 'myLaunchRepairdOrder'");
    target.myLaunchRepairdOrder = finder.castView(view, R.id.my_launch_repaird_order, "field 'myLaunchRepairdOrder'");
    view = finder.findRequiredView(source, R.id.my_new_repaird_order, "field 'myNewRepairdOrder'");
    target.myNewRepairdOrder = finder.castView(view, R.id.my_new_repaird_order, "field 'myNewRepairdOrder'");
    view = finder.findRequiredView(source, R.id.xRefreshView, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.xRefreshView, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.fragment_home_tabLayout_line1, "field 'fragmentHomeTabLayoutLine1'");
    target.fragmentHomeTabLayoutLine1 = finder.castView(view, R.id.fragment_home_tabLayout_line1, "field 'fragmentHomeTabLayoutLine1'");
    view = finder.findRequiredView(source, R.id.fragment_home_tabLayout_line2, "field 'fragmentHomeTabLayoutLine2'");
    target.fragmentHomeTabLayoutLine2 = finder.castView(view, R.id.fragment_home_tabLayout_line2, "field 'fragmentHomeTabLayoutLine2'");
    view = finder.findRequiredView(source, R.id.xscrollview, "field 'xscrollview'");
    target.xscrollview = finder.castView(view, R.id.xscrollview, "field 'xscrollview'");
    // The search row has no field, only a listener, so its description names just the method and
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.rl_fragment_homepage_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls each bound field so the fragment no longer refers to views of a destroyed layout. The
   * listeners stay attached to the views themselves; only the references held by target are
   * dropped.
   */
  @Override public void unbind(T target) {
    target.fragmentHomeTabLayout = null;
    target.fragmentHomeViewpager = null;
    target.ivGaojing = null;
    target.rlGaojin = null;
    target.ivTask = null;
    target.rlTask = null;
    target.ivFaqi = null;
    target.rlFaqi = null;
    target.ivGongdan = null;
    target.rlGongdan = null;
    target.tvFragmentHomepageCountry = null;
    target.iv1RedDotNumber = null;
    target.iv2RedDotNumber = null;
    target.navBtnTiaoye2x = null;
    target.llFragmentHomepageCountry = null;
    target.textView2 = null;
    target.iv1 = null;
    target.iv2 = null;
    target.myLaunchRepairdOrder = null;
    target.myNewRepairdOrder = null;
    target.xRefreshView = null;
    target.fragmentHomeTabLayoutLine1 = null;
    target.fragmentHomeTabLayoutLine2 = null;
    target.xscrollview = null;
  }
}
