package app.settings;

import com.talreNex.core.ui.base.MvpView;

public interface SettingsView extends MvpView {

    void showOptions(boolean enabled, int stateId, int optionId, boolean isFlagEnabled);

    void showFirstTimeNotice();

    void showOptionEnabled();

    void showLoading(boolean value);

    void onLanguageChanged();

    void showFeedbackEmail(String feedbackEmail);

    void onFlagUpdated();
}
