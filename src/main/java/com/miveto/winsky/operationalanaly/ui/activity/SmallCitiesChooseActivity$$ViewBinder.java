package com.miveto.winsky.operationalanaly.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;

/**
 * Binds four views and the toolbar back click; findRequiredView fails if the layout lacks any of
 * these ids.
 */
public class SmallCitiesChooseActivity$$ViewBinder<T extends SmallCitiesChooseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
    target.toolbarTitleTv = finder.castView(view, R.id.toolbar_title_tv, "field 'toolbarTitleTv'");
    view = finder.findRequiredView(source, R.id.lv_activity_manual_location_lis, "field 'lvActivityManualLocationLis'");
    target.lvActivityManualLocationLis = finder.castView(view, R.id.lv_activity_manual_location_lis, "field 'lvActivityManualLocationLis'");
    view = finder.findRequiredView(source, R.id.tv_activity_manual_location_dialog, "field 'tvActivityManualLocationDialog'");
    target.tvActivityManualLocationDialog = finder.castView(view, R.id.tv_activity_manual_location_dialog, "field 'tvActivityManualLocationDialog'");
    view = finder.findRequiredView(source, R.id.sb_activity_manual_location_bar, "field 'sbActivityManualLocationBar'");
    target.sbActivityManualLocationBar = finder.castView(view, R.id.sb_activity_manual_location_bar, "field 'sbActivityManualLocationBar'");
    view = finder.findRequiredView(source, R.id.toolbar_right_iv_back, "method 'onClick'");
    // Debounced back click only finishes, so no result code or city extras are set for the caller.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
  }

  /**
   * Clears the four view fields; listeners set on the list and side bar in the activity are not
   * touched here.
   */
  @Override public void unbind(T target) {
    target.toolbarTitleTv = null;
    target.lvActivityManualLocationLis = null;
    target.tvActivityManualLocationDialog = null;
    target.sbActivityManualLocationBar = null;
  }
}
