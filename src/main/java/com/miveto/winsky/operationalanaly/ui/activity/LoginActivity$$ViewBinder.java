/*
 * Binds the login screen's views into the activity's fields and wires its clicks. bind looks up
 * each view in source by resource id through finder, casts it to the field's type and stores it on
 * target. The submit button and the forgot-password layout also get click listeners that both
 * forward to target.onClick. unbind sets the same eleven fields back to null.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;

/**
 * T is bounded by LoginActivity so the binder can write that class's package-visible fields
 * directly.
 */
public class LoginActivity$$ViewBinder<T extends com.miveto.winsky.operationalanaly.ui.activity.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports the quoted description if the id is absent from the layout, so one
    // missing view aborts bind and leaves every later field unset.
    view = finder.findRequiredView(source, R.id.login_head_iv, "field 'loginHeadIv'");
    target.loginHeadIv = finder.castView(view, R.id.login_head_iv, "field 'loginHeadIv'");
    view = finder.findRequiredView(source, R.id.login_zhanhao_iv, "field 'loginAccountIv'");
    target.loginAccountIv = finder.castView(view, R.id.login_zhanhao_iv, "field 'loginAccountIv'");
    view = finder.findRequiredView(source, R.id.login_zhanhao_et, "field 'loginAccountEt'");
    target.loginAccountEt = finder.castView(view, R.id.login_zhanhao_et, "field 'loginAccountEt'");
    view = finder.findRequiredView(source, R.id.login_passworld_iv, "field 'loginPassworldIv'");
    target.loginPassworldIv = finder.castView(view, R.id.login_passworld_iv, "field 'loginPassworldIv'");
    view = finder.findRequiredView(source, R.id.login_passworld_et, "field 'loginPassworldEt'");
    target.loginPassworldEt = finder.castView(view, R.id.login_passworld_et, "field 'loginPassworldEt'");
    // The description names both the field and the method because this single lookup feeds the
    // field assignment and the listener below.
    view = finder.findRequiredView(source, R.id.login_submit_bt, "field 'loginSubmitBt' and method 'onClick'");
    target.loginSubmitBt = finder.castView(view, R.id.login_submit_bt, "field 'loginSubmitBt'");
    // The debouncing listener drops taps that arrive while a previous click is still being
    // handled, so a quick double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This listener calls the same target.onClick as the submit button, and the activity tells the
    // two apart by view id.
    view = finder.findRequiredView(source, R.id.login_forget_passworld_ll, "field 'loginForgetPassworldIv' and method 'onClick'");
    target.loginForgetPassworldIv = finder.castView(view, R.id.login_forget_passworld_ll, "field 'loginForgetPassworldIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_layout, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.linear_layout, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.message_keyboard, "field 'messageKeyboard'");
    target.messageKeyboard = finder.castView(view, R.id.message_keyboard, "field 'messageKeyboard'");
    view = finder.findRequiredView(source, R.id.text_login, "field 'textLogin'");
    target.textLogin = finder.castView(view, R.id.text_login, "field 'textLogin'");
    view = finder.findRequiredView(source, R.id.text_passworld_error, "field 'textPassworldError'");
    target.textPassworldError = finder.castView(view, R.id.text_passworld_error, "field 'textPassworldError'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay attached to their views.
    target.loginHeadIv = null;
    target.loginAccountIv = null;
    target.loginAccountEt = null;
    target.loginPassworldIv = null;
    target.loginPassworldEt = null;
    target.loginSubmitBt = null;
    target.loginForgetPassworldIv = null;
    target.linearLayout = null;
    target.messageKeyboard = null;
    target.textLogin = null;
    target.textPassworldError = null;
  }
}
