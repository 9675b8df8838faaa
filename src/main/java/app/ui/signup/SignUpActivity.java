/*
 * Base sign-up screen that ties an injected presenter to the activity lifecycle and passes user
 * actions on to it. Subclasses supply the layout. onCreate injects, binds views, attaches the
 * presenter, hands over any credentials from the launching intent, then reports the view ready.
 */
package app.ui.signup;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.talreNex.core.ui.base.BaseActivity;

import javax.inject.Inject;

public abstract class SignUpActivity extends BaseActivity implements SignUpView {
    @Inject
    SignUpPresenter<SignUpView, SignUpInteractor> presenter;

    protected void sendVerificationCode(String email, String password) {
        presenter.requestVerificationCode(email, password, password);
    }

    protected void signUp(String password) {
        presenter.signUp(password);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        // onViewInitialized returns early unless a view is attached, so onAttach must come before
        // it.
        presenter.onAttach(this);
        Bundle extras = getIntent().getExtras();
        // Without extras the presenter keeps null email and password, and signUp puts those into
        // its request.
        if (extras != null) {
            String email = extras.getString("EXTRA_EMAIL");
            String password = extras.getString("EXTRA_PASSWORD");
            presenter.setCredentials(email, password);
        }
        presenter.onViewInitialized();
    }

    @Override
    public void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    protected abstract int getLayoutId();
}
