/*
 * Connects AutoSwitchProxyFragment's annotated fields and click handlers to the views under a
 * given root. The constructor looks up each view by id and casts it, and gives three views
 * debounced click listeners that call stopProxyDetect, refreshProxy and onBack. It keeps
 * references to those three views so unbind can detach their listeners. unbind clears the
 * fragment's view fields and may run only once.
 */
package com.valtavo.code.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.anastr.speedviewlib.ImageSpeedometer;
import com.opennet.android.ihjet903572.R;

public class AutoSwitchProxyFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private AutoSwitchProxyFragment target;

    /**
     * Kept only so unbind can remove this view's click listener.
     */
    private View viewStopDetect;

    private View viewRefresh;

    private View viewBack;

    public AutoSwitchProxyFragment_ViewBinding(final AutoSwitchProxyFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has another type. The string names the field in
        // that error message.
        target.detectRecyclerView = Utils.findRequiredViewAsType(source, R.id.detect_proxy_recyclerView, "field 'detectRecyclerView'", RecyclerView.class);
        target.detectProxyTextView = Utils.findRequiredViewAsType(source, R.id.detect_proxy_textView, "field 'detectProxyTextView'", TextView.class);
        target.detectStatusTextView = Utils.findRequiredViewAsType(source, R.id.detect_status_textView, "field 'detectStatusTextView'", TextView.class);
        // This view feeds both a field and a click handler, so it is looked up once and cast
        // separately.
        view = Utils.findRequiredView(source, R.id.stop_detect_textView, "field 'stopDetectButton' and method 'stopProxyDetect'");
        target.stopDetectButton = Utils.castView(view, R.id.stop_detect_textView, "field 'stopDetectButton'", TextView.class);
        viewStopDetect = view;
        // DebouncingOnClickListener ignores a click that comes right after another, so a double
        // tap runs stopProxyDetect once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.stopProxyDetect();
            }
        });
        target.remainingProxyTextView = Utils.findRequiredViewAsType(source, R.id.remaining_proxy_textView, "field 'remainingProxyTextView'", TextView.class);
        target.proxyDetectSpeedometer = Utils.findRequiredViewAsType(source, R.id.proxy_detect_speedometer, "field 'proxyDetectSpeedometer'", ImageSpeedometer.class);
        target.iconFlag = Utils.findRequiredViewAsType(source, R.id.icon_flag, "field 'iconFlag'", ImageView.class);
        target.detectResult = Utils.findRequiredViewAsType(source, R.id.detect_result, "field 'detectResult'", TextView.class);
        target.connectTip = Utils.findRequiredViewAsType(source, R.id.connect_tip, "field 'connectTip'", TextView.class);
        target.detectCompleteLayout = Utils.findRequiredViewAsType(source, R.id.detect_complete_layout, "field 'detectCompleteLayout'", LinearLayoutCompat.class);
        target.remainingProxyLayout = Utils.findRequiredViewAsType(source, R.id.remaining_proxy_layout, "field 'remainingProxyLayout'", LinearLayoutCompat.class);
        target.networkErrorLayout = Utils.findRequiredViewAsType(source, R.id.network_error_layout, "field 'networkErrorLayout'", LinearLayoutCompat.class);
        target.detectLayout = Utils.findRequiredViewAsType(source, R.id.detect_layout, "field 'detectLayout'", LinearLayoutCompat.class);
        view = Utils.findRequiredView(source, R.id.refresh_button, "field 'refreshButton' and method 'refreshProxy'");
        target.refreshButton = Utils.castView(view, R.id.refresh_button, "field 'refreshButton'", TextView.class);
        viewRefresh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refreshProxy();
            }
        });
        // The back button is bound only for its click, so no fragment field is set.
        view = Utils.findRequiredView(source, R.id.button_back, "method 'onBack'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        AutoSwitchProxyFragment target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.detectRecyclerView = null;
        target.detectProxyTextView = null;
        target.detectStatusTextView = null;
        target.stopDetectButton = null;
        target.remainingProxyTextView = null;
        target.proxyDetectSpeedometer = null;
        target.iconFlag = null;
        target.detectResult = null;
        target.connectTip = null;
        target.detectCompleteLayout = null;
        target.remainingProxyLayout = null;
        target.networkErrorLayout = null;
        target.detectLayout = null;
        target.refreshButton = null;

        // Detaching the listeners stops these views from holding the fragment through the
        // anonymous listeners, which capture target.
        viewStopDetect.setOnClickListener(null);
        viewStopDetect = null;
        viewRefresh.setOnClickListener(null);
        viewRefresh = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
