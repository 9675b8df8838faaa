package com.talreNex.core.ui.dialog.userGuideComplete;

import app.preferences.PreferenceStore;

import com.talreNex.core.ui.base.Interactor;

import io.reactivex.rxjava3.core.Observable;

import app.common.core.rx.event.NetworkTypeChangedEvent;

/**
 * Interface between Interactor & Presenter
 * This interface is used by Presenter classes to invoke tasks in Interactor.
 */

public interface IUserGuideCompleteBaseInteractor extends Interactor {
  Observable<NetworkTypeChangedEvent> subscribeNetworkTypeChanged();

  @Override
  Observable<Boolean> subscribeNetworkState();

  @Override
  PreferenceStore getPreferencesHelper();
}
