/*
 * Stateless static step that routes a UserGuideBaseDialogPresenter through DialogModule and
 * returns it as IUserGuideBaseDialogPresenter, keeping the view and interactor interfaces as type
 * arguments.
 */
package app.di.dialog;

import com.talreNex.core.ui.dialog.userGuide.IUserGuideBaseDialogInteractor;
import com.talreNex.core.ui.dialog.userGuide.IUserGuideBaseDialogPresenter;
import com.talreNex.core.ui.dialog.userGuide.IUserGuideBaseDialogView;
import com.talreNex.core.ui.dialog.userGuide.UserGuideBaseDialogPresenter;

import dagger.internal.Preconditions;

public final class UserGuidePresenterFactory {
  public static IUserGuideBaseDialogPresenter<IUserGuideBaseDialogView, IUserGuideBaseDialogInteractor> provide(
      DialogModule instance,
      UserGuideBaseDialogPresenter<IUserGuideBaseDialogView, IUserGuideBaseDialogInteractor> presenter) {
    // Throws instead of returning null if the module method yields null.
    return Preconditions.checkNotNull(instance.provideUserGuideBaseDialogPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
