/*
 * Stateless static helper that hands a UserGuideCompleteBasePresenter to DialogModule and returns
 * it as IUserGuideCompleteBasePresenter over IUserGuideCompleteBaseView and
 * IUserGuideCompleteBaseInteractor.
 */
package app.di.dialog;

import com.talreNex.core.ui.dialog.userGuideComplete.IUserGuideCompleteBaseInteractor;
import com.talreNex.core.ui.dialog.userGuideComplete.IUserGuideCompleteBasePresenter;
import com.talreNex.core.ui.dialog.userGuideComplete.IUserGuideCompleteBaseView;
import com.talreNex.core.ui.dialog.userGuideComplete.UserGuideCompleteBasePresenter;

import dagger.internal.Preconditions;

public final class UserGuideCompletePresenterFactory {
  public static IUserGuideCompleteBasePresenter<IUserGuideCompleteBaseView, IUserGuideCompleteBaseInteractor> provide(
      DialogModule instance,
      UserGuideCompleteBasePresenter<IUserGuideCompleteBaseView, IUserGuideCompleteBaseInteractor> presenter) {
    // A null from provideUserGuideCompleteBasePresenter throws a NullPointerException with this
    // message, so callers never get null.
    return Preconditions.checkNotNull(instance.provideUserGuideCompleteBasePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
