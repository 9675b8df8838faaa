/*
 * Static provision helper that hands a concrete ShortcutPresenterImpl to the dialog module's
 * provideDialogStatePresenter and returns the ShortcutPresenter it gives back, throwing
 * NullPointerException with the given message if the module returns null.
 */
package app.di.dialog;

import app.feature.appshortcut.ShortcutInteractor;
import app.feature.appshortcut.ShortcutPresenter;
import app.feature.appshortcut.ShortcutPresenterImpl;
import app.feature.appshortcut.ShortcutView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BasePresenterFactory {
    public static ShortcutPresenter<ShortcutView, ShortcutInteractor> provideBasePresenter(DialogModule dialogModule, ShortcutPresenterImpl<ShortcutView, ShortcutInteractor> shortcutPresenterImpl) {
        return Preconditions.checkNotNull(dialogModule.provideDialogStatePresenter(shortcutPresenterImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
