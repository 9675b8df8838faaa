/*
 * Binds a BulletinDialog to its view. The constructor fills the title, content and two paging
 * TextView fields. It attaches debouncing click listeners to the previous, next, top-transparent
 * and close views, and the last two both call onCloseClick. Paging clicks pass the clicked view to
 * the dialog as a TextView. unbind nulls the four fields and detaches all four listeners, and it
 * throws if called twice.
 */
package com.valtavo.code.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BulletinDialog_ViewBinding implements Unbinder {
  private BulletinDialog target;

  private View previousView;

  private View nextView;

  private View topTransparentView;

  private View closeView;

  @UiThread
  public BulletinDialog_ViewBinding(final BulletinDialog target, View source) {
    this.target = target;

    View view;
    // This id comes from the imported butterknife.R, while every id below names its R class in
    // full.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, com.google.android.material.R.id.content, "field 'mContent'", TextView.class);
    view = Utils.findRequiredView(source, com.opennet.android.ihjet903572.R.id.button_previous, "field 'mButtonPrevious' and method 'onPreviousClick'");
    target.mButtonPrevious = Utils.castView(view, com.opennet.android.ihjet903572.R.id.button_previous, "field 'mButtonPrevious'", TextView.class);
    previousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a TextView before it reaches onPreviousClick,
        // which reads its enabled state.
        target.onPreviousClick(Utils.castParam(p0, "doClick", 0, "onPreviousClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, com.opennet.android.ihjet903572.R.id.button_next, "field 'mButtonNext' and method 'onNextClick'");
    target.mButtonNext = Utils.castView(view, com.opennet.android.ihjet903572.R.id.button_next, "field 'mButtonNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick(Utils.castParam(p0, "doClick", 0, "onNextClick", 0, TextView.class));
      }
    });
    // The transparent area is bound only as a close target, so tapping it dismisses the dialog.
    view = Utils.findRequiredView(source, com.opennet.android.ihjet903572.R.id.dialog_top_transparent, "method 'onCloseClick'");
    topTransparentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, com.opennet.android.ihjet903572.R.id.button_close, "method 'onCloseClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept locally so the fields can still be cleared after this.target is nulled.
    BulletinDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mContent = null;
    target.mButtonPrevious = null;
    target.mButtonNext = null;

    previousView.setOnClickListener(null);
    previousView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    // Each close target holds its own listener, so each is detached separately.
    topTransparentView.setOnClickListener(null);
    topTransparentView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
