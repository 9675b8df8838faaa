/*
 * Binds the trial promo presenter interface with TrialPromoView and TrialPromoInteractor. Each
 * get() pulls a TrialPromoPresenterImpl from impProvider and routes it through
 * DialogModule.provideServicePresenter, returning the module's result.
 */
package app.di.dialog;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmitterProvider implements Provider<app.purchase.trial.TrialPromoPresenter<app.purchase.trial.TrialPromoView, app.purchase.trial.TrialPromoInteractor>> {
  private final DialogModule module;

  /**
   * Asked anew on every get(); this class keeps no reference to earlier presenters.
   */
  private final Provider<app.purchase.trial.TrialPromoPresenterImpl<app.purchase.trial.TrialPromoView, app.purchase.trial.TrialPromoInteractor>> impProvider;

  public EmitterProvider(DialogModule module,
                         Provider<app.purchase.trial.TrialPromoPresenterImpl<app.purchase.trial.TrialPromoView, app.purchase.trial.TrialPromoInteractor>> impProvider) {
    this.module = module;
    this.impProvider = impProvider;
  }

  @Override
  public app.purchase.trial.TrialPromoPresenter<app.purchase.trial.TrialPromoView, app.purchase.trial.TrialPromoInteractor> get() {
    return provideEmitter(module, impProvider.get());
  }

  public static app.purchase.trial.TrialPromoPresenter<app.purchase.trial.TrialPromoView, app.purchase.trial.TrialPromoInteractor> provideEmitter(
      DialogModule instance,
      app.purchase.trial.TrialPromoPresenterImpl<app.purchase.trial.TrialPromoView, app.purchase.trial.TrialPromoInteractor> imp) {
    // A null from provideServicePresenter throws NullPointerException with this message instead of
    // reaching the view.
    return Preconditions.checkNotNull(instance.provideServicePresenter(imp), "Cannot return null from a non-@Nullable @Provides method");
  }
}
