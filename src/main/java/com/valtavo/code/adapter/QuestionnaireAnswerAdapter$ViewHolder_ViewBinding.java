/*
 * Connects the answer row's views to a QuestionnaireAnswerAdapter.ViewHolder and routes clicks on
 * the radio button and the checkbox to the holder's two click methods. The constructor resolves
 * four views by id and attaches debouncing click listeners. unbind nulls the holder fields and
 * detaches those listeners, and a second call fails.
 */
package com.valtavo.code.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class QuestionnaireAnswerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionnaireAnswerAdapter.ViewHolder target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the holder fields are
   * cleared.
   */
  private View checkboxView;

  private View radioButtonView;

  public QuestionnaireAnswerAdapter$ViewHolder_ViewBinding(
      final QuestionnaireAnswerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mLayoutSection = Utils.findRequiredViewAsType(source, R.id.layout_section, "field 'mLayoutSection'", LinearLayoutCompat.class);
    View view;
    // Looked up as a plain View first so the same instance can receive both the field cast and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.radio_button, "field 'mRadioButton' and method 'onLayoutSectionClick'");
    target.mRadioButton = Utils.castView(view, R.id.radio_button, "field 'mRadioButton'", RadioButton.class);
    radioButtonView = view;
    // DebouncingOnClickListener suppresses clicks that follow too quickly after a handled one, so
    // a fast double tap does not reach the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutSectionClick();
      }
    });
    view = Utils.findRequiredView(source, com.opennet.android.ihjet903572.R.id.checkbox, "field 'mCheckbox' and method 'onCheckboxClick'");
    target.mCheckbox = Utils.castView(view, com.opennet.android.ihjet903572.R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
    checkboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckboxClick();
      }
    });
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'mEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionnaireAnswerAdapter.ViewHolder target = this.target;
    // A second call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutSection = null;
    target.mRadioButton = null;
    target.mCheckbox = null;
    target.mEditText = null;

    // Detaching the listeners stops later clicks from reaching a holder whose fields are now null.
    radioButtonView.setOnClickListener(null);
    radioButtonView = null;
    checkboxView.setOnClickListener(null);
    checkboxView = null;
  }
}
