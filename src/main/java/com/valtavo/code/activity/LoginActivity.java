/*
 * Sign-in screen with two modes held in mode: password (0) and verification code (1). The mode
 * decides how the second field behaves, what the forgot-password button does and how
 * updateCountdown labels it. onLoginClick passes both trimmed fields and the mode to
 * BaseLoginActivity.submitCredentials. The base class answers through showLoading, hideLoading,
 * onError, showSuccess, showCodeSent and updateCountdown. The intent action only picks the title
 * and button text; success always opens MainActivity with "ACTION_LOGIN".
 */
package com.valtavo.code.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import app.login.BaseLoginActivity;

import com.opennet.android.ihjet903572.R;
import com.valtavo.code.errors.ErrorMessageHelper;

import pl.droidsonroids.gif.GifImageView;

public class LoginActivity extends BaseLoginActivity implements TextWatcher {

    @BindView(butterknife.R.id.title)
    TextView mTitle;
    @BindView(R.id.email_field)
    EditText mEmailField;
    @BindView(R.id.password_field)
    EditText mPasswordField;
    @BindView(R.id.error_message_field)
    TextView mErrorMessageField;
    @BindView(R.id.button_login)
    RelativeLayout mButtonLogin;
    @BindView(R.id.loading_gif)
    GifImageView mLoadingGif;
    @BindView(R.id.verification_code_login_button)
    TextView verificationCodeLoginButton;
    @BindView(R.id.password_title)
    TextView passwordTitle;
    @BindView(R.id.button_forgot_password)
    TextView forgetPasswordButton;
    @BindView(R.id.button_password_visibility)
    ImageView passwordVisibleImage;
    @BindView(R.id.login_text)
    TextView loginText;

    /**
     * Intent action, read in onCreate and used only by setupViews.
     */
    private String action;
    // 0: password login, 1: verification code login
    private int mode;

    public static Intent createLoginIntent(Context context, String action) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setAction(action);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            action = getIntent().getAction();
        }
        //默认密码模式
        mode = 0;
        // Runs after action and mode are set, since the labels depend on action.
        setupViews();
    }

    /**
     * A null action and "ACTION_LOGIN" give the same login labels; any other action string gets
     * the switch title and button. Both fields share this activity as their text watcher.
     */
    private void setupViews() {
        if (action == null) {
            mTitle.setText(getResources().getString(R.string.login_activity_title));
            loginText.setText(R.string.login_activity_login_button);
        } else if (action.equals("ACTION_LOGIN")) {
            mTitle.setText(getResources().getString(R.string.login_activity_title));
            loginText.setText(R.string.login_activity_login_button);
        } else {
            mTitle.setText(getResources().getString(R.string.login_activity_switch_title));
            loginText.setText(R.string.login_activity_switch_button);
        }

        mEmailField.addTextChangedListener(this);
        mPasswordField.addTextChangedListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Only mode 1 changes the label; mode 0 just re-enables the button. E.g. in mode 1 with
     * secondsLeft 30 and hasLeft false, the button shows the countdown text formatted with 30 and
     * stays disabled. With hasLeft true, it shows the get-code text and is enabled. Any mode other
     * than 0 or 1 makes this do nothing.
     */
    @Override
    public void updateCountdown(long secondsLeft, boolean hasLeft) {
        if (mode == 0) {
            forgetPasswordButton.setEnabled(true);
        } else if (mode == 1) {
            if (secondsLeft > 0 && !hasLeft) {
                forgetPasswordButton.setText(String.format(getString(R.string.login_activity_countdown_verify_code_button), secondsLeft));
            } else {
                forgetPasswordButton.setText(R.string.login_activity_get_verify_code_button);
            }
            forgetPasswordButton.setEnabled(hasLeft);
        }
    }

    @OnClick(R.id.button_back)
    public void onBackClick() {
        onBackPressed();
    }

    /**
     * The back button also comes here via onBackClick; finish runs after the default back
     * handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @OnClick(R.id.button_login)
    public void onLoginClick() {
        mErrorMessageField.setVisibility(View.INVISIBLE);
        // When offline, only a toast is shown and no credentials are sent.
        if (!isNetworkConnected()) {
            Toast.makeText(this, R.string.network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        // mode tells the base whether the second field holds a password or a code.
        super.submitCredentials(mEmailField.getText().toString().trim(), mPasswordField.getText().toString().trim(), mode);
    }

    @Override
    public void onError(int errorMessageID) {
        mErrorMessageField.setVisibility(View.VISIBLE);
        ErrorMessageHelper.setErrorText(mErrorMessageField, errorMessageID);
    }

    @Override
    public void onError(String message) {
        mErrorMessageField.setVisibility(View.VISIBLE);
        mErrorMessageField.setText(message);
    }

    @Override
    public void showLoading() {
        // The forgot-password/code button is disabled along with login, so no code request can
        // start mid-login. hideLoading enables both again.
        forgetPasswordButton.setEnabled(false);
        mButtonLogin.setEnabled(false);
        mLoadingGif.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mButtonLogin.setEnabled(true);
        forgetPasswordButton.setEnabled(true);
        mLoadingGif.setVisibility(View.GONE);
    }

    @Override
    public void showSuccess() {
        startActivity(MainActivity.createActionIntent(this, "ACTION_LOGIN"));
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Any edit in either field hides the last error.
     */
    @Override
    public void afterTextChanged(Editable s) {
        mErrorMessageField.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.button_password_visibility)
    public void onPasswordVisibilityClick(ImageView imageView) {
        // The tag holds the visibility state. 0 reveals the password, shows the visible icon and
        // stores 1; any other value masks it again and stores 0. The tag must be non-null and
        // parse as an integer.
        if (Integer.parseInt(imageView.getTag().toString()) == 0) {
            mPasswordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imageView.setImageDrawable(getDrawable(R.drawable.icon_visibility));
            imageView.setTag(1);
        } else {
            mPasswordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
            imageView.setImageDrawable(getDrawable(R.drawable.icon_visibility_off));
            imageView.setTag(0);
        }
    }

    @OnClick(R.id.button_forgot_password)
    public void onForgotPasswordClick() {
        // The same button has two roles: in code mode it requests a code for the trimmed email,
        // and in password mode it opens the forgot-password screen.
        if (mode == 1) {
            super.requestVerificationCode(mEmailField.getText().toString().trim());
        } else if (mode == 0) {
            startActivity(ForgotPasswordActivity.createForgotPasswordIntent(getApplicationContext()));
        }
    }

    @Override
    public void showCodeSent(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.verification_code_login_button)
    public void verificationCodeButtonClick() {
        // Clearing first keeps a typed password from carrying over as a code, and the reverse.
        mPasswordField.setText("");
        if (mode == 0) {
            verificationCodeLoginButton.setText(R.string.login_activity_password_button);
            passwordTitle.setText(R.string.login_activity_verification_code);
            mode = 1;
            // The field is switched to plain text, and the eye button is hidden because a code is
            // never masked.
            mPasswordField.setInputType(InputType.TYPE_CLASS_TEXT);
            passwordVisibleImage.setVisibility(View.GONE);
            mPasswordField.setHint(R.string.input_code_text);
            // Set after setInputType so that this explicit transformation is the one that stays.
            mPasswordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // Asks the base for the current countdown, so the button label matches code mode.
            super.refreshCountdown();
        } else if (mode == 1) {
            verificationCodeLoginButton.setText(R.string.login_activity_verify_code_button);
            passwordTitle.setText(R.string.login_activity_login_password);
            // Restores the label that updateCountdown replaced while in code mode.
            forgetPasswordButton.setText(R.string.login_activity_forgot_password_button);
            mPasswordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            passwordVisibleImage.setImageDrawable(getDrawable(R.drawable.icon_visibility_off));
            // Tag 0 matches the masked state being restored, so the next eye click reveals the
            // password.
            passwordVisibleImage.setTag(0);
            passwordVisibleImage.setVisibility(View.VISIBLE);
            mPasswordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mPasswordField.setHint(R.string.input_password_text);
            mode = 0;
        }
    }
}
