/*
 * Contract for settings data: remote option updates and status loads as Observables, synchronous
 * access to a stored flag and preferred option, a language update and a refresh event.
 */
package app.settings;

import com.talreNex.core.ui.base.Interactor;

import io.reactivex.rxjava3.core.Observable;

public interface SettingsInteractor extends Interactor {

    Observable<Boolean> updateFirstOption(int optionId);

    Observable<Boolean> loadStatus();

    Observable<Boolean> updateSecondOption(int optionId);

    void setFlag(boolean enabled);

    int getPreferredOption();

    void postRefreshEvent();

    Observable<Boolean> loadLanguageInfo();

    boolean isFlagEnabled();

    Observable<Boolean> updateLanguage(String languageIso);

}
