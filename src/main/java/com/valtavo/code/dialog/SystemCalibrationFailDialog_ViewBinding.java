/*
 * Binds SystemCalibrationFailDialog to its layout. The close icon and reload text are stored on
 * the dialog and also get debounced click listeners that call onCloseClicked and onRetryClicked.
 * The description text is bound only as a field. unbind clears all three fields and both
 * listeners, and throws if the bindings were already cleared.
 */
package com.valtavo.code.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class SystemCalibrationFailDialog_ViewBinding implements Unbinder {
  private SystemCalibrationFailDialog target;

  private View closeView;

  private View reloadView;

  public SystemCalibrationFailDialog_ViewBinding(final SystemCalibrationFailDialog target,
      View source) {
    this.target = target;

    View view;
    // Each clickable view is found once, cast into its dialog field, and kept in its own slot here
    // so unbind can remove the listener after the dialog is detached.
    view = Utils.findRequiredView(source, R.id.close_reload_button, "field 'ivClose' and method 'onCloseClicked'");
    target.ivClose = Utils.castView(view, R.id.close_reload_button, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.reload_textView, "field 'tvReload' and method 'onRetryClicked'");
    target.tvReload = Utils.castView(view, R.id.reload_textView, "field 'tvReload'", TextView.class);
    reloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetryClicked();
      }
    });
    // This view is bound last and without a listener, because the dialog only sets its text.
    target.tvReloadFailedDesc = Utils.findRequiredViewAsType(source, R.id.tv_reload_failed_desc, "field 'tvReloadFailedDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemCalibrationFailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvReload = null;
    target.tvReloadFailedDesc = null;

    closeView.setOnClickListener(null);
    closeView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
