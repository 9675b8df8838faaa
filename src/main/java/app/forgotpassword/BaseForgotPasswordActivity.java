/*
 * Base screen for requesting a password reset. onCreate sets the subclass layout, injects the
 * presenter, binds views and attaches itself as the presenter's view, and onDestroy detaches it
 * again. Subclasses pass the typed address on through submitEmail.
 */
package app.forgotpassword;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.talreNex.core.ui.base.BaseActivity;

import javax.inject.Inject;

public abstract class BaseForgotPasswordActivity extends BaseActivity implements ForgotPasswordView {

    @Inject
    ForgotPasswordPresenterContract<ForgotPasswordView, ForgotPasswordInteractor> presenter;

    protected abstract int getLayoutId();

    protected void submitEmail(String email) {
        this.presenter.requestPasswordReset(email);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Injection has to run before onAttach below, because the presenter field stays null until
        // inject fills it.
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
