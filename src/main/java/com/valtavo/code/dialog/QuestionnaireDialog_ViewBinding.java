/*
 * Fills QuestionnaireDialog's content field and hooks the disagree and agree buttons to their
 * handlers, each behind a debouncing click listener. The content id resolves through the material
 * R, as in the dialog; the button ids use the app's R. unbind reverses all of this and may run
 * only once.
 */
package com.valtavo.code.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.R;

public class QuestionnaireDialog_ViewBinding implements Unbinder {
  private QuestionnaireDialog target;

  private View disagreeButton;

  private View agreeButton;

  public QuestionnaireDialog_ViewBinding(final QuestionnaireDialog target, View source) {
    this.target = target;

    View view;
    // This must resolve to the same id as the dialog's @BindView. The lookup throws if the view is
    // absent or is not a TextView.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // The disagree handler dismisses the dialog after its callback; the agree handler bound next
    // does not.
    view = Utils.findRequiredView(source, com.opennet.android.ihjet903572.R.id.button_disagree, "method 'onDisagreeClick'");
    disagreeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisagreeClick();
      }
    });
    view = Utils.findRequiredView(source, com.opennet.android.ihjet903572.R.id.button_agree, "method 'onAgreeClick'");
    agreeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgreeClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the dialog reachable for nulling content after the field is cleared. A
    // repeated call throws.
    QuestionnaireDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;

    // Removing the listeners drops their captured dialog references along with the stored views.
    disagreeButton.setOnClickListener(null);
    disagreeButton = null;
    agreeButton.setOnClickListener(null);
    agreeButton = null;
  }
}
