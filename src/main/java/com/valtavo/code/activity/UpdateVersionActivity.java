/*
 * Presents an available app version that the base VersionActivity reports through
 * showMandatoryUpdate or showOptionalUpdate. The reported Version is cached in a field so the update
 * button can pass it back to the base class's checkVersion. A release update hides the skip
 * button, so the user cannot bypass it from this screen. A beta update shows the skip button,
 * which leads to the main screen. After updating, the base calls proceedToApp.
 */
package com.valtavo.code.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.version.VersionActivity;

import com.talreNex.core.data.backend.model.Version;
import com.opennet.android.ihjet903572.R;

public class UpdateVersionActivity extends VersionActivity {
    @BindView(R.id.update_version_icon)
    ImageView updateVersionIcon;
    @BindView(R.id.update_version_name)
    TextView updateVersionName;
    @BindView(R.id.update_version_info)
    TextView updateVersionInfo;
    @BindView(R.id.beta_version_tip)
    TextView updateVersionBeteTip;
    @BindView(R.id.skip_update_button)
    TextView skipUpdateButton;
    @BindView(R.id.update_tip_layout)
    LinearLayoutCompat updateTipLayout;

    /**
     * This is set by either show method and is null until one of them runs. The update button
     * passes whatever it holds to checkVersion.
     */
    private Version version;

    public static Intent createIntent(Context context) {
        return new Intent(context, UpdateVersionActivity.class);
    }

    @OnClick({R.id.skip_update_button, R.id.update_button})
    public void onClick(View view) {
        // One handler serves both buttons and branches on the clicked view's id. Other ids do
        // nothing.
        switch (view.getId()) {
            case R.id.skip_update_button:
                startActivity(MainActivity.createIntent(getApplicationContext()));
                finish();
                break;
            case R.id.update_button:
                startUpdate(version);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_version;
    }

    public void startUpdate(Version version) {
        super.checkVersion(version);
    }

    @Override
    public void showMandatoryUpdate(Version version) {
        this.version = version;
        updateVersionIcon.setImageResource(R.drawable.logo_aurora);
        // The text is built as the update label, a space, then version.getName().
        updateVersionName.setText(getString(R.string.update_version_update_text) + " " + version.getName());
        updateVersionInfo.setText(version.getLog());
        updateVersionBeteTip.setVisibility(View.GONE);
        // Hiding skip leaves only the update button as the way forward for a release version.
        skipUpdateButton.setVisibility(View.GONE);
        updateTipLayout.setVisibility(View.GONE);
    }

    @Override
    public void showOptionalUpdate(Version version) {
        this.version = version;
        updateVersionIcon.setImageResource(R.drawable.logo_aurora_beta);
        // Beta versions show the beta tip and let the user skip to the main screen.
        updateVersionBeteTip.setVisibility(View.VISIBLE);
        skipUpdateButton.setVisibility(View.VISIBLE);
        updateTipLayout.setVisibility(View.GONE);
        updateVersionName.setText(getString(R.string.update_version_update_text) + " " + version.getName());
        updateVersionInfo.setText(version.getLog());
    }

    @Override
    public void proceedToApp() {
        // The main screen receives the "ACTION_UPDATE_VERSION" action so it can tell it was
        // reached after an update.
        startActivity(MainActivity.createActionIntent(getApplicationContext(), "ACTION_UPDATE_VERSION"));
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
