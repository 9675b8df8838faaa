/*
 * Data contract for the bulletin dialog: the bulletin list, an observable of network type changes,
 * and redeclared base members for the preference store and connection state.
 */
package com.talreNex.core.ui.dialog.bulletin;

import app.preferences.PreferenceStore;

import com.talreNex.core.data.backend.model.Bulletin;
import com.talreNex.core.ui.base.Interactor;

import io.reactivex.rxjava3.core.Observable;

import app.common.core.rx.event.NetworkTypeChangedEvent;

import java.util.List;

public interface IBulletinBaseDialogInteractor extends Interactor {
    List<Bulletin> getBulletinList();

    @Override
    PreferenceStore getPreferencesHelper();

    Observable<NetworkTypeChangedEvent> subscribeNetworkTypeChanged();

    @Override
    Observable<Boolean> subscribeNetworkState();
}
