/*
 * Proxy picker with a VIP tab and a free tab that share one RecyclerView. The inherited
 * ProxyFragment drives it: setUp starts the load through onStartClick, and callbacks such as
 * showProxyChanges, showRefreshing and showProxyUpdated feed data and state back. This class
 * splits the data into two SwitchProxyAdapter instances and shows the one that matches
 * selectedTab. A proxy click goes through switchProxy, which hands the choice on once and then
 * leaves the screen. VIP entries are gated on whether the free tab button is still visible, and
 * showConnected hides it.
 */
package com.valtavo.code.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.proxy.ProxyFragment;

import com.talreNex.core.data.backend.model.Proxy;
import com.talreNex.core.ui.base.BaseDialog;
import com.talreNex.core.ui.dialog.proxy.UnlockVipBaseDialog;
import com.talreNex.core.utils.LogUtils;
import com.opennet.android.ihjet903572.R;
import com.valtavo.code.activity.MainActivity;
import com.valtavo.code.adapter.SwitchProxyAdapter;
import com.valtavo.code.dialog.ProxyStatusTipDialog;
import com.valtavo.code.dialog.UnlockVipDialog;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SwitchProxyFragment extends ProxyFragment {
    @BindView(R.id.current_proxy_section)
    LinearLayoutCompat mCurrentProxySection;
    @BindView(R.id.current_proxy_field)
    TextView mCurrentProxyField;
    @BindView(R.id.refresh_view)
    LinearLayoutCompat mRefreshView;
    @BindView(R.id.proxy_recycler_view)
    RecyclerView mProxyRecyclerView;
    @BindView(R.id.btnSwitchRoute_VIP)
    TextView mBtnVIP;
    @BindView(R.id.btnSwitchRoute_free)
    TextView mBtnFree;
    @BindView(R.id.proxy_status)
    TextView proxyStatus;
    @BindView(R.id.button_refresh)
    TextView refreshButton;

    /**
     * One adapter per tab; the RecyclerView shows whichever one matches selectedTab.
     */
    private SwitchProxyAdapter vipAdapter;
    private SwitchProxyAdapter freeAdapter;
    private MainActivity activity;
    /**
     * 0 selects the VIP tab and 1 the free tab; the screen starts on VIP.
     */
    private int selectedTab = 0;

    /**
     * Lets only the first proxy click through after each view setup; only onViewInitialized resets
     * it.
     */
    private boolean isSwitching = false;

    public static SwitchProxyFragment newInstance() {
        SwitchProxyFragment fragment = new SwitchProxyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Any value other than 1 counts as the VIP tab. switchTab(0) colours and underlines the VIP
     * title, shows the yellow crown and attaches vipAdapter. switchTab(1) greys the crown,
     * underlines the free title and attaches freeAdapter. Only the adapter is swapped; list
     * contents stay as they are.
     */
    private void switchTab(int tab) {
        if (tab == 1) {
            mBtnVIP.setTextColor(getResources().getColor(R.color.white));
            mBtnVIP.setBackground(null);
            mBtnVIP.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_crown_grey), null, null, null);
            mBtnFree.setTextColor(getResources().getColor(R.color.color_route_title_free));
            mBtnFree.setBackground(getResources().getDrawable(R.drawable.bg_switchroute_underline_free));
            mProxyRecyclerView.setAdapter(freeAdapter);
        } else {
            mBtnVIP.setTextColor(getResources().getColor(R.color.color_route_title_vip));
            mBtnVIP.setBackground(getResources().getDrawable(R.drawable.bg_switchroute_underline_vip));
            mBtnVIP.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_crown_yellow), null, null, null);
            mBtnFree.setTextColor(getResources().getColor(R.color.white));
            mBtnFree.setBackgroundResource(android.R.color.transparent);
            mProxyRecyclerView.setAdapter(vipAdapter);
        }
    }

    @Override
    public void showLoading() {
        refreshButton.setEnabled(true);
        refreshButton.setClickable(true);
    }

    @Override
    public void showProxies(List<Proxy> proxies) {
        super.updateProxies(proxies);
    }

    @Override
    public void showEmpty() {
        refreshButton.setEnabled(false);
        refreshButton.setClickable(false);
    }

    @Override
    public void showError() {
        // The binding nulls these fields when it is cleared, so the checks let this callback
        // arrive outside the view's lifetime.
        if (mRefreshView != null) mRefreshView.setVisibility(View.GONE);
        if (mProxyRecyclerView != null) mProxyRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRefreshing() {
        // Refreshing and error are mirror states: here the refresh view replaces the list, and
        // showError swaps them back.
        if (mRefreshView != null) mRefreshView.setVisibility(View.VISIBLE);
        if (mProxyRecyclerView != null) mProxyRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showProxyChanges(List<Proxy> freeProxies, List<Proxy> vipProxies) {
        // An adapter missing at this point is created on demand. A null list leaves that adapter's
        // previous contents in place.
        if (freeAdapter == null) freeAdapter = new SwitchProxyAdapter(getContext());
        if (vipAdapter == null) vipAdapter = new SwitchProxyAdapter(getContext());
        if (freeProxies != null) freeAdapter.setProxies(freeProxies);
        if (vipProxies != null) vipAdapter.setProxies(vipProxies);
        mProxyRecyclerView.setVisibility(View.VISIBLE);
        // Re-attaches the adapter for the current tab. A selectedTab outside 0 and 1 leaves the
        // attached adapter unchanged.
        if (selectedTab == 0)
            mProxyRecyclerView.setAdapter(vipAdapter);
        else if (selectedTab == 1)
            mProxyRecyclerView.setAdapter(freeAdapter);
    }

    @Override
    public void showProxyUpdated(Proxy proxy) {
        mCurrentProxySection.setVisibility(View.VISIBLE);
        mCurrentProxyField.setText(proxy.getServerName());
    }

    @Override
    public void showConnected() {
        // Hiding the free title also unlocks VIP entries, because switchProxyIfUnlocked reads this
        // button's visibility.
        mBtnFree.setVisibility(View.GONE);
    }

    @OnClick(R.id.button_back)
    public void onBackClick() {
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    @OnClick(R.id.button_faq)
    public void onFaqClick() {
        super.onFaqClick();
    }

    @OnClick(R.id.btnSwitchRoute_VIP)
    public void onVipTitleClick() {
        selectedTab = 0;
        switchTab(selectedTab);
    }

    @OnClick(R.id.btnSwitchRoute_free)
    public void onFreeTitleClick() {
        selectedTab = 1;
        switchTab(selectedTab);
    }

    @OnClick(R.id.proxy_status)
    public void onProxyStatusClick() {
        new ProxyStatusTipDialog(this).setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL).setBackground(null).showPopupWindow(proxyStatus);
    }

    @Override
    @OnClick(R.id.button_refresh)
    public void onRefreshClick() {
        // When offline, only a toast is shown and both lists stay as they are. Otherwise both
        // adapters are emptied before the inherited refresh runs, so old entries do not linger.
        if (!isNetworkConnected()) {
            Toast.makeText(getContext(), R.string.network_not_available, Toast.LENGTH_LONG).show();
        } else {
            if (vipAdapter != null) vipAdapter.clear();
            if (freeAdapter != null) freeAdapter.clear();
            super.onRefreshClick();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_switch_proxy;
    }

    @Override
    public void onViewInitialized() {
        // The cast assumes the host is MainActivity; any other host throws ClassCastException
        // here.
        activity = (MainActivity) getBaseActivity();
        // Resetting the guard lets a recreated view accept a proxy click again.
        isSwitching = false;

        // Being offline only produces a toast; setup continues regardless.
        if (!isNetworkConnected()) {
            Toast.makeText(getContext(), R.string.network_not_available, Toast.LENGTH_LONG).show();
        }

        vipAdapter = new SwitchProxyAdapter(getContext());
        freeAdapter = new SwitchProxyAdapter(getContext());

        vipAdapter.setVip(true);
        freeAdapter.setVip(false);

        // VIP clicks go through the unlock check, while free clicks switch directly.
        vipAdapter.setOnProxyClickListener(proxy -> switchProxyIfUnlocked(proxy));
        freeAdapter.setOnProxyClickListener(proxy -> switchProxy(proxy));

        mProxyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void switchProxyIfUnlocked(Proxy proxy) {
        // The free tab button doubles as the lock state. While it is visible, any VIP click opens
        // the unlock dialog instead of switching. Once showConnected hides it, the click switches
        // normally.
        if (mBtnFree.getVisibility() == View.VISIBLE) {
            showUnlockVipDialog();
        } else switchProxy(proxy);
    }

    @Override
    protected void setUp(View view) {
        initData();
    }

    public void showUnlockVipDialog() {
        BaseDialog dialog = new UnlockVipDialog();
        // The dialog is shown before its listener is set. Confirming opens the package plan
        // through the activity, and cancelling does nothing.
        dialog.show(getParentFragmentManager(), UnlockVipBaseDialog.TAG);
        dialog.setCustomListener(new BaseDialog.DialogListener() {
            @Override
            public void onConfirm() {
                if (activity != null) {
                    activity.openPackagePlan();
                }
            }
            @Override
            public void onCancel() {

            }
        });
    }

    private void switchProxy(Proxy proxy) {
        LogUtils.log("switching proxy isSwitching = " + isSwitching);

        // Later clicks are dropped until onViewInitialized clears the flag, so a fast second tap
        // cannot send a second switch or go back twice.
        if (isSwitching)
            return;

        isSwitching = true;
        // Passes the proxy to the inherited handler first, then leaves the screen through the
        // activity's back handling.
        super.onProxyClick(proxy);
        activity.onBackPressed();
    }

    @Override
    public void showMessage(String message) {
        if (activity != null) {
            // Messages open in a web view under the switch-proxy FAQ action rather than appearing
            // in place.
            activity.openWebView("ACTION_SWITCH_PROXY_FAQ", message);
        }
    }

    public void initData() {
        // Called from setUp; it delegates to the inherited onStartClick, so loading begins as soon
        // as the view is set up.
        super.onStartClick();
    }

}
