/*
 * Rows of the account page's signed-in devices list: the device name and, for every device but
 * this one, a sign-out button that hands the device to the listener.
 */
package com.valtavo.code.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talreNex.core.data.backend.model.LoggedDevice;
import com.opennet.android.ihjet903572.R;

import java.util.ArrayList;
import java.util.List;

public class LoggedDeviceAdapter extends BaseAdapter {

    public interface OnDeleteListener {
        void onDelete(LoggedDevice device);
    }

    private final Context context;
    /**
     * The adapter's own list, filled by setDevices and shrunk by removeDevice.
     */
    private final List<LoggedDevice> devices = new ArrayList<>();
    private OnDeleteListener onDeleteListener;

    public LoggedDeviceAdapter(Context context) {
        this.context = context;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    /**
     * A null list empties the rows.
     */
    public void setDevices(List<LoggedDevice> devices) {
        this.devices.clear();
        if (devices != null) {
            this.devices.addAll(devices);
        }
        notifyDataSetChanged();
    }

    public void removeDevice(LoggedDevice device) {
        // List.remove matches by equals and drops only the first match.
        devices.remove(device);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public LoggedDevice getItem(int position) {
        return devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it shifts after a removal.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is assumed to be a row built here.
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            // The row is built in code, with the name as child 0 and the sign-out button as child
            // 1. Binding below finds them by these indexes.
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            // 8dp turned into pixels for the current screen density.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
            row.setPadding(0, padding, 0, padding);
            // Weight 1 with zero width lets the name take all the space the button leaves.
            row.addView(new TextView(context), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView signOut = new TextView(context);
            signOut.setId(R.id.btn_signout);
            signOut.setText(R.string.btn_sign_out);
            row.addView(signOut, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        LoggedDevice device = getItem(position);
        ((TextView) row.getChildAt(0)).setText(device.getName());
        View signOut = row.getChildAt(1);
        // GONE, not INVISIBLE, so the current device's name gets the whole row.
        signOut.setVisibility(device.isCurrent() ? View.GONE : View.VISIBLE);
        // Set on every bind, so a recycled row's button hands over the device shown now. The
        // listener is read at click time, so setting it after binding still takes effect.
        signOut.setOnClickListener(v -> {
            if (onDeleteListener != null) {
                onDeleteListener.onDelete(device);
            }
        });
        return row;
    }
}
