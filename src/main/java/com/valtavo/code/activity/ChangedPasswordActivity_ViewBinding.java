/*
 * A ButterKnife binder for ChangedPasswordActivity. The constructor finds every required view in
 * the source, assigns the six annotated fields on the target and attaches debouncing click
 * listeners that forward to its handlers. Each clickable view is also kept in a private field so
 * that unbind can detach its listener. unbind nulls the target's fields and the listeners, and may
 * run only once.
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

import com.opennet.android.ihjet903572.R;

import pl.droidsonroids.gif.GifImageView;

public class ChangedPasswordActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; a non-null value means the bindings are live.
   */
  private ChangedPasswordActivity target;

  private View viewButtonCurrentPasswordVisibility;

  private View viewButtonBack;

  private View viewButtonSubmit;

  private View viewButtonConfirmPasswordVisibility;

  private View viewButtonNewPasswordVisibility;

  public ChangedPasswordActivity_ViewBinding(final ChangedPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error.
    target.mCurrentPasswordField = Utils.findRequiredViewAsType(source, R.id.current_password_field, "field 'mCurrentPasswordField'", EditText.class);
    target.mNewPasswordField = Utils.findRequiredViewAsType(source, R.id.new_password_field, "field 'mNewPasswordField'", EditText.class);
    target.mConfirmPasswordField = Utils.findRequiredViewAsType(source, R.id.confirm_password_field, "field 'mConfirmPasswordField'", EditText.class);
    target.mErrorMessageField = Utils.findRequiredViewAsType(source, R.id.error_message_field, "field 'mErrorMessageField'", TextView.class);
    // The submit view is both a field and a click target, so it is found once and then cast to
    // RelativeLayout for the field.
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'mButtonSubmit' and method 'onSubmitClick'");
    target.mButtonSubmit = Utils.castView(view, R.id.button_submit, "field 'mButtonSubmit'", RelativeLayout.class);
    viewButtonSubmit = view;
    // A debouncing listener ignores clicks that land in quick succession, so a double tap reaches
    // onSubmitClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSubmitClick();
      }
    });
    target.mLoadingGif = Utils.findRequiredViewAsType(source, R.id.loading_gif, "field 'mLoadingGif'", GifImageView.class);
    view = Utils.findRequiredView(source, R.id.button_back, "method 'onBackClick'");
    viewButtonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_current_password_visibility, "method 'onCurrentPasswordVisibilityClick'");
    viewButtonCurrentPasswordVisibility = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // castParam casts the clicked view to ImageView for the handler's first argument and
        // throws if it is another type. The handler then reads and writes that view's tag.
        target.onCurrentPasswordVisibilityClick(Utils.castParam(clickedView, "doClick", 0, "onCurrentPasswordVisibilityClick", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_new_password_visibility, "method 'onNewPasswordVisibilityClick'");
    viewButtonNewPasswordVisibility = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNewPasswordVisibilityClick(Utils.castParam(clickedView, "doClick", 0, "onNewPasswordVisibilityClick", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_confirm_password_visibility, "method 'onConfirmPasswordVisibilityClick'");
    viewButtonConfirmPasswordVisibility = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onConfirmPasswordVisibilityClick(Utils.castParam(clickedView, "doClick", 0, "onConfirmPasswordVisibilityClick", 0, ImageView.class));
      }
    });
  }

  @Override
  public void unbind() {
    // Kept in a local so the target's fields can still be cleared after this.target is nulled.
    ChangedPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurrentPasswordField = null;
    target.mNewPasswordField = null;
    target.mConfirmPasswordField = null;
    target.mErrorMessageField = null;
    target.mButtonSubmit = null;
    target.mLoadingGif = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the released activity.
    viewButtonSubmit.setOnClickListener(null);
    viewButtonSubmit = null;
    viewButtonBack.setOnClickListener(null);
    viewButtonBack = null;
    viewButtonCurrentPasswordVisibility.setOnClickListener(null);
    viewButtonCurrentPasswordVisibility = null;
    viewButtonNewPasswordVisibility.setOnClickListener(null);
    viewButtonNewPasswordVisibility = null;
    viewButtonConfirmPasswordVisibility.setOnClickListener(null);
    viewButtonConfirmPasswordVisibility = null;
  }
}
