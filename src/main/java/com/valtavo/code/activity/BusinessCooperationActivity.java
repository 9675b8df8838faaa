/*
 * A portrait-only screen whose copy button puts a fixed contact address on the clipboard, and
 * whose back button leaves the screen. It registers itself with the BaseApplication instance in
 * onCreate and removes itself in onDestroy, so those two calls stay paired. The click handlers are
 * reached through listeners set by its ButterKnife binding class.
 */
package com.valtavo.code.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import app.main.BaseApplication;

import com.opennet.android.ihjet903572.R;

public class BusinessCooperationActivity extends AppCompatActivity {

    /**
     * Builds an explicit intent that callers use to start this screen.
     */
    public static Intent newIntent(Context packageContext) {
        return new Intent(packageContext, BusinessCooperationActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_cooperation);
        // Binding must come after setContentView so the button ids exist in the inflated layout.
        ButterKnife.bind(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        BaseApplication.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        BaseApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @OnClick(R.id.button_back)
    public void onBackClick() {
        super.onBackPressed();
    }

    @OnClick(R.id.button_copy)
    public void onCopyClick() {
        // Whatever the clipboard held before is replaced, and a short toast confirms the copy.
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", "cooperation@mail.example");
        clipboardManager.setPrimaryClip(clip);
        Toast.makeText(BusinessCooperationActivity.this, R.string.copy_success_tip, Toast.LENGTH_SHORT).show();
    }
}
