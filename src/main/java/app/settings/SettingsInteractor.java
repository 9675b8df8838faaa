package app.settings;

import com.talreNex.core.ui.base.Interactor;

import d.b.a.b.e_2;

public interface SettingsInteractor extends Interactor {

    e_2<Boolean> updateFirstOption(int optionId);

    e_2<Boolean> loadStatus();

    e_2<Boolean> updateSecondOption(int optionId);

    void setFlag(boolean enabled);

    int getPreferredOption();

    void postRefreshEvent();

    e_2<Boolean> loadLanguageInfo();

    boolean isFlagEnabled();

    e_2<Boolean> updateLanguage(String languageIso);

}
