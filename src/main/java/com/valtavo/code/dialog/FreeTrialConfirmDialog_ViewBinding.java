/*
 * ButterKnife binding for FreeTrialConfirmDialog. It fills the content text view and the back-home
 * and OK button fields, and routes debounced clicks from those buttons and a close button to
 * onBackHomeClick, onOkClick and onCloseClick. Each lookup is required, so a missing id throws
 * while binding. The clicked views are kept so that unbind can detach their listeners and null the
 * dialog's fields; unbind throws if it is called twice.
 */
package com.valtavo.code.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class FreeTrialConfirmDialog_ViewBinding implements Unbinder {
    private FreeTrialConfirmDialog target;
    private View closeView;
    private View backHomeView;
    private View okView;

    public FreeTrialConfirmDialog_ViewBinding(final FreeTrialConfirmDialog freeTrialConfirmDialog, View view) {
        this.target = freeTrialConfirmDialog;
        freeTrialConfirmDialog.mContent = Utils.findRequiredViewAsType(view, R.id.content, "field 'mContent'", TextView.class);

        // Back home and OK are both fields and click targets. Each view is therefore found once as
        // a plain View and cast to Button for the field, and the same instance receives the
        // listener.
        View backHomeView = Utils.findRequiredView(view, com.opennet.android.app.R.id.button_back_home, "field 'mButtonBackHome' and method 'onBackHomeClick'");
        freeTrialConfirmDialog.mButtonBackHome = Utils.castView(backHomeView, com.opennet.android.app.R.id.button_back_home, "field 'mButtonBackHome'", Button.class);
        this.backHomeView = backHomeView;
        backHomeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                freeTrialConfirmDialog.onBackHomeClick();
            }
        });

        View okView = Utils.findRequiredView(view, com.opennet.android.app.R.id.button_ok, "field 'mButtonOk' and method 'onOkClick'");
        freeTrialConfirmDialog.mButtonOk = Utils.castView(okView, com.opennet.android.app.R.id.button_ok, "field 'mButtonOk'", Button.class);
        this.okView = okView;
        okView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                freeTrialConfirmDialog.onOkClick();
            }
        });

        // Close has no field on the dialog, so only this binding holds the view, and it holds it
        // for unbind.
        this.closeView = Utils.findRequiredView(view, com.opennet.android.app.R.id.button_close, "method 'onCloseClick'");
        this.closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                freeTrialConfirmDialog.onCloseClick();
            }
        });
    }

    @Override
    public void unbind() {
        FreeTrialConfirmDialog target = this.target;
        // Stops a second unbind. Target is nulled before anything else, so the check also marks
        // the binding as used.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mContent = null;
        target.mButtonBackHome = null;
        target.mButtonOk = null;
        // Detaching a listener before dropping the view reference releases the anonymous listener,
        // which captures the dialog.
        backHomeView.setOnClickListener(null);
        backHomeView = null;
        okView.setOnClickListener(null);
        okView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
