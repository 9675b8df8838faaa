/*
 * Base screen for email login and sign-up. onCreate sets the subclass layout, injects the
 * presenter and binds views, then attaches itself to the presenter; onDestroy detaches it before
 * the superclass teardown. The protected methods pass user actions on to the presenter: code
 * requests, credential submission and countdown refreshes.
 */
package app.login;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.talreNex.core.ui.base.BaseActivity;

import javax.inject.Inject;

public abstract class BaseLoginActivity extends BaseActivity implements LoginView {

    @Inject
    LoginPresenterContract<LoginView, LoginInteractor> presenter;

    protected abstract int getLayoutId();

    protected void requestVerificationCode(String email) {
        this.presenter.requestVerificationCode(email);
    }

    // Mode 0 signs up; any other value logs in.
    protected void submitCredentials(String email, String password, int publicType) {
        hideKeyboard();
        if (publicType == 0) {
            this.presenter.signUp(email, password);
        } else {
            this.presenter.login(email, password);
        }
    }

    protected void refreshCountdown() {
        this.presenter.refreshCountdown();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Injection must come before onAttach below, because the presenter stays null until inject
        // runs.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        this.presenter.onAttach(this);
    }

    @Override
    public void onDestroy() {
        this.presenter.onDetach();
        super.onDestroy();
    }
}
