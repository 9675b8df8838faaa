/*
 * Static helper that resolves the genuine-dialog presenter interface by handing the concrete
 * GenuineBaseDialogPresenter to the dialog module's provideGenuineBaseDialogPresenter.
 */
package app.di.dialog;

import com.talreNex.core.ui.dialog.genuine.GenuineBaseDialogPresenter;
import com.talreNex.core.ui.dialog.genuine.IGenuineBaseDialogInteractor;
import com.talreNex.core.ui.dialog.genuine.IGenuineBaseDialogPresenter;
import com.talreNex.core.ui.dialog.genuine.IGenuineBaseDialogView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GenuineBasePresenterFactory {
    /**
     * The module's result is returned unchanged; a null result makes Preconditions.checkNotNull
     * throw NullPointerException carrying the message shown.
     */
    public static IGenuineBaseDialogPresenter<IGenuineBaseDialogView, IGenuineBaseDialogInteractor> provideGenuineBasePresenter(DialogModule dialogModule, GenuineBaseDialogPresenter<IGenuineBaseDialogView, IGenuineBaseDialogInteractor> genuineBaseDialogPresenter) {
        return Preconditions.checkNotNull(dialogModule.provideGenuineBaseDialogPresenter(genuineBaseDialogPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
