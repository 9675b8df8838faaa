/*
 * Binds UpdateVersionActivity's icon, text, tip and button fields to views under the given root
 * and attaches debounced click listeners. Lookups go through Utils, which throws with the
 * description string if an id is missing or has the wrong type. Both buttons forward the clicked
 * view itself to the single onClick method, which branches on the view id. The button views are
 * kept in fields only so unbind can detach the listeners, and unbind also nulls every field it
 * assigned.
 */
package com.valtavo.code.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class UpdateVersionActivity_ViewBinding implements Unbinder {
    /**
     * This holds the activity until unbind. Null marks the bindings as cleared.
     */
    private UpdateVersionActivity target;

    private View skipUpdateButtonView;

    private View updateButtonView;

    public UpdateVersionActivity_ViewBinding(final UpdateVersionActivity activity, View view) {
        target = activity;

        activity.updateVersionIcon = Utils.findRequiredViewAsType(view, R.id.update_version_icon, "field 'updateVersionIcon'", ImageView.class);
        activity.updateVersionName = Utils.findRequiredViewAsType(view, R.id.update_version_name, "field 'updateVersionName'", TextView.class);
        activity.updateVersionInfo = Utils.findRequiredViewAsType(view, R.id.update_version_info, "field 'updateVersionInfo'", TextView.class);
        activity.updateVersionBeteTip = Utils.findRequiredViewAsType(view, R.id.beta_version_tip, "field 'updateVersionBeteTip'", TextView.class);
        // One lookup serves both the skipUpdateButton field and its listener.
        View view1 = Utils.findRequiredView(view, R.id.skip_update_button, "field 'skipUpdateButton' and method 'onClick'");
        activity.skipUpdateButton = Utils.castView(view1, R.id.skip_update_button, "field 'skipUpdateButton'", TextView.class);
        skipUpdateButtonView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so onClick can tell the two buttons apart by
                // id.
                activity.onClick(p0);
            }
        });
        activity.updateTipLayout = Utils.findRequiredViewAsType(view, R.id.update_tip_layout, "field 'updateTipLayout'", LinearLayoutCompat.class);
        // The update button is bound only for clicks and has no activity field.
        View view2 = Utils.findRequiredView(view, R.id.update_button, "method 'onClick'");
        updateButtonView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UpdateVersionActivity target = this.target;
        // Calling unbind a second time throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, calls to showReleaseUpdate or showBetaUpdate would hit null view fields.
        target.updateVersionIcon = null;
        target.updateVersionName = null;
        target.updateVersionInfo = null;
        target.updateVersionBeteTip = null;
        target.skipUpdateButton = null;
        target.updateTipLayout = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous listener classes.
        skipUpdateButtonView.setOnClickListener(null);
        skipUpdateButtonView = null;
        updateButtonView.setOnClickListener(null);
        updateButtonView = null;
    }
}
