package com.valtavo.code.activity.switchroute;

import andbackend.Andbackend;

import app.backend.ProxyService;

import com.talreNex.core.utils.JsonUtils;
import com.valtavo.android.code.AsyncRunner;
import com.valtavo.android.code.mvp.BasePresenter;
import com.valtavo.code.bean.LineProxyItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Refreshes the backend's line list and hands the lines to the screen, again each second while
 * the backend is still pinging them, until the screen calls finishRefresh.
 */
public class SwitchRoutePresenter extends BasePresenter<SwitchRouteView> {

    private static final long FETCH_INTERVAL_MS = 1000;

    private final ProxyService proxyService = new ProxyService();
    private volatile boolean refreshing;

    public void requestConfigStatus() {
        loadConfigStatus(status -> invokeView(view -> view.setConfigStatus(status)));
    }

    /** Starts the backend's refresh; the screen hears whether it runs. */
    public void refreshLines() {
        refreshing = true;
        AsyncRunner.execute(new AsyncRunner.AsyncTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                return proxyService.refreshLines().blockingFirst();
            }

            @Override
            public void onPostExecute(Boolean running) {
                if (refreshing) {
                    invokeView(view -> view.onAuthResult(running));
                }
            }
        });
    }

    /** The lines as the backend has them now; single: the screen shows them in one list. */
    public void fetchLines(boolean single) {
        refreshing = true;
        AsyncRunner.execute(new AsyncRunner.AsyncTask<List<LineProxyItem>>() {
            @Override
            public List<LineProxyItem> doInBackground() {
                List<LineProxyItem> lines = JsonUtils.fromJsonList(Andbackend.proxyPingLists(false), LineProxyItem.class);
                return lines != null ? lines : new ArrayList<>();
            }

            @Override
            public void onPostExecute(List<LineProxyItem> lines) {
                if (!refreshing) {
                    return;
                }
                invokeView(view -> view.onLinesLoaded(lines));
                if (refreshing) {
                    handler.postDelayed(() -> fetchLines(single), FETCH_INTERVAL_MS);
                }
            }
        });
    }

    /** The screen has its lines (or gave up waiting): nothing more is fetched. */
    public void finishRefresh() {
        refreshing = false;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void detachView() {
        finishRefresh();
        super.detachView();
    }
}
