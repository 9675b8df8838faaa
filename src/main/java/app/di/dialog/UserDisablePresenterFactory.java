/*
 * Stateless static step that routes a UserDisableBaseDialogPresenter through DialogModule and
 * returns it as IUserDisableBaseDialogPresenter, with the view and interactor interfaces as type
 * arguments.
 */
package app.di.dialog;

import com.talreNex.core.ui.dialog.userDisable.IUserDisableBaseDialogInteractor;
import com.talreNex.core.ui.dialog.userDisable.IUserDisableBaseDialogPresenter;
import com.talreNex.core.ui.dialog.userDisable.IUserDisableBaseDialogView;
import com.talreNex.core.ui.dialog.userDisable.UserDisableBaseDialogPresenter;

import dagger.internal.Preconditions;

public final class UserDisablePresenterFactory {
  public static IUserDisableBaseDialogPresenter<IUserDisableBaseDialogView, IUserDisableBaseDialogInteractor> provide(
      DialogModule instance,
      UserDisableBaseDialogPresenter<IUserDisableBaseDialogView, IUserDisableBaseDialogInteractor> presenter) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideUserDisableBaseDialogPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
