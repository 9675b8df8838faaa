/*
 * A change-password screen built on ChangePasswordActivityBase. It overrides the base hooks
 * getLayoutResId, onViewInitialized, onError, showLoading, hideLoading and openCompletionScreen,
 * and calls the base methods isNetworkConnected and changePassword. Submit first hides any old
 * error, then either toasts that there is no network or passes the three trimmed fields to
 * changePassword. Any edit to a field hides the error again. Three eye buttons toggle masking for
 * their own field, with the state kept in each button's tag.
 */
package com.valtavo.code.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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

import c.b.a.changepassword.ChangePasswordActivityBase;

import com.opennet.android.ihjet903572.R;
import com.valtavo.code.errors.ErrorMessageHelper;

import pl.droidsonroids.gif.GifImageView;

/**
 * The activity is its own TextWatcher, so one listener instance serves all three password fields.
 */
public class ChangedPasswordActivity extends ChangePasswordActivityBase implements TextWatcher {
    @BindView(R.id.current_password_field)
    EditText mCurrentPasswordField;

    @BindView(R.id.new_password_field)
    EditText mNewPasswordField;

    @BindView(R.id.confirm_password_field)
    EditText mConfirmPasswordField;

    @BindView(R.id.error_message_field)
    TextView mErrorMessageField;

    @BindView(R.id.button_submit)
    RelativeLayout mButtonSubmit;

    @BindView(R.id.loading_gif)
    GifImageView mLoadingGif;

    public static Intent newIntent(Context packageContext) {
        return new Intent(packageContext, ChangedPasswordActivity.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_changed_password;
    }

    @OnClick(R.id.button_back)
    public void onBackClick() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onViewInitialized() {
        mCurrentPasswordField.addTextChangedListener(this);
        mNewPasswordField.addTextChangedListener(this);
        mConfirmPasswordField.addTextChangedListener(this);
    }

    /**
     * Makes the error line visible and sets its text from a resource id through
     * ErrorMessageHelper; the String overload below sets the text directly.
     */
    @Override
    public void onError(int resId) {
        mErrorMessageField.setVisibility(View.VISIBLE);
        ErrorMessageHelper.setErrorText(mErrorMessageField, resId);
    }

    @Override
    public void onError(String errorString) {
        mErrorMessageField.setVisibility(View.VISIBLE);
        mErrorMessageField.setText(errorString);
    }

    @Override
    public void showProgress() {
        mButtonSubmit.setEnabled(false);
        mLoadingGif.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mButtonSubmit.setEnabled(true);
        mLoadingGif.setVisibility(View.GONE);
    }

    @Override
    public void onChangeSuccess() {
        // Starts the completion screen with the action string ACTION_CHANGE_PASSWORD, built from
        // the application context.
        startActivity(CompletionActivity.createCompletionIntent(getApplicationContext(), "ACTION_CHANGE_PASSWORD"));
    }

    @OnClick(R.id.button_current_password_visibility)
    public void onCurrentPasswordVisibilityClick(ImageView imageView) {
        // A tag of 0 means the field is masked: a click shows plain text, shows the visible icon
        // and stores 1. Any other number masks the field again and stores 0. getTag() must be
        // non-null and parse as an integer, or this throws.
        if (Integer.parseInt(imageView.getTag().toString()) == 0) {
            mCurrentPasswordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imageView.setImageDrawable(getDrawable(R.drawable.icon_visibility));
            imageView.setTag(1);
        } else {
            mCurrentPasswordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
            imageView.setImageDrawable(getDrawable(R.drawable.icon_visibility_off));
            imageView.setTag(0);
        }
    }

    @OnClick(R.id.button_new_password_visibility)
    public void onNewPasswordVisibilityClick(ImageView imageView) {
        // This is the same tag toggle as the current-password button, applied to the new-password
        // field.
        if (Integer.parseInt(imageView.getTag().toString()) == 0) {
            mNewPasswordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imageView.setImageDrawable(getDrawable(R.drawable.icon_visibility));
            imageView.setTag(1);
        } else {
            mNewPasswordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
            imageView.setImageDrawable(getDrawable(R.drawable.icon_visibility_off));
            imageView.setTag(0);
        }
    }

    @OnClick(R.id.button_confirm_password_visibility)
    public void onConfirmPasswordVisibilityClick(ImageView imageView) {
        // This is the same tag toggle, applied to the confirm field.
        if (Integer.parseInt(imageView.getTag().toString()) == 0) {
            mConfirmPasswordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imageView.setImageDrawable(getDrawable(R.drawable.icon_visibility));
            imageView.setTag(1);
        } else {
            mConfirmPasswordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
            imageView.setImageDrawable(getDrawable(R.drawable.icon_visibility_off));
            imageView.setTag(0);
        }
    }

    @OnClick(R.id.button_submit)
    public void onSubmitClick() {
        // INVISIBLE rather than GONE keeps the error line's space, so the layout does not shift
        // when it hides.
        mErrorMessageField.setVisibility(View.INVISIBLE);
        if (!isNetworkConnected()) {
            Toast.makeText(ChangedPasswordActivity.this, R.string.network_not_available, Toast.LENGTH_LONG).show();
        } else {
            // Each value is trimmed before it is passed on, so " abc " becomes "abc".
            changePassword(mCurrentPasswordField.getText().toString().trim(), mNewPasswordField.getText().toString().trim(), mConfirmPasswordField.getText().toString().trim());
        }
    }

    /**
     * Only afterTextChanged does work; TextWatcher requires these two methods as well.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // An edit to any of the three fields hides the previous error.
        mErrorMessageField.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
