/*
 * Binds AccountChoiceFragment's login and register buttons so both click through Butterknife's
 * debouncing listener into the single onClick handler, which tells them apart by view id; unbind
 * detaches both listeners.
 */
package com.valtavo.code.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class AccountChoiceFragment_ViewBinding implements Unbinder {
  private AccountChoiceFragment target;

  private View loginButtonView;

  private View registerButtonView;

  public AccountChoiceFragment_ViewBinding(final AccountChoiceFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_button, "method 'onClick'");
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v on lets onClick switch on its id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_button, "method 'onClick'");
    registerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target doubles as the bound flag: after the first unbind it is null and any further call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
  }
}
