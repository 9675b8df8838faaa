package com.valtavo.android.code.mvp;

import andbackend.Andbackend;
import andbackend.ConfigStatus;
import andbackend.DownloadLinkReply;

import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Consumer;

import app.backend.StatusService;

import com.valtavo.android.code.AsyncRunner;
import com.valtavo.code.MyApplication;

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

    /** Loads the config status in the background, keeps it in MyApplication, then hands it on (main thread). */
    protected void loadConfigStatus(Consumer<ConfigStatus> then) {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<ConfigStatus>() {
            @Override
            public ConfigStatus doInBackground() {
                return new StatusService().getConfigStatus().blockingFirst();
            }

            @Override
            public void onPostExecute(ConfigStatus status) {
                MyApplication.configStatus = status;
                then.accept(status);
            }
        });
    }

    /** Loads the download link in the background; one that came is kept in MyApplication and handed on (main thread). */
    protected void loadDownloadLink(Consumer<DownloadLinkReply> then) {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<DownloadLinkReply>() {
            @Override
            public DownloadLinkReply doInBackground() {
                return Andbackend.getDownloadLink();
            }

            @Override
            public void onPostExecute(DownloadLinkReply reply) {
                if (reply != null) {
                    MyApplication.downloadLinkReply = reply;
                    then.accept(reply);
                }
            }
        });
    }

    private void deliver(Consumer<V> action) {
        V v = view;
        if (v != null) {
            action.accept(v);
        }
    }
}
