package app.ui.signup;

import dagger.MembersInjector;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
    public static void injectPresenter(
            SignUpActivity instance,
            SignUpPresenter<SignUpView, SignUpInteractor> presenter) {
        instance.presenter = presenter;
    }
}
