/*
 * Data access for the bulletin screen. It passes the preference store up to BaseInteractor and
 * reads bulletins from the injected AppDataStore whenever the presenter asks.
 */
package c.b.a.i.b.bulletins;

import app.preferences.PreferenceStore;
import app.state.AppDataStore;

import com.talreNex.core.ui.base.BaseInteractor;

import java.util.List;

import javax.inject.Inject;

import com.talreNex.core.data.backend.model.Bulletin;

public class BulletinInteractor extends BaseInteractor
        implements BulletinInteractorContract {

    private final AppDataStore repository;

    @Inject
    public BulletinInteractor(PreferenceStore preferenceStore, AppDataStore dataManager) {
        super(preferenceStore);
        this.repository = dataManager;
    }

    /**
     * Returns the store's result unchanged. BulletinPresenter treats a null list and an empty list
     * the same way.
     */
    @Override
    public List<Bulletin> getBulletinList() {
        return repository.getBulletins();
    }

}
