/*
 * Contract for a presenter that checks and submits a password change and signals when the view is
 * set up.
 */
package c.b.a.changepassword;

import com.talreNex.core.ui.base.MvpPresenter;

public interface ChangePasswordPresenter<V extends ChangePasswordView, I extends ChangePasswordInteractor>
        extends MvpPresenter<V, I> {

  void changePassword(String oldPass, String newPass, String confirmNewPass);

  void onViewInitialized();
}
