/*
 * Static helper that turns a concrete LoadingBaseDialogPresenter into the loading-dialog presenter
 * interface via the dialog module's provideLoadingBaseDialogPresenter.
 */
package app.di.dialog;

import com.talreNex.core.ui.dialog.loading.ILoadingBaseDialogInteractor;
import com.talreNex.core.ui.dialog.loading.ILoadingBaseDialogPresenter;
import com.talreNex.core.ui.dialog.loading.ILoadingBaseDialogView;
import com.talreNex.core.ui.dialog.loading.LoadingBaseDialogPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoadingPresenterFactory {
    /**
     * A null from the module is not passed on: checkNotNull throws NullPointerException with this
     * message instead.
     */
    public static ILoadingBaseDialogPresenter<ILoadingBaseDialogView, ILoadingBaseDialogInteractor> provideLoadingPresenter(DialogModule dialogModule, LoadingBaseDialogPresenter<ILoadingBaseDialogView, ILoadingBaseDialogInteractor> loadingBaseDialogPresenter) {
        return Preconditions.checkNotNull(dialogModule.provideLoadingBaseDialogPresenter(loadingBaseDialogPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
