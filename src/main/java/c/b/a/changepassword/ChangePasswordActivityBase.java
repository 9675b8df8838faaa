/*
 * Base password-change screen: subclasses supply the layout, and the injected presenter validates
 * and submits the input.
 */
package c.b.a.changepassword;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.talreNex.core.ui.base.BaseActivity;

import javax.inject.Inject;

public abstract class ChangePasswordActivityBase extends BaseActivity implements ChangePasswordView {

  @Inject ChangePasswordPresenter<ChangePasswordView, ChangePasswordInteractor> presenter;

  protected abstract int getLayoutResId();

  protected void changePassword(String oldPass, String newPass, String confirmNewPass) {
    presenter.changePassword(oldPass, newPass, confirmNewPass);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayoutResId());
    // Injection must come before any presenter use. onAttach must come before onViewInitialized,
    // because the presenter forwards that call only to an attached view.
    getActivityComponent().inject(this);
    setUnBinder(ButterKnife.bind(this));
    presenter.onAttach(this);
    presenter.onViewInitialized();
  }
}
