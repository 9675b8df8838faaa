/*
 * Presenter for the terms screen. It picks English or localized terms from the locale held by
 * LocaleManager and records acceptance through the interactor. Each path checks that a view is
 * attached before calling it.
 */
package app.terms;

import android.content.Context;

import com.talreNex.core.ui.base.BasePresenter;
import com.talreNex.core.utils.locale.LocaleManager;
import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Locale;

import javax.inject.Inject;

public class TermsPresenterImpl<V extends TermsView, I extends TermsInteractor> extends BasePresenter<V, I> implements TermsPresenter<V, I> {

    private final Context context;

    @Inject
    public TermsPresenterImpl(Context context, I mvpInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
        this.context = context;
    }

    @Override
    public void onAttach(com.talreNex.core.ui.base.MvpView mvpView) {
        // Does nothing beyond the base attach.
        super.onAttach(mvpView);

    }

    @Override
    public void onViewInitialized() {

        if (isViewAttached()) {
            getView().onViewInitialized();
        }


        // The locale is read even when no view is attached; only the view calls are guarded.
        Locale locale = LocaleManager.getInstance().getLocale(context);

        // getLanguage returns the language code alone, so en_US and en_GB show English terms and
        // any other language shows localized ones.
        if(locale.getLanguage().equals("en")) {
            if (isViewAttached()) {
                getView().showEnglishTerms();
            }
        } else {
            if (isViewAttached()) {
                getView().showLocalizedTerms();
            }
        }

    }

    @Override
    public void agree() {
        if (!isViewAttached()) return;

        // The save runs synchronously on the calling thread, so progress is shown and hidden
        // within this one call.
        getView().showProgress();

        getInteractor().saveTermsAccepted();

        getView().hideProgress();
    }
}
