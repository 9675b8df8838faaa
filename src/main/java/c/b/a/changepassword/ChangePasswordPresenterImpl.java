/*
 * Validates a password-change form, submits it through the interactor and reports the outcome to
 * the view. Requests run on the io scheduler and are observed on the UI scheduler, and each result
 * handler acts only while a view is attached.
 */
package c.b.a.changepassword;

import andbackend.ReplyStatus;

import com.talreNex.core.data.backend.model.request.ChangePasswordRequest;
import com.talreNex.core.ui.base.BasePresenter;
import com.talreNex.core.utils.ValidationUtils;
import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ChangePasswordPresenterImpl<V extends ChangePasswordView, I extends ChangePasswordInteractor>
        extends BasePresenter<V, I>
        implements ChangePasswordPresenter<V, I> {

  @Inject
  public ChangePasswordPresenterImpl(
          I interactor,
          SchedulerProvider schedulerProvider,
          CompositeDisposable compositeDisposable) {
    super(interactor, schedulerProvider, compositeDisposable);
  }

  private boolean isPasswordMatching(String newPass, String confirmNewPass) {
    // equals needs a non-null newPass; a mismatch reports error code 16.
    if (!newPass.equals(confirmNewPass)) {
      if (isViewAttached()) {
        getView().onError(16);
      }
      return false;
    } else {
      return true;
    }
  }

  private boolean validateField(String password, int type) {
    int res = ValidationUtils.validate(password, type);
    // ValidationUtils returns 0 for valid input; any other value becomes the view's error code.
    if (res != 0) {
      if (isViewAttached()) {
        getView().onError(res);
      }
      return false;
    } else {
      return true;
    }
  }

  private void handleChangeResult(ReplyStatus reply) {
    if (!isViewAttached()) {
      return;
    }
    getView().hideProgress();
    // Code 0 is success; any other code shows the reply's message.
    if (reply.getCode() == 0) {
      getView().onChangeSuccess();
    } else {
      getView().onError(reply.getMsg());
    }
  }

  private void handleChangeError(Throwable throwable) {
    if (!isViewAttached()) {
      return;
    }
    getView().onError(throwable.getMessage());
    getView().hideProgress();
  }

  @Override
  public void changePassword(String oldPass, String newPass, String confirmNewPass) {
    if (!isViewAttached()) {
      return;
    }
    getView().hideKeyboard();
    // The && chain stops at the first failure, so at most one error is shown. For example, an old
    // password failing type 13 leaves the new ones unchecked.
    boolean chk = validateField(oldPass, 13)
            && validateField(newPass, 14)
            && validateField(confirmNewPass, 15)
            && isPasswordMatching(newPass, confirmNewPass);

    if (chk) {
      getView().showProgress();
      // The subscription joins the shared disposable, so clearing that container stops the
      // request. Only the old and new passwords are sent.
      getCompositeDisposable().add(
              getInteractor().changePassword(new ChangePasswordRequest(oldPass, newPass))
                      .subscribeOn(getSchedulerProvider().io())
                      .observeOn(getSchedulerProvider().ui())
                      .subscribe(this::handleChangeResult, this::handleChangeError)
      );
    }
  }

  @Override
  public void onViewInitialized() {
    if (isViewAttached()) {
      getView().onViewInitialized();
    }
  }

}
