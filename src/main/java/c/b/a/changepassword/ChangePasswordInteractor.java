/*
 * Contract for submitting a password-change request; the reply status arrives through an
 * observable that the caller subscribes to.
 */
package c.b.a.changepassword;

import andbackend.ReplyStatus;

import com.talreNex.core.data.backend.model.request.ChangePasswordRequest;
import com.talreNex.core.ui.base.Interactor;

import io.reactivex.rxjava3.core.Observable;

public interface ChangePasswordInteractor extends Interactor {
  Observable<ReplyStatus> changePassword(ChangePasswordRequest request);
}
