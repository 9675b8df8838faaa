/*
 * Shows a blocking error screen whose message depends on the intent action: a disabled user or a
 * system upgrade. The action is read once when the views are ready and kept in a field for
 * refreshData. That callback leaves for the main screen only in the upgrade case. The screen
 * also offers an update download and feedback, and back must be pressed twice within 2 seconds to
 * close every activity and exit.
 */
package com.valtavo.code.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import app.main.BaseApplication;
import c.b.a.network.DsActivity;

import com.talreNex.core.ui.dialog.versionUpgrade.UpgradeDownloadBaseDialog;
import com.opennet.android.ihjet903572.R;
import com.valtavo.code.dialog.UpgradeDownloadDialog;

public class SystemErrorActivity extends DsActivity {

    public static Intent newIntent(Context context, String action) {
        Intent intent = new Intent(context, SystemErrorActivity.class);
        // The caller's string becomes the intent action. Any value other than the two checked in
        // onViewInitialized keeps the layout's default error text.
        intent.setAction(action);
        return intent;
    }

    @BindView(R.id.error_content)
    TextView errorContent;

    private String intentAction;

    @Override
    public void onViewInitialized() {
        // The action is stored because refreshData compares against it later.
        intentAction = getIntent().getAction();
        if (TextUtils.equals("ACTION_USER_DISABLE", intentAction)) {
            errorContent.setText(R.string.user_disable_content);
        } else if (TextUtils.equals("ACTION_SYSTEM_UPGRADE", intentAction)) {
            errorContent.setText(R.string.system_error_tip);
        }
    }

    @OnClick(R.id.update_button)
    public void downLoadUpdate() {
        UpgradeDownloadDialog upgradeDownloadDialog = new UpgradeDownloadDialog();
        upgradeDownloadDialog.show(getSupportFragmentManager(), UpgradeDownloadBaseDialog.TAG);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.system_upgrade_activity;
    }

    @Override
    public void refreshData() {
        // For the user-disable case or any other action, recovery does nothing and the error
        // screen stays.
        if (TextUtils.equals("ACTION_SYSTEM_UPGRADE", intentAction)) {
            startActivity(MainActivity.createIntent(this));
            finish();
        }
    }

    @OnClick(R.id.custom_service_support)
    public void toFeedback() {
        Intent intent = FeedBackActivity.createFeedBackIntent(this);
        startActivity(intent);
    }

    private long lastBackPressTime;

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // lastBackPressTime starts at 0, so the first press always shows the toast. Presses at t
        // and t+1500 ms exit because 1500 is not above 2000. A second press at t+2500 instead
        // shows the toast again and restarts the window.
        if (currentTime - lastBackPressTime > 2000) {
            Toast.makeText(this, getString(R.string.exit_app_tip), Toast.LENGTH_LONG).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            lastBackPressTime = 0L;
            // All tracked activities are finished before the process is stopped.
            BaseApplication.getInstance().finishActivities();
            System.exit(0);
        }
    }
}
