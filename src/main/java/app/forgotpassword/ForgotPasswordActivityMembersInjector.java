package app.forgotpassword;

import dagger.MembersInjector;

public final class ForgotPasswordActivityMembersInjector implements MembersInjector<BaseForgotPasswordActivity> {
    public static void injectPresenter(BaseForgotPasswordActivity instance, ForgotPasswordPresenterContract<ForgotPasswordView, ForgotPasswordInteractor> presenter) {
        instance.presenter = presenter;
    }
}
