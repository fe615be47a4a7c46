/*
 * Connects RepairOrdeActivity to its inflated layout. bind looks up each view by resource id and
 * casts it into the matching field of the target. For the clickable views it also installs a
 * listener that forwards to the target's single onClick(View) handler, which tells the views apart
 * by id. unbind clears the same fields, so bind must run before the activity touches its views,
 * and the fields are null again after unbind.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;

public class RepairOrdeActivity$$ViewBinder<T extends RepairOrdeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and the listener set below attaches to whatever view
    // it currently holds.
    View view;
    // findRequiredView throws an exception quoting this description when the id is absent from
    // source, so a layout missing any of these ids stops binding here instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.toolbar_right_iv, "field 'toolbarRightIv' and method 'onClick'");
    // castView converts the found View to the field's declared type, here ImageView, so a layout
    // element of another type fails at this point.
    target.toolbarRightIv = finder.castView(view, R.id.toolbar_right_iv, "field 'toolbarRightIv'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap yields one
    // onClick call instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this method forwards to the same onClick, and the switch on view id
        // there picks the action.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.repord_order_gongsi_name, "field 'repordOrderGongsiName' and method 'onClick'");
    target.repordOrderGongsiName = finder.castView(view, R.id.repord_order_gongsi_name, "field 'repordOrderGongsiName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three type tabs each forward to onClick, where clickViewBg highlights the tapped one and
    // reloads the report with order type 0, 1 or 2.
    view = finder.findRequiredView(source, R.id.tv_type_click_one, "field 'tvTypeClickOne' and method 'onClick'");
    target.tvTypeClickOne = finder.castView(view, R.id.tv_type_click_one, "field 'tvTypeClickOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_type_click_two, "field 'tvTypeClickTwo' and method 'onClick'");
    target.tvTypeClickTwo = finder.castView(view, R.id.tv_type_click_two, "field 'tvTypeClickTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_type_click_three, "field 'tvTypeClickThree' and method 'onClick'");
    target.tvTypeClickThree = finder.castView(view, R.id.tv_type_click_three, "field 'tvTypeClickThree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fields from here down to the card views get no listener; the activity writes report
    // values into some of them.
    view = finder.findRequiredView(source, R.id.repair_order_click_ll, "field 'repairOrderClickLl'");
    target.repairOrderClickLl = finder.castView(view, R.id.repair_order_click_ll, "field 'repairOrderClickLl'");
    view = finder.findRequiredView(source, R.id.repord_oder_one_item_iv, "field 'repordOderOneItemIv'");
    target.repordOderOneItemIv = finder.castView(view, R.id.repord_oder_one_item_iv, "field 'repordOderOneItemIv'");
    view = finder.findRequiredView(source, R.id.repord_oder_one_item_number_tv, "field 'repordOderOneItemNumberTv'");
    target.repordOderOneItemNumberTv = finder.castView(view, R.id.repord_oder_one_item_number_tv, "field 'repordOderOneItemNumberTv'");
    view = finder.findRequiredView(source, R.id.repord_oder_one_item_type_tv, "field 'repordOderOneItemTypeTv'");
    target.repordOderOneItemTypeTv = finder.castView(view, R.id.repord_oder_one_item_type_tv, "field 'repordOderOneItemTypeTv'");
    view = finder.findRequiredView(source, R.id.repord_oder_two_item_iv, "field 'repordOderTwoItemIv'");
    target.repordOderTwoItemIv = finder.castView(view, R.id.repord_oder_two_item_iv, "field 'repordOderTwoItemIv'");
    view = finder.findRequiredView(source, R.id.repord_oder_two_item_number_tv, "field 'repordOderTwoItemNumberTv'");
    target.repordOderTwoItemNumberTv = finder.castView(view, R.id.repord_oder_two_item_number_tv, "field 'repordOderTwoItemNumberTv'");
    view = finder.findRequiredView(source, R.id.repord_oder_two_item_type_tv, "field 'repordOderTwoItemTypeTv'");
    target.repordOderTwoItemTypeTv = finder.castView(view, R.id.repord_oder_two_item_type_tv, "field 'repordOderTwoItemTypeTv'");
    view = finder.findRequiredView(source, R.id.repord_oder_three_item_iv, "field 'repordOderThreeItemIv'");
    target.repordOderThreeItemIv = finder.castView(view, R.id.repord_oder_three_item_iv, "field 'repordOderThreeItemIv'");
    view = finder.findRequiredView(source, R.id.repord_oder_three_item_number_tv, "field 'repordOderThreeItemNumberTv'");
    target.repordOderThreeItemNumberTv = finder.castView(view, R.id.repord_oder_three_item_number_tv, "field 'repordOderThreeItemNumberTv'");
    view = finder.findRequiredView(source, R.id.repord_oder_three_item_type_tv, "field 'repordOderThreeItemTypeTv'");
    target.repordOderThreeItemTypeTv = finder.castView(view, R.id.repord_oder_three_item_type_tv, "field 'repordOderThreeItemTypeTv'");
    view = finder.findRequiredView(source, R.id.repord_oder_one_item_tv, "field 'repordOderOneItemTv'");
    target.repordOderOneItemTv = finder.castView(view, R.id.repord_oder_one_item_tv, "field 'repordOderOneItemTv'");
    view = finder.findRequiredView(source, R.id.repord_oder_two_item_tv, "field 'repordOderTwoItemTv'");
    target.repordOderTwoItemTv = finder.castView(view, R.id.repord_oder_two_item_tv, "field 'repordOderTwoItemTv'");
    view = finder.findRequiredView(source, R.id.repord_oder_three_item_tv, "field 'repordOderThreeItemTv'");
    target.repordOderThreeItemTv = finder.castView(view, R.id.repord_oder_three_item_tv, "field 'repordOderThreeItemTv'");
    // The three cards are clickable, and their clicks open the detail screen for data entry 0, 1
    // or 2 respectively.
    view = finder.findRequiredView(source, R.id.repord_form_one_cardview, "field 'repordFormOneCardview' and method 'onClick'");
    target.repordFormOneCardview = finder.castView(view, R.id.repord_form_one_cardview, "field 'repordFormOneCardview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.repord_form_two_cardview, "field 'repordFormTwoCardview' and method 'onClick'");
    target.repordFormTwoCardview = finder.castView(view, R.id.repord_form_two_cardview, "field 'repordFormTwoCardview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.repord_form_three_cardview, "field 'repordFormThreeCardview' and method 'onClick'");
    target.repordFormThreeCardview = finder.castView(view, R.id.repord_form_three_cardview, "field 'repordFormThreeCardview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The activity switches this widget between its content and empty states when report data
    // arrives.
    view = finder.findRequiredView(source, R.id.ProgressInternet_fragment, "field 'ProgressInternetFragment'");
    target.ProgressInternetFragment = finder.castView(view, R.id.ProgressInternet_fragment, "field 'ProgressInternetFragment'");
    // The back arrow is looked up only to receive a listener, so no field holds it and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.toolbar_return_iv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field that bind assigned, in the same order, so the activity stops holding its
   * views; listeners installed in bind are left on the views.
   */
  @Override public void unbind(T target) {
    target.toolbarRightIv = null;
    target.toolbarTitle = null;
    target.repordOrderGongsiName = null;
    target.tvTypeClickOne = null;
    target.tvTypeClickTwo = null;
    target.tvTypeClickThree = null;
    target.repairOrderClickLl = null;
    target.repordOderOneItemIv = null;
    target.repordOderOneItemNumberTv = null;
    target.repordOderOneItemTypeTv = null;
    target.repordOderTwoItemIv = null;
    target.repordOderTwoItemNumberTv = null;
    target.repordOderTwoItemTypeTv = null;
    target.repordOderThreeItemIv = null;
    target.repordOderThreeItemNumberTv = null;
    target.repordOderThreeItemTypeTv = null;
    target.repordOderOneItemTv = null;
    target.repordOderTwoItemTv = null;
    target.repordOderThreeItemTv = null;
    target.repordFormOneCardview = null;
    target.repordFormTwoCardview = null;
    target.repordFormThreeCardview = null;
    target.ProgressInternetFragment = null;
  }
}
