/*
 * Callbacks the presenter uses to show progress, success and view setup.
 */
package c.b.a.changepassword;

import com.talreNex.core.ui.base.MvpView;

public interface ChangePasswordView extends MvpView {

  void onChangeSuccess();

  void showProgress();

  void hideProgress();

  void onViewInitialized();
}
