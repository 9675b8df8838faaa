package com.talreNex.core.utils.rx;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Schedulers handed to presenters and services. mainThread/uiScheduler are the ui scheduler and
 * ioScheduler is the io scheduler, under the names some callers use.
 */
public interface SchedulerProvider {

    Scheduler io();

    Scheduler ui();

    Scheduler computation();

    default Scheduler mainThread() {
        return ui();
    }

    default Scheduler ioScheduler() {
        return io();
    }

    default Scheduler uiScheduler() {
        return ui();
    }
}
