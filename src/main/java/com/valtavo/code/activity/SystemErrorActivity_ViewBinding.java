/*
 * Finds the error text view and two buttons by id on the given root. It installs debounced click
 * listeners that forward to toFeedback and downLoadUpdate, and unbind reverses both steps.
 */
package com.valtavo.code.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class SystemErrorActivity_ViewBinding implements Unbinder {
    private SystemErrorActivity target;

    /**
     * The button views are kept only so unbind can remove their listeners, since the activity has
     * no field for them.
     */
    private View toFeedbackView;

    private View updateButtonView;

    public SystemErrorActivity_ViewBinding(final SystemErrorActivity activity, View view) {
        target = activity;

        activity.errorContent = Utils.findRequiredViewAsType(view, R.id.error_content, "field 'errorContent'", TextView.class);
        // Only a handler is bound for this view; lookup throws with this description if the id is
        // missing.
        View view1 = Utils.findRequiredView(view, R.id.custom_service_support, "method 'toFeedback'");
        toFeedbackView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.toFeedback();
            }
        });
        View view2 = Utils.findRequiredView(view, R.id.update_button, "method 'downLoadUpdate'");
        updateButtonView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.downLoadUpdate();
            }
        });
    }

    @Override
    public void unbind() {
        SystemErrorActivity target = this.target;
        // Unbinding twice throws, so this must run once per binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // errorContent becomes null, and any later call to onViewInitialized would fail on it.
        target.errorContent = null;

        toFeedbackView.setOnClickListener(null);
        toFeedbackView = null;
        updateButtonView.setOnClickListener(null);
        updateButtonView = null;
    }
}
