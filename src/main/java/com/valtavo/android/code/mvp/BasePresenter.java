package com.valtavo.android.code.mvp;

import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Consumer;

/**
 * Presenter base of the second-generation screens: holds the attached view and hands view
 * callbacks to the main thread, dropping them once the view is gone.
 */
public abstract class BasePresenter<V> {

    protected final Handler handler = new Handler(Looper.getMainLooper());

    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    protected void invokeView(Consumer<V> action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(action);
        } else {
            handler.post(() -> deliver(action));
        }
    }

    private void deliver(Consumer<V> action) {
        V v = view;
        if (v != null) {
            action.accept(v);
        }
    }
}
