/*
 * Presents settings for language, proxy mode, reconnect mode and running in the background, and
 * forwards each user choice to the inherited settings logic. Stored values arrive through
 * onSettingsLoaded, which caches them and then builds the UI. Each radio pair's listeners are
 * attached only after its initial state is set. Radio callbacks act only when a button becomes
 * checked, and pass on a locale or a mode number: 1 for smart or automatic, 2 for global or
 * manual. A language change restarts the activity with a marked intent so the new instance can
 * show a confirmation toast.
 */
package com.valtavo.code.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talreNex.core.ui.dialog.notification.ProxyModelChangeTipBaseDialog;
import com.talreNex.core.utils.locale.LocaleManager;
import com.opennet.android.app.R;
import com.valtavo.code.dialog.AutoReconnectModeDialog;
import com.valtavo.code.dialog.ProxyModeDialog;
import com.valtavo.code.dialog.ProxyModelChangeTipDialog;

import java.util.Locale;

public class SettingsActivity extends app.settings.SettingsActivity {

    @BindView(R.id.radio_english)
    RadioButton mRadioEnglish;
    @BindView(R.id.radio_chinese)
    RadioButton mRadioChinese;
    @BindView(R.id.radio_smart_mode)
    RadioButton mRadioSmartMode;
    @BindView(R.id.radio_global_mode)
    RadioButton mRadioGlobalMode;
    @BindView(R.id.radio_auto_reconnect_mode)
    RadioButton mRadioAutoReconnectMode;
    @BindView(R.id.radio_manual_reconnect_mode)
    RadioButton mRadioManualReconnectMode;
    @BindView(R.id.switch_background)
    Switch mSwitchBackground;
    @BindView(R.id.feedback_email)
    TextView feedBackEmail;
    @BindView(R.id.service_textView)
    TextView serviceTextView;

    /**
     * 1 checks the smart radio; any other value checks global.
     */
    private int proxyMode;
    /**
     * 1 checks the automatic reconnect radio; any other value checks manual.
     */
    private int reconnectMode;
    /**
     * Last loaded background setting; the switch handler resets the switch to this value when a
     * change is refused.
     */
    private boolean backgroundEnabled;
    /**
     * While true, the background switch refuses changes; only onSettingsLoaded sets it.
     */
    private boolean vpnConnected = false;

    public static Intent newIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    private void initLanguageRadios() {
        // Locale strings are compared whole: Locale.ENGLISH gives "en" and Locale.CHINESE gives
        // "zh", so a current locale such as "zh_CN" matches neither branch and both radios keep
        // their layout state.
        String currentLanguage = LocaleManager.getInstance().getLocale(this).toString();

        if (currentLanguage.equals(Locale.ENGLISH.toString())) {
            mRadioEnglish.setChecked(true);
            mRadioChinese.setChecked(false);
        } else if (currentLanguage.equals(Locale.CHINESE.toString())) {
            mRadioEnglish.setChecked(false);
            mRadioChinese.setChecked(true);
        }
        // Listeners are attached after the initial setChecked calls, so filling in the screen does
        // not trigger onLocaleSelected; the other radio pairs follow the same order.
        mRadioChinese.setOnCheckedChangeListener(this::onChineseChecked);
        mRadioEnglish.setOnCheckedChangeListener(this::onEnglishChecked);
    }

    private void initProxyModeRadios() {
        // Example: a proxyMode of 2, or 0 if nothing was loaded, checks the global radio.
        if (proxyMode == 1) {
            mRadioSmartMode.setChecked(true);
            mRadioGlobalMode.setChecked(false);
        } else {
            mRadioSmartMode.setChecked(false);
            mRadioGlobalMode.setChecked(true);
        }
        mRadioSmartMode.setOnCheckedChangeListener(this::onSmartModeChecked);
        mRadioGlobalMode.setOnCheckedChangeListener(this::onGlobalModeChecked);
    }

    private void initReconnectModeRadios() {
        if (reconnectMode == 1) {
            mRadioAutoReconnectMode.setChecked(true);
            mRadioManualReconnectMode.setChecked(false);
        } else {
            mRadioAutoReconnectMode.setChecked(false);
            mRadioManualReconnectMode.setChecked(true);
        }
        mRadioAutoReconnectMode.setOnCheckedChangeListener(this::onAutoReconnectChecked);
        mRadioManualReconnectMode.setOnCheckedChangeListener(this::onManualReconnectChecked);
    }

    private void initBackgroundSwitch() {
        mSwitchBackground.setChecked(backgroundEnabled);
    }

    private void initViews() {
        // setFlags replaces all paint flags with underline alone, which is why anti-aliasing is
        // switched back on in the next line.
        serviceTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        serviceTextView.getPaint().setAntiAlias(true);//抗锯齿
        initLanguageRadios();
        initProxyModeRadios();
        initReconnectModeRadios();
        initBackgroundSwitch();
    }

    private void onChineseChecked(CompoundButton compoundButton, boolean isChecked) {
        // This also fires with false when the paired radio takes the check; those events are
        // ignored so each selection is reported once.
        if (isChecked) {
            onLocaleSelected(Locale.CHINESE);
        }
    }

    private void onEnglishChecked(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            onLocaleSelected(Locale.ENGLISH);
        }
    }

    private void onSmartModeChecked(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // The numbers sent match how initProxyModeRadios reads proxyMode: 1 for smart, 2 for
            // global.
            onProxyModeSelected(1);
        }
    }

    private void onGlobalModeChecked(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            onProxyModeSelected(2);
        }
    }

    private void onAutoReconnectChecked(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            onReconnectModeSelected(1);
        }
    }

    private void onManualReconnectChecked(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            onReconnectModeSelected(2);
        }
    }

    @Override
    public void showOptionEnabled() {
        ProxyModelChangeTipDialog dialog = new ProxyModelChangeTipDialog();
        dialog.show(getSupportFragmentManager(), ProxyModelChangeTipBaseDialog.TAG);
    }

    @Override
    public void showFirstTimeNotice() {
        Toast toast = customToast(R.layout.custom_toast, findViewById(R.id.txtvw));
        toast.show();
    }

    @Override
    public void restartForLanguageChange() {
        // Other components are told through a broadcast with the action Language.changed before
        // this screen restarts.
        sendBroadcast(new Intent("Language.changed"));

        // The original intent is reused with a marker action, and onSettingsLoaded in the new
        // instance sees it and shows the confirmation toast; finish runs before startActivity so
        // the old screen is already closing.
        Intent intent = getIntent();
        intent.setAction("ACTION_LANGUAGE_CHANGE");
        finish();
        startActivity(intent);
    }

    @OnClick(R.id.feedback_email)
    public void copyEmail() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies whatever text the field currently shows, which showFeedbackEmail sets.
        ClipData clip = ClipData.newPlainText("label", feedBackEmail.getText().toString());
        clipboard.setPrimaryClip(clip);

        Toast.makeText(this, R.string.copy_success_tip, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void showFeedbackEmail(String email) {
        feedBackEmail.setText(email);
    }

    @Override
    public void onSettingsLoaded(boolean vpnStatus, int proxyMode, int reconnectMode, boolean backgroundEnabled) {
        // All values are cached before initViews runs, because the radio and switch setup reads
        // these fields.
        vpnConnected = vpnStatus;
        this.proxyMode = proxyMode;
        this.reconnectMode = reconnectMode;
        this.backgroundEnabled = backgroundEnabled;
        // Only an instance restarted by restartForLanguageChange carries this action, so this
        // toast appears only after a language switch.
        if (TextUtils.equals(getIntent().getAction(), "ACTION_LANGUAGE_CHANGE")){
            Toast toast = customToast(R.layout.custom_toast, findViewById(R.id.txtvw));
            toast.show();
        }
        initViews();
    }

    @OnClick(R.id.reconnect_mode_info)
    public void onAutoReconnectModeInfoClick() {
        AutoReconnectModeDialog dialog = AutoReconnectModeDialog.newInstance();
        dialog.show(getSupportFragmentManager());
    }

    @OnClick(R.id.button_back)
    public void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.proxy_mode_info)
    public void onProxyModeInfoClick() {
        ProxyModeDialog dialog = ProxyModeDialog.newInstance();
        dialog.show(getSupportFragmentManager());
    }

    @OnClick(R.id.service_agreement)
    public void onServiceAgreementClick() {
        startActivity(ServiceAgreementActivity.newIntent(this, "ACTION_VIEW"));
    }

    @OnClick(R.id.switch_background)
    public void onSwitchBackgroundClick(Switch view) {
        // The click has already toggled the switch, so while the VPN is connected it is set back
        // to the cached value and an error toast is shown instead of saving.
        if (vpnConnected) {
            mSwitchBackground.setChecked(backgroundEnabled);
            Toast toast = customToast(R.layout.custom_error_toast, findViewById(R.id.txtvw));
            toast.show();
        } else {
            // The switch's new checked state goes to the inherited handler.
            onRunInBackgroundChanged(view.isChecked());
        }
    }

    @Override
    public void showLoading(boolean enabled) {
        mRadioChinese.setEnabled(enabled);
        mRadioEnglish.setEnabled(enabled);
    }

    @Override
    public void onFlagUpdated() {
        Toast toast = customToast(R.layout.custom_toast, findViewById(R.id.txtvw));
        toast.show();
    }
}
