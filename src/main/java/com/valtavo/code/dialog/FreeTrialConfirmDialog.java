/*
 * A dialog fragment that explains the state of a free trial and takes its message from an action
 * string kept in the fragment arguments. The constructor that takes an action puts it in a Bundle,
 * and onContentViewCreated reads it back to set the text and buttons. Only the redeem-limit action
 * shows the back-home button, relabels OK and makes OK notify the listener. Each button dismisses
 * the dialog.
 */
package com.valtavo.code.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.opennet.android.app.R;
import com.valtavo.android.code.EventBus;

public class FreeTrialConfirmDialog extends BaseDialogFragment {
    @BindView(R.id.content)
    TextView mContent;

    @BindView(R.id.button_back_home)
    Button mButtonBackHome;

    @BindView(R.id.button_ok)
    Button mButtonOk;
    private ConfirmListener confirmListener;
    private String action;


    public FreeTrialConfirmDialog() {
    }

    /**
     * The action is written to the arguments as well as the field, because a fragment the system
     * re-creates through the empty constructor keeps only the Bundle.
     */
    public FreeTrialConfirmDialog(String action) {
        this.action = action;
        Bundle args = new Bundle();
        args.putString("ACTION", action);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_free_trial_confirm;
    }

    @Override
    public void onContentViewCreated(View view) {
        ButterKnife.bind(this, view);
        setCancelable(true);
        // Replaces the field with the argument value, so the Bundle decides which action is shown.
        action = requireArguments().getString("ACTION");

        // An action other than these three keeps the layout's default text and button state.
        switch (action) {
            case "ACTION_STILL_VALID":
                mContent.setText(getString(R.string.free_trial_confirm_dialog_activate));
                break;
            case "ACTION_EXPIRED":
                mContent.setText(getString(R.string.free_trial_confirm_dialog_expired));
                break;
            case "ACTION_REDEEM_HIT_MAX":
                mContent.setText(getString(R.string.free_trial_confirm_dialog_redeem_max));
                mButtonBackHome.setVisibility(View.VISIBLE);
                mButtonOk.setText(EventBus.getString(R.string.free_trial_confirm_dialog_button_buy_now));
                break;
        }
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @OnClick
    public void onBackHomeClick() {
        dismiss();
    }

    @OnClick
    public void onCloseClick() {
        dismiss();
    }

    @OnClick
    public void onOkClick() {
        // For example, with ACTION_EXPIRED, OK only dismisses; with ACTION_REDEEM_HIT_MAX it calls
        // onConfirm first and then dismisses.
        if (action.equals("ACTION_REDEEM_HIT_MAX")) {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        }
        dismiss();
    }


}
