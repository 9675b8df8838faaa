/*
 * Abstract base for the settings screen that turns user choices into presenter calls. Reconnect
 * and proxy modes go through as state ids, the run-in-background switch as a flag, and a chosen
 * locale as a language change. On create it injects and attaches the presenter, then asks it to
 * load the current settings; subclasses provide the layout and the view callbacks.
 */
package app.settings;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.talreNex.core.ui.base.BaseActivity;
import com.talreNex.core.utils.locale.LocaleManager;

import java.util.Locale;

import javax.inject.Inject;

public abstract class SettingsActivity extends BaseActivity implements SettingsView {

    @Inject
    SettingsPresenter<SettingsView, SettingsInteractor> presenter;

    protected void onReconnectModeSelected(int stateId) {
        presenter.changeFirstOption(stateId);
    }

    protected void onLocaleSelected(Locale locale) {
        // 1 for English, 2 for any other language
        int languageId;
        // Only the language part is compared, so en_US and en_GB both give 1, and fr_FR gives 2.
        if(locale.getLanguage().equals(Locale.ENGLISH.getLanguage())) {
            languageId = 1;
        } else {
            languageId = 2;
        }
        // The locale manager is updated first; after that the presenter passes the full locale
        // string, such as en_US, to the interactor.
        LocaleManager.getInstance().setLanguage(SettingsActivity.this, languageId);
        presenter.changeLanguage(locale);
    }

    protected void onProxyModeSelected(int stateId) {
        presenter.changeSecondOption(stateId);
    }

    protected void onRunInBackgroundChanged(boolean flagEnabled) {
        presenter.updateFlag(flagEnabled);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(getLayoutId());
        getActivityComponent().inject(this);

        setUnBinder(ButterKnife.bind(this));
        presenter.onAttach(this);
        // Called after onAttach because the presenter returns early when no view is attached.
        presenter.onViewInitialized();
    }


    @Override
    public void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    protected abstract int getLayoutId();
}
