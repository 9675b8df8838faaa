/*
 * Settings interactor that maps presenter state ids to booleans for the proxy service. It reads
 * and writes the run-in-background flag and the connection state in the preference store, and
 * posts refresh events on the bus. Remote calls return the service's Observables unchanged;
 * threading is left to the presenter.
 */
package app.settings;

import app.backend.EnvironmentManager;
import app.backend.ProxyService;
import c.b.a.events.EventBus;
import app.events.model.RefreshEvent;
import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.BaseInteractor;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class SettingsInteractorImpl extends BaseInteractor implements SettingsInteractor {


    private final EventBus eventBus;
    private final ProxyService settingsRepository;
    private final EnvironmentManager languageRepository;


    @Inject
    public SettingsInteractorImpl(PreferenceStore preferencesHelper,
                                  EnvironmentManager languageRepository,
                                  EventBus eventBus,
                                  ProxyService settingsRepository) {
        super(preferencesHelper);
        this.languageRepository = languageRepository;
        this.settingsRepository = settingsRepository;
        this.eventBus = eventBus;
    }


    @Override
    public Observable<Boolean> updateFirstOption(int stateId) {
        // Only state id 1 enables this; 0, 2 or any other id sends false.
        return settingsRepository.enableVipSpeedTest(stateId == 1);
    }

    @Override
    public Observable<Boolean> loadStatus() {
        return settingsRepository.isProxyAll();
    }

    @Override
    public Observable<Boolean> updateSecondOption(int stateId) {
        // Only state id 2 turns proxy-all on. The presenter maps a loaded true back to 2, so the
        // two mappings agree.
        boolean selectAllEnabled = stateId == 2;
        return settingsRepository.setProxyAll(selectAllEnabled);
    }

    @Override
    public void setFlag(boolean isEnabled) {
        getPreferencesHelper().setRunInBackgroundOn(isEnabled);
    }

    @Override
    public int getPreferredOption() {
        // The presenter compares this connection state with 5 to set the first flag it passes to
        // onSettingsLoaded.
        return getPreferencesHelper().getConnectionState();
    }

    @Override
    public void postRefreshEvent() {
        RefreshEvent payload = new RefreshEvent();
        // Each call posts a new RefreshEvent to whatever is registered on this bus.
        eventBus.post(payload);
    }

    @Override
    public Observable<Boolean> loadLanguageInfo() {
        // The value comes from the proxy service's isReady, not from the language repository; the
        // presenter uses it to choose the state id for the next load.
        return settingsRepository.isReady();
    }

    @Override
    public boolean isFlagEnabled() {
        return getPreferencesHelper().isRunInBackgroundOn();
    }

    @Override
    public Observable<Boolean> updateLanguage(String language) {
        return languageRepository.setLanguage(language);
    }
}
