/*
 * Wires RegisterActivity's annotated fields and click handlers to the views under a given root
 * view. The constructor finds each view by id, stores it into the activity, and attaches debounced
 * click listeners that call the matching activity methods. Views that carry a listener are also
 * kept in private fields so unbind can detach them later. unbind clears the activity's view fields
 * and those listeners, and may run only once per binding.
 */
package com.valtavo.code.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.app.R;

import pl.droidsonroids.gif.GifImageView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View viewRequestVerificationCode;

  private View viewBack;

  private View viewPasswordVisibility;

  private View viewConfirmPasswordVisibility;

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws at bind time, with
   * the quoted field or method name in the message, instead of leaving a null field.
   */
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mEmailField = Utils.findRequiredViewAsType(source, R.id.email_field, "field 'mEmailField'", EditText.class);
    target.mPasswordField = Utils.findRequiredViewAsType(source, R.id.password_field, "field 'mPasswordField'", EditText.class);
    target.mConfirmPasswordField = Utils.findRequiredViewAsType(source, R.id.confirm_password_field, "field 'mConfirmPasswordField'", EditText.class);
    target.mErrorMessageField = Utils.findRequiredViewAsType(source, R.id.error_message_field, "field 'mErrorMessageField'", TextView.class);
    // The request button is both a field and a click target, so it is found once as a plain View,
    // cast for the field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.button_request_verification_code, "field 'mButtonRequestVerificationCode' and method 'onRequestVerificationCodeClick'");
    target.mButtonRequestVerificationCode = Utils.castView(view, R.id.button_request_verification_code, "field 'mButtonRequestVerificationCode'", RelativeLayout.class);
    viewRequestVerificationCode = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before its re-enable post has run,
    // so a fast double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRequestVerificationCodeClick();
      }
    });
    target.mLoadingGif = Utils.findRequiredViewAsType(source, R.id.loading_gif, "field 'mLoadingGif'", GifImageView.class);
    view = Utils.findRequiredView(source, R.id.button_back, "method 'onBackClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_password_visibility, "method 'onPasswordVisibilityClick'");
    viewPasswordVisibility = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam converts the clicked View to ImageView for the handler's parameter and throws
        // if the button is some other type.
        target.onPasswordVisibilityClick(Utils.castParam(v, "doClick", 0, "onPasswordVisibilityClick", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_confirm_password_visibility, "method 'onConfirmPasswordVisibilityClick'");
    viewConfirmPasswordVisibility = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmPasswordVisibilityClick(Utils.castParam(v, "doClick", 0, "onConfirmPasswordVisibilityClick", 0, ImageView.class));
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // The target field doubles as the bound flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailField = null;
    target.mPasswordField = null;
    target.mConfirmPasswordField = null;
    target.mErrorMessageField = null;
    target.mButtonRequestVerificationCode = null;
    target.mLoadingGif = null;

    // Removing the listeners means the views no longer hold the anonymous classes that reference
    // the activity.
    viewRequestVerificationCode.setOnClickListener(null);
    viewRequestVerificationCode = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPasswordVisibility.setOnClickListener(null);
    viewPasswordVisibility = null;
    viewConfirmPasswordVisibility.setOnClickListener(null);
    viewConfirmPasswordVisibility = null;
  }
}
