/*
 * Runs the launch screen for the base LaunchActivity. The base class drives the flow by calling
 * back into this class: showAgreement, showProgress, onLoadingFailed, checkNetwork and the two
 * navigate methods. This class only switches view visibility and starts the next screen. The
 * agreement section and the progress section are shown one at a time, and accepting the agreement
 * hands control back through onAgreeClick. A load failure shows the retry, update and
 * customer-service controls, and retry restarts the base initialization and resets the bar to 0.
 * Each navigate method finishes this activity, so back never returns to the splash.
 */
package com.valtavo.code.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import app.launch.mvp.LaunchActivity;

import com.talreNex.core.ui.dialog.versionUpgrade.UpgradeDownloadBaseDialog;
import com.talreNex.core.utils.NetworkUtils;
import com.opennet.android.ihjet903572.R;
import com.valtavo.code.dialog.GenuineInfoDialog;
import com.valtavo.code.dialog.UpgradeDownloadDialog;
import com.valtavo.code.service.ForegroundService;

public class SplashActivity extends LaunchActivity {
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.progress_bar_label)
    TextView mProgressBarLabel;
    @BindView(R.id.agreement_section)
    LinearLayoutCompat agreementSection;
    @BindView(R.id.progress_bar_section)
    LinearLayoutCompat progressBarSection;
    @BindView(R.id.agreement_checkBox)
    CheckBox agreementCheckBox;
    @BindView(R.id.loading_progress_layout)
    LinearLayoutCompat loadingProgressLayout;
    @BindView(R.id.loading_failed_layout)
    FrameLayout loadingFailedLayout;
    @BindView(R.id.retry_button)
    TextView retryButton;
    @BindView(R.id.update_button)
    TextView updateButton;
    @BindView(R.id.progress_text)
    TextView progressTextView;
    @BindView(R.id.custom_service_support)
    ImageView customServiceSupport;

    @Override
    public void showGenuineInfoDialog() {
        GenuineInfoDialog genuineInfoDialog = GenuineInfoDialog.newInstance();
        // The dialog cannot be dismissed with back or an outside tap, so it closes only through
        // its own controls.
        genuineInfoDialog.setCancelable(false);
        genuineInfoDialog.show(getSupportFragmentManager());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void showAgreement() {
        agreementSection.setVisibility(View.VISIBLE);
        // Hiding the progress section keeps the agreement as the only visible section until the
        // user accepts.
        progressBarSection.setVisibility(View.GONE);
    }

    @Override
    public void showProgress(int progress) {
        // Every failure control is hidden and the progress layout is shown again, so calling this
        // after onLoadingFailed returns the screen to its loading state.
        progressBarSection.setVisibility(View.VISIBLE);
        loadingFailedLayout.setVisibility(View.GONE);
        retryButton.setVisibility(View.GONE);
        updateButton.setVisibility(View.GONE);
        customServiceSupport.setVisibility(View.GONE);
        loadingProgressLayout.setVisibility(View.VISIBLE);
        mProgressBar.setProgress(progress);
        // The progress value fills the format placeholder: showProgress(40) puts 40 into
        // splash_activity_loading_label.
        progressTextView.setText(String.format(getString(R.string.splash_activity_loading_label), progress));
        mProgressBarLabel.setText(getString(R.string.splash_activity_progress_label));
    }

    @Override
    public void navigateToUpdateVersion() {
        startActivity(UpdateVersionActivity.createIntent(getApplicationContext()));
        finish();
    }

    @Override
    public void navigateToMain() {
        startActivity(MainActivity.createIntent(getApplicationContext()));
        finish();
    }

    @Override
    public void checkNetwork() {
        // When a network is available nothing happens. Otherwise the network error screen opens
        // with the source label "SplashBaseActivity" and the splash finishes.
        if (NetworkUtils.isNetworkAvailable(this)) {
            return;
        }
        startActivity(NetworkErrorActivity.newIntent(getApplicationContext(), "SplashBaseActivity"));
        finish();
    }

    @Override
    public void onLoadingFailed() {
        // progressBarSection stays visible here, so the label below it can show the failure text
        // while only the loading layout is hidden.
        loadingFailedLayout.setVisibility(View.VISIBLE);
        retryButton.setVisibility(View.VISIBLE);
        customServiceSupport.setVisibility(View.VISIBLE);
        updateButton.setVisibility(View.VISIBLE);
        loadingProgressLayout.setVisibility(View.GONE);
        mProgressBarLabel.setText(getString(R.string.splash_activity_loading_failed));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, finish plus System.exit(0) ends the whole process and
        // not just this screen.
        finish();
        System.exit(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // targetClass is assigned before super.onCreate so it is already set when the base class's
        // onCreate runs.
        targetClass = ForegroundService.class;
        super.onCreate(savedInstanceState);
    }

    public void openAgreement() {
        // The splash is not finished here, so back from the agreement screen returns to it.
        startActivity(ServiceAgreementActivity.newIntent(getApplicationContext(), "ACTION_LAUNCH"));
    }

    @OnClick(R.id.agreement_service_button)
    public void onAgreementServiceClicked() {
        openAgreement();
    }

    @OnClick(R.id.custom_service_support)
    public void customerService() {
        startActivity(FeedBackActivity.createFeedBackIntent(getApplicationContext()));
    }

    @OnClick(R.id.retry_button)
    public void retryInit() {
        // The base initialization restarts first, then showProgress(0) hides the failure controls
        // and shows 0%.
        super.restartInitialization();
        showProgress(0);
    }

    @OnClick(R.id.update_button)
    public void downloadUpdate(){
        UpgradeDownloadDialog updateVersionDialog = new UpgradeDownloadDialog();
        updateVersionDialog.show(getSupportFragmentManager(), UpgradeDownloadBaseDialog.TAG);
    }

    @OnClick(R.id.button_agree)
    public void onAgreeButtonClicked() {
        if (agreementCheckBox.isChecked()) {
            // The agreement section is hidden but the progress section is not shown here; it
            // appears once the base calls showProgress.
            super.onAgreeClick();
            agreementSection.setVisibility(View.GONE);
        } else {
            // The agreement section stays visible so the user can tick the box and tap again.
            Toast.makeText(this, "同意服务和使用协议才允许使用极光", Toast.LENGTH_SHORT).show();
        }
    }
}
