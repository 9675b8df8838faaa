/*
 * Mutable record pairing a Proxy with a ProcessingState, a float speed, and best and show-progress
 * flags. Every field changes only through its setter.
 */
package com.talreNex.core.data.backend.model;

public class ProcessedItem {
    private boolean isBest;
    private Proxy proxyItem;
    private ProcessingState state;
    private float speed;
    private boolean isShowProgress;

    public ProcessedItem() {
        // New items start InQueue with speed -1, so a speed of -1 means setSpeed has not run,
        // unless a caller passed -1 itself.
        state = ProcessingState.InQueue;
        speed = -1;
    }

    public Proxy getProxyItem() {
        return proxyItem;
    }

    public float getSpeed() {
        return speed;
    }

    public ProcessingState getState() {
        return state;
    }

    public boolean isBest() {
        return isBest;
    }

    public boolean isShowProgress() {
        return isShowProgress;
    }

    public void setBest(boolean best) {
        isBest = best;
    }

    public void setProxyItem(Proxy proxyItem) {
        this.proxyItem = proxyItem;
    }

    public void setShowProgress(boolean showProgress) {
        isShowProgress = showProgress;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setState(ProcessingState processingState) {
        this.state = processingState;
    }
}
