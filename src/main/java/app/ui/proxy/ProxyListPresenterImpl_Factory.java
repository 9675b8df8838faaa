/*
 * Builds a ProxyListPresenterImpl by forwarding the five dependencies to its constructor; nothing
 * is cached.
 */
package app.ui.proxy;

import android.os.Handler;

import app.state.AppDataStore;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Static factory for {@link ProxyListPresenterImpl}.
 * {@link ProxyListPresenterImpl} 的静态工厂。
 */
public final class ProxyListPresenterImpl_Factory<V extends ProxyListView, I extends ProxyListInteractor>
{
    public static <V extends ProxyListView, I extends ProxyListInteractor>
    ProxyListPresenterImpl<V, I> create(I interactor,
                                        SchedulerProvider schedulerProvider,
                                        AppDataStore dataSource,
                                        Handler handler,
                                        CompositeDisposable compositeDisposable) {

        // Arguments keep the constructor's order, with the CompositeDisposable last. The Handler
        // passed here carries the presenter's progress tick and its delayed item updates, and
        // onDetach empties it.
        return new ProxyListPresenterImpl<>(
                interactor, schedulerProvider, dataSource, handler, compositeDisposable);
    }
}
