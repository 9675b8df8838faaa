/*
 * Abstract base for the email verification screen. It receives its presenter by injection and
 * hands form input to that presenter; subclasses supply the layout and the view callbacks.
 */
package app.email.verification;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.talreNex.core.ui.base.BaseActivity;

import javax.inject.Inject;

public abstract class EmailVerificationActivity extends BaseActivity implements EmailVerificationView {

    @Inject
    EmailVerificationPresenter<EmailVerificationView, EmailVerificationInteractor> presenter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The layout is set before ButterKnife.bind, because binding looks up views in the content
        // that is already set.
        setContentView(getLayoutId());
        // Injection must come before presenter.onAttach below, because the presenter field stays
        // null until then.
        getActivityComponent().inject(this);

        setUnBinder(ButterKnife.bind(this));
        presenter.onAttach(this);
    }

    @Override
    public void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    /**
     * Passes the raw field values on unchanged; all validation happens in the presenter.
     */
    protected void submitForm(String email_address, String code, String verify_code) {
        presenter.submitVerification(email_address, code, verify_code);
    }

    protected abstract int getLayoutId();


}
