/*
 * Takes an email address and hands it to BaseForgotPasswordActivity.submitEmail. The base class
 * then reports back through the showLoading, hideLoading, onError and showSuccess callbacks.
 * Errors appear in a text field, hidden again as soon as the email changes or a new submit starts.
 * On success the screen opens CompletionActivity with the forgot-password action and finishes
 * itself.
 */
package com.valtavo.code.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import app.forgotpassword.BaseForgotPasswordActivity;

import com.opennet.android.ihjet903572.R;
import com.valtavo.code.errors.ErrorMessageHelper;

import pl.droidsonroids.gif.GifImageView;

public class ForgotPasswordActivity extends BaseForgotPasswordActivity {

    @BindView(R.id.email_field)
    TextView mEmailField;
    @BindView(R.id.error_message_field)
    TextView mErrorMessageField;
    @BindView(R.id.button_submit)
    RelativeLayout mButtonSubmit;
    @BindView(R.id.loading_gif)
    GifImageView mLoadingGif;

    public static Intent createForgotPasswordIntent(Context context) {
        return new Intent(context, ForgotPasswordActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views are used right after super.onCreate, so the base must already have set the layout
        // from getLayoutId and bound the fields.
        mEmailField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mErrorMessageField.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * The base class uses this layout id.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgot_password;
    }

    @OnClick(R.id.button_back)
    public void onBackClick() {
        onBackPressed();
    }

    @Override
    public void onError(int errorMessageID) {
        // Resource-id errors are turned into text by ErrorMessageHelper; the String overload below
        // shows the message as given.
        mErrorMessageField.setVisibility(View.VISIBLE);
        ErrorMessageHelper.setErrorText(mErrorMessageField, errorMessageID);
    }

    @Override
    public void onError(String message) {
        mErrorMessageField.setVisibility(View.VISIBLE);
        mErrorMessageField.setText(message);
    }

    @OnClick(R.id.button_submit)
    public void onSubmitClick() {
        mErrorMessageField.setVisibility(View.INVISIBLE);
        // When offline, only a toast is shown and no request is made. The email is trimmed so
        // leading or trailing spaces are not submitted.
        if (!isNetworkConnected()) {
            Toast.makeText(this, R.string.network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        super.submitEmail(mEmailField.getText().toString().trim());
    }

    @Override
    public void showLoading() {
        // The submit button stays disabled until hideLoading, which blocks a second request while
        // one is running.
        mButtonSubmit.setEnabled(false);
        mLoadingGif.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mButtonSubmit.setEnabled(true);
        mLoadingGif.setVisibility(View.GONE);
    }

    @Override
    public void showSuccess() {
        // Finishing here means back from the completion screen skips this form.
        startActivity(CompletionActivity.createCompletionIntent(getApplicationContext(), "ACTION_FORGOT_PASSWORD"));
        finish();
    }
}
