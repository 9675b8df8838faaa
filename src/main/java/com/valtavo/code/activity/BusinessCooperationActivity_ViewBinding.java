/*
 * Connects the back and copy buttons of BusinessCooperationActivity to its handlers, and undoes
 * this in unbind. The constructor looks up each required view, keeps it in a field and gives it a
 * debouncing click listener. unbind clears those listeners and references.
 */
package com.valtavo.code.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class BusinessCooperationActivity_ViewBinding implements Unbinder {
  private BusinessCooperationActivity target;

  private View viewButtonBack;

  private View viewButtonCopy;

  public BusinessCooperationActivity_ViewBinding(final BusinessCooperationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the quoted text names the method in
    // that error.
    view = Utils.findRequiredView(source, R.id.button_back, "method 'onBackClick'");
    viewButtonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_copy, "method 'onCopyClick'");
    viewButtonCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCopyClick();
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled on the first call, so a second unbind throws instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewButtonBack.setOnClickListener(null);
    viewButtonBack = null;
    viewButtonCopy.setOnClickListener(null);
    viewButtonCopy = null;
  }
}
