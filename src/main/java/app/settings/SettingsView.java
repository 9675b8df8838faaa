/*
 * Callbacks for the settings screen: the combined loaded state, notices after option changes, a
 * loading toggle, a restart after a language change, the feedback email and confirmation of the
 * flag change.
 */
package app.settings;

import com.talreNex.core.ui.base.MvpView;

public interface SettingsView extends MvpView {

    void onSettingsLoaded(boolean enabled, int stateId, int optionId, boolean isFlagEnabled);

    void showFirstTimeNotice();

    void showOptionEnabled();

    void showLoading(boolean value);

    void restartForLanguageChange();

    void showFeedbackEmail(String feedbackEmail);

    void onFlagUpdated();
}
