/*
 * ButterKnife binding for FreeTrialDialog. It fills the image, title, content and redeem-button
 * fields from the dialog's root view. Debounced clicks on the redeem button go to onActivateClick,
 * and clicks on the close button go to onCloseClick. Every lookup is required, so a missing id
 * throws during binding. unbind clears the four fields and both listeners, and throws on a second
 * call.
 */
package com.valtavo.code.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.app.R;

public class FreeTrialDialog_ViewBinding implements Unbinder {
    private FreeTrialDialog target;
    private View closeView;
    private View redeemView;

    public FreeTrialDialog_ViewBinding(final FreeTrialDialog freeTrialDialog, View view) {
        this.target = freeTrialDialog;
        freeTrialDialog.mImageView = Utils.findRequiredViewAsType(view, R.id.imageview, "field 'mImageView'", ImageView.class);
        freeTrialDialog.mTitle = Utils.findRequiredViewAsType(view, com.opennet.android.ihjet903572.R.id.title, "field 'mTitle'", TextView.class);
        freeTrialDialog.mContent = Utils.findRequiredViewAsType(view, com.opennet.android.ihjet903572.R.id.content, "field 'mContent'", TextView.class);
        // Redeem is both a field and a click target, so one lookup feeds the Button cast and the
        // listener.
        View redeemView = Utils.findRequiredView(view, R.id.button_redeem, "field 'mButtonRedeem' and method 'onActivateClick'");
        freeTrialDialog.mButtonRedeem = Utils.castView(redeemView, R.id.button_redeem, "field 'mButtonRedeem'", Button.class);
        this.redeemView = redeemView;
        redeemView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                freeTrialDialog.onActivateClick();
            }
        });
        // Close is bound only for its click; the dialog has no field for it.
        View closeView = Utils.findRequiredView(view, R.id.button_close, "method 'onCloseClick'");
        this.closeView = closeView;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                freeTrialDialog.onCloseClick();
            }
        });
    }

    @Override
    public void unbind() {
        FreeTrialDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mImageView = null;
        target.mTitle = null;
        target.mContent = null;
        target.mButtonRedeem = null;
        // Removing each listener before dropping the reference keeps the views from holding the
        // anonymous listeners, which capture the dialog.
        redeemView.setOnClickListener(null);
        redeemView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
