/*
 * Shows the account page: the account name, the account type, trial or expiry dates, and the
 * logged-in devices, each of which can be logged out. The show* methods override inherited
 * callbacks, and each rewrites the visibility of the type, expiry and fission sections, so the
 * last one called decides what is visible. The host MainActivity is captured in onViewInitialized;
 * until then the click handlers and two of the show methods do nothing.
 */
package com.valtavo.code.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import c.b.a.i.b.devices.DeviceFragment;

import com.talreNex.core.data.backend.model.LoggedDevice;
import com.talreNex.core.ui.base.BaseDialog;
import com.talreNex.core.ui.dialog.account.LoginTipBaseDialog;
import com.talreNex.core.utils.ListViewUtils;
import com.opennet.android.ihjet903572.R;
import com.valtavo.code.activity.MainActivity;
import com.valtavo.code.activity.RegisterActivity;
import com.valtavo.code.adapter.LoggedDeviceAdapter;
import com.valtavo.code.dialog.LoginTipDialog;

import java.util.List;

public class AccountFragment extends DeviceFragment {

    public static final String TAG = AccountFragment.class.getSimpleName();

    @BindView(R.id.account_type_image)
    ImageView mAccountTypeImage;

    @BindView(R.id.account_type)
    TextView mAccountType;

    @BindView(R.id.account_type_caption)
    TextView mAccountTypeCaption;

    @BindView(R.id.account_field)
    TextView mAccountField;

    @BindView(R.id.account_field_caption)
    TextView mAccountFieldCaption;

    @BindView(R.id.account_fission_caption)
    TextView mAccountFissionCaption;

    @BindView(R.id.expiry_date_section)
    LinearLayoutCompat mExpiryDateSection;

    @BindView(R.id.expiry_date_field)
    TextView mExpiryDateField;

    @BindView(R.id.fission_section)
    LinearLayoutCompat mFissionSection;

    @BindView(R.id.account_fission_expiry_date_caption)
    TextView mAccountFissionExpiryDateCaption;

    @BindView(R.id.logged_device_section)
    LinearLayoutCompat mLoggedDeviceSection;

    @BindView(R.id.logged_device_caption)
    TextView mLoggedDeviceCaption;

    @BindView(R.id.logged_device_list_view)
    ListView mLoggedDeviceListView;

    @BindView(R.id.button_switch_account)
    TextView switchAccountButton;

    @BindView(R.id.button_change_password)
    TextView changePasswordButton;

    /**
     * Cast from getBaseActivity in onViewInitialized and null before that, which the null checks
     * below rely on.
     */
    private MainActivity activity;

    /**
     * Created in setUp only when the list view is bound; it holds the list shown by showDevices
     * and reports delete taps.
     */
    private LoggedDeviceAdapter loggedDeviceAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account;
    }

    public static AccountFragment newInstance() {
        AccountFragment fragment = new AccountFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setUp(View view) {
        // Without a bound list view no adapter is built, which is why showLogoutSuccess checks for
        // null.
        if(mLoggedDeviceListView != null) {
            loggedDeviceAdapter = new LoggedDeviceAdapter(hostActivity);
            loggedDeviceAdapter.setOnDeleteListener(this::onLoggedDeviceSelected);
        }
    }

    /**
     * Called from the adapter's delete action. When offline, only a long toast appears and the
     * device stays listed; when online, the inherited logoutDevice runs, and showLogoutSuccess is
     * the callback that removes a device from the list.
     */
    private void onLoggedDeviceSelected(LoggedDevice device) {
        if(isNetworkConnected()) {
            super.logoutDevice(device);
        } else {
            Toast.makeText(getContext(), R.string.network_not_available, Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.button_switch_account)
    public void onSwitchAccountClick() {
        if(activity != null) {
            // The label set by showAccount encodes the mode. The switch label means a non-mobile
            // account, which logs in again with ACTION_SWITCH, after the tip while the trial runs.
            // Any other label, such as the register text shown for mobile accounts, opens
            // registration.
            if(switchAccountButton.getText().equals(getText(R.string.account_activity_switch_account_button))) {
                if (!isTrialExpired()) {
                    showSwitchLoginTip();
                } else {
                    activity.openLogin("ACTION_SWITCH");
                }
            } else {
                Intent registerIntent = RegisterActivity.newIntent(hostActivity);
                hostActivity.startActivity(registerIntent);
            }
        }
    }

    @OnClick(R.id.button_change_password)
    public void onChangePasswordClick() {
        if(activity != null) {
            activity.openChangePassword();
        }
    }

    private void showSwitchLoginTip() {
        LoginTipDialog dialog = new LoginTipDialog();
        dialog.setCustomListener(new BaseDialog.DialogListener() {
            @Override
            public void onConfirm() {
                activity.openLogin("ACTION_SWITCH");
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show(getParentFragmentManager(), LoginTipBaseDialog.TAG);
    }

    @Override
    public void onViewInitialized() {
        // Only the first call sets activity; later calls keep the same reference.
        if (activity == null) {
            activity = (MainActivity) getBaseActivity();
        }
    }

    @Override
    public void showAccount(String account, boolean isMobileAccount) {
        // Skipped when either field is unbound. A mobile account shows the caption, relabels the
        // switch button as register and hides change password; other accounts get the opposite.
        if(mAccountField != null && mAccountFieldCaption != null) {
            mAccountField.setText(account);
            mAccountFieldCaption.setVisibility(isMobileAccount ? View.VISIBLE : View.GONE);
            switchAccountButton.setText(isMobileAccount ? R.string.account_activity_register_button : R.string.account_activity_switch_account_button);
            changePasswordButton.setVisibility(isMobileAccount ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void showExpiration(String date, String eLifetimeDate) {
        // VIP look in fission form: the plain expiry section is hidden and date fills the fission
        // caption.
        mAccountTypeImage.setImageDrawable(activity.getDrawable(R.drawable.icon_vip_user));
        mAccountType.setText(activity.getString(R.string.account_activity_account_type_vip));
        mAccountTypeCaption.setVisibility(View.GONE);
        mAccountFissionCaption.setVisibility(View.VISIBLE);
        mAccountFissionCaption.setText(activity.getString(R.string.account_fragment_fission_expiry_date, date));

        mExpiryDateSection.setVisibility(View.GONE);
        mFissionSection.setVisibility(View.VISIBLE);

        // A null eLifetimeDate puts the lifetime text into the same format string in place of a
        // date.
        if(eLifetimeDate == null) {
            mAccountFissionExpiryDateCaption.setText(activity.getString(R.string.account_fragment_fission_e_expiry_date, activity.getString(R.string.account_fragment_expire_date_lifetime)));
        } else {
            mAccountFissionExpiryDateCaption.setText(activity.getString(R.string.account_fragment_fission_e_expiry_date, eLifetimeDate));
        }
    }

    @Override
    public void showSubscriptionActive() {
        if(activity == null) {
            return;
        }
        // Free look: both fission views are hidden, and the expiry section is left as it was.
        mAccountTypeImage.setImageDrawable(activity.getDrawable(R.drawable.icon_freeuser));
        mAccountType.setText(activity.getString(R.string.account_activity_account_type_free));
        mAccountTypeCaption.setVisibility(View.GONE);

        mAccountFissionCaption.setVisibility(View.GONE);
        mFissionSection.setVisibility(View.GONE);
    }

    @Override
    public void showTrialExpiration(String expiryDate) {
        if(activity == null) {
            return;
        }
        // Trial look: the VIP icon and label with the plain expiry section showing expiryDate, and
        // the fission views hidden.
        mAccountTypeImage.setImageDrawable(activity.getDrawable(R.drawable.icon_vip_user));
        mAccountType.setText(activity.getString(R.string.account_activity_account_type_vip));
        mAccountTypeCaption.setVisibility(View.GONE);

        mAccountFissionCaption.setVisibility(View.GONE);

        mExpiryDateSection.setVisibility(View.VISIBLE);
        mExpiryDateField.setText(expiryDate);
        mFissionSection.setVisibility(View.GONE);
    }

    @Override
    public void showDevices(int maxDeviceCount, List<LoggedDevice> devices) {
        mLoggedDeviceSection.setVisibility(View.VISIBLE);
        // The caption resource is used as a format string with maxDeviceCount as its only
        // argument.
        mLoggedDeviceCaption.setText(String.format(getResources().getString(R.string.account_fragment_logged_devices_caption) , maxDeviceCount));

        // The adapter receives the full list and is reattached on each call, then ListViewUtils
        // recomputes the list height for the new rows.
        loggedDeviceAdapter.setDevices(devices);
        mLoggedDeviceListView.setAdapter(loggedDeviceAdapter);
        ListViewUtils.updateListViewHeight(mLoggedDeviceListView);
    }

    @Override
    public void showLogoutSuccess(LoggedDevice device) {
        if(loggedDeviceAdapter != null) {
            // Removing a row changes the row count, so the height is recomputed again.
            loggedDeviceAdapter.removeDevice(device);
            ListViewUtils.updateListViewHeight(mLoggedDeviceListView);
        }
    }

    /**
     * Resets the screen to a free account without waiting for data: the type label is set, the
     * caption, expiry section and device list are hidden, and the icon and fission views are left
     * untouched. The inherited refreshUserInfo is then asked to reload the user.
     */
    public void resetToFreeAccount() {

        mAccountType.setText(R.string.account_activity_account_type_free);
        mAccountTypeCaption.setVisibility(View.GONE);
        mExpiryDateSection.setVisibility(View.GONE);

        mLoggedDeviceSection.setVisibility(View.GONE);

        // reload user
        super.refreshUserInfo();
    }

}
