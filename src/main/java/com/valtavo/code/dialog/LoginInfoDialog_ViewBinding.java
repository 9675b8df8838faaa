/*
 * ButterKnife binding for LoginInfoDialog that wires three buttons and sets no fields. The close
 * and cancel buttons both go to onCloseClick, so either one dismisses the dialog, and the confirm
 * button goes to onConfirmClick. unbind detaches all three listeners and throws when it is called
 * a second time.
 */
package com.valtavo.code.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.app.R;

public class LoginInfoDialog_ViewBinding implements Unbinder {
    private LoginInfoDialog target;
    private View closeView;
    private View confirmView;
    private View cancelView;

    public LoginInfoDialog_ViewBinding(final LoginInfoDialog loginInfoDialog, View view) {
        this.target = loginInfoDialog;
        View closeView = Utils.findRequiredView(view, R.id.button_close, "method 'onCloseClick'");
        this.closeView = closeView;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                loginInfoDialog.onCloseClick();
            }
        });
        // Cancel shares the close handler, so the two buttons behave the same. A layout without
        // button_cancel still fails at bind time.
        View cancelView = Utils.findRequiredView(view, R.id.button_cancel, "method 'onCloseClick'");
        this.cancelView = cancelView;
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                loginInfoDialog.onCloseClick();
            }
        });
        View confirmView = Utils.findRequiredView(view, R.id.button_confirm, "method 'onConfirmClick'");
        this.confirmView = confirmView;
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                loginInfoDialog.onConfirmClick();
            }
        });
    }

    @Override
    public void unbind() {
        LoginInfoDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared only to mark the binding as used, because there are no bound dialog
        // fields to reset.
        this.target = null;
        closeView.setOnClickListener(null);
        closeView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
