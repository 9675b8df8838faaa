/*
 * A device row built entirely in code: the name fills the width the sign-out text leaves over.
 * setDeviceInfo only stores the device, and refreshView then draws from it, so it must come after
 * setDeviceInfo. The listener gets the row itself, and its owner reads the device back through
 * getDeviceInfo.
 */
package com.valtavo.code.activity.account;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.opennet.android.ihjet903572.R;
import com.valtavo.code.bean.LoggedDeviceInfo;

/** One signed-in device of the account screen: its name and, for another device, a sign-out button. */
public class DeviceItemView extends LinearLayout {

    public interface Listener {
        void onDeviceRemove(DeviceItemView deviceItemView);
    }

    private final TextView nameText;
    private final TextView removeButton;
    private LoggedDeviceInfo deviceInfo;

    public DeviceItemView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Converts 8 dp to pixels: at density 3.0 this is 24 px above and below.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        nameText = new TextView(context);
        // A width of 0 with weight 1 gives the name all the width left after the button.
        addView(nameText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        removeButton = new TextView(context);
        removeButton.setText(R.string.btn_sign_out);
        addView(removeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setDeviceInfo(LoggedDeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public LoggedDeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void refreshView() {
        nameText.setText(deviceInfo.getName());
        // The current device gets no button, so it cannot be signed out from its own row.
        removeButton.setVisibility(deviceInfo.isCurrent() ? View.GONE : View.VISIBLE);
    }

    public void setClickListener(Listener listener) {
        // A later call replaces the earlier listener.
        removeButton.setOnClickListener(v -> listener.onDeviceRemove(this));
    }
}
