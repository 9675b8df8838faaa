package com.valtavo.code.event;

/** The VPN service finished preparing the backend. */
public class ResultEvent {
    private final Boolean result;

    public ResultEvent(Boolean result) {
        this.result = result;
    }

    public Boolean getResult() {
        return result;
    }
}
