/*
 * Forwards four dependencies unchanged to the FaqPresenterImpl constructor.
 */
package app.ui.faq;

import app.state.AppDataStore;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Static factory constructing {@link FaqPresenterImpl} instances.
 * 用于创建 {@link FaqPresenterImpl} 的静态工厂。
 */
public final class FaqPresenterImpl_Factory<V extends FaqView, I extends FaqInteractor>
{
    public static <V extends FaqView, I extends FaqInteractor>
    FaqPresenterImpl<V, I> create(I interactor,
                                  SchedulerProvider schedulerProvider,
                                  CompositeDisposable compositeDisposable,
                                  AppDataStore dataManager) {

        return new FaqPresenterImpl<>(interactor, schedulerProvider, compositeDisposable, dataManager);
    }
}
