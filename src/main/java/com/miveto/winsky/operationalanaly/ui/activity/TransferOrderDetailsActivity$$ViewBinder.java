/*
 * Binds the transfer order details screen. bind looks up each required view by id and casts it
 * into the matching activity field. On the two handler rows, the confirm button and the toolbar
 * back icon it installs a DebouncingOnClickListener that forwards to the activity's single
 * onClick. unbind nulls the eight fields but leaves the click listeners on the views.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;

public class TransferOrderDetailsActivity$$ViewBinder<T extends TransferOrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the id is missing from the inflated layout, and the description
   * string names the field or method in that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
    target.toolbarTitleTv = finder.castView(view, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
    // This description names both the field and onClick because the same view also gets a click
    // listener just below.
    view = finder.findRequiredView(source, R.id.relativeLayout_layout_transfer_order_no_renyuan, "field 'relativeLayoutLayoutTransferOrderNoRenyuan' and method 'onClick'");
    target.relativeLayoutLayoutTransferOrderNoRenyuan = finder.castView(view, R.id.relativeLayout_layout_transfer_order_no_renyuan, "field 'relativeLayoutLayoutTransferOrderNoRenyuan'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap produces one
    // onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The handler name view is bound as a field only, with no listener.
    view = finder.findRequiredView(source, R.id.relativeLayout_layout_transfer_order_renyuan_name, "field 'relativeLayoutLayoutTransferOrderRenyuanName'");
    target.relativeLayoutLayoutTransferOrderRenyuanName = finder.castView(view, R.id.relativeLayout_layout_transfer_order_renyuan_name, "field 'relativeLayoutLayoutTransferOrderRenyuanName'");
    view = finder.findRequiredView(source, R.id.relativeLayout_layout_transfer_order_you_renyuan, "field 'relativeLayoutLayoutTransferOrderYouRenyuan' and method 'onClick'");
    target.relativeLayoutLayoutTransferOrderYouRenyuan = finder.castView(view, R.id.relativeLayout_layout_transfer_order_you_renyuan, "field 'relativeLayoutLayoutTransferOrderYouRenyuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_activity_transfer_order_suggest, "field 'etActivityTransferOrderSuggest'");
    target.etActivityTransferOrderSuggest = finder.castView(view, R.id.et_activity_transfer_order_suggest, "field 'etActivityTransferOrderSuggest'");
    view = finder.findRequiredView(source, R.id.tv_activity_transfer_order_textcount, "field 'tvActivityTransferOrderTextcount'");
    target.tvActivityTransferOrderTextcount = finder.castView(view, R.id.tv_activity_transfer_order_textcount, "field 'tvActivityTransferOrderTextcount'");
    view = finder.findRequiredView(source, R.id.transfer_order_recycler_view, "field 'transferOrderRecyclerView'");
    target.transferOrderRecyclerView = finder.castView(view, R.id.transfer_order_recycler_view, "field 'transferOrderRecyclerView'");
    // The confirm button's clicks also reach the shared onClick, which tells the views apart by
    // id.
    view = finder.findRequiredView(source, R.id.transfer_order_queding, "field 'transferOrderQueding' and method 'onClick'");
    target.transferOrderQueding = finder.castView(view, R.id.transfer_order_queding, "field 'transferOrderQueding'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon is bound for its click only, so it has no field and nothing to null in unbind.
    view = finder.findRequiredView(source, R.id.toolbar_right_iv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only fields are cleared; the listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.toolbarTitleTv = null;
    target.relativeLayoutLayoutTransferOrderNoRenyuan = null;
    target.relativeLayoutLayoutTransferOrderRenyuanName = null;
    target.relativeLayoutLayoutTransferOrderYouRenyuan = null;
    target.etActivityTransferOrderSuggest = null;
    target.tvActivityTransferOrderTextcount = null;
    target.transferOrderRecyclerView = null;
    target.transferOrderQueding = null;
  }
}
