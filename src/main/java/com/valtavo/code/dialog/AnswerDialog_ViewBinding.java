/*
 * Binds an AnswerDialog to its view. The constructor fills the dialog's questionRecyclerView and
 * submitButton fields and attaches debouncing click listeners that call submit and wantBuy. unbind
 * nulls those fields and detaches both listeners. It throws IllegalStateException if the binding
 * has already been cleared.
 */
package com.valtavo.code.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class AnswerDialog_ViewBinding implements Unbinder {
  private AnswerDialog target;

  private View submitView;

  private View wantPurchaseView;

  @UiThread
  public AnswerDialog_ViewBinding(final AnswerDialog target, View source) {
    this.target = target;

    View view;
    target.questionRecyclerView = Utils.findRequiredViewAsType(source, R.id.question_recyclerView, "field 'questionRecyclerView'", RecyclerView.class);
    // The submit button is both a field and a click target, so one lookup serves both. castView
    // then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'submitButton' and method 'submit'");
    target.submitButton = Utils.castView(view, R.id.button_submit, "field 'submitButton'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // The purchase button is bound only for its click, so the dialog gets no field for it.
    view = Utils.findRequiredView(source, R.id.want_purchase_button, "method 'wantBuy'");
    wantPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wantBuy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the dialog's fields still be nulled after this.target is cleared.
    AnswerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionRecyclerView = null;
    target.submitButton = null;

    submitView.setOnClickListener(null);
    submitView = null;
    wantPurchaseView.setOnClickListener(null);
    wantPurchaseView = null;
  }
}
