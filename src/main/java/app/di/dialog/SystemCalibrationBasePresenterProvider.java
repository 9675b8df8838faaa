/*
 * Exposes the system calibration dialog presenter under its interface, typed with the calibration
 * view and interactor interfaces. On each get() the concrete SystemCalibrationBaseDialogPresenter
 * is fetched from impProvider and passed to
 * DialogModule.provideSystemCalibrationBaseDialogPresenter, and the module's result is returned
 * after a null check. The static provide method does the same for callers that already hold an
 * implementation.
 */
package app.di.dialog;

import com.talreNex.core.ui.dialog.systemCalibration.ISystemCalibrationBaseDialogInteractor;
import com.talreNex.core.ui.dialog.systemCalibration.ISystemCalibrationBaseDialogPresenter;
import com.talreNex.core.ui.dialog.systemCalibration.ISystemCalibrationBaseDialogView;
import com.talreNex.core.ui.dialog.systemCalibration.SystemCalibrationBaseDialogPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemCalibrationBasePresenterProvider implements Provider<ISystemCalibrationBaseDialogPresenter<ISystemCalibrationBaseDialogView, ISystemCalibrationBaseDialogInteractor>> {
  private final DialogModule module;

  /**
   * Queried anew on every get(), so whether the presenter is shared is decided by how this
   * upstream provider is scoped.
   */
  private final Provider<SystemCalibrationBaseDialogPresenter<ISystemCalibrationBaseDialogView, ISystemCalibrationBaseDialogInteractor>> impProvider;

  public SystemCalibrationBasePresenterProvider(DialogModule module,
                                                Provider<SystemCalibrationBaseDialogPresenter<ISystemCalibrationBaseDialogView, ISystemCalibrationBaseDialogInteractor>> impProvider) {
    this.module = module;
    this.impProvider = impProvider;
  }

  @Override
  public ISystemCalibrationBaseDialogPresenter<ISystemCalibrationBaseDialogView, ISystemCalibrationBaseDialogInteractor> get() {
    return provide(module, impProvider.get());
  }

  public static ISystemCalibrationBaseDialogPresenter<ISystemCalibrationBaseDialogView, ISystemCalibrationBaseDialogInteractor> provide(DialogModule module,
                                                                                                                                       SystemCalibrationBaseDialogPresenter<ISystemCalibrationBaseDialogView, ISystemCalibrationBaseDialogInteractor> imp
  ) {
    // A null result from the module throws NullPointerException with this message, so the dialog
    // never receives a null presenter.
    return Preconditions.checkNotNull(module.provideSystemCalibrationBaseDialogPresenter(imp), "Cannot return null from a non-@Nullable @Provides method");
  }
}
