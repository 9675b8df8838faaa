/*
 * ButterKnife binding for PromoInfoDialog. It fills the image and title fields and routes
 * debounced clicks on close and OK to onCloseClick and onOkClick, which both only dismiss. Lookups
 * are required, so a missing id or a wrong view type throws at bind time. unbind clears both
 * fields and both listeners, and throws on a second call.
 */
package com.valtavo.code.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.app.R;

public class PromoInfoDialog_ViewBinding implements Unbinder {
    private PromoInfoDialog target;
    private View closeView;
    private View okView;

    public PromoInfoDialog_ViewBinding(final PromoInfoDialog promoInfoDialog, View view) {
        this.target = promoInfoDialog;
        promoInfoDialog.mImageView = Utils.findRequiredViewAsType(view, R.id.imageview, "field 'mImageView'", ImageView.class);
        promoInfoDialog.mTitle = Utils.findRequiredViewAsType(view, com.opennet.android.ihjet903572.R.id.title, "field 'mTitle'", TextView.class);
        View closeView = Utils.findRequiredView(view, R.id.button_close, "method 'onCloseClick'");
        this.closeView = closeView;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                promoInfoDialog.onCloseClick();
            }
        });
        View okView = Utils.findRequiredView(view, R.id.button_ok, "method 'onOkClick'");
        this.okView = okView;
        okView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                promoInfoDialog.onOkClick();
            }
        });
    }

    @Override
    public void unbind() {
        PromoInfoDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means a repeated unbind hits the check above instead of touching
        // the views again.
        this.target = null;
        target.mImageView = null;
        target.mTitle = null;
        closeView.setOnClickListener(null);
        closeView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
