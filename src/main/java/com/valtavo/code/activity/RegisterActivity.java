/*
 * Collects an email, password and confirmation, and hands them to the inherited submitForm when a
 * network is available. It also reacts to inherited callbacks for loading, errors and moving on to
 * code entry. All three text fields share this activity as their TextWatcher, so any edit hides
 * the last error message. Loading disables the request button and shows a GIF until hideLoading
 * enables it again. Each visibility button keeps its own masked or shown state in its view tag
 * rather than in a field.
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

import app.email.verification.EmailVerificationActivity;

import com.opennet.android.app.R;
import com.valtavo.code.errors.ErrorMessageHelper;

import pl.droidsonroids.gif.GifImageView;

public class RegisterActivity extends EmailVerificationActivity implements TextWatcher {

    @BindView(R.id.email_field)
    EditText mEmailField;
    @BindView(R.id.password_field)
    EditText mPasswordField;
    @BindView(R.id.confirm_password_field)
    EditText mConfirmPasswordField;
    @BindView(R.id.error_message_field)
    TextView mErrorMessageField;
    @BindView(R.id.button_request_verification_code)
    RelativeLayout mButtonRequestVerificationCode;
    @BindView(R.id.loading_gif)
    GifImageView mLoadingGif;

    public static Intent newIntent(Context context) {
        return new Intent(context, RegisterActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bound fields are used right after this call, so super.onCreate must already have
        // bound the views; otherwise the listener calls below would throw a NullPointerException.
        super.onCreate(savedInstanceState);
        // One watcher instance serves all three fields, so the callbacks cannot tell which field
        // changed and treat them all alike.
        mEmailField.addTextChangedListener(this);
        mPasswordField.addTextChangedListener(this);
        mConfirmPasswordField.addTextChangedListener(this);
    }

    @OnClick(R.id.button_back)
    public void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.button_password_visibility)
    public void onPasswordVisibilityClick(ImageView button) {
        // The tag holds the state: 0 means masked, and any other number means shown. The tag must
        // hold a numeric value before the first click, because toString and parseInt throw on a
        // null or non-numeric tag. Example: tag 0 unmasks the text and stores 1, and the next
        // click sees 1 and masks it again.
        if (Integer.parseInt(button.getTag().toString()) == 0) {
            mPasswordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            button.setImageDrawable(getDrawable(R.drawable.icon_visibility));
            button.setTag(1);
        } else {
            mPasswordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
            button.setImageDrawable(getDrawable(R.drawable.icon_visibility_off));
            button.setTag(0);
        }
    }

    @OnClick(R.id.button_confirm_password_visibility)
    public void onConfirmPasswordVisibilityClick(ImageView button) {
        // Uses the same tag-based toggle as the password button, applied to the confirmation field
        // and its own button, so the two fields switch independently.
        if (Integer.parseInt(button.getTag().toString()) == 0) {
            mConfirmPasswordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            button.setImageDrawable(getDrawable(R.drawable.icon_visibility));
            button.setTag(1);
        } else {
            mConfirmPasswordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
            button.setImageDrawable(getDrawable(R.drawable.icon_visibility_off));
            button.setTag(0);
        }
    }

    @OnClick(R.id.button_request_verification_code)
    public void onRequestVerificationCodeClick() {
        // Clears any earlier error first, so a stale message is not left showing during a new
        // attempt or beside the offline toast.
        mErrorMessageField.setVisibility(View.INVISIBLE);
        if (!isNetworkConnected()) {
            Toast.makeText(this, R.string.network_not_available, Toast.LENGTH_LONG).show();
        } else {
            // All three values are trimmed, so leading and trailing spaces, including those in the
            // passwords, never reach submitForm, and any comparison of the passwords is done on
            // the trimmed text.
            submitForm(
                    mEmailField.getText().toString().trim(),
                    mPasswordField.getText().toString().trim(),
                    mConfirmPasswordField.getText().toString().trim());
        }
    }

    @Override
    public void showVerificationSuccess(String email, String password) {
        // Passes both values into VerificationCodeActivity's intent factory and starts it without
        // finishing this screen.
        startActivity(VerificationCodeActivity.createIntent(this, email, password));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // INVISIBLE rather than GONE keeps the error field's space in the layout, so typing does
        // not shift the form.
        mErrorMessageField.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showLoading() {
        // Disabling the button blocks a second request while one is pending; hideLoading is the
        // only place here that enables it again.
        mButtonRequestVerificationCode.setEnabled(false);
        mLoadingGif.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mButtonRequestVerificationCode.setEnabled(true);
        mLoadingGif.setVisibility(View.GONE);
    }

    @Override
    public void onError(String errorMessage) {
        // Both overloads make the field visible before setting the text, so the message shows even
        // after a text edit has hidden the field.
        mErrorMessageField.setVisibility(View.VISIBLE);
        mErrorMessageField.setText(errorMessage);
    }

    @Override
    public void onError(int errorMessage) {
        mErrorMessageField.setVisibility(View.VISIBLE);
        // The numeric code is turned into text by ErrorMessageHelper, which writes it straight
        // into the field.
        ErrorMessageHelper.setErrorText(mErrorMessageField, errorMessage);
    }
}
