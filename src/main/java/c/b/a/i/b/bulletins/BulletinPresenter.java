/*
 * Presenter for the bulletin screen. When a view is attached, onViewInitialized first lets the
 * view set itself up. It then reads the bulletin list synchronously through the interactor and
 * chooses between the empty state and the list display.
 */
package c.b.a.i.b.bulletins;

import com.talreNex.core.data.backend.model.Bulletin;
import com.talreNex.core.ui.base.BasePresenter;
import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class BulletinPresenter<V extends BulletinView, I extends BulletinInteractorContract>
        extends BasePresenter<V, I> implements BulletinPresenterContract<V, I> {

    @Inject
    public BulletinPresenter(I interactor,
                             SchedulerProvider schedulerProvider,
                             CompositeDisposable compositeDisposable) {
        super(interactor, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onViewInitialized() {

        // Without an attached view, getView() has nothing to drive, so nothing is read or shown.
        if (!isViewAttached()) {
            return;
        }

        getView().onViewInitialized();

        List<Bulletin> bulletins = getInteractor().getBulletinList();
        // Null and empty are treated alike. A list of zero bulletins shows the empty state, while
        // a list with one bulletin goes to showBulletins.
        if (bulletins == null || bulletins.isEmpty()) {
            getView().showEmptyState();
        } else {
            getView().showBulletins(bulletins);
        }
    }
}
