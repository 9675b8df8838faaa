/*
 * pollLines measures one line per call. It marks the first queued item PROCESSING, runs the
 * backend speed test in doInBackground, then marks the item COMPLETED and reports it, so the
 * screen calls again to reach the next line. loadLines reads the ping list, keeps the lines with
 * status 0 and replaces the contents of MyApplication.proxyList. loadId is a generation counter
 * that loadLines and cancelLoad share, so only the latest load writes the list.
 */
package com.valtavo.code.activity.switchroute;

import andbackend.Andbackend;

import app.backend.ProxyService;

import com.talreNex.core.utils.JsonUtils;
import com.valtavo.android.code.AsyncRunner;
import com.valtavo.android.code.mvp.BasePresenter;
import com.valtavo.code.MyApplication;
import com.valtavo.code.adapter.LineAdapter.LineItem;
import com.valtavo.code.adapter.LineAdapter.LineStatus;
import com.valtavo.code.bean.LineProxyItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Measures the lines one at a time (Andbackend.startSpeedTest on the next queued line) and loads
 * the lines this account may use (status 0) into MyApplication.proxyList.
 */
public class NetworkDetectPresenter extends BasePresenter<NetworkDetectView> {

    private final ProxyService proxyService = new ProxyService();
    private volatile int loadId;

    public void pollLines(List<LineItem> items) {
        LineItem next = null;
        for (LineItem item : items) {
            // Takes the first INQUEUE item in list order, so after a sortBySpeed or reset that
            // order decides which line is measured next.
            if (item.status == LineStatus.INQUEUE) {
                next = item;
                break;
            }
        }
        // Nothing is left in the queue, so every line is measured or in progress.
        if (next == null) {
            invokeView(NetworkDetectView::onStopRequested);
            return;
        }
        final LineItem testing = next;
        // Set before the async task starts, so a second pollLines meanwhile skips this line and
        // picks the next queued one.
        testing.status = LineStatus.PROCESSING;
        invokeView(view -> view.showSelectedLocation(testing));
        AsyncRunner.execute(new AsyncRunner.AsyncTask<String>() {
            @Override
            public String doInBackground() {
                return proxyService.startSpeedTest(testing.proxy.getGuid()).blockingFirst();
            }

            @Override
            public void onPostExecute(String result) {
                testing.status = LineStatus.COMPLETED;
                // "Err" becomes an empty speed, which LineAdapter.parseSpeed reads as 0, so the
                // row shows as not working.
                testing.speed = "Err".equals(result) ? "" : result;
                invokeView(view -> view.onLineTested(testing));
            }
        });
    }

    public void loadLines() {
        // Example: load A takes id 1, then cancelLoad raises loadId to 2, and A's result is
        // dropped at its check because 1 != 2.
        final int id = ++loadId;
        AsyncRunner.execute(new AsyncRunner.AsyncTask<List<LineProxyItem>>() {
            @Override
            public List<LineProxyItem> doInBackground() {
                List<LineProxyItem> usable = new ArrayList<>();
                List<LineProxyItem> lines = JsonUtils.fromJsonList(Andbackend.proxyPingLists(true), LineProxyItem.class);
                // A list that fails to parse gives an empty result, which still clears proxyList
                // when applied.
                if (lines != null) {
                    for (LineProxyItem line : lines) {
                        if (line.getStatus() == 0) {
                            usable.add(line);
                        }
                    }
                }
                return usable;
            }

            @Override
            public void onPostExecute(List<LineProxyItem> lines) {
                if (id != loadId) {
                    return;
                }
                // Clears and refills the shared list in place, so anything holding that list sees
                // the new lines.
                MyApplication.proxyList.clear();
                MyApplication.proxyList.addAll(lines);
                invokeView(NetworkDetectView::onRefreshRequested);
            }
        });
    }

    /** A load still running is dropped when it ends. */
    public void cancelLoad() {
        loadId++;
    }
}
