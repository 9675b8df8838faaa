/*
 * Renders the user's account screen: account name, membership tier, remaining time or traffic, the
 * logged-in devices and their limit, plus entry points to log in, switch account, bind, or buy.
 * Each data set is taken from the static cache on MyApplication when present, otherwise requested
 * from AccountPresenter; the AccountView callbacks onUserInfo, onConfigStatus and onLoggedDevices
 * store and render what is delivered. onCreate finds the views and then wires them, and onResume
 * re-reads bind status and devices every time the screen returns. Layout choices hinge on
 * Andbackend.getUserBindStatus() being 0 or not, and on the reply's vip flag and expire type.
 */
package com.valtavo.code.activity.account;

import andbackend.Andbackend;
import andbackend.ConfigStatus;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.opennet.android.ihjet903572.R;
import com.valtavo.android.code.EventBus;
import com.valtavo.code.MyApplication;
import com.valtavo.code.activity.BaseActivity;
import com.valtavo.code.activity.login.BindingActivity;
import com.valtavo.code.activity.login.LoginActivity;
import com.valtavo.code.activity.purchase.NewPurchaseActivity;
import com.valtavo.code.bean.LoggedDeviceInfo;
import com.valtavo.code.bean.UserExpirationReply;
import com.valtavo.code.dialog.LogoutDialog;
import com.valtavo.code.util.AccountUtils;
import com.valtavo.code.util.Analytics;
import com.valtavo.code.util.AppInfo;
import com.valtavo.code.util.SettingsUtils;

import java.util.List;

public class AccountActivity extends BaseActivity<AccountView, AccountPresenter> implements AccountView, DeviceItemView.Listener {

    private Button renewButton, signOutButton, bindButton;
    private TextView accountNameText, accountDataText, accountTypeText, visibilityText, statusText, deviceStripText;
    private LinearLayout proLayout;
    private View bgView;
    private float screenScale;
    private LinearLayout deviceListLayout;
    private LinearLayout sharedUserCenterLayout, commonUserCenterLayout;
    private TextView versionTitleText;
    private TextView expireDateText;

    /**
     * Last user-expiration reply that was rendered; null until one arrives, and
     * confirmSwitchAccount skips its warning while it is null.
     */
    private UserExpirationReply userExpiration;
    /**
     * Config holding the device limit; null until cached or loaded, in which case the device hint
     * keeps its layout text.
     */
    private ConfigStatus configStatus;

    /**
     * Read from the launching intent in onCreate before initViews runs, because initViews only
     * makes the renew button visible when this is true.
     */
    private boolean showPaymentButton = false;

    /**
     * Only looks up views and applies the payment flag; listeners and data are attached later in
     * initData, which needs these fields non-null.
     */
    private void initViews() {
        renewButton = (Button) findViewById(R.id.btn_renew);
        signOutButton = (Button) findViewById(R.id.btn_signout);
        bindButton = (Button) findViewById(R.id.btn_bingding);
        bgView = findViewById(R.id.iv_showBg);

        accountNameText = (TextView) findViewById(R.id.txt_AcountName);
        accountDataText = (TextView) findViewById(R.id.txt_AcountData);
        accountTypeText = (TextView) findViewById(R.id.txt_AcountTyle);
        proLayout = (LinearLayout) findViewById(R.id.layout_pro);

        commonUserCenterLayout = (LinearLayout) findViewById(R.id.common_user_center_layout);
        sharedUserCenterLayout = (LinearLayout) findViewById(R.id.shared_user_center_layout);
        expireDateText = (TextView) findViewById(R.id.other_expire_date_textView);
        versionTitleText = (TextView) findViewById(R.id.other_version_title);

        deviceListLayout = (LinearLayout) findViewById(R.id.layout_device_list);
        visibilityText = (TextView) findViewById(R.id.tv_vis);
        statusText = (TextView) findViewById(R.id.tv_Status);
        deviceStripText = (TextView) findViewById(R.id.tv_deviceStrip);
        if (showPaymentButton) {
            renewButton.setVisibility(View.VISIBLE);
        }
    }

    private void initData() {
        signOutButton.setOnClickListener(view -> onSignOutClick(view));
        renewButton.setOnClickListener(view -> onUpgradeClick(view));
        bindButton.setOnClickListener(view -> onBindClick(view));
        findViewById(R.id.change_binding_textView).setOnClickListener(view -> onChangeBindClick(view));
        screenScale = AppInfo.getScreenScale(this);
        ((TextView) findViewById(R.id.toolbar_title)).setText(getResources().getString(R.string.item_account));
        // The cached reply on MyApplication is used when present to avoid a request; the
        // assignment inside the call stores it in the field before rendering.
        if (MyApplication.userExpirationReply == null) {
            presenter.loadUserExpiration();
        } else {
            updateUserInfo(userExpiration = MyApplication.userExpirationReply);
        }
        findViewById(R.id.switch_account_textView).setOnClickListener(view -> onSwitchAccountClick(view));
        // Same cache-or-load choice for the config; showDeviceLimit runs here only for the cached
        // case, and onConfigStatus covers the loaded case.
        if (MyApplication.configStatus == null) {
            presenter.loadConfigStatus();
        } else {
            configStatus = MyApplication.configStatus;
            showDeviceLimit();
        }
    }

    /**
     * Sends its own analytics action and then follows the same confirmation path as switching
     * account.
     */
    private void onSignOutClick(View view) {
        String har_Entry = "个人中心";
        String har_Action = "个人中心-登录账号";
        String har_Lable = "按钮";
        // Each click handler logs a fixed entry, action and label triple; only the action differs
        // between buttons.
        Analytics.getInstance().trackEvent(har_Entry, har_Action,har_Lable);
        confirmSwitchAccount();
    }

    private void onUpgradeClick(View view) {
        openPurchase();
        String har_Entry = "个人中心";
        String har_Action = "个人中心-升级至专业版";
        String har_Lable = "按钮";
        Analytics.getInstance().trackEvent(har_Entry, har_Action,har_Lable);
    }

    private void onBindClick(View view) {
        String har_Entry = "个人中心";
        String har_Action = "个人中心-绑定手机/邮箱";
        String har_Lable = "按钮";
        Analytics.getInstance().trackEvent(har_Entry, har_Action,har_Lable);
        openBinding(false);
    }

    private void onChangeBindClick(View view) {
        openBinding(true);
    }

    private void onSwitchAccountClick(View view) {
        String har_Entry = "个人中心";
        String har_Action = "个人中心-切换账号";
        String har_Lable = "按钮";
        Analytics.getInstance().trackEvent(har_Entry, har_Action,har_Lable);
        confirmSwitchAccount();
    }

    private void openPurchase() {
        startActivity(new Intent(this, NewPurchaseActivity.class));
    }

    /**
     * Fills the device-limit format string with the limit count, e.g. a limit of 3 is substituted
     * into R.string.device_list_hint; a limit of 0 or less leaves the text untouched.
     */
    private void showDeviceLimit() {
        if (configStatus != null && configStatus.getLimitDevices() > 0) {
            deviceStripText.setText(String.format(EventBus.getString(R.string.device_list_hint), configStatus.getLimitDevices()));
        }
    }

    // Unbound accounts with paid access get a warning before switching to another account.
    private void confirmSwitchAccount() {
        // The warning applies only when bind status is 0 and the reply marks the user as vip or
        // expire type 1 or 2; any other case, including a reply not yet loaded, goes straight to
        // login.
        if (Andbackend.getUserBindStatus() == 0 && userExpiration != null && (userExpiration.isIs_vip()
                || userExpiration.getEexpire_type() == 1
                || userExpiration.getEexpire_type() == 2)) {
            LogoutDialog dialog = new LogoutDialog(this);
            // The dialog's two choices route to the same login and first-time binding screens that
            // the buttons open.
            dialog.setListener(new LogoutDialog.ConfirmListener() {
                @Override
                public void onLogin() {
                    openLogin();
                }

                @Override
                public void onBind() {
                    openBinding(false);
                }
            });
            dialog.show();
        } else {
            openLogin();
        }
    }

    private void openBinding(boolean changeBind) {
        Intent intent = new Intent(this, BindingActivity.class);
        // Only the change-binding path sets an action on the intent; a first-time bind sends a
        // plain intent.
        if (changeBind) {
            intent.setAction("com.opennet.android.ihjet903572BindingActivity.CHANGE_BIND");
        }
        startActivity(intent);
    }

    private void openLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // LoginActivity receives the switch-account action so it is started in that mode rather
        // than as a plain login.
        intent.setAction(LoginActivity.ACTION_SWITCH_ACCOUNT);
        startActivity(intent);
    }

    private void showDevices(List<LoggedDeviceInfo> devices) {
        // Clearing first keeps repeated calls, such as one per onResume, from stacking duplicate
        // rows; devices must be non-null or the loop throws.
        deviceListLayout.removeAllViews();

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        for (LoggedDeviceInfo deviceInfo : devices) {
            DeviceItemView deviceItemView = new DeviceItemView(this);
            deviceItemView.setDeviceInfo(deviceInfo);
            deviceItemView.refreshView();
            // Every row reports back to this activity, so a remove tap lands in onDeviceRemove.
            deviceItemView.setClickListener(this);

            deviceListLayout.addView(deviceItemView, param);
        }
    }

    /**
     * Called from updateUserInfo after the field is set; with no reply nothing changes.
     */
    private void updateMembershipView() {
        if (userExpiration == null) {
            return;
        }

        // Expire type 1 shows the shared layout with a fixed expire-date string, type 2 shows the
        // same layout with the formatted getEexpire_at date, type 3 shows the common layout, and
        // any other type leaves both visibilities as they were.
        if (userExpiration.getEexpire_type() == 1) {
            sharedUserCenterLayout.setVisibility(View.VISIBLE);
            commonUserCenterLayout.setVisibility(View.GONE);
            expireDateText.setText(R.string.expire_date);
            versionTitleText.setText(R.string.current_version_text);
        } else if (userExpiration.getEexpire_type() == 2) {
            expireDateText.setText(AccountUtils.formatDate(userExpiration.getEexpire_at()));
            commonUserCenterLayout.setVisibility(View.GONE);
            sharedUserCenterLayout.setVisibility(View.VISIBLE);
            versionTitleText.setText(R.string.current_version_text);
        } else if (userExpiration.getEexpire_type() == 3) {
            sharedUserCenterLayout.setVisibility(View.GONE);
            commonUserCenterLayout.setVisibility(View.VISIBLE);
        }
        // Vip overrides the type branch: the common layout is shown as well and the version title
        // is replaced, so a vip with type 1 or 2 sees both layouts.
        if (userExpiration.isIs_vip()) {
            commonUserCenterLayout.setVisibility(View.VISIBLE);
            versionTitleText.setText(R.string.other_version_text);
        }

        if (userExpiration.isIs_vip()) {
            renewButton.setText(getResources().getString(R.string.pro_renew));
            accountTypeText.setText(R.string.account_type_Provalue);
            accountTypeText.setTextColor(getResources().getColor(R.color.text_color));
            accountDataText.setTextColor(getResources().getColor(R.color.text_color));
        } else {
            accountTypeText.setText(R.string.account_type_Freevalue);
            renewButton.setText(getResources().getString(R.string.upgrade_pro));
            accountTypeText.setTextColor(getResources().getColor(R.color.text_input_color));
            accountDataText.setTextColor(getResources().getColor(R.color.text_input_color));
        }
    }

    private void updateUserInfo(UserExpirationReply expiration) {
        if (expiration != null) {
            userExpiration = expiration;
            updateMembershipView();
            // Remaining time takes priority over traffic: a positive expiration shows the
            // formatted expire_at date, else positive flows show formatted traffic, else "0 MB" is
            // shown.
            if (expiration.getUserExpiration() > 0) {
                String expDate = AccountUtils.formatDate(expiration.getExpire_at());
                // The date is written only when the formatted text is longer than 4 characters, so
                // an empty or short result leaves the previous text, while proLayout is shown
                // regardless.
                if (!TextUtils.isEmpty(expDate) && expDate.length() > 4) {
                    accountDataText.setText(expDate);
                    statusText.setText(getResources().getString(R.string.account_ProFlows));
                }
                proLayout.setVisibility(View.VISIBLE);
            } else if (expiration.getUserFlows() > 0) {
                statusText.setText(getResources().getString(R.string.account_freeFlows));
                accountDataText.setText(AccountUtils.formatFlow(expiration.getUserFlows()));
            } else {
                statusText.setText(getResources().getString(R.string.account_freeFlows));
                accountDataText.setText("0 MB");
            }
        } else {
            // A null reply shows zero traffic and returns early, so MyApplication.isVip, the saved
            // vip status and the layout visibility below keep their earlier values.
            statusText.setText(getResources().getString(R.string.account_freeFlows));
            accountDataText.setText("0 MB");
            return;
        }
        MyApplication.isVip = expiration.isIs_vip();
        // Paying users (vip or expire type 1 or 2) always see devices and account name; others
        // lose the device section, and when bind status is 0 also the name, with the buttons
        // relabelled for login and registration.
        if (expiration.isIs_vip() || expiration.getEexpire_type() == 1 || expiration.getEexpire_type() == 2) {
            findViewById(R.id.device_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.account_name_layout).setVisibility(View.VISIBLE);
        } else {
            if (Andbackend.getUserBindStatus() == 0) {
                findViewById(R.id.account_name_layout).setVisibility(View.GONE);
                signOutButton.setText(getString(R.string.login_account));
                bindButton.setText(R.string.txt_register_title);
            } else {
                findViewById(R.id.account_name_layout).setVisibility(View.VISIBLE);
                signOutButton.setText(getString(R.string.account_signout));
            }
            findViewById(R.id.device_layout).setVisibility(View.GONE);
        }
        // Persists the vip flag along with the in-memory MyApplication.isVip set above.
        SettingsUtils.saveVipStatus(this, expiration.isIs_vip());
    }

    @Override
    public void onLoggedDevices(List<LoggedDeviceInfo> devices) {
        showDevices(devices);
    }

    @Override
    public AccountPresenter createPresenter() {
        return new AccountPresenter();
    }

    public void OnLayoutBack(View view) {
        finish();
    }

    @Override
    public void onDeviceRemove(DeviceItemView deviceItemView) {
        LoggedDeviceInfo deviceInfo = deviceItemView.getDeviceInfo();
        // The current device is never sent for removal; only other devices reach the presenter.
        if (!deviceInfo.isCurrent()) {
            presenter.removeDevice(deviceInfo);
        }
    }

    @Override
    public void onConfigStatus(ConfigStatus configStatus) {
        // Kept in the field so later calls to showDeviceLimit use the same config.
        this.configStatus = configStatus;
        showDeviceLimit();
    }

    @Override
    public void onUserInfo(UserExpirationReply expiration) {
        updateUserInfo(expiration);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 12) {
            Bundle bundle = data.getExtras();
            bundle.getString("countryName");
            bundle.getString("countryNumber");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra defaults to false when absent, leaving the renew button at its layout
        // visibility.
        Intent intent = getIntent();
        if (intent != null) {
            showPaymentButton = intent.getBooleanExtra("EXTRA_PAYMENT_SHOW_BUTTON", false);
        }
        // Order matters: views must be found before initData attaches listeners and renders cached
        // data into them.
        initViews();
        initData();

        String har_Entry = "个人中心";
        String har_Action = "个人中心-启动页面";
        String har_Lable = "页面";
        Analytics.getInstance().trackEvent(har_Entry, har_Action,har_Lable);

        FrameLayout adsContainer = (FrameLayout) findViewById(R.id.ads_container);
        // Ads are loaded into the ads container through the BaseActivity helper after the
        // page-launch event is logged.
        loadAds(adsContainer);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so bind status, name and user info are refreshed after returning
        // from login or binding screens.
        refreshAccountState();
        if (MyApplication.loggedDevices == null) {
            presenter.loadLoggedDevices();
        } else {
            showDevices(MyApplication.loggedDevices);
        }
        // Bind button state is set again after refreshAccountState; with bind status non-zero it
        // stays hidden even though its text changes.
        if (Andbackend.getUserBindStatus() == 0) {
            bindButton.setVisibility(View.VISIBLE);
            bindButton.setText(getResources().getString(R.string.txt_register_title));
        } else {
            bindButton.setVisibility(View.GONE);
            bindButton.setText(getResources().getString(R.string.btn_sign_out));
        }
        bindButton.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void refreshAccountState() {
        // Asks the presenter to reload user info; the name and visibility below come straight from
        // Andbackend, not from that load.
        presenter.loadUserInfo();
        long bindStatus = Andbackend.getUserBindStatus();
        accountNameText.setText(Andbackend.getUserName());
        if (bindStatus == 0) {
            visibilityText.setVisibility(View.VISIBLE);
            signOutButton.setVisibility(View.VISIBLE);
            bindButton.setVisibility(View.VISIBLE);
            findViewById(R.id.change_binding_layout).setVisibility(View.GONE);
        } else {
            visibilityText.setVisibility(View.GONE);
            signOutButton.setVisibility(View.GONE);
            bindButton.setVisibility(View.GONE);

            // The name was just set from Andbackend; a name containing "@" hides the
            // change-binding entry, any other bound name shows it.
            String name = accountNameText.getText().toString();
            if (name.contains("@")) {
                findViewById(R.id.change_binding_layout).setVisibility(View.GONE);
            } else {
                findViewById(R.id.change_binding_layout).setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account;
    }
}
