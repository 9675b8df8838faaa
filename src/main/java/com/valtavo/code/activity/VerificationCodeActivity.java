/*
 * The view half of the second sign-up step; the flow itself lives in SignUpActivity.
 * onViewInitialized binds the views and wires the back, resend and submit buttons. The base class
 * then calls back into the overridden methods for the countdown, the loading state, errors and
 * completion. The email and password come only from the extras that createIntent writes.
 */
package com.valtavo.code.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.signup.SignUpActivity;

import com.opennet.android.ihjet903572.R;
import com.valtavo.code.errors.ErrorMessageHelper;

/**
 * Second step of signing up: RegisterActivity has had a code mailed to the address; the user types
 * it here (or asks for another one), and the account is created with the address and password
 * RegisterActivity passed in.
 */
public class VerificationCodeActivity extends SignUpActivity {

    private TextView mEmailField;
    private EditText mCodeField;
    private TextView mResendButton;
    private TextView mErrorMessageField;
    private View mButtonSubmit;
    private View mLoadingGif;

    /**
     * The extra keys must match those read in onViewInitialized and onResendClick. The password
     * travels in the intent so that a resend can reuse it.
     */
    public static Intent createIntent(Context context, String email, String password) {
        Intent intent = new Intent(context, VerificationCodeActivity.class);
        intent.putExtra("EXTRA_EMAIL", email);
        intent.putExtra("EXTRA_PASSWORD", password);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification_code;
    }

    @Override
    public void onViewInitialized() {
        mEmailField = findViewById(R.id.email_field);
        mCodeField = findViewById(R.id.verification_code_field);
        mResendButton = findViewById(R.id.button_request_verification_code);
        mErrorMessageField = findViewById(R.id.error_message_field);
        mButtonSubmit = findViewById(R.id.button_submit);
        mLoadingGif = findViewById(R.id.loading_gif);
        // Shows the address for reference only. Resends read it from the intent, not from this
        // field.
        mEmailField.setText(getIntent().getStringExtra("EXTRA_EMAIL"));
        findViewById(R.id.button_back).setOnClickListener(v -> onBackPressed());
        mResendButton.setOnClickListener(v -> onResendClick());
        mButtonSubmit.setOnClickListener(v -> onSubmitClick());
    }

    private void onResendClick() {
        // Hides the previous error before a new attempt. INVISIBLE keeps the field's space, so the
        // layout does not shift.
        mErrorMessageField.setVisibility(View.INVISIBLE);
        if (!isNetworkConnected()) {
            Toast.makeText(this, R.string.network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        // The button stays disabled until onCountdownFinished enables it again.
        mResendButton.setEnabled(false);
        sendVerificationCode(getIntent().getStringExtra("EXTRA_EMAIL"), getIntent().getStringExtra("EXTRA_PASSWORD"));
    }

    private void onSubmitClick() {
        mErrorMessageField.setVisibility(View.INVISIBLE);
        if (!isNetworkConnected()) {
            Toast.makeText(this, R.string.network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        hideKeyboard();
        // No check is made here: whatever remains after trimming, an empty string included, goes
        // to signUp.
        signUp(mCodeField.getText().toString().trim());
    }

    @Override
    public void updateCountdown(long seconds) {
        // The remaining seconds are formatted into the button label; for example, 42 gives the
        // countdown text with 42 in it.
        mResendButton.setText(getString(R.string.login_activity_countdown_verify_code_button, seconds));
    }

    @Override
    public void onCountdownFinished() {
        mResendButton.setText(R.string.login_activity_get_verify_code_button);
        mResendButton.setEnabled(true);
    }

    @Override
    public void onSignUpComplete() {
        // Opens the completion screen with the register action, then finishes so that back does
        // not return to code entry.
        startActivity(CompletionActivity.createCompletionIntent(getApplicationContext(), "ACTION_REGISTER"));
        finish();
    }

    @Override
    public void showLoading() {
        // Disabling submit while loading keeps a second tap from starting another sign-up while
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
    public void onError(int errorCode) {
        mErrorMessageField.setVisibility(View.VISIBLE);
        // ErrorMessageHelper turns the numeric code into the text shown in the field.
        ErrorMessageHelper.setErrorText(mErrorMessageField, errorCode);
    }

    @Override
    public void onError(String message) {
        mErrorMessageField.setVisibility(View.VISIBLE);
        mErrorMessageField.setText(message);
    }
}
