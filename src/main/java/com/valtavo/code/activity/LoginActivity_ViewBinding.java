/*
 * Links LoginActivity's eleven view fields and its five click handlers to views found under a
 * source view, and undoes that in unbind. Each view that needs both a field and a handler is
 * looked up once, cast for the field, and kept uncast here for detaching. The handlers are login,
 * mode switch, forgot-password/code, password visibility and back.
 */
package com.valtavo.code.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.droidsonroids.gif.GifImageView;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View buttonLoginView;
    private View verificationCodeLoginButtonView;
    private View buttonForgotPasswordView;
    private View buttonPasswordVisibilityView;
    private View buttonBackView;

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // R in this file is butterknife.R, matching the activity's @BindView on mTitle; other ids
        // are fully qualified. A missing or wrongly typed view throws, naming the field in the
        // message.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mEmailField = Utils.findRequiredViewAsType(source, com.opennet.android.ihjet903572.R.id.email_field, "field 'mEmailField'", EditText.class);
        target.mPasswordField = Utils.findRequiredViewAsType(source, com.opennet.android.ihjet903572.R.id.password_field, "field 'mPasswordField'", EditText.class);
        target.mErrorMessageField = Utils.findRequiredViewAsType(source, com.opennet.android.ihjet903572.R.id.error_message_field, "field 'mErrorMessageField'", TextView.class);
        // One lookup feeds both mButtonLogin, cast to RelativeLayout, and buttonLoginView, which
        // unbind uses.
        view = Utils.findRequiredView(source, com.opennet.android.ihjet903572.R.id.button_login, "field 'mButtonLogin' and method 'onLoginClick'");
        target.mButtonLogin = Utils.castView(view, com.opennet.android.ihjet903572.R.id.button_login, "field 'mButtonLogin'", RelativeLayout.class);
        buttonLoginView = view;
        // Debouncing listeners here and below drop rapid repeat clicks before they reach the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLoginClick();
            }
        });
        target.mLoadingGif = Utils.findRequiredViewAsType(source, com.opennet.android.ihjet903572.R.id.loading_gif, "field 'mLoadingGif'", GifImageView.class);
        // The mode toggle button is bound the same way, forwarding to verificationCodeButtonClick.
        view = Utils.findRequiredView(source, com.opennet.android.ihjet903572.R.id.verification_code_login_button, "field 'verificationCodeLoginButton' and method 'verificationCodeButtonClick'");
        target.verificationCodeLoginButton = Utils.castView(view, com.opennet.android.ihjet903572.R.id.verification_code_login_button, "field 'verificationCodeLoginButton'", TextView.class);
        verificationCodeLoginButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.verificationCodeButtonClick();
            }
        });
        target.passwordTitle = Utils.findRequiredViewAsType(source, com.opennet.android.ihjet903572.R.id.password_title, "field 'passwordTitle'", TextView.class);
        // This button's text and enabled state change with the mode; clicks go to
        // onForgotPasswordClick, which branches on mode.
        view = Utils.findRequiredView(source, com.opennet.android.ihjet903572.R.id.button_forgot_password, "field 'forgetPasswordButton' and method 'onForgotPasswordClick'");
        target.forgetPasswordButton = Utils.castView(view, com.opennet.android.ihjet903572.R.id.button_forgot_password, "field 'forgetPasswordButton'", TextView.class);
        buttonForgotPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onForgotPasswordClick();
            }
        });
        // The eye button is both a field and the parameter of its own handler.
        view = Utils.findRequiredView(source, com.opennet.android.ihjet903572.R.id.button_password_visibility, "field 'passwordVisibleImage' and method 'onPasswordVisibilityClick'");
        target.passwordVisibleImage = Utils.castView(view, com.opennet.android.ihjet903572.R.id.button_password_visibility, "field 'passwordVisibleImage'", ImageView.class);
        buttonPasswordVisibilityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam casts the clicked view to ImageView for the handler. It is the same
                // eye button, so the handler reads and writes the tag on this view.
                target.onPasswordVisibilityClick(Utils.<ImageView>castParam(p0, "doClick", 0, "onPasswordVisibilityClick", 0, ImageView.class));
            }
        });
        target.loginText = Utils.findRequiredViewAsType(source, com.opennet.android.ihjet903572.R.id.login_text, "field 'loginText'", TextView.class);
        // The back button has a handler but no field, so only buttonBackView keeps it for unbind.
        view = Utils.findRequiredView(source, com.opennet.android.ihjet903572.R.id.button_back, "method 'onBackClick'");
        buttonBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Clearing target right after this check makes any second unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All eleven fields set by the constructor are nulled.
        target.mTitle = null;
        target.mEmailField = null;
        target.mPasswordField = null;
        target.mErrorMessageField = null;
        target.mButtonLogin = null;
        target.mLoadingGif = null;
        target.verificationCodeLoginButton = null;
        target.passwordTitle = null;
        target.forgetPasswordButton = null;
        target.passwordVisibleImage = null;
        target.loginText = null;

        // Each of the five listeners is detached through its kept reference, and the reference is
        // then dropped.
        buttonLoginView.setOnClickListener(null);
        buttonLoginView = null;
        verificationCodeLoginButtonView.setOnClickListener(null);
        verificationCodeLoginButtonView = null;
        buttonForgotPasswordView.setOnClickListener(null);
        buttonForgotPasswordView = null;
        buttonPasswordVisibilityView.setOnClickListener(null);
        buttonPasswordVisibilityView = null;
        buttonBackView.setOnClickListener(null);
        buttonBackView = null;
    }
}
