/*
 * Static helper that assigns the presenter straight into the activity's package-private field, so
 * it has to sit in the same package.
 */
package app.email.verification;

import dagger.MembersInjector;

public final class EmailVerificationActivityMembersInjector {
  public static void injectPresenter(EmailVerificationActivity instance,
      EmailVerificationPresenter<EmailVerificationView, EmailVerificationInteractor> presenter) {
    instance.presenter = presenter;
  }
}
