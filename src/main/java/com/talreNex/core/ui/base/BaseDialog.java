/*
 * Gives dialog fragments a shared lifecycle: onAttach keeps the host BaseActivity, onCreateDialog
 * drops the title bar, onViewCreated hands the view to the subclass's setUp, and onStart makes the
 * window background transparent before passing the window's layout params through setCustomParams.
 * The MvpView calls, showMessage and the network check go to the host and do nothing, or answer
 * false, while no BaseActivity is attached. The binding given to setUnBinder is released in
 * onDestroy, and onDetach clears the host, so later calls fall into those null branches.
 */
package com.talreNex.core.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import app.di.DialogComponent;

import butterknife.Unbinder;

/**
 * Base of the app's dialogs. Like BaseFragment it injects through the host BaseActivity's
 * DialogComponent; the window's layout params pass through setCustomParams when the dialog
 * starts, and the listener set by setListener hears each dismissal (DialogManager's queue
 * advances on it).
 */
public abstract class BaseDialog extends DialogFragment implements MvpView {

    /** the buttons of a dialog that asks the user to confirm or cancel */
    public interface DialogListener {
        void onCancel();

        void onConfirm();

        default void onDismiss() {
        }
    }

    public interface SubmitListener {
        void onSubmit();
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    protected BaseActivity mActivity;
    protected DialogListener customListener;
    protected SubmitListener submitListener;

    private OnDismissListener dismissListener;
    private Unbinder unBinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            // mActivity stays null when the host is not a BaseActivity, and the forwarding methods
            // below check for that.
            mActivity = (BaseActivity) context;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Requested before DialogFragment puts the content view into the dialog, because a window
        // feature cannot be requested once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base class has the view, so subclasses can bind and fill their views in
        // setUp.
        setUp(view);
    }

    protected abstract void setUp(View view);

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Without a dialog or a window there is nothing to style.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // A transparent background lets the layout's own shape show in place of the default
            // dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The default setCustomParams returns the params unchanged, so the window keeps its
            // size unless a subclass overrides it.
            window.setAttributes(setCustomParams(window.getAttributes()));
        }
    }

    /** subclasses size and place the window here */
    protected WindowManager.LayoutParams setCustomParams(WindowManager.LayoutParams params) {
        return params;
    }

    public DialogComponent getActivityComponent() {
        // Null before onAttach, after onDetach, or under a host that is not a BaseActivity, so
        // callers that inject through it must check.
        return mActivity != null ? mActivity.getActivityComponent() : null;
    }

    public BaseActivity getBaseActivity() {
        return mActivity;
    }

    public void setUnBinder(Unbinder unBinder) {
        this.unBinder = unBinder;
    }

    public void setCustomListener(DialogListener listener) {
        customListener = listener;
    }

    public void setSubmitListener(SubmitListener listener) {
        submitListener = listener;
    }

    public void setListener(OnDismissListener listener) {
        dismissListener = listener;
    }

    /** dismisses the dialog if it is shown; a queued dialog that was never shown stays as it is */
    public void dismissDialog(String tag) {
        // dismissAllowingStateLoss also works after the host has saved its state, where dismiss
        // would throw.
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the framework's own handling, on every dismissal, whether it comes from
        // dismissDialog, a cancel or a back press.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public void showLoading() {
    }

    public void hideLoading() {
    }

    public void showMessage(String message) {
        // A null message or a missing host shows nothing.
        if (mActivity != null && message != null) {
            Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
        }
    }

    public void showMessage(@StringRes int resId) {
        // getString needs an attached fragment and throws otherwise.
        showMessage(getString(resId));
    }

    @Override
    public void onError(String message) {
        if (mActivity != null) {
            mActivity.onError(message);
        }
    }

    @Override
    public void onError(@StringRes int resId) {
        if (mActivity != null) {
            mActivity.onError(resId);
        }
    }

    @Override
    public void hideKeyboard() {
        if (mActivity != null) {
            mActivity.hideKeyboard();
        }
    }

    public boolean isNetworkConnected() {
        return mActivity != null && mActivity.isNetworkConnected();
    }

    public void openActivityOnTokenExpire() {
    }

    public Toast customToast(int layoutId, ViewGroup parent) {
        // This has no null check, unlike the methods around it, so it may only be called while a
        // host is attached.
        return mActivity.customToast(layoutId, parent);
    }

    @Override
    public void onDestroy() {
        if (unBinder != null) {
            // The views are unbound before the fragment is destroyed.
            unBinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // After this, the forwarding methods do nothing until the dialog is attached again.
        mActivity = null;
        super.onDetach();
    }
}
