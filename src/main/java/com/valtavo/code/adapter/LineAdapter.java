/*
 * Wraps each LineProxyItem in a LineItem that carries the test state the line test advances
 * (INQUEUE, PROCESSING, COMPLETED, set by NetworkDetectPresenter) and draws each row from that
 * state. The speed text is turned into a number by parseSpeed each time it is needed, for sorting
 * and for drawing. A text with no number counts as 0 and shows as not working. reset and
 * stopProcessing put items back in the queue, and every change to the list ends with
 * notifyDataSetChanged.
 */
package com.valtavo.code.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.opennet.android.ihjet903572.R;
import com.valtavo.code.bean.LineProxyItem;
import com.valtavo.code.util.AccountUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Rows of the line test (NetworkDetectActivity): each line with its test state and measured speed
 * ("12.34 Mbps", as Andbackend.startSpeedTest reports it). listMode 1 shows the speed itself,
 * 0 a quality label.
 */
public class LineAdapter extends BaseAdapter {

    /** A line counts as working when its speed (Mbps) is above this. */
    public static final float speedThreshold = 0f;

    /**
     * Digits with an optional fraction and no sign. Only the first match is used, so "-1" would
     * read as 1.
     */
    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");

    public enum LineStatus {
        INQUEUE, PROCESSING, COMPLETED
    }

    public static class LineItem {
        public LineProxyItem proxy;
        public LineStatus status = LineStatus.INQUEUE;
        public String speed = "";
        public boolean selected;
        public boolean highlighted;

        public LineItem(LineProxyItem proxy) {
            this.proxy = proxy;
        }
    }

    private final Context context;
    private final int listMode;
    private final List<LineItem> items = new ArrayList<>();

    public LineAdapter(Context context, List<LineProxyItem> lines, int listMode) {
        this.context = context;
        this.listMode = listMode;
        // Each line gets a fresh INQUEUE LineItem, so any earlier test state is dropped.
        setItems(lines);
    }

    /** The number in a speed text, 0 when it holds none ("", "Err"). */
    public static float parseSpeed(String speed) {
        if (TextUtils.isEmpty(speed)) {
            return 0f;
        }
        Matcher m = NUMBER.matcher(speed);
        // Example: "12.34 Mbps" gives 12.34. "Err" has no match and gives 0.
        return m.find() ? Float.parseFloat(m.group()) : 0f;
    }

    public List<LineItem> getItems() {
        return items;
    }

    public void setItems(List<LineProxyItem> lines) {
        items.clear();
        for (LineProxyItem line : lines) {
            items.add(new LineItem(line));
        }
        notifyDataSetChanged();
    }

    /** Every line back in the queue, untested and unselected. */
    public void reset() {
        for (LineItem item : items) {
            item.status = LineStatus.INQUEUE;
            item.speed = "";
            // The chained assignment clears both flags.
            item.selected = item.highlighted = false;
        }
        notifyDataSetChanged();
    }

    /** The test was stopped: a line still being measured goes back to the queue. */
    public void stopProcessing() {
        for (LineItem item : items) {
            if (item.status == LineStatus.PROCESSING) {
                // pollLines will pick this item again. A speed test already running for it still
                // marks it COMPLETED when it ends, since the presenter holds the same object.
                item.status = LineStatus.INQUEUE;
            }
        }
        notifyDataSetChanged();
    }

    public void sortBySpeed() {
        // Sorts in descending order (b before a). Unmeasured and failed lines parse to 0 and sink
        // to the end. Collections.sort is stable, so equal speeds keep their order.
        Collections.sort(items, (a, b) -> Float.compare(parseSpeed(b.speed), parseSpeed(a.speed)));
        notifyDataSetChanged();
    }

    /** The row being measured, else the last measured one. */
    public int getCurrentPosition() {
        // Starts at 0, so 0 comes back when nothing is processing or completed. Example:
        // [COMPLETED, COMPLETED, INQUEUE] gives 1, and [COMPLETED, PROCESSING, COMPLETED] gives 1
        // at the first PROCESSING.
        int last = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).status == LineStatus.PROCESSING) {
                return i;
            }
            if (items.get(i).status == LineStatus.COMPLETED) {
                last = i;
            }
        }
        return last;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public LineItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes after sortBySpeed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.auto_detect_proxy_row_item, parent, false);
        LineItem item = items.get(position);
        float speed = parseSpeed(item.speed);

        ((TextView) row.findViewById(R.id.proxy_name)).setText(item.proxy.getServer_name());
        ((ImageView) row.findViewById(R.id.icon_flag)).setImageResource(AccountUtils.getLocationFlag(item.proxy.getLocation()));

        TextView status = row.findViewById(R.id.proxy_status);
        ImageView signal = row.findViewById(R.id.icon_signal);
        // The signal image is set only in the COMPLETED branches below. Hiding it otherwise keeps
        // a recycled row's old image out of sight.
        signal.setVisibility(item.status == LineStatus.COMPLETED ? View.VISIBLE : View.INVISIBLE);
        if (item.status == LineStatus.INQUEUE) {
            status.setText("");
        } else if (item.status == LineStatus.PROCESSING) {
            status.setText("…");
        } else if (speed <= speedThreshold) {
            status.setText("—");
            signal.setImageResource(R.drawable.icon_signal_one);
        } else if (listMode == 1) {
            // Locale.US keeps the decimal point. Example: 3.2 shows "3.20 Mbps" with two bars, and
            // 5 or more shows four.
            status.setText(String.format(Locale.US, "%.2f Mbps", speed));
            signal.setImageResource(speed < 5 ? R.drawable.icon_signal_two : R.drawable.icon_signal_four);
        } else {
            // Labels by speed: below 1 is poor with one bar, below 5 is fair with three, anything
            // else is good with five. Example: 7 gives good.
            status.setText(speed < 1 ? R.string.proxy_status_poor_text
                    : speed < 5 ? R.string.proxy_status_fair_text : R.string.proxy_status_good_text);
            signal.setImageResource(speed < 1 ? R.drawable.icon_signal_one
                    : speed < 5 ? R.drawable.icon_signal_three : R.drawable.icon_signal_five);
        }

        row.findViewById(R.id.connected_state).setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
        // Both the connected marker and the background are set on every bind, so a recycled row
        // keeps no old state.
        row.setBackgroundColor(item.highlighted ? Color.parseColor("#DCEBFC") : Color.TRANSPARENT);
        return row;
    }
}
