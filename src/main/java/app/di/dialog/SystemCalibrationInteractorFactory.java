/*
 * Supplies the dialog's calibration interactor through its interface type. get takes a concrete
 * SystemCalibrationBaseDialogInteractor from the injected provider and passes it to DialogModule,
 * which returns the ISystemCalibrationBaseDialogInteractor. The static method does the same
 * mapping without a factory instance.
 */
package app.di.dialog;

import com.talreNex.core.ui.dialog.systemCalibration.ISystemCalibrationBaseDialogInteractor;
import com.talreNex.core.ui.dialog.systemCalibration.SystemCalibrationBaseDialogInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemCalibrationInteractorFactory implements Provider {
    private final DialogModule module;
    /**
     * Queried on every get call, so whether the instance is reused or new depends on this
     * provider.
     */
    private final Provider<SystemCalibrationBaseDialogInteractor> interactorProvider;

    public SystemCalibrationInteractorFactory(DialogModule module, Provider<SystemCalibrationBaseDialogInteractor> provider) {
        this.module = module;
        this.interactorProvider = provider;
    }

    public static SystemCalibrationInteractorFactory create(DialogModule dialogModule, Provider<SystemCalibrationBaseDialogInteractor> provider) {
        return new SystemCalibrationInteractorFactory(dialogModule, provider);
    }

    public static ISystemCalibrationBaseDialogInteractor provideInteractor(DialogModule dialogModule, SystemCalibrationBaseDialogInteractor systemCalibrationBaseDialogInteractor) {
        // A null from the module is rejected with NullPointerException.
        return Preconditions.checkNotNull(dialogModule.provideSystemCalibrationBaseDialogInteractor(systemCalibrationBaseDialogInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ISystemCalibrationBaseDialogInteractor get() {
        return provideInteractor(this.module, this.interactorProvider.get());
    }
}
