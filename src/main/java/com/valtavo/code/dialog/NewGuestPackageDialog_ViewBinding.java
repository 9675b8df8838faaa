/*
 * ButterKnife binding for NewGuestPackageDialog. It fills the image field and routes debounced
 * clicks on the button_purchase view to onSeeDetailsClick. unbind clears the image field and the
 * listener, and throws if it is called twice.
 */
package com.valtavo.code.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.app.R;

public class NewGuestPackageDialog_ViewBinding implements Unbinder {
    private NewGuestPackageDialog target;
    private View purchaseView;

    public NewGuestPackageDialog_ViewBinding(final NewGuestPackageDialog newGuestPackageDialog, View view) {
        this.target = newGuestPackageDialog;
        newGuestPackageDialog.mImageView = Utils.findRequiredViewAsType(view, R.id.imageview, "field 'mImageView'", ImageView.class);

        // The layout id is button_purchase while the handler is onSeeDetailsClick. The id must
        // exist, or binding throws.
        View purchaseView = Utils.findRequiredView(view, R.id.button_purchase, "method 'onSeeDetailsClick'");
        this.purchaseView = purchaseView;
        purchaseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                newGuestPackageDialog.onSeeDetailsClick();
            }
        });
    }

    @Override
    public void unbind() {
        NewGuestPackageDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mImageView = null;
        purchaseView.setOnClickListener(null);
        purchaseView = null;
    }
}
