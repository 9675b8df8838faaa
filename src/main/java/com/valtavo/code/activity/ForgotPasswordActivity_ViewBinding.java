/*
 * Links ForgotPasswordActivity's email, error, submit and loading views and its submit and back
 * click handlers to views found under a source view, and undoes that in unbind. Views needed for
 * both a field and a handler are looked up once. The clickable views are kept here so their
 * listeners can be detached later.
 */
package com.valtavo.code.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

import pl.droidsonroids.gif.GifImageView;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
    private ForgotPasswordActivity target;

    private View buttonSubmitView;
    private View buttonBackView;

    public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
        this.target = target;

        View view;
        target.mEmailField = Utils.findRequiredViewAsType(source, R.id.email_field, "field 'mEmailField'", TextView.class);
        target.mErrorMessageField = Utils.findRequiredViewAsType(source, R.id.error_message_field, "field 'mErrorMessageField'", TextView.class);
        // A single lookup serves both roles: it is cast to RelativeLayout for mButtonSubmit and
        // kept uncast in buttonSubmitView for unbind.
        view = Utils.findRequiredView(source, R.id.button_submit, "field 'mButtonSubmit' and method 'onSubmitClick'");
        target.mButtonSubmit = Utils.castView(view, R.id.button_submit, "field 'mButtonSubmit'", RelativeLayout.class);
        buttonSubmitView = view;
        // The debouncing listener drops rapid repeat clicks; each accepted click runs
        // onSubmitClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitClick();
            }
        });
        target.mLoadingGif = Utils.findRequiredViewAsType(source, R.id.loading_gif, "field 'mLoadingGif'", GifImageView.class);
        // The back button has a handler but no field, so only the local reference keeps it for
        // unbind.
        view = Utils.findRequiredView(source, R.id.button_back, "method 'onBackClick'");
        buttonBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        ForgotPasswordActivity target = this.target;
        // After the first unbind, target is null, so repeating the call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmailField = null;
        target.mErrorMessageField = null;
        target.mButtonSubmit = null;
        target.mLoadingGif = null;

        // Listeners are detached through the kept references, then those are dropped too.
        buttonSubmitView.setOnClickListener(null);
        buttonSubmitView = null;
        buttonBackView.setOnClickListener(null);
        buttonBackView = null;
    }
}
