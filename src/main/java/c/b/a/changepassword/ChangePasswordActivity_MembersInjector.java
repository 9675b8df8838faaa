/*
 * Sets the activity's package-private presenter field directly, so the presenter can be supplied
 * without constructor injection.
 */
package c.b.a.changepassword;

import dagger.MembersInjector;

public final class ChangePasswordActivity_MembersInjector {
  public static void injectPresenter(
      ChangePasswordActivityBase instance,
      ChangePasswordPresenter<ChangePasswordView, ChangePasswordInteractor> presenter) {
    instance.presenter = presenter;
  }
}
