/*
 * Abstract base for the terms screen. On create it injects and attaches its presenter and asks it
 * to choose which terms to show; it also forwards the agree action. Subclasses provide the layout.
 */
package app.terms;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.talreNex.core.ui.base.BaseActivity;

import javax.inject.Inject;

public abstract class TermsActivity extends BaseActivity implements TermsView {

    @Inject
    TermsPresenter<TermsView, TermsInteractor> presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());

        getActivityComponent().inject(this);

        setUnBinder(ButterKnife.bind(this));

        presenter.onAttach(this);
        // Runs after onAttach, since the presenter makes no view calls while no view is attached.
        presenter.onViewInitialized();
    }

    @Override
    public void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    protected void onAgreeClick() {
        presenter.agree();
    }

    protected abstract int getLayoutId();

}
