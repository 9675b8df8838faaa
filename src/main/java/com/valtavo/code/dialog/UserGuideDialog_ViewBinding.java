/*
 * Routes the start and skip buttons of a UserGuideDialog layout to onStartClick and onSkip, each
 * through a debouncing listener, and holds both views so unbind can detach them. unbind works only
 * once; a second call throws IllegalStateException.
 */
package com.valtavo.code.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class UserGuideDialog_ViewBinding implements Unbinder {
  private UserGuideDialog target;

  private View startButtonView;

  private View skipButtonView;

  public UserGuideDialog_ViewBinding(final UserGuideDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_start, "method 'onStartClick'");
    startButtonView = view;
    // DebouncingOnClickListener ignores a click that follows too closely on another, so a double
    // tap cannot run onStartClick, and with it the DialogManager pause, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_skip, "method 'onSkip'");
    skipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkip();
      }
    });
  }

  @Override
  public void unbind() {
    UserGuideDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    startButtonView.setOnClickListener(null);
    startButtonView = null;
    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
  }
}
