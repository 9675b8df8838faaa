/*
 * Attaches debounced click listeners to ServiceAgreementDialog's content area, agree button and
 * disagree button, each calling the matching handler. No fields are bound on the dialog, so unbind
 * only removes listeners and nulls the stored views and the target. It throws if run twice.
 */
package com.valtavo.code.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class ServiceAgreementDialog_ViewBinding implements Unbinder {
  private ServiceAgreementDialog target;

  private View contentLayout;

  private View agreeButton;

  private View disagreeButton;

  public ServiceAgreementDialog_ViewBinding(final ServiceAgreementDialog target, View source) {
    this.target = target;

    View view;
    // The content area is bound as a click target like the buttons. Its handler does not dismiss
    // the dialog.
    view = Utils.findRequiredView(source, R.id.layout_content, "method 'onContentClicked'");
    contentLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContentClicked();
      }
    });
    // A missing btn_agree in the layout makes this lookup throw, and the error message names
    // onAgreeClicked.
    view = Utils.findRequiredView(source, R.id.btn_agree, "method 'onAgreeClicked'");
    agreeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgreeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_disagree, "method 'onDisagreeClicked'");
    disagreeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisagreeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // target acts as the bound flag, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener captured the dialog, so removing all three releases it.
    contentLayout.setOnClickListener(null);
    contentLayout = null;
    agreeButton.setOnClickListener(null);
    agreeButton = null;
    disagreeButton.setOnClickListener(null);
    disagreeButton = null;
  }
}
