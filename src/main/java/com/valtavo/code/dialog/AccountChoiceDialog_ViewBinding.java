/*
 * Connects an AccountChoiceDialog to its inflated view. The constructor finds the register and
 * login buttons in source and gives each a DebouncingOnClickListener that calls the matching click
 * method on the dialog. unbind removes both listeners and drops every reference it holds. It may
 * run only once: the first call nulls target, so a second call throws IllegalStateException.
 */
package com.valtavo.code.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class AccountChoiceDialog_ViewBinding implements Unbinder {
  private AccountChoiceDialog target;

  private View registerView;

  private View loginView;

  @UiThread
  public AccountChoiceDialog_ViewBinding(final AccountChoiceDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and the description string
    // names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.button_register, "method 'onRegisterClick'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_login, "method 'onLoginClick'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    registerView.setOnClickListener(null);
    registerView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
