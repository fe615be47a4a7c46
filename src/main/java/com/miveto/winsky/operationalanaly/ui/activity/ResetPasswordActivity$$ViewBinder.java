/*
 * Binds ResetPasswordActivity's account field, phone field and submit button from the layout. It
 * also wires the button through a debouncing listener to the activity's no-argument onClick.
 * unbind clears the three fields again.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.miveto.winsky.operationalanaly.R;

public class ResetPasswordActivity$$ViewBinder<T extends ResetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.resetPassworld_zhanhao_et, "field 'resetPassworldZhanhaoEt'");
    target.resetPassworldZhanhaoEt = finder.castView(view, R.id.resetPassworld_zhanhao_et, "field 'resetPassworldZhanhaoEt'");
    view = finder.findRequiredView(source, R.id.resetPassworld_phonenumber_et, "field 'resetPassworldPhonenumberEt'");
    target.resetPassworldPhonenumberEt = finder.castView(view, R.id.resetPassworld_phonenumber_et, "field 'resetPassworldPhonenumberEt'");
    // A missing id makes findRequiredView throw, naming this field and the onClick method in the
    // message.
    view = finder.findRequiredView(source, R.id.found_password_bt, "field 'foundPasswordBt' and method 'onClick'");
    target.foundPasswordBt = finder.castView(view, R.id.found_password_bt, "field 'foundPasswordBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is dropped because the target's onClick takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the three view fields are cleared; the button's listener stays attached.
    target.resetPassworldZhanhaoEt = null;
    target.resetPassworldPhonenumberEt = null;
    target.foundPasswordBt = null;
  }
}
