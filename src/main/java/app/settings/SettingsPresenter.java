/*
 * Presenter contract for settings: change each option by state id, set the flag, change the
 * language, and a start-up call that loads what the screen shows.
 */
package app.settings;

import com.talreNex.core.ui.base.MvpPresenter;

import java.util.Locale;

public interface SettingsPresenter<V extends SettingsView, I extends SettingsInteractor> extends MvpPresenter<V, I>{

    void changeFirstOption(int stateId);

    void changeSecondOption(int stateId);

    void updateFlag(boolean enabled);

    void onViewInitialized();

    void changeLanguage(Locale locale);
}
