/*
 * Runs a task's background method on a shared thread pool and posts the outcome to a main-looper
 * handler. A normal return goes to onPostExecute, and a RuntimeException goes to onError. Task
 * routes the same flow to background() and onResult(), and makes the overriding methods final so
 * subclasses use the new names.
 */
package com.valtavo.android.code;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs work off the main thread and hands the result back on the main thread. */
public final class AsyncRunner {

    /**
     * A cached pool starts threads as needed and reuses idle ones, with no limit on how many tasks
     * run at once.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AsyncRunner() {
    }

    public abstract static class AsyncTask<T> {
        public abstract T doInBackground();

        public void onPostExecute(T result) {
        }

        public void onError(Throwable throwable) {
        }
    }

    /** The same task under the service's names: background() and onResult(). */
    public abstract static class Task<T> extends AsyncTask<T> {
        public abstract T background();

        public void onResult(T result) {
        }

        @Override
        public final T doInBackground() {
            return background();
        }

        @Override
        public final void onPostExecute(T result) {
            onResult(result);
        }
    }

    public static <T> void execute(AsyncTask<T> task) {
        EXECUTOR.execute(() -> {
            try {
                T result = task.doInBackground();
                MAIN.post(() -> task.onPostExecute(result));
            } catch (RuntimeException e) {
                MAIN.post(() -> task.onError(e));
            }
        });
    }
}
