/*
 * Runs a proxy speed-detection screen. A proxy list arrives through showProxyList and is turned
 * into ProcessedItem rows, and each run resets those rows and hands them to startSpeedTest. While
 * detecting is true, the progress callbacks showTestingItem and updateItem move the row, the
 * speedometer and the remaining count along. hideProgress ends the run: it drops failed rows,
 * sorts the rest by speed and shows the fastest as the result. Two lists hold the same item
 * objects: allProcessedItems is the full set and processedItems is the working list shown by the
 * adapter. onViewInitialized must run before any other callback, because it creates both lists and
 * the adapter.
 */
package com.valtavo.code.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.proxy.BaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.anastr.speedviewlib.ImageSpeedometer;
import com.github.anastr.speedviewlib.components.indicators.ImageIndicator;
import com.talreNex.core.data.backend.model.ProcessedItem;
import com.talreNex.core.data.backend.model.ProcessingState;
import com.talreNex.core.data.backend.model.Proxy;
import com.talreNex.core.utils.TrafficUtils;
import com.talreNex.core.utils.FlagUtils;
import com.opennet.android.ihjet903572.R;
import com.valtavo.code.activity.MainActivity;
import com.valtavo.code.adapter.ProxyAdapter;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public class AutoSwitchProxyFragment extends BaseFragment {
    public static final String TAG = AutoSwitchProxyFragment.class.getSimpleName();
    @BindView(value = R.id.detect_proxy_recyclerView)
    RecyclerView detectRecyclerView;
    @BindView(value = R.id.detect_proxy_textView)
    TextView detectProxyTextView;
    @BindView(value = R.id.detect_status_textView)
    TextView detectStatusTextView;
    @BindView(value = R.id.stop_detect_textView)
    TextView stopDetectButton;
    @BindView(value = R.id.remaining_proxy_textView)
    TextView remainingProxyTextView;
    @BindView(value = R.id.proxy_detect_speedometer)
    ImageSpeedometer proxyDetectSpeedometer;
    @BindView(value = R.id.icon_flag)
    ImageView iconFlag;
    @BindView(value = R.id.detect_result)
    TextView detectResult;
    @BindView(value = R.id.connect_tip)
    TextView connectTip;
    @BindView(value = R.id.detect_complete_layout)
    LinearLayoutCompat detectCompleteLayout;
    @BindView(value = R.id.remaining_proxy_layout)
    LinearLayoutCompat remainingProxyLayout;
    @BindView(value = R.id.network_error_layout)
    LinearLayoutCompat networkErrorLayout;
    @BindView(value = R.id.detect_layout)
    LinearLayoutCompat detectLayout;
    @BindView(value = R.id.refresh_button)
    TextView refreshButton;

    /**
     * Working list shown by the adapter. It is cleared and refilled in place, never reassigned, so
     * it stays the same object that was passed to the ProxyAdapter constructor.
     */
    private List<ProcessedItem> processedItems;
    /**
     * Full set of usable proxies from the last load. resetItems copies it back into
     * processedItems, so rows dropped as Error by a finished run are tested again on the next one.
     */
    private List<ProcessedItem> allProcessedItems;
    private ProxyAdapter proxyAdapter;
    private Toast toast;
    /**
     * Adapter index of the row under test. showTestingItem sets it from replaceItem, and
     * updateItem and onListLayoutChange read it. It is -1 when the tested item's guid matched no
     * row.
     */
    private int currentPosition;
    /**
     * True from showReady until hideProgress. While it is false, updateItem does nothing, and
     * while it is true, onItemClick shows a tip instead of selecting a proxy.
     */
    private boolean detecting;
    private MainActivity mainActivity;
    /**
     * Held in one field so onDetectStarted can remove the exact same listener instance before
     * adding it again.
     */
    private final View.OnLayoutChangeListener layoutChangeListener = this::onListLayoutChange;

    public static AutoSwitchProxyFragment newInstance() {
        AutoSwitchProxyFragment fragment = new AutoSwitchProxyFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auto_switch_proxy;
    }

    @Override
    protected void setUp(View view) {
    }

    @OnClick(R.id.button_back)
    public void onBack() {
        baseActivity.onBackPressed();
    }

    /**
     * Sets the gauge's needle image and its tick labels. requireNonNull fails fast if the fragment
     * has no context when the indicator is built.
     */
    private void initSpeedometer() {
        Context mContext = this.getContext();
        Objects.requireNonNull(mContext);
        Drawable indicatorH = getResources().getDrawable(R.drawable.speedo_indicator);
        ImageIndicator indicator = new ImageIndicator(mContext, indicatorH);
        proxyDetectSpeedometer.setIndicator(indicator);
        proxyDetectSpeedometer.setTrembleDuration(100);
        proxyDetectSpeedometer.setWithTremble(false);
        proxyDetectSpeedometer.setTickNumber(10);
        // Labels are fixed strings chosen by tick index, not derived from the gauge's value, so
        // the printed scale grows unevenly up to 100. Any index above 9 prints an empty label.
        proxyDetectSpeedometer.setOnPrintTickLabel((position, format) -> {
            switch (position) {
                case 0:
                    return "0";
                case 1:
                    return "1";
                case 2:
                    return "5";
                case 3:
                    return "10";
                case 4:
                    return "15";
                case 5:
                    return "20";
                case 6:
                    return "30";
                case 7:
                    return "50";
                case 8:
                    return "75";
                case 9:
                    return "100";
                default:
                    return "";
            }
        });
    }

    //加载代理
    private void loadProxies(List<Proxy> proxies, boolean fromCache) {
        // Only proxies whose status is 0 become rows. For example, three proxies with statuses 0,
        // 1 and 0 give two rows. Both lists receive the same ProcessedItem objects, so a state
        // change made through one list shows in the other.
        List<ProcessedItem> localProcessedItems = new LinkedList<>();
        for (Proxy proxy : proxies) {
            if (proxy.getStatus() == 0) {
                ProcessedItem processedItem = new ProcessedItem();
                processedItem.setProxyItem(proxy);
                localProcessedItems.add(processedItem);
            }
        }
        proxyAdapter.setFromCache(fromCache);
        processedItems.clear();
        allProcessedItems.clear();
        allProcessedItems.addAll(localProcessedItems);
        processedItems.addAll(localProcessedItems);
    }

    /**
     * Restores every loaded row and gives each a fresh state: InQueue, not best, not connected,
     * and speed -1 so an untested row sorts below any measured speed. On an empty list it returns
     * before notifying the adapter.
     */
    private void resetItems() {
        processedItems.clear();
        processedItems.addAll(allProcessedItems);
        if (processedItems.isEmpty()) {
            return;
        }
        for (ProcessedItem processedItem : processedItems) {
            processedItem.setState(ProcessingState.InQueue);
            processedItem.setBest(false);
            processedItem.getProxyItem().setConnected(false);
            processedItem.setSpeed(-1F);
        }
        proxyAdapter.notifyDataSetChanged();
    }


    private void showDetectResult() {
        // Must run first, so that countCompleted and row 0 below reflect the error-free,
        // speed-sorted list.
        filterAndSortItems();

        String[] results = getString(R.string.detect_result).split("\\|");
        // While rows are still queued, the whole format string takes the completed and pending
        // counts. Otherwise only its first "|"-separated part is used, with the completed count
        // alone.
        if (countPending() > 0) {
            detectResult.setText(String.format(getString(R.string.detect_result), countCompleted(), countPending()));
        } else {
            detectResult.setText(String.format(results[0], countCompleted()));
        }

        remainingProxyLayout.setVisibility(View.GONE);
        detectCompleteLayout.setVisibility(View.VISIBLE);
        proxyDetectSpeedometer.setVisibility(View.GONE);

        // showBestProxy reads processedItems.get(0). It is only reached when at least one row is
        // Complete, so the list cannot be empty there.
        if (countCompleted() == 0) {
            connectTip.setVisibility(View.GONE);
        } else {
            showBestProxy();
        }
    }

    /**
     * Works from a copy because processedItems is cleared and rebuilt in the loop. Error rows are
     * dropped, and rows stopped mid-test go back to InQueue.
     */
    private void filterAndSortItems() {
        List<ProcessedItem> localProcessedItems = new LinkedList<>(processedItems);
        processedItems.clear();
        for (int i = 0; i < localProcessedItems.size(); i++) {
            ProcessedItem processedItem = localProcessedItems.get(i);
            if (processedItem.getState() == ProcessingState.Error) {
                continue;
            }
            if (processedItem.getState() == ProcessingState.Processing) {
                processedItem.setState(ProcessingState.InQueue);
            }
            processedItems.add(processedItem);
        }

        // Sorts by speed, highest first. Speeds 3.2, -1 and 7.5 end up as 7.5, 3.2, -1, which puts
        // the fastest at index 0 and untested rows last.
        Collections.sort(processedItems, (o1, o2) -> Float.compare(o2.getSpeed(), o1.getSpeed()));
        refreshItems(processedItems);
        proxyAdapter.notifyDataSetChanged();
    }

    private void showBestProxy() {
        // After sorting, index 0 is the fastest row. It is shown and passed to replaceItem2 only
        // if it finished as Complete.
        if (processedItems.get(0).getState() == ProcessingState.Complete) {
            Proxy proxy = processedItems.get(0).getProxyItem();
            detectProxyTextView.setText(proxy.getServerName());
            iconFlag.setImageResource(FlagUtils.getCountryId(proxy.getLocation()));
            replaceItem2(proxy);
        }
        if (countCompleted() == 0) {
            detectStatusTextView.setVisibility(View.GONE);
        } else {
            detectStatusTextView.setVisibility(View.VISIBLE);
        }
    }

    private void onDetectStarted() {
        proxyAdapter.notifyDataSetChanged();
        remainingProxyTextView.setText(String.format("%d", countInQueue()));
        // Removing before adding keeps a single registration when a proxy list is loaded more than
        // once. showReady then starts the run.
        detectRecyclerView.removeOnLayoutChangeListener(layoutChangeListener);
        detectRecyclerView.addOnLayoutChangeListener(layoutChangeListener);
        showReady();
    }

    /**
     * Cancels any toast still on screen before building a new one from toast_view, so rapid
     * messages replace each other. The caller must call show() on the returned toast.
     */
    private Toast showToast(String message) {
        View view = getLayoutInflater().inflate(R.layout.toast_view, null);
        TextView textView = view.findViewById(R.id.toast_text);
        textView.setText(message);
        if (toast != null) {
            toast.cancel();
        }
        toast = new Toast(baseActivity);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        return toast;
    }

    /**
     * Matches rows by proxy guid with TextUtils.equals, which counts two nulls as equal. It swaps
     * in the given item and returns its index, or -1 when no guid matches.
     */
    private int replaceItem(ProcessedItem processedItem) {
        for (int i = 0; i < processedItems.size(); i++) {
            if (TextUtils.equals(processedItems.get(i).getProxyItem().getGuid(), processedItem.getProxyItem().getGuid())) {
                processedItems.set(i, processedItem);
                return i;
            }
        }
        return -1;
    }

    private int countCompleted() {
        int count = 0;
        for (ProcessedItem processedItem : processedItems) {
            if (processedItem.getState() == ProcessingState.Complete) {
                ++count;
            }
        }
        return count;
    }

    private int countInQueue() {
        int count = 0;
        for (ProcessedItem processedItem : processedItems) {
            if (processedItem.getState() == ProcessingState.InQueue) {
                ++count;
            }
        }
        return count;
    }

    /**
     * Counts InQueue rows in the same way as countInQueue.
     */
    private int countPending() {
        int count = 0;
        for (ProcessedItem processedItem : processedItems) {
            if (processedItem.getState() == ProcessingState.InQueue) {
                ++count;
            }
        }
        return count;
    }

    /**
     * During a run it only shows a tip and selects nothing. Otherwise the tapped row's proxy goes
     * to replaceItem2 and the screen closes.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (detecting) {
            showToast(getString(R.string.calibration_tip_text)).show();
        } else {
            Proxy proxy = ((ProcessedItem) adapter.getItem(position)).getProxyItem();
            replaceItem2(proxy);
            baseActivity.onBackPressed();
        }
    }

    /**
     * Scrolls on when the row under test is the last visible one. For example, with rows 0 to 5
     * visible, currentPosition 5 and 20 rows, visibleCount is 5 and the target is 5+5-1 = 9.
     * Nothing scrolls if visibleCount reaches size - 1, and the target is capped at the last
     * index.
     */
    private void onListLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        RecyclerView.LayoutManager layoutManager = detectRecyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            if (currentPosition == linearLayoutManager.findLastVisibleItemPosition()) {
                int visibleCount = linearLayoutManager.findLastVisibleItemPosition() - linearLayoutManager.findFirstVisibleItemPosition();
                if (visibleCount >= processedItems.size() - 1) {
                    return;
                }
                int scrollTo = currentPosition + visibleCount - 1;
                if (scrollTo > processedItems.size() - 1) {
                    scrollTo = processedItems.size() - 1;
                }
                detectRecyclerView.smoothScrollToPosition(scrollTo);
            }
        }
    }

    @Override
    public void enableRefresh() {
        refreshButton.setEnabled(true);
    }

    @Override
    public void hideLoading() {
        showToast(getString(R.string.detect_out_time_tip)).show();
    }

    @Override
    public void showRemainingTime(long delaySeconds) {
        // delaySeconds is formatted into the retry tip string.
        showToast(String.format(getString(R.string.detect_retry_tip), delaySeconds)).show();
    }

    @Override
    public void showProxyList(List<Proxy> proxies, boolean fromCache) {
        // If no proxy has status 0, the network error layout is shown. Otherwise detection starts
        // at once through onDetectStarted.
        loadProxies(proxies, fromCache);
        if (allProcessedItems == null || allProcessedItems.isEmpty()) {
            detectLayout.setVisibility(View.GONE);
            networkErrorLayout.setVisibility(View.VISIBLE);
        } else {
            detectLayout.setVisibility(View.VISIBLE);
            networkErrorLayout.setVisibility(View.GONE);
            onDetectStarted();
        }
    }

    @Override
    public void hideProgress() {
        // Clearing detecting first turns any later updateItem call into a no-op. The button text
        // is then set to redetect, and stopProxyDetect later reads that text to choose its action.
        detecting = false;
        proxyDetectSpeedometer.speedTo(0);
        proxyDetectSpeedometer.setSpeedTextListener(originSpeed -> String.format("%.0f", 0f));
        stopSpeedTest();
        stopDetectButton.setText(getString(R.string.redetect_text));
        detectStatusTextView.setText(getString(R.string.detect_complete_text));
        showDetectResult();
    }

    @Override
    public void showEmpty() {
        detectLayout.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewInitialized() {
        // The cast assumes the host activity is a MainActivity. Every other method uses the lists
        // and adapter created here.
        mainActivity = (MainActivity) getBaseActivity();
        processedItems = new LinkedList<>();
        allProcessedItems = new LinkedList<>();
        proxyAdapter = new ProxyAdapter(R.layout.auto_detect_proxy_row_item, processedItems);
        detectRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        detectRecyclerView.setAdapter(proxyAdapter);
        initSpeedometer();
        proxyAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    @Override
    public void showVipBanner() {
        // Only asks MainActivity to disconnect the VPN.
        mainActivity.disconnectVpn();
    }

    @Override
    public void showTestingItem(ProcessedItem item) {
        // A null item animates the gauge to a random speed in [1, 31) and shows that number as its
        // text.
        if (item == null) {
            float speed = (float) Math.random() * 30 + 1;
            proxyDetectSpeedometer.speedTo(TrafficUtils.toGaugeValue(speed));
            proxyDetectSpeedometer.setSpeedTextListener(originSpeed -> String.format("%.0f", speed));
        } else {
            // A non-null item replaces its row by guid and becomes currentPosition. Only a row
            // that was found is redrawn, but the server name and flag are shown either way.
            int index = replaceItem(item);
            currentPosition = index;
            if (index >= 0) {
                proxyAdapter.notifyItemChanged(index);
            }
            detectProxyTextView.setText(item.getProxyItem().getServerName());
            iconFlag.setImageResource(FlagUtils.getCountryId(item.getProxyItem().getLocation()));
        }
    }

    @Override
    public void updateItem(ProcessedItem item) {
        // Redraws the row at currentPosition instead of looking the item up. The speed is captured
        // in a final local so the text listener keeps showing this value.
        if (!detecting) {
            return;
        }
        proxyAdapter.notifyItemChanged(currentPosition);
        final float speed = item.getSpeed();
        proxyDetectSpeedometer.speedTo(TrafficUtils.toGaugeValue(speed));
        proxyDetectSpeedometer.setSpeedTextListener(originSpeed -> String.format("%.0f", speed));
        remainingProxyTextView.setText(String.format("%d", countInQueue()));
    }

    @Override
    public void showReady() {
        // resetItems must run before startSpeedTest, so that the run receives InQueue rows with
        // speed -1.
        detecting = true;
        resetItems();
        startSpeedTest(processedItems);
        remainingProxyLayout.setVisibility(View.VISIBLE);
        detectCompleteLayout.setVisibility(View.GONE);
        proxyDetectSpeedometer.setVisibility(View.VISIBLE);
        stopDetectButton.setText(R.string.detect_stop_text);
        detectStatusTextView.setText(getString(R.string.detecting_text));
    }

    @OnClick(value = R.id.refresh_button)
    public void refreshProxy() {
        this.postRequestRefresh();
    }

    @OnClick(value = R.id.stop_detect_textView)
    public void stopProxyDetect() {
        // The button text acts as the run state: showReady sets the stop text and hideProgress
        // sets the redetect text. A tap while it reads stop ends the run, and a tap on any other
        // text calls stopDetect.
        if (getString(R.string.detect_stop_text).equals(stopDetectButton.getText().toString())) {
            hideProgress();
        } else {
            stopDetect();
        }
    }

    @Override
    public void showLoading() {
        // Refresh stays disabled until enableRefresh is called.
        refreshButton.setEnabled(false);
    }

    @Override
    public void showModeSwitch() {
        // Marks row 0, the fastest after sorting, as connected, unless the list is empty or that
        // row failed.
        if (processedItems.isEmpty()) {
            return;
        }
        ProcessedItem item = processedItems.get(0);
        if (item.getState() == ProcessingState.Error) {
            return;
        }
        showToast(getString(R.string.vpn_connected_success)).show();
        item.getProxyItem().setConnected(true);
        proxyAdapter.notifyItemChanged(0);
        connectTip.setVisibility(View.VISIBLE);
        detectStatusTextView.setText(getString(R.string.connected_best_proxy));
        // SNAP_TO_START aligns row 0 with the top of the list instead of only bringing it into
        // view.
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(baseActivity) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        smoothScroller.setTargetPosition(0);
        if (detectRecyclerView.getLayoutManager() != null) {
            detectRecyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
        }
    }
}
