package com.valtavo.code.activity.switchroute;

import andbackend.ConfigStatus;

import com.valtavo.code.bean.LineProxyItem;

import java.util.List;

/** The line list: free and VIP lines, refreshed on demand. */
public interface SwitchRouteView {

    /** true: the backend is refreshing the lines, fetch them; false: the refresh did not start. */
    void onAuthResult(Boolean result);

    void setConfigStatus(ConfigStatus configStatus);

    void onLinesLoaded(List<LineProxyItem> lines);
}
