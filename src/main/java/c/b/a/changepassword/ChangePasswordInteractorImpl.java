/*
 * Performs a password change by handing the request to the remote account data source.
 */
package c.b.a.changepassword;

import andbackend.ReplyStatus;

import app.backend.AccountRemoteDataSource;
import app.preferences.PreferenceStore;

import io.reactivex.rxjava3.core.Observable;

import com.talreNex.core.data.backend.model.request.ChangePasswordRequest;
import com.talreNex.core.ui.base.BaseInteractor;

import javax.inject.Inject;

public class ChangePasswordInteractorImpl extends BaseInteractor implements ChangePasswordInteractor {

  private final AccountRemoteDataSource repository;

  @Inject public ChangePasswordInteractorImpl(
      PreferenceStore preferenceStore, AccountRemoteDataSource accountRepository) {
    // The preference store goes to the base class; only the remote source is kept here.
    super(preferenceStore);
    this.repository = accountRepository;
  }

  @Override
  public Observable<ReplyStatus> changePassword(ChangePasswordRequest request) {
    // Returns the source's observable untouched; threading is chosen by whoever subscribes.
    return repository.changePassword(request);
  }
}
