/*
 * Offers the choice between logging in and registering. While the inherited trial is still
 * running, login first shows a tip dialog whose confirm button opens LoginActivity with
 * ACTION_LOGIN; once the trial has expired, login goes straight there. Register always opens
 * RegisterActivity.
 */
package com.valtavo.code.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.talreNex.core.ui.base.BaseDialog;
import com.talreNex.core.ui.dialog.account.LoginTipBaseDialog;
import com.opennet.android.ihjet903572.R;
import com.valtavo.code.activity.LoginActivity;
import com.valtavo.code.activity.RegisterActivity;
import com.valtavo.code.dialog.LoginTipDialog;

import c.b.a.i.b.devices.TrialFragment;

public class AccountChoiceFragment extends TrialFragment {
    public static final String TAG = AccountChoiceFragment.class.getSimpleName();


    /**
     * The arguments are an empty Bundle; nothing in this class reads from them.
     */
    public static AccountChoiceFragment newInstance() {
        AccountChoiceFragment fragment = new AccountChoiceFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account_choice;
    }

    /**
     * Both buttons share this handler and the view id picks the branch; any other id is ignored.
     */
    @OnClick({R.id.login_button, R.id.register_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_button:
                if (!isTrialExpired()) {
                    showLoginTip();
                } else {
                Intent loginIntent = LoginActivity.createLoginIntent(hostActivity, "ACTION_LOGIN");
                hostActivity.startActivity(loginIntent);
                }
                break;
            case R.id.register_button:
                Intent registerIntent = RegisterActivity.newIntent(hostActivity);
                hostActivity.startActivity(registerIntent);
                break;
        }
    }

    /**
     * The tip is shown on the parent fragment manager; cancelling does nothing, so the user stays
     * on this screen.
     */
    private void showLoginTip() {
        LoginTipDialog dialog = new LoginTipDialog();
        dialog.setCustomListener(new BaseDialog.DialogListener() {
            @Override
            public void onConfirm() {
                Intent intent =  LoginActivity.createLoginIntent(hostActivity, "ACTION_LOGIN");
                hostActivity.startActivity(intent);
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show(getParentFragmentManager(), LoginTipBaseDialog.TAG);
    }

}
