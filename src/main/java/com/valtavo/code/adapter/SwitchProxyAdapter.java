/*
 * Shows a list of Proxy servers in a RecyclerView and reports which row the user taps. setProxies
 * copies the caller's list into an adapter-owned list and redraws every row. Each row is inflated
 * from one layout and bound by an inner ViewHolder, which reads the adapter's shared state
 * directly: the list, the VIP flag, the context and the listener. bind fills the name, the flag,
 * the VIP marker and the connected label, and maps the proxy's rank to a status text, a dot and a
 * signal icon. A tap records the selected position, marks the proxy selected, calls the listener
 * and redraws all rows.
 */
package com.valtavo.code.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talreNex.core.data.backend.model.Proxy;
import com.talreNex.core.utils.FlagUtils;
import com.opennet.android.ihjet903572.R;

import java.util.ArrayList;
import java.util.List;

public class SwitchProxyAdapter extends RecyclerView.Adapter<SwitchProxyAdapter.ViewHolder> {

    private final LayoutInflater inflater;
    private final Context context;
    /**
     * The adapter owns this list and it is never replaced. Because setProxies copies elements into
     * it, later structural changes to the caller's list do not show up in the rows.
     */
    private final List<Proxy> proxies;
    private boolean vipVisible = false; //增加是否显示VIP标记的属性，默认隐藏VIP
    private ProxySelectListener proxySelectListener;
    /**
     * A value of -1 means nothing is selected. onRowClick sets it to the tapped proxy's index, and
     * clear resets it; setProxies leaves it as it was.
     */
    private int selectedPosition = -1;

    public SwitchProxyAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.proxies = new ArrayList<>();
    }

    public void setProxies(List<Proxy> proxies) {
        this.proxies.clear();
        // Passing a null list makes addAll throw before notifyDataSetChanged runs, and by then the
        // old contents have already been cleared.
        this.proxies.addAll(proxies);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, which is also what clear leaves behind.
        return proxies != null ? proxies.size() : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout resource id returned by getItemViewType, so it can be inflated
        // directly. attachToRoot is false because the RecyclerView attaches the row itself.
        final View row = inflater.inflate(viewType, parent, false);
        return new ViewHolder(row);
    }

    public void clear() {
        selectedPosition = -1;
        proxies.clear();
        notifyDataSetChanged();
    }

    public void setOnProxyClickListener(ProxySelectListener proxySelectListener) {
        this.proxySelectListener = proxySelectListener;
    }

    /**
     * 是否显示VIP标记
     * @param isVipVisible true:表示显示
     */
    public void setVip(boolean isVipVisible) {
        // Only rows bound after this call pick up the new value, because this method does not call
        // notifyDataSetChanged.
        this.vipVisible = isVipVisible;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout. Returning the layout id itself lets onCreateViewHolder
        // inflate it without any mapping.
        return R.layout.content_proxy_row;
    }

    /**
     * The class is non-static so it can read the adapter's proxies, vipVisible, context and
     * listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon_flag)
        ImageView mIconFlag;

        @BindView(R.id.proxy_name)
        TextView mProxyName;

        @BindView(R.id.icon_vip)
        ImageView iconVIP;

        @BindView(R.id.icon_signal)
        ImageView mIconSignal;

        @BindView(R.id.proxy_status)
        TextView proxyStatus;

        @BindView(R.id.connected_state)
        TextView connectedState;

        /**
         * Holds the proxy last bound to this row. onRowClick reports it, so it must be set by bind
         * before any tap.
         */
        private Proxy proxy;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from the row and wires the proxy_row_layout click to
            // onRowClick.
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position) {
            if (proxies != null && proxies.size() > 0) {
                proxy = proxies.get(position);
                // A null entry leaves every view showing whatever the recycled row was last bound
                // to.
                if (proxy != null) {
                    mProxyName.setText(proxy.getServerName());

                    if (vipVisible) { //显示VIP标记
                        iconVIP.setVisibility(View.VISIBLE);
                    }
                    else {
                        iconVIP.setVisibility(View.GONE);
                    }

                    int countryResourceId = FlagUtils.getCountryId(proxy.getLocation());
                    mIconFlag.setImageResource(countryResourceId);

                    if(proxy.isConnected()) {
                        connectedState.setVisibility(View.VISIBLE);
                    }
                    else {
                        connectedState.setVisibility(View.GONE);
                    }

                    // Rank 1 gives poor, a red dot and one bar. Ranks 2 and 3 give fair, a yellow
                    // dot and two or three bars. Ranks 4 and 5 give good, a green dot and four or
                    // five bars. Any other rank clears the status text, the dot and the signal icon.
                    switch (proxy.getRank()) {
                        case 1:
                            proxyStatus.setText(R.string.proxy_status_poor_text);
                            proxyStatus.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.red_dot_drawable), null, null, null);
                            mIconSignal.setImageDrawable(context.getDrawable(R.drawable.icon_signal_one));
                            break;

                        case 2:
                            proxyStatus.setText(R.string.proxy_status_fair_text);
                            proxyStatus.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.yellow_dot_drawable), null, null, null);
                            mIconSignal.setImageDrawable(context.getDrawable(R.drawable.icon_signal_two));
                            break;

                        case 3:
                            proxyStatus.setText(R.string.proxy_status_fair_text);
                            proxyStatus.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.yellow_dot_drawable), null, null, null);
                            mIconSignal.setImageDrawable(context.getDrawable(R.drawable.icon_signal_three));
                            break;

                        case 4:
                            proxyStatus.setText(R.string.proxy_status_good_text);
                            proxyStatus.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.green_dot_drawable), null, null, null);
                            mIconSignal.setImageDrawable(context.getDrawable(R.drawable.icon_signal_four));
                            break;

                        case 5:
                            proxyStatus.setText(R.string.proxy_status_good_text);
                            proxyStatus.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.green_dot_drawable), null, null, null);
                            mIconSignal.setImageDrawable(context.getDrawable(R.drawable.icon_signal_five));
                            break;

                        default:
                            proxyStatus.setText("");
                            proxyStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                            mIconSignal.setImageDrawable(null);
                            break;

                    }
                }
            }
        }

        @OnClick(R.id.proxy_row_layout)
        public void onRowClick() {
            if (proxySelectListener != null) {
                // indexOf matches by equals and returns -1 when the proxy is not in the list. When
                // no listener is set, the tap is ignored entirely and no selection is recorded.
                selectedPosition = proxies.indexOf(proxy);
                // Only the tapped proxy is marked selected here; proxies that were selected
                // earlier keep their flag.
                proxy.setSelected(true);
                proxySelectListener.onProxySelected(proxy);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Receives the Proxy behind the tapped row; it is called only if set through
     * setOnProxyClickListener.
     */
    public interface ProxySelectListener {
        void onProxySelected(Proxy proxy);
    }
}
