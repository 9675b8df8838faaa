/*
 * Factory for BulletinPresenter. Real construction goes through the static newInstance, which
 * forwards the interactor, the scheduler provider and the disposable container to the constructor.
 */
package c.b.a.i.b.bulletins;

import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BulletinPresenter_Factory<V extends BulletinView, I extends BulletinInteractorContract> implements Provider<BulletinPresenter<V, I>> {
    @Override
    public BulletinPresenter get() {
        // presenters are created through newInstance
        return null;
    }

    /**
     * Generic over the view and interactor types, so the caller fixes them at the call site. Every
     * call builds a new presenter.
     */
    public static <V extends BulletinView,
            I extends BulletinInteractorContract> BulletinPresenter<V, I>
    newInstance(I interactor,
                SchedulerProvider schedulerProvider,
                CompositeDisposable compositeDisposable) {
        return new BulletinPresenter<>(interactor, schedulerProvider, compositeDisposable);
    }
}
