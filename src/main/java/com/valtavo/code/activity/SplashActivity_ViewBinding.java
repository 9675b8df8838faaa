/*
 * Wires SplashActivity's view fields and click handlers to the views under the root passed to the
 * constructor, and undoes the wiring in unbind. Each view is found by id through Utils, which
 * throws if the id is absent or the type does not match. The description string names the field or
 * method in that error. Clickable views are kept in fields only so unbind can later remove their
 * listeners. Every listener is a DebouncingOnClickListener that filters rapid repeated clicks
 * before forwarding to the activity method.
 */
package com.valtavo.code.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class SplashActivity_ViewBinding implements Unbinder {
    /**
     * This holds the bound activity until unbind. Null means the bindings are already cleared.
     */
    private SplashActivity target;

    private View retryButtonView;

    private View updateButtonView;

    private View customServiceView;

    /**
     * The agree and agreement-service buttons have no activity field and are kept here only to
     * clear their listeners.
     */
    private View agreeButtonView;

    private View agreementServiceView;

    /**
     * The parameter is final because the anonymous listeners capture it. `view` is the root
     * searched for every id.
     */
    public SplashActivity_ViewBinding(final SplashActivity activity, View view) {
        target = activity;

        activity.mProgressBar = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        activity.mProgressBarLabel = Utils.findRequiredViewAsType(view, R.id.progress_bar_label, "field 'mProgressBarLabel'", TextView.class);
        activity.agreementSection = Utils.findRequiredViewAsType(view, R.id.agreement_section, "field 'agreementSection'", LinearLayoutCompat.class);
        activity.progressBarSection = Utils.findRequiredViewAsType(view, R.id.progress_bar_section, "field 'progressBarSection'", LinearLayoutCompat.class);
        activity.agreementCheckBox = Utils.findRequiredViewAsType(view, R.id.agreement_checkBox, "field 'agreementCheckBox'", CheckBox.class);
        activity.loadingProgressLayout = Utils.findRequiredViewAsType(view, R.id.loading_progress_layout, "field 'loadingProgressLayout'", LinearLayoutCompat.class);
        activity.loadingFailedLayout = Utils.findRequiredViewAsType(view, R.id.loading_failed_layout, "field 'loadingFailedLayout'", FrameLayout.class);
        // A single lookup serves both the retryButton field and its click listener, which is why
        // the description names both.
        View view1 = Utils.findRequiredView(view, R.id.retry_button, "field 'retryButton' and method 'retryInit'");
        activity.retryButton = Utils.castView(view1, R.id.retry_button, "field 'retryButton'", TextView.class);
        retryButtonView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.retryInit();
            }
        });
        View view2 = Utils.findRequiredView(view, R.id.update_button, "field 'updateButton' and method 'downloadUpdate'");
        activity.updateButton = Utils.castView(view2, R.id.update_button, "field 'updateButton'", TextView.class);
        updateButtonView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.downloadUpdate();
            }
        });
        activity.progressTextView = Utils.findRequiredViewAsType(view, R.id.progress_text, "field 'progressTextView'", TextView.class);
        View view3 = Utils.findRequiredView(view, R.id.custom_service_support, "field 'customServiceSupport' and method 'customerService'");
        activity.customServiceSupport = Utils.castView(view3, R.id.custom_service_support, "field 'customServiceSupport'", ImageView.class);
        customServiceView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.customerService();
            }
        });
        // Only the handler is bound for this view, so the activity has no reference to the agree
        // button.
        View view4 = Utils.findRequiredView(view, R.id.button_agree, "method 'onAgreeButtonClicked'");
        agreeButtonView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onAgreeButtonClicked();
            }
        });
        View view5 = Utils.findRequiredView(view, R.id.agreement_service_button, "method 'onAgreementServiceClicked'");
        agreementServiceView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onAgreementServiceClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        // A second call to unbind throws, so it must be called exactly once per binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding as used even though the rest of the method still
        // needs the local copy.
        this.target = null;

        // The activity drops its references to the view hierarchy. Any later call to showProgress
        // or the other view methods would then hit null fields.
        target.mProgressBar = null;
        target.mProgressBarLabel = null;
        target.agreementSection = null;
        target.progressBarSection = null;
        target.agreementCheckBox = null;
        target.loadingProgressLayout = null;
        target.loadingFailedLayout = null;
        target.retryButton = null;
        target.updateButton = null;
        target.progressTextView = null;
        target.customServiceSupport = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous listener classes.
        retryButtonView.setOnClickListener(null);
        retryButtonView = null;
        updateButtonView.setOnClickListener(null);
        updateButtonView = null;
        customServiceView.setOnClickListener(null);
        customServiceView = null;
        agreeButtonView.setOnClickListener(null);
        agreeButtonView = null;
        agreementServiceView.setOnClickListener(null);
        agreementServiceView = null;
    }
}
