/*
 * Presenter for the upgrade dialog with no behavior of its own; it passes the interactor,
 * scheduler provider and disposable container up to BasePresenter. Its type parameters let one
 * class serve any view and interactor that extend the upgrade dialog contracts.
 */
package com.talreNex.core.ui.dialog.upgradeProVersion;

import com.talreNex.core.ui.base.BasePresenter;
import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

public class UpgradeProVersionBaseDialogPresenter<V extends IUpgradeProVersionBaseDialogView, I extends IUpgradeProVersionBaseDialogInteractor> extends BasePresenter<V, I> implements IUpgradeProVersionBaseDialogPresenter<V, I> {
    @Inject
    public UpgradeProVersionBaseDialogPresenter(I interactor, SchedulerProvider schedulerProvider, CompositeDisposable disposable) {
        super(interactor, schedulerProvider, disposable);
    }
}
