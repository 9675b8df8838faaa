/*
 * Renders ProcessedItem rows, each of which wraps a proxy together with a ProcessingState. convert
 * first resets the row's background and the status dot, then fills in the flag and server name. It
 * then branches on state: Complete shows the rank-based signal and the connected label; Processing
 * shows a detecting text on a different background; Error shows a failed text; any other state
 * shows an undetected text. updateSignalIndicator holds the rank-to-visuals mapping used only for
 * Complete rows.
 */
package com.valtavo.code.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreNex.core.data.backend.model.ProcessedItem;
import com.talreNex.core.data.backend.model.ProcessingState;
import com.talreNex.core.utils.FlagUtils;
import com.opennet.android.ihjet903572.R;

import java.util.List;

public class ProxyAdapter extends BaseQuickAdapter<ProcessedItem, BaseViewHolder> {

    /**
     * Written by setFromCache; convert does not read it.
     */
    private boolean highlightEnabled;
    /**
     * Class constructor
     */
    public ProxyAdapter(int layoutResId, List<ProcessedItem> data) {
        super(layoutResId, data);
        this.addChildClickViewIds(R.id.proxy_row_layout);
    }

    /**
     * The mapping from rank to visuals is the same as in SwitchProxyAdapter: 1 is poor and red, 2
     * and 3 are fair and yellow, 4 and 5 are good and green, and the number of bars equals the
     * rank. For any other rank nothing is set, so the status text from the row's previous binding
     * remains and the dot stays cleared.
     */
    private void updateSignalIndicator(ProcessedItem item, TextView proxyStatus, ImageView imgSignal) {
        switch (item.getProxyItem().getRank()) {
            case 1:
                proxyStatus.setText(R.string.proxy_status_poor_text);
                proxyStatus.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.drawable.red_dot_drawable), null, null, null);
                imgSignal.setImageDrawable(getContext().getDrawable(R.drawable.icon_signal_one));
                break;

            case 2:
                proxyStatus.setText(R.string.proxy_status_fair_text);
                proxyStatus.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.drawable.yellow_dot_drawable), null, null, null);
                imgSignal.setImageDrawable(getContext().getDrawable(R.drawable.icon_signal_two));
                break;

            case 3:
                proxyStatus.setText(R.string.proxy_status_fair_text);
                proxyStatus.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.drawable.yellow_dot_drawable), null, null, null);
                imgSignal.setImageDrawable(getContext().getDrawable(R.drawable.icon_signal_three));
                break;

            case 4:
                proxyStatus.setText(R.string.proxy_status_good_text);
                proxyStatus.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.drawable.green_dot_drawable), null, null, null);
                imgSignal.setImageDrawable(getContext().getDrawable(R.drawable.icon_signal_four));
                break;

            case 5:
                proxyStatus.setText(R.string.proxy_status_good_text);
                proxyStatus.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.drawable.green_dot_drawable), null, null, null);
                imgSignal.setImageDrawable(getContext().getDrawable(R.drawable.icon_signal_five));
                break;

        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ProcessedItem item) {
        TextView proxyStatus = helper.getView(R.id.proxy_status);
        ImageView imgSignal = helper.getView(R.id.icon_signal);
        int countryResourceId = FlagUtils.getCountryId(item.getProxyItem().getLocation());
        helper.setImageResource(R.id.icon_flag, countryResourceId);

        helper.setText(R.id.proxy_name, item.getProxyItem().getServerName());
        // The background is reset on every bind so a recycled row that was in Processing loses its
        // highlight. This has to run before the Processing branch overrides it.
        helper.setBackgroundColor(R.id.proxy_row_layout, getContext().getResources().getColor(R.color.colorPrimaryDark));
        // The left dot is cleared so that only the Complete branch, through updateSignalIndicator,
        // puts one back.
        proxyStatus.setCompoundDrawablesWithIntrinsicBounds(null, null,null,null);

        if (item.getState() == ProcessingState.Complete) {
            imgSignal.setVisibility(View.VISIBLE);
            updateSignalIndicator(item, proxyStatus, imgSignal);
            // The connected label is updated only for Complete items. In every other state it
            // keeps the visibility from the row's previous binding.
            if(item.getProxyItem().isConnected()) {
                helper.getView(R.id.connected_state).setVisibility(View.VISIBLE);
            }
            else {
                helper.getView(R.id.connected_state).setVisibility(View.GONE);
            }
        } else if (item.getState() == ProcessingState.Processing) {
            helper.setBackgroundResource(R.id.proxy_row_layout, R.drawable.button_negative_background);
            imgSignal.setVisibility(View.GONE);
            proxyStatus.setText(R.string.proxy_detecting_text);
        } else if (item.getState() == ProcessingState.Error) {
            imgSignal.setVisibility(View.GONE);
            proxyStatus.setText(R.string.proxy_detect_failed_text);
        } else {
            imgSignal.setVisibility(View.GONE);
            proxyStatus.setText(R.string.undetect_text);
        }
    }

    public void setFromCache(boolean highlightEnable) {
        // This only stores the flag and does not trigger a rebind.
        this.highlightEnabled = highlightEnable;
    }

}
