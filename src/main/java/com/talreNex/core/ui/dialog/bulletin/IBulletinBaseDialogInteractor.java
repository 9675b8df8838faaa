package com.talreNex.core.ui.dialog.bulletin;

import app.preferences.PreferenceStore;

import com.talreNex.core.data.backend.model.Bulletin;
import com.talreNex.core.ui.base.Interactor;

import rx.lib.stream.core.Observable;

import app.core.common.bus.event.NetworkType;

import java.util.List;

public interface IBulletinBaseDialogInteractor extends Interactor {
    List<Bulletin> getBulletinList();

    @Override
    PreferenceStore getPreferencesHelper();

    Observable<NetworkType> subscribeNetworkTypeChanged();

    @Override
    Observable<Boolean> subscribeNetworkState();
}
