package com.valtavo.code.activity.switchroute;

import com.valtavo.code.adapter.LineAdapter.LineItem;

/** The line test: each line measured in turn, then the fastest one connected. */
public interface NetworkDetectView {

    /** Nothing is left to measure: the meter stops. */
    void onStopRequested();

    /** The line list was loaded again (MyApplication.proxyList). */
    void onRefreshRequested();

    void onLineTested(LineItem item);

    /** The line being measured now. */
    void showSelectedLocation(LineItem selectedItem);
}
