/*
 * Presenter for the settings screen. Each remote call runs on the IO scheduler, its result is
 * handled on the UI scheduler, and every subscription is kept in the shared CompositeDisposable.
 * Start-up is a chain: language info is requested first, and its boolean picks a state id of 1 or
 * 2. The proxy status is then loaded and combined with the stored connection state and
 * run-in-background flag into one onSettingsLoaded call. Errors outside the language path are only
 * logged.
 */
package app.settings;

import app.state.AppDataStore;

import com.talreNex.core.ui.base.BasePresenter;
import com.talreNex.core.utils.LogUtils;
import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Locale;

import javax.inject.Inject;

public class SettingsPresenterImpl<V extends SettingsView, I extends SettingsInteractor> extends BasePresenter<V, I>
                                implements SettingsPresenter<V, I> {

    /**
     * App-wide store used for the config and for the ping and proxy-all flags; it is separate from
     * the interactor's preference store.
     */
    private final AppDataStore preferences;

    @Inject
    public SettingsPresenterImpl(I mvpInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
                                 AppDataStore preferences) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
        this.preferences = preferences;
    }

    /**
     * Second step of the start-up chain. stateId passes through unchanged to showOptionsState, and
     * an error is only logged, so the view then gets no onSettingsLoaded.
     */
    private void loadOptionsState(int stateId) {
        getCompositeDisposable().add(getInteractor()
                .loadStatus()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(state->showOptionsState(stateId, state),
                        error -> LogUtils.logError(error))
        );
    }


    private void loadLanguageState() {
        getCompositeDisposable().add(getInteractor()
                .loadLanguageInfo()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(show-> handleFlagResult(show),
                        error -> LogUtils.logError(error))
        );
    }

    /**
     * A false result does nothing. On true, connection state 5 also posts a refresh event and
     * marks the ping as running in the store.
     */
    private void handleFirstOptionResult(Boolean enabled) {
        if (enabled) {
            getView().showFirstTimeNotice();
            if (getInteractor().getPreferencesHelper().getConnectionState() == 5) {
                getInteractor().postRefreshEvent();
                preferences.setPingRunning(true);
            }
        }
    }
    private void handleLanguageResult(Boolean ready) {
        if (!isViewAttached()) return;

        // Ready stores proxy-all as true and then restarts the view; not ready calls
        // showLoading(true), the same call made on error.
        if (ready) {
            preferences.setProxyAll(true);
            getView().restartForLanguageChange();
        } else {
            getView().showLoading(true);
        }
    }

    private void handleLanguageError(Throwable throwable) {
        if (!isViewAttached()) return;

        getView().showLoading(true);
        LogUtils.logError(throwable);
    }

    /**
     * Only true reaches the view; false leaves it untouched.
     */
    private void handleSecondOptionResult(Boolean enabled) {
        if (enabled) {
            getView().showOptionEnabled();
        }
    }

    private void showOptionsState(int stateId, Boolean proxyAllEnabled) {
        if (!isViewAttached()) return;

        // 5 is checked against the same connection state read in handleFirstOptionResult. For
        // example, state 5 with proxy-all true and the flag off gives onSettingsLoaded(true, 2,
        // stateId, false).
        boolean isVipAvailable = getInteractor().getPreferredOption() == 5;
        boolean isFlagEnabled = getInteractor().isFlagEnabled();

        int proxyStateId = proxyAllEnabled ? 2 : 1;

        getView().onSettingsLoaded(isVipAvailable, proxyStateId, stateId, isFlagEnabled);
    }

    private void handleFlagResult(Boolean show) {
        // true gives state id 1 and false gives 2. For example, isReady emitting false loads the
        // status and reports 2 as the optionId argument.
        loadOptionsState(show ? 1 : 2);
    }

    @Override
    public void updateFlag(boolean isChecked) {
        try {
            // The flag is saved before the attach check, so it persists even with no view. An
            // exception from saving or from the view call is reported through onError.
            getInteractor().setFlag(isChecked);
            if (! isViewAttached()) return;

            getView().onFlagUpdated();
        }
        catch(Exception e) {
            getView().onError(e.getLocalizedMessage());
        }
    }

    @Override
    public void onViewInitialized() {
        if (!isViewAttached()) return;

        // Both the config and its status must be present; otherwise no feedback email is shown,
        // and loading still continues.
        if(preferences.getConfig() != null && preferences.getConfig().getConfigStatus() != null) {
            getView().showFeedbackEmail(preferences.getConfig().getConfigStatus().getFeedbackEmail());
        }

        loadLanguageState();
    }

    @Override
    public void changeLanguage(Locale locale) {
        if (!isViewAttached()) return;

        // showLoading(false) is called before the request; the result handlers call
        // showLoading(true) when the result is not ready or fails.
        getView().showLoading(false);
        // locale.toString() gives the full form, such as en_US, not just the language.
        getCompositeDisposable().add(getInteractor()
                .updateLanguage(locale.toString())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(ready -> handleLanguageResult(ready),
                        error -> handleLanguageError(error))
        );
    }

    @Override
    public void changeSecondOption(int stateId) {
        if (!isViewAttached()) return;

        // The interactor maps stateId to a boolean, and only 2 turns proxy-all on.
        getCompositeDisposable().add(getInteractor()
                .updateSecondOption(stateId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(enabled -> handleSecondOptionResult(enabled),
                        error -> LogUtils.logError(error))
        );
    }

    @Override
    public void changeFirstOption(int stateId) {
        if (!isViewAttached()) return;

        // Only state id 1 enables the option in the interactor; the result goes to
        // handleFirstOptionResult.
        getCompositeDisposable().add(getInteractor()
                .updateFirstOption(stateId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(enabled -> handleFirstOptionResult(enabled),
                        error -> LogUtils.logError(error))
        );
    }

}
