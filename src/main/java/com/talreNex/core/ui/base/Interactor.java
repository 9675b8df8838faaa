package com.talreNex.core.ui.base;

import app.preferences.PreferenceStore;

import io.reactivex.rxjava3.core.Observable;

public interface Interactor {

    PreferenceStore getPreferencesHelper();

    /** true when a network became available, false when it was lost */
    Observable<Boolean> subscribeNetworkState();
}
