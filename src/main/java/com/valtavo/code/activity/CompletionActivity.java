/*
 * Shows a confirmation screen when a register, forgot-password, change-password or feedback flow
 * ends. The title and texts depend on the intent action, and pressing either button sends the user
 * onward. Callers build the intent with createCompletionIntent. onCreate copies the action into a
 * field, and both showActionContent and navigateBackForAction switch on that same field. The
 * activity registers itself with BaseApplication in onCreate and unregisters in onDestroy.
 */
package com.valtavo.code.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.main.BaseApplication;

import com.opennet.android.ihjet903572.R;

public class CompletionActivity extends AppCompatActivity {

    @BindView(butterknife.R.id.title)
    TextView mTitle;
    @BindView(com.google.android.material.R.id.content)
    TextView mContent;
    @BindView(R.id.sub_content)
    TextView mSubContent;
    @BindView(R.id.login_text)
    TextView mLoginButton;

    /**
     * Intent action copied in onCreate; when it is null or unmatched, neither switch acts, so the
     * layout's own texts stay and the buttons just finish.
     */
    private String action;

    /**
     * The flow name travels as the intent action, e.g. "ACTION_REGISTER", which onCreate later
     * reads back into action.
     */
    public static Intent createCompletionIntent(Context context, String action) {
        Intent intent = new Intent(context, CompletionActivity.class);
        intent.setAction(action);
        return intent;
    }

    /**
     * Only the forgot-password and feedback cases make mSubContent visible; the other cases leave
     * it as the layout sets it. Only forgot-password relabels mLoginButton.
     */
    private void showActionContent() {
        if (action != null) {
            switch (action) {
                case "ACTION_REGISTER":
                    mTitle.setText(R.string.register_text);
                    mContent.setText(R.string.register_success);
                    break;
                case "ACTION_FORGOT_PASSWORD":
                    mSubContent.setVisibility(View.VISIBLE);
                    mTitle.setText(R.string.forget_password_label);
                    mContent.setText(R.string.check_email_text);
                    mSubContent.setText(R.string.reset_password_tip);
                    mLoginButton.setText(R.string.login_activity_login_button);
                    break;
                case "ACTION_CHANGE_PASSWORD":
                    mTitle.setText(R.string.change_password_text);
                    mContent.setText(R.string.change_password_success);
                    break;
                case "ACTION_FEEDBACK":
                    mTitle.setText(R.string.feedback_fragment_title);
                    mContent.setText(R.string.feedback_submit_success_text);
                    mSubContent.setVisibility(View.VISIBLE);
                    mSubContent.setText(R.string.feedback_submit_success_tip);
                    break;
            }
        }
    }

    /**
     * Opens the next screen for the flow, then finishes this one in every case. Feedback or an
     * unmatched action only finishes, uncovering whatever lies below. E.g. forgot-password opens
     * LoginActivity with "ACTION_LOGIN", which there selects the normal login title.
     */
    private void navigateBackForAction() {
        if (action != null) {
            switch (action) {
                case "ACTION_REGISTER":
                    startActivity(MainActivity.createActionIntent(getApplicationContext(), "ACTION_LOGIN"));
                    break;
                case "ACTION_FORGOT_PASSWORD":
                    startActivity(LoginActivity.createLoginIntent(getApplicationContext(), "ACTION_LOGIN"));
                    break;
                case "ACTION_CHANGE_PASSWORD":
                    startActivity(MainActivity.createActionIntent(getApplicationContext(), "ACTION_CHANGE_PASSWORD"));
                    break;
            }
        }

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_completion);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            action = intent.getAction();
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        showActionContent();

        // Paired with removeActivity in onDestroy, which runs before super.onDestroy.
        BaseApplication.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        BaseApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Back and home do the same thing: both run navigateBackForAction.
     */
    @OnClick(R.id.button_back)
    public void onBackClick() {
        navigateBackForAction();
    }

    @OnClick(R.id.button_home)
    public void onHomeClick() {
        navigateBackForAction();
    }
}
