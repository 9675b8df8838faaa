/*
 * Links CompletionActivity's four text views and its back and home click handlers to views found
 * under a source view, and undoes that in unbind. The constructor writes straight into the
 * activity's package-visible fields. The two buttons are kept in fields of their own so unbind can
 * detach their listeners, since the activity holds no reference to them.
 */
package com.valtavo.code.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CompletionActivity_ViewBinding implements Unbinder {
    private CompletionActivity target;

    private View buttonBackView;
    private View buttonHomeView;

    public CompletionActivity_ViewBinding(final CompletionActivity target, View source) {
        this.target = target;

        View view;
        // R here is butterknife.R, matching the activity's @BindView on mTitle. A missing or
        // wrongly typed view makes the lookup throw, with the quoted field name used in the
        // message.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, com.google.android.material.R.id.content, "field 'mContent'", TextView.class);
        target.mSubContent = Utils.findRequiredViewAsType(source, com.opennet.android.ihjet903572.R.id.sub_content, "field 'mSubContent'", TextView.class);
        target.mLoginButton = Utils.findRequiredViewAsType(source, com.opennet.android.ihjet903572.R.id.login_text, "field 'mLoginButton'", TextView.class);
        view = Utils.findRequiredView(source, com.opennet.android.ihjet903572.R.id.button_back, "method 'onBackClick'");
        buttonBackView = view;
        // Debouncing listener, so a rapid repeat click is dropped; each accepted click goes to
        // onBackClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
        // The home button is bound the same way, forwarding to onHomeClick.
        view = Utils.findRequiredView(source, com.opennet.android.ihjet903572.R.id.button_home, "method 'onHomeClick'");
        buttonHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHomeClick();
            }
        });
    }

    @Override
    public void unbind() {
        CompletionActivity target = this.target;
        // target is cleared just below, so a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mContent = null;
        target.mSubContent = null;
        target.mLoginButton = null;

        // Listeners are removed through the kept button references, after the activity fields are
        // nulled.
        buttonBackView.setOnClickListener(null);
        buttonBackView = null;
        buttonHomeView.setOnClickListener(null);
        buttonHomeView = null;
    }
}
