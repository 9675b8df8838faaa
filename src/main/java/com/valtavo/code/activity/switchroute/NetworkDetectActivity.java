/*
 * Runs a speed test over the app's proxy lines and then starts the VPN on one of them. The shared
 * MyApplication.proxyList is reordered into lineList and shown through LineAdapter. A posted poll
 * asks the presenter to test lines, and each result comes back through onLineTested, which moves
 * the gauge, updates the list and either schedules the next poll or ends the run with
 * setRunningState(false) and connectToLine on the fastest line. A second runnable reposts itself
 * every second to mirror ConnectionManager's state and MyApplication.connectedGuid into the row
 * selection and the restart button. Leaving the screen writes the adapter's current order back
 * into MyApplication.proxyList.
 */
package com.valtavo.code.activity.switchroute;

import andbackend.Andbackend;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.VpnService;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.github.anastr.speedviewlib.ImageSpeedometer;
import com.opennet.android.ihjet903572.R;
import com.valtavo.android.code.EventBus;
import com.valtavo.android.code.ToastUtils;
import com.valtavo.code.MyApplication;
import com.valtavo.code.activity.BaseActivity;
import com.valtavo.code.adapter.LineAdapter;
import com.valtavo.code.adapter.LineAdapter.LineItem;
import com.valtavo.code.adapter.LineAdapter.LineStatus;
import com.valtavo.code.bean.LineProxyItem;
import com.valtavo.code.event.ReconnectVpnEvent;
import com.valtavo.code.event.RestartTestEvent;
import com.valtavo.code.manager.ConnectionManager;
import com.valtavo.code.service.CustomVpnService;
import com.valtavo.code.util.AccountUtils;
import com.valtavo.code.util.AppInfo;
import com.talreNex.core.utils.NetworkUtils;
import com.valtavo.code.util.VpnState;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NetworkDetectActivity extends BaseActivity<NetworkDetectView, NetworkDetectPresenter> implements NetworkDetectView
{
    /**
     * Delay before the first poll of a run started by setupList; a restart waits 3000 ms instead,
     * and onLineTested chains later polls with no delay.
     */
    private final int pollIntervalMs = 1000;
    /**
     * refreshRunnable only shows or hides the restart button while restartCount is at most
     * maxRestarts - 1, so for restartCount 0 through 4.
     */
    private final int maxRestarts = 5;

    /**
     * Hands the adapter's current items to the presenter for testing; each result arrives in
     * onLineTested. It is posted on contentView by schedulePoll.
     */
    private Runnable pollRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            presenter.pollLines(adapter.getItems());
        }
    };

    /**
     * Started by the first onLineTested call, then reposts itself every second until onDestroy
     * removes it. It only changes the selection once the test is no longer running.
     */
    private Runnable refreshRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            if(running == false)
            {
                // A connected line is known: find its row and, if the VPN is CONNECTED and that
                // row is not yet selected, select it and allow restarts and taps again.
                if (MyApplication.connectedGuid != null)
                {
                    List<LineItem> items = adapter.getItems();
                    boolean connected = false;
                    for(int i = 0; i < items.size(); ++i)
                    {
                        String guid = items.get(i).proxy.getGuid();
                        if(guid.equals(MyApplication.connectedGuid))
                        {
                            connected = true;
                            if(items.get(i).selected == false && ConnectionManager.getInstance().getState() == VpnState.CONNECTED)
                            {
                                // Comparing with selectedGuid keeps markSelected from running on
                                // every tick for the same connected line.
                                if(selectedGuid.equals(guid) == false)
                                {
                                    selectedGuid = guid;
                                    markSelected(items.get(i));
                                    restartAllowed = true;
                                    break;
                                }
                            }
                        }
                    }

                    // The connected line is not in the list, or the VPN is in ERROR or
                    // DISCONNECTED: clear every row's selected and highlighted flags and unblock
                    // restarts and taps.
                    if(connected == false || ConnectionManager.getInstance().getState() == VpnState.ERROR || ConnectionManager.getInstance().getState() == VpnState.DISCONNECTED)
                    {
                        for(int i = 0; i < items.size(); ++i)
                            items.get(i).highlighted = items.get(i).selected = false;

                        adapter.notifyDataSetChanged();
                        restartAllowed = true;
                    }
                }
                else
                {
                    // With no connected line at all, nothing waits on a connection, so restarts
                    // and taps are allowed.
                    restartAllowed = true;
                }
            }

            // The button is only changed while the VPN is CONNECTED and under the restart cap; in
            // other states it keeps whatever visibility was set elsewhere.
            if(running == false && restartCount <= (maxRestarts - 1))
            {
                if(ConnectionManager.getInstance().getState() == VpnState.CONNECTED)
                    restartButton.setVisibility(restartAllowed ? View.VISIBLE : View.GONE);
            }

            // Reschedules itself; onLineTested removes any pending copy before posting, so only
            // one chain stays pending.
            contentView.postDelayed(this, 1000);
        }
    };

    @Override
    protected int getLayoutResId(){
        return R.layout.network_dect_activity;
    }

    private LinearLayout rootLayout;
    private ImageSpeedometer speedometer;
    private LinearLayout checkingLayout;
    private LinearLayout completedLayout;
    private ListView listView;

    private LineAdapter adapter;
    /**
     * 1 when MyApplication.listModeEnabled is set, otherwise 0; passed to the LineAdapter
     * constructor.
     */
    private int listMode = 0;

    private AppCompatImageView selectedProxyImage;
    private TextView selectedProxyText;

    private TextView processedText;
    private TextView completedCountText;
    private TextView completedOnlySuccessText;
    private TextView bestLocationText;

    private Button stopButton;
    private Button restartButton;

    private AppCompatImageView backButton;
    private TextView titleText;

    /**
     * Set by the stop button and cleared on restart. onLineTested reads it to stop chaining polls
     * and to put the last reported line back in the queue.
     */
    private boolean stopped = false;
    /**
     * True while a test runs, starting true. refreshRunnable and onItemClick only act when it is
     * false.
     */
    private boolean running = true;
    /**
     * Cleared when a tapped line starts connecting and set again by refreshRunnable once the
     * connection settles. It gates restarts, taps and the restart button.
     */
    private boolean restartAllowed = true;

    /**
     * selectedGuid is the connected GUID that refreshRunnable last marked; pendingGuid is the GUID
     * handed to the VPN service in onActivityResult.
     */
    private String selectedGuid = "";
    private String pendingGuid = "";

    /**
     * startTime is wall-clock time for the 60 second run limit in onLineTested; restartTime is
     * elapsedRealtime for the 60 second restart cooldown.
     */
    private long startTime = 0;
    private long restartTime = 0;

    /**
     * Lines in the provider-interleaved order from buildLineList; a restart gives this same list
     * back to the adapter.
     */
    private List<LineProxyItem> lineList = new ArrayList<>();

    private int restartCount = 0;

    /**
     * Last accepted click times, in elapsedRealtime, used to throttle repeated clicks.
     */
    private long lastStopClick = 0;
    private long lastRestartClick = 0;
    private long lastItemClick = 0;

    /**
     * Copies the proxies in the adapter's current order, which sortBySpeed may have changed, back
     * into the shared list before closing. Without an adapter or items it just finishes.
     */
    private void saveAndFinish()
    {
        if (adapter == null || adapter.getItems() == null)
        {
            finish();
            return;
        }

        List<LineProxyItem> newProxied = new ArrayList<LineProxyItem>(adapter.getItems().size());
        for (int i = 0; i < adapter.getItems().size(); i++)
        {
            newProxied.add(adapter.getItems().get(i).proxy);
        }

        // Clearing and refilling keeps the same list object in MyApplication.proxyList rather than
        // replacing it.
        MyApplication.proxyList.clear();
        MyApplication.proxyList.addAll(newProxied);

        finish();
    }

    /**
     * Shows the no-proxy layout when the shared list is null or empty; otherwise shows the detect
     * layout and starts a run through setupList. Runs on create and after each refresh.
     */
    private void updateEmptyState()
    {
        if (MyApplication.proxyList == null || MyApplication.proxyList.isEmpty())
        {
            rootLayout.setBackgroundColor(getResources().getColor(R.color.white));

            findViewById(R.id.detect_layout).setVisibility(View.GONE);
            findViewById(R.id.no_proxy_layout).setVisibility(View.VISIBLE);

            backButton.setBackgroundResource(R.drawable.ic_arrow_blue);
            titleText.setTextColor(getResources().getColor(R.color.color_636363));

        }
        else
        {
            findViewById(R.id.detect_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.no_proxy_layout).setVisibility(View.GONE);

            setupList();
        }
    }

    /**
     * Switches the screen between testing and results. Only the false branch ends the adapter's
     * processing, sorts rows by speed and selects the fastest one.
     */
    private void setRunningState(boolean set)
    {
        running = set;

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) listView.getLayoutParams();

        if(set == true)
        {
            rootLayout.setBackgroundResource(R.drawable.speedtest_bg);

            speedometer.setVisibility(View.VISIBLE);
            checkingLayout.setVisibility(View.VISIBLE);
            completedLayout.setVisibility(View.GONE);
            stopButton.setVisibility(View.VISIBLE);
            restartButton.setVisibility(View.GONE);

            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, 50);
            listView.setLayoutParams(params);

            backButton.setBackgroundResource(R.drawable.ic_white_arrow);
            titleText.setTextColor(Color.WHITE);
        }
        else
        {
            rootLayout.setBackgroundColor(Color.parseColor("#e4e4e4"));

            speedometer.setVisibility(View.GONE);
            checkingLayout.setVisibility(View.GONE);
            completedLayout.setVisibility(View.VISIBLE);
            stopButton.setVisibility(View.GONE);

            backButton.setBackgroundResource(R.drawable.ic_arrow_blue);
            titleText.setTextColor(Color.parseColor("#636363"));

            Resources resources = getResources();

            // Lines still queued or processing mean the run ended early, so the text shows both
            // counts; for example 3 fast finished lines and 2 queued lines give the string with 3
            // and 2. Otherwise only the success count is shown.
            if(countProcessing() > 0)
            {
                completedOnlySuccessText.setVisibility(View.GONE);
                completedCountText.setVisibility(View.VISIBLE);
                completedCountText.setText(
                        resources.getString(
                                R.string.text_networkdetect_completed_count,
                                countCompleted(),
                                countProcessing()
                        )
                );
            }
            else
            {
                completedCountText.setVisibility(View.GONE);
                completedOnlySuccessText.setVisibility(View.VISIBLE);
                completedOnlySuccessText.setText(
                        resources.getString(
                                R.string.text_networkdetect_completed_count_onlysuccess, countCompleted()
                        )
                );
            }

            // Processing stops before sorting, and findFastest then reads the sorted rows; the
            // best row is named in bestLocationText and marked selected.
            adapter.stopProcessing();
            adapter.sortBySpeed();

            LineItem bestItem = findFastest(adapter.getItems());
            if(bestItem != null)
            {
                bestLocationText.setText(bestItem.proxy.getServer_name());

                markSelected(bestItem);
                adapter.notifyDataSetChanged();
            }

            // Returns the list to the top after the sort.
            listView.smoothScrollToPosition(0);
        }
    }

    /**
     * Order matters: the gauge is set up, lineList built, the adapter created from it, then the
     * run starts. An empty list goes straight to the results state; otherwise the remaining count
     * is shown and the first poll waits pollIntervalMs.
     */
    private void setupList()
    {
        setupSpeedometer();

        buildLineList();

        listMode = MyApplication.listModeEnabled ? 1 : 0;
        adapter = new LineAdapter(this, lineList, listMode);
        listView.setAdapter(adapter);
        // Starting the cooldown here holds off the first restart for 60 seconds after the list
        // opens.
        restartTime = SystemClock.elapsedRealtime();

        // Each layout pass calls keepLastVisible, so the list follows the row being tested.
        listView.getViewTreeObserver().addOnGlobalLayoutListener(() -> { keepLastVisible(); });

        if(lineList.isEmpty())
            setRunningState(false);
        else
        {
            processedText.setText(String.format("%d", countUnfinished()));

            startTime = System.currentTimeMillis();
            schedulePoll(pollIntervalMs);
        }
    }

    private void schedulePoll(long timeout)
    {
        contentView.postDelayed(pollRunnable, timeout);
    }

    /**
     * Drops the gauge to zero and tells the native backend to stop testing.
     */
    private void stopSpeedTest()
    {
        speedometer.speedTo(0);
        Andbackend.stopSpeedTest();
    }

    @Override
    public void onStopRequested()
    {
        stopSpeedTest();
    }

    /**
     * Hides the dialog the refresh button opened, under the same tag, and rebuilds the screen from
     * the reloaded list.
     */
    @Override
    public void onRefreshRequested()
    {
        hideLoading("refresh proxy dialog");

        updateEmptyState();
    }

    @Override
    public NetworkDetectPresenter createPresenter()
    {
        return new NetworkDetectPresenter();
    }

    private void bindViews()
    {
        rootLayout = findViewById(R.id.network_detect_layout);
        speedometer = findViewById(R.id.network_detect_speedometer);
        checkingLayout = findViewById(R.id.network_detect_checking);
        completedLayout = findViewById(R.id.network_detect_completed);
        listView = findViewById(R.id.network_detect_listView);
        selectedProxyImage = findViewById(R.id.network_detect_selected_proxy_imageView);
        selectedProxyText = findViewById(R.id.network_detect_selected_proxy_textView);

        processedText = findViewById(R.id.network_detect_processed_textView);
        completedCountText = findViewById(R.id.network_detect_completed_count_textView);
        completedOnlySuccessText = findViewById(R.id.network_detect_completed_count_onlysuccess_textView);

        stopButton = findViewById(R.id.network_detect_stop_button);
        restartButton = findViewById(R.id.network_detect_restart_button);
        bestLocationText = findViewById(R.id.network_detect_best_location_textView);

        backButton = findViewById(R.id.back_button);
        titleText = findViewById(R.id.network_detect_title);
    }

    // Maps a speed onto the gauge's non-linear tick scale (0..100).
    private float speedToPercent(float speed)
    {
        // LinkedHashMap keeps insertion order, so the loop walks speeds upward. Keys match the
        // tick labels in setupSpeedometer and values step by about a ninth of the dial, so each
        // labelled tick lines up with its speed.
        Map<Integer, Integer> speedTable = new LinkedHashMap<Integer, Integer>()
        {{
            put(1, 11);
            put(5, 22);
            put(10, 33);
            put(15, 44);
            put(20, 56);
            put(30, 67);
            put(50, 78);
            put(75, 89);
            put(100, 100);
        }};

        // Example: speed 12 falls between 10 and 15, giving 33 + (44 - 33) * (12 - 10) / (15 - 10)
        // = 37.4. Zero, negative or NaN speeds match no branch and return 0.
        int idx = 0;
        float previousSpeedKey = 0.0f;
        float previousPercentValue = 0.0f;

        float percent = 0.0f;
        for(Map.Entry<Integer, Integer> speedPercentPair : speedTable.entrySet())
        {
            float currentSpeedKey;
            float currentPercentValue;

            // The first segment runs from 0 km to 1 at 0 percent, so the result is just 11 times
            // the speed; 0.5 gives 5.5.
            if(idx == 0)
            {
                currentSpeedKey = speedPercentPair.getKey();
                currentPercentValue = speedPercentPair.getValue();
                if(speed > 0 && speed <= currentSpeedKey)
                {
                    percent = currentPercentValue * speed;
                    break;
                }
            }
            else
            {
                currentSpeedKey = speedPercentPair.getKey();
                currentPercentValue = speedPercentPair.getValue();

                if(speed > previousSpeedKey && speed <= currentSpeedKey)
                {
                    percent = previousPercentValue + ((currentPercentValue - previousPercentValue) * ((speed - previousSpeedKey) / (currentSpeedKey - previousSpeedKey)));
                    break;
                }
                else if(idx == speedTable.size() - 1 && speed > currentSpeedKey)
                {
                    percent = 100.0f;
                    break;
                }
            }

            ++idx;
            previousPercentValue = currentPercentValue;
            previousSpeedKey = currentSpeedKey;
        }

        return percent;
    }

    /**
     * Linear scan by parsed speed; the strict comparison keeps the earlier row on a tie. Null or
     * empty input gives null, which connectToLine turns into a busy toast.
     */
    private LineItem findFastest(List<LineItem> list)
    {
        if(list == null || list.size() == 0)
            return null;

        LineItem bestItem = list.get(0);
        for(int i = 1; i < list.size(); ++i)
        {
            if(LineAdapter.parseSpeed(bestItem.speed) < LineAdapter.parseSpeed(list.get(i).speed))
            {
                bestItem = list.get(i);
            }
        }

        return bestItem;
    }

    /**
     * Counts COMPLETED rows whose speed exceeds LineAdapter.speedThreshold, so finished but slower
     * lines are left out.
     */
    private int countCompleted()
    {
        List<LineItem> items = adapter.getItems();
        int count = 0;
        for (int i = 0; i < items.size(); i++)
        {
            if (items.get(i).status == LineStatus.COMPLETED)
            {
                if (LineAdapter.parseSpeed(items.get(i).speed) > LineAdapter.speedThreshold)
                {
                    count++;
                }
            }
        }

        return count;
    }

    /**
     * Returns the first row flagged selected, or null when none is.
     */
    private LineItem findSelected(List<LineItem> list)
    {
        if(list == null || list.size() == 0)
            return null;

        for (int i = 0; i < list.size(); i++)
        {
            if (list.get(i).selected == true)
            {
                return list.get(i);
            }
        }

        return null;
    }

    /**
     * Counts every row not COMPLETED, queued and processing included; shown in processedText.
     */
    private int countUnfinished()
    {
        List<LineItem> items = adapter.getItems();
        int count = 0;
        for (int i = 0; i < items.size(); i++)
        {
            if (items.get(i).status != LineStatus.COMPLETED)
            {
                count++;
            }
        }
        return count;
    }

    /**
     * Counts rows still PROCESSING or INQUEUE; above zero after a run means it was cut short.
     */
    private int countProcessing()
    {
        List<LineItem> items = adapter.getItems();
        int count = 0;
        for (int i = 0; i < items.size(); i++)
        {
            if (items.get(i).status == LineStatus.PROCESSING || items.get(i).status == LineStatus.INQUEUE)
            {
                count++;
            }
        }
        return count;
    }

    /**
     * Clicks within a second of the last accepted one are ignored. Setting stopped keeps
     * onLineTested from chaining another poll.
     */
    private void onStopClick(View view)
    {
        if(SystemClock.elapsedRealtime() - lastStopClick < 1000)
            return;

        lastStopClick = SystemClock.elapsedRealtime();

        stopped = true;
        stopSpeedTest();
        setRunningState(false);

        // With no fast result and nothing pending, restart is offered right away instead of
        // waiting for refreshRunnable.
        if (countCompleted() == 0 && countProcessing() == 0)
        {
            restartButton.setVisibility(View.VISIBLE);
        }
    }

    private void onRestartClick(View view)
    {
        if(SystemClock.elapsedRealtime() - lastRestartClick < 1000)
            return;

        lastRestartClick = SystemClock.elapsedRealtime();

        // Whole seconds since the last start; for example 42,700 ms gives 42, and the toast
        // reports 18 seconds left.
        int elapsed = Math.round((SystemClock.elapsedRealtime() - restartTime) / 1000);
        if(restartTime > 0 && elapsed < 60)
        {
            ToastUtils.show(
                    getResources().getString(R.string.text_networkdetect_restart_error,
                            60 - elapsed)
            );
            return;
        }

        // While a tapped line is still connecting, restartAllowed is false and the click does
        // nothing more.
        if(restartAllowed)
        {
            selectedProxyImage.setVisibility(View.GONE);
            selectedProxyText.setVisibility(View.GONE);

            // Refills the adapter from lineList, so rows return to the interleaved order instead
            // of the speed sort.
            adapter.setItems(lineList);
            restartTime = SystemClock.elapsedRealtime();
            restartCount++;

            if(lineList.isEmpty())
                setRunningState(false);
            else
            {
                adapter.reset();

                stopped = false;
                // Clearing both lets refreshRunnable select the connected line again after the new
                // run.
                selectedGuid = pendingGuid = "";

                setRunningState(true);

                EventBus.post(new RestartTestEvent());

                processedText.setText(String.format("%d", countUnfinished()));

                startTime = System.currentTimeMillis();
                // The first poll after a restart waits 3000 ms rather than pollIntervalMs.
                schedulePoll(3000);
            }
        }
    }

    /**
     * Taps within 5 seconds of the last one are ignored, and that time is recorded even during a
     * run. Connecting is only allowed after the run and while restartAllowed is set.
     */
    private void onItemClick(AdapterView<?> parent, View v, int position, long id)
    {
        if(SystemClock.elapsedRealtime() - lastItemClick < 5000)
            return;

        lastItemClick = SystemClock.elapsedRealtime();

        if(running == false)
        {
            if (restartAllowed == false)
                return;

            LineItem selectedItem = adapter.getItems().get(position);

            LineItem currentItem = findSelected(adapter.getItems());
            if(currentItem != null)
            {
                // Tapping the row already selected changes nothing.
                if(currentItem.proxy.getGuid() == selectedItem.proxy.getGuid())
                    return;
            }

            // Blocks further taps and restarts until refreshRunnable sees the connection state
            // settle.
            restartAllowed = false;

            // With the VPN up, the switch goes out as a ReconnectVpnEvent; otherwise connectToLine
            // starts the VPN directly. The row is highlighted either way until markSelected or
            // refreshRunnable clears it.
            if (ConnectionManager.getInstance().getState() == VpnState.CONNECTED)
            {
                selectedItem.highlighted = true;
                adapter.notifyDataSetChanged();

                EventBus.post(new ReconnectVpnEvent(selectedItem.proxy));
            }
            else
            {
                selectedItem.highlighted = true;
                adapter.notifyDataSetChanged();

                connectToLine(selectedItem);
            }
        }
    }

    /**
     * When the row being tested reaches the last visible position, scrolls ahead by the visible
     * span. Example: first visible 10, last 16, current 16 gives diff 6 and scrolls to 21.
     */
    private void keepLastVisible()
    {
        int oldCount = adapter.getCurrentPosition();
        if (oldCount == listView.getLastVisiblePosition())
        {
            int diff = listView.getLastVisiblePosition() - listView.getFirstVisiblePosition();

            // Scroll ahead by a visible page once the current item reaches the last visible row.
            listView.smoothScrollToPosition((oldCount + diff) - 1);
        }
    }

    /**
     * A null line, which findFastest returns for an empty list, only shows a toast. pendingGuid is
     * stored before asking for VPN permission because onActivityResult reads it.
     */
    private void connectToLine(LineItem item)
    {
        if(item == null)
            ToastUtils.show(getResources().getString(R.string.text_networkdetect_all_lines_busy));
        else
        {
            if (NetworkUtils.isNetworkAvailable(this))
            {
                pendingGuid = item.proxy.getGuid();

                // prepare returns an intent when the user still has to approve the VPN; null means
                // it is already approved, so the result path is called directly with RESULT_OK.
                Intent intent = VpnService.prepare(this);
                if (intent != null)
                {
                    startActivityForResult(intent, 0);
                }
                else
                {
                    onActivityResult(0, RESULT_OK, null);
                }
            }
            else
            {
                ToastUtils.show(getResources().getString(R.string.txt_dialog_net_contentStrip));
            }
        }
    }

    /**
     * Ten ticks labelled with the same speeds as the keys in speedToPercent, so the needle
     * position and labels agree.
     */
    private void setupSpeedometer()
    {
        com.github.anastr.speedviewlib.components.indicators.ImageIndicator circularIndicator = new com.github.anastr.speedviewlib.components.indicators.ImageIndicator(this, getResources().getDrawable(R.drawable.speedo_indicator));
        speedometer.setIndicator(circularIndicator);
        speedometer.setTrembleDuration(100);
        speedometer.setWithTremble(false);
        speedometer.setTickNumber(10);
        speedometer.setOnPrintTickLabel((tickPosition, tick) ->
        {
            switch (tickPosition)
            {
                case 0:
                {
                    return "0";
                }
                case 1:
                {
                    return "1";
                }
                case 2:
                {
                    return "5";
                }
                case 3:
                {
                    return "10";
                }
                case 4:
                {
                    return "15";
                }
                case 5:
                {
                    return "20";
                }
                case 6:
                {
                    return "30";
                }
                case 7:
                {
                    return "50";
                }
                case 8:
                {
                    return "75";
                }
                case 9:
                {
                    return "100";
                }
            }

            // Tick positions outside 0 to 9 get no label.
            return "";
        });
    }

    // Orders the lines so that each round takes at most one line per provider.
    private void buildLineList()
    {
        // tempProxied gathers at most one line per provider; each line moved there leaves
        // leftProxied, and when the loop reaches the last index or empties the list, the round is
        // appended to lineList and cleared. The outer loop repeats until nothing is left;
        // providers A, A, B come out as A, B, A.
        lineList = new ArrayList<LineProxyItem>(MyApplication.proxyList.size());

        List<LineProxyItem> leftProxied = new ArrayList<LineProxyItem>(MyApplication.proxyList.size());
        List<LineProxyItem> tempProxied = new ArrayList<LineProxyItem>();
        leftProxied.addAll(MyApplication.proxyList);

        while(leftProxied.size() > 0)
        {
            for(int i = 0; i < leftProxied.size(); ++i)
            {
                boolean alreadyAdded = false;
                for(LineProxyItem tempItem : tempProxied)
                {
                    if(tempItem.getProvider().equals(leftProxied.get(i).getProvider()))
                    {
                        alreadyAdded = true;
                        break;
                    }
                }

                if(alreadyAdded == false)
                {
                    tempProxied.add(leftProxied.get(i));
                    leftProxied.remove(leftProxied.get(i));
                }

                if(i == leftProxied.size() - 1 || leftProxied.size() == 0)
                {
                    lineList.addAll(tempProxied);
                    tempProxied.clear();
                }
            }
        }
    }

    /**
     * Clears every highlight and sets selected only on rows whose GUID matches the given item,
     * then redraws.
     */
    private void markSelected(LineItem item)
    {
        List<LineItem> items = adapter.getItems();
        for (int i = 0; i < items.size(); i++)
        {
            items.get(i).highlighted = false;
            items.get(i).selected = (item.proxy.getGuid() == items.get(i).proxy.getGuid());
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Called for each tested line. Replaces the row with the same GUID, moves the gauge, and
     * updates the remaining count before deciding whether to poll again.
     */
    @Override
    public void onLineTested(LineItem item)
    {
        List<LineItem> lines = adapter.getItems();

        int scannedIndex = 0;
        for(; scannedIndex < lines.size(); ++scannedIndex)
        {
            if(lines.get(scannedIndex).proxy.getGuid() == item.proxy.getGuid())
            {
                lines.set(scannedIndex, item);

                float speed = LineAdapter.parseSpeed(item.speed);
                speedometer.speedTo(speedToPercent(speed));
                // The label shows this result's speed rounded to a whole number.
                speedometer.setSpeedTextListener((withTremble) ->
                {
                    return String.format("%.0f", speed);
                });

                break;
            }
        }

        // A result that matches no row is handled as row 0, so the rest of the method still runs.
        if(scannedIndex >= lines.size())
            scannedIndex = 0;

        adapter.notifyDataSetChanged();

        processedText.setText(String.format("%d", countUnfinished()));

        // More than 60 seconds since the run began: after a toast and a 2 second delay, testing
        // stops, results show and the fastest line is connected; no further poll is scheduled
        // here.
        boolean timeTheshold = System.currentTimeMillis() - startTime > 60 * 1000;
        if(timeTheshold)
        {
            ToastUtils.show(R.string.text_networkdetect_time_exceeded);

            contentView.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    stopSpeedTest();
                    setRunningState(false);
                    connectToLine(findFastest(adapter.getItems()));
                }
            }, 2000);
        }
        else
        {
            // Polls again at once while the reported row is not the last one and the user has not
            // stopped. With 5 rows, a result for index 2 polls again; one for index 4 ends the
            // run.
            if(scannedIndex < (lines.size() - 1) && stopped == false)
                schedulePoll(0);
            else
            {
                // Normal end: stop the backend, show results, and offer restart at once when
                // nothing usable came back.
                if (stopped == false)
                {
                    stopSpeedTest();
                    setRunningState(false);

                    if (countCompleted() == 0 && countProcessing() == 0)
                    {
                        restartButton.setVisibility(View.VISIBLE);
                    }
                }
                else
                {
                    // After a user stop, the reported line is put back in the queue with its speed
                    // cleared, and the summary redrawn, because setRunningState already ran in
                    // onStopClick with the older counts.
                    item.status = LineStatus.INQUEUE;
                    item.speed = "";
                    lines.set(scannedIndex, item);

                    Resources resources = getResources();

                    if (countProcessing() > 0)
                    {
                        completedOnlySuccessText.setVisibility(View.GONE);
                        completedCountText.setVisibility(View.VISIBLE);
                        completedCountText.setText(
                                resources.getString(
                                        R.string.text_networkdetect_completed_count,
                                        countCompleted(),
                                        countProcessing()
                                )
                        );
                    }
                    else
                    {
                        completedCountText.setVisibility(View.GONE);
                        completedOnlySuccessText.setVisibility(View.VISIBLE);
                        completedOnlySuccessText.setText(
                                resources.getString(
                                        R.string.text_networkdetect_completed_count_onlysuccess, countCompleted()
                                )
                        );
                    }
                }

                // Both end paths connect to the fastest row.
                connectToLine(findFastest(adapter.getItems()));
            }
        }

        // Removing before posting leaves a single pending refreshRunnable however many results
        // arrive.
        contentView.removeCallbacks(refreshRunnable);
        contentView.postDelayed(refreshRunnable, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        bindViews();

        updateEmptyState();

        // Asks the presenter to reload lines and shows a tagged dialog. If the shared list is
        // still empty after 10 seconds, the load is cancelled, a timeout toast shown and the
        // dialog hidden.
        findViewById(R.id.refresh_button).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                presenter.loadLines();

                showLoading("refresh proxy dialog");

                contentView.postDelayed(() -> reloadIfEmpty(), 10 * 1000);
            }

            private void reloadIfEmpty()
            {
                if (MyApplication.proxyList == null || MyApplication.proxyList.isEmpty())
                {
                    presenter.cancelLoad();

                    ToastUtils.show(getString(R.string.txt_switchroute_timeout));

                    hideLoading("refresh proxy dialog");
                }
            }
        });

        // Handlers are attached after bindViews, since they use the bound buttons and list.
        stopButton.setOnClickListener((view) -> { onStopClick(view); });
        restartButton.setOnClickListener((view) -> { onRestartClick(view); });
        listView.setOnItemClickListener((parent, view, position, id) -> { onItemClick(parent, view, position, id); });
    }

    @Override
    protected void onDestroy()
    {
        // Stops the self-reposting refresh chain before the activity goes away.
        if (contentView != null)
            contentView.removeCallbacks(refreshRunnable);
        super.onDestroy();
    }

    /**
     * Same save-and-close path as the back key.
     */
    public void OnLayoutBack(View view)
    {
        saveAndFinish();
    }

    @Override
    public void onBackPressed()
    {
        // The back press runs first, then the adapter's order is saved into the shared list.
        super.onBackPressed();
        saveAndFinish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs on any request code; a declined VPN request leaves nothing started.
        if (resultCode != RESULT_OK)
            return;

        // Starts CustomVpnService with its START action, the pending GUID, and the app's package
        // and name under the PNANE and MNAME keys.
        String mname = AppInfo.getAppName(this);
        Intent intent = new Intent(this, CustomVpnService.class);
        intent.setAction("com.valtavo.code.START");
        intent.putExtra("GUID", pendingGuid);
        intent.putExtra("PNANE", AppInfo.getPackageName(this));
        intent.putExtra("MNAME", mname);
        startService(intent);
    }

    @Override
    public void showSelectedLocation(LineItem selectedItem)
    {
        // An empty location falls back to a fixed code before looking up the flag through
        // AccountUtils.
        String area = selectedItem.proxy.getLocation();
        if (TextUtils.isEmpty(area))
        {
            area = "hk";
        }

        selectedProxyImage.setVisibility(View.VISIBLE);
        selectedProxyImage.setImageResource(
                AccountUtils.getLocationFlag(area));

        selectedProxyText.setVisibility(View.VISIBLE);
        selectedProxyText.setText(selectedItem.proxy.getServer_name());

        adapter.notifyDataSetChanged();
    }
}
