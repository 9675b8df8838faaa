/*
 * Fills one list row per backend line. getView reuses a recycled row or inflates
 * content_proxy_row, then sets every view on it: the name with the localized location, the flag,
 * the VIP crown, quality text and signal icon from rank, and the connected mark. The constructor
 * fixes language, user mode and tunnel state for the adapter's whole life, so a change in any of
 * them needs a new adapter. isLineInUse parses the backend's last proxy again for each row it
 * checks.
 */
package com.valtavo.code.adapter;

import andbackend.Andbackend;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.opennet.android.ihjet903572.R;
import com.talreNex.core.utils.JsonUtils;
import com.valtavo.code.bean.LineProxyItem;
import com.valtavo.code.bean.ProxyInfo;
import com.valtavo.code.util.AccountUtils;

import java.util.List;
import java.util.Locale;

/**
 * Rows of the line list (SwitchRouteActivity): name and location (a country code shown in the
 * screen's language: 0 Chinese, 1 English), flag, quality by rank, the VIP mark of a line this
 * account may not use (status 1), and "Connected" on the line in use while the tunnel is up.
 */
public class ProxyLineAdapter extends BaseAdapter {

    private final Context context;
    private final List<LineProxyItem> lines;
    /**
     * A value of 1 shows country names in English; any other value shows them in simplified
     * Chinese.
     */
    private final int languageIndex;
    /**
     * The VIP crown can appear only when this is 0.
     */
    private final int userMode;
    private final boolean connected;

    public ProxyLineAdapter(Context context, List<LineProxyItem> lines, int languageIndex, int userMode, boolean connected) {
        this.context = context;
        this.lines = lines;
        this.languageIndex = languageIndex;
        this.userMode = userMode;
        this.connected = connected;
    }

    @Override
    public int getCount() {
        return lines.size();
    }

    @Override
    public LineProxyItem getItem(int position) {
        return lines.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every view below is set on each call, so a recycled row keeps nothing from the line it
        // showed before.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.content_proxy_row, parent, false);
        LineProxyItem line = lines.get(position);

        ((TextView) row.findViewById(R.id.proxy_name)).setText(line.getServer_name() + " · " + locationName(line.getLocation()));
        ((ImageView) row.findViewById(R.id.icon_flag)).setImageResource(AccountUtils.getLocationFlag(line.getLocation()));

        ImageView vip = row.findViewById(R.id.icon_vip);
        // The crown shows only when userMode is 0 and the line's status is 1; every other
        // combination hides it.
        vip.setVisibility(userMode == 0 && line.getStatus() == 1 ? View.VISIBLE : View.GONE);
        vip.setImageResource(R.drawable.icon_crown_yellow);

        TextView status = row.findViewById(R.id.proxy_status);
        ImageView signal = row.findViewById(R.id.icon_signal);
        // Rank falls into three bands: 1 or less (0 and negatives included) is poor with one bar,
        // 2 and 3 are fair with three bars, and 4 and above is good with four bars. For example,
        // rank 3 gives fair.
        if (line.getRank() <= 1) {
            status.setText(R.string.proxy_status_poor_text);
            signal.setImageResource(R.drawable.icon_signal_one);
        } else if (line.getRank() <= 3) {
            status.setText(R.string.proxy_status_fair_text);
            signal.setImageResource(R.drawable.icon_signal_three);
        } else {
            status.setText(R.string.proxy_status_good_text);
            signal.setImageResource(R.drawable.icon_signal_four);
        }

        // Because connected is tested first, the last proxy is read only when the tunnel was up
        // when the adapter was built.
        row.findViewById(R.id.connected_state).setVisibility(connected && isLineInUse(line) ? View.VISIBLE : View.GONE);
        return row;
    }

    private String locationName(String location) {
        // A code that is empty or not two letters long is shown as given, and null becomes an
        // empty string. For example, "hk" is upper-cased and named in the chosen language, while
        // "usa" is shown unchanged.
        if (TextUtils.isEmpty(location) || location.length() != 2) {
            return location == null ? "" : location;
        }
        Locale in = languageIndex == 1 ? Locale.ENGLISH : Locale.SIMPLIFIED_CHINESE;
        // Upper-casing with Locale.US keeps the result independent of the device locale's case
        // rules.
        return new Locale("", location.toUpperCase(Locale.US)).getDisplayCountry(in);
    }

    private static boolean isLineInUse(LineProxyItem line) {
        // Lines are matched by server name only. A null parse result or a line with no name counts
        // as not in use.
        ProxyInfo last = JsonUtils.fromJson(Andbackend.getLastProxy(), ProxyInfo.class);
        return last != null && line.getServer_name() != null && line.getServer_name().equals(last.getName());
    }
}
