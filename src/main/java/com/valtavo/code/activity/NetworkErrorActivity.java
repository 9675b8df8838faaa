/*
 * Screen shown while the network is unreachable: it waits for a retry tap, rechecks connectivity
 * and closes itself once the network is back. The action it was opened with decides whether the
 * splash screen starts again on recovery. A double back press stops the foreground service,
 * finishes all tracked activities and ends the process.
 */
package com.valtavo.code.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.OnClick;

import app.main.BaseApplication;
import c.b.a.network.NetworkActivity;

import com.talreNex.core.utils.NetworkUtils;
import com.talreNex.core.utils.ScreenUtils;
import com.opennet.android.ihjet903572.R;
import com.valtavo.code.service.ForegroundService;

public class NetworkErrorActivity extends NetworkActivity {
    private String action;
    private long lastBackPressTime;

    /**
     * The action set here is read back in onViewInitialized and compared in setNetworkState.
     */
    public static Intent newIntent(Context context, String action) {
        Intent intent = new Intent(context, NetworkErrorActivity.class);
        intent.setAction(action);
        return intent;
    }

    private void stopForegroundServiceIfRunning() {
        if (ScreenUtils.isServiceRunning(this, ForegroundService.class)) {
            stopService(new Intent(this, ForegroundService.class));
        }
    }

    @Override
    public void setNetworkState(boolean available) {
        // Does nothing while the network is down; once it is available the screen finishes, first
        // restarting SplashActivity only when opened with the "SplashBaseActivity" action.
        if (available) {
            if (TextUtils.equals("SplashBaseActivity", action)) {
                startActivity(new Intent(this, SplashActivity.class));
            }

            finish();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.network_error_activity;
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 10000 ms shows the tip and records 10000. A second press at 11500 is
        // 1500 ms later, not over 2000, so the app exits; a press at 12500 would only show the tip
        // again.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            Toast.makeText(this, getString(R.string.exit_app_tip), Toast.LENGTH_LONG).show();
            lastBackPressTime = System.currentTimeMillis();
            return;
        }

        lastBackPressTime = 0L;
        refreshFragment();
        // The service is stopped and the activities are finished before System.exit, because that
        // call ends the process and nothing after it runs.
        stopForegroundServiceIfRunning();
        BaseApplication.getInstance().finishActivities();
        System.exit(0);
    }

    @Override
    public void onViewInitialized() {
        action = getIntent().getAction();
        // A null action becomes an empty string so the field is never null.
        if (null == action) {
            action = "";
        }
    }

    @OnClick({R.id.retry_button})
    public void retry() {
        setNetworkState(NetworkUtils.isNetworkAvailable(this));
    }
}
